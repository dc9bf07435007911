/*
 * Mediates between the screen and the network layer. It wraps a BudidayaInteractor built from the
 * CommonInterface's service and enqueues Retrofit calls asynchronously. Data results go to the
 * InputDataParameterFisikaView, while loading indicators and error messages go to CommonInterface.
 * The save, update, water colour and site calls show a progress indicator before enqueuing and
 * hide it first in each callback; the astronomy and lookup-list calls run without one. Lookup
 * lists gain a leading placeholder entry with a null id, so index 0 means no selection.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.physics;

import com.google.gson.Gson;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.budidaya.air.ParameterFisikaRequest;
import id.garrero.maxmar.component.network.response.bmkg.Astronomy;
import id.garrero.maxmar.component.network.response.bmkg.Moonphases;
import id.garrero.maxmar.component.network.response.bmkg.Tide;
import id.garrero.maxmar.component.network.response.bmkg.Weather;
import id.garrero.maxmar.component.network.response.budidaya.air.WaterColor;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.BudidayaInteractor;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InputParameterFisikaPresenter {

    /**
     * Receives result data; every success callback in this class goes here.
     */
    private InputDataParameterFisikaView mView;
    private BudidayaInteractor mInteractor;
    /**
     * Shared host for the progress indicator and error reporting, and also the source of the
     * service used to build mInteractor.
     */
    private CommonInterface cInterface;

    public InputParameterFisikaPresenter(CommonInterface commonInterface, InputDataParameterFisikaView mView) {
        this.mView = mView;
        this.cInterface = commonInterface;

        // The interactor is created once here, so cInterface.getService() must already be usable
        // when the presenter is constructed.
        mInteractor = new BudidayaInteractor(this.cInterface.getService());
    }

    /**
     * Posts a new record; success reports only completion, because the response body is never
     * read.
     */
    public void createParameterFisika(final ParameterFisikaRequest parameterFisikaRequest) {
        cInterface.showProgressLoading();
        mInteractor.createParameterFisika(parameterFisikaRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Hidden before branching, so the indicator clears on both success and error
                // responses.
                cInterface.hideProgresLoading();

                if ((response.isSuccessful())) {
                    mView.onSuccessRequest();
                } else {
                    try {
                        // On a non-success response, the error body is read and turned into a
                        // message by MethodUtil.getErrorResponse. If reading or parsing throws,
                        // the exception is only printed and nothing is reported.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                cInterface.hideProgresLoading();

                // Prints the throwable's message as JSON to standard output, then reports it.
                System.out.println(new Gson().toJson(t.getMessage()));

                // Network errors, or exceptions while building or processing the call, pass the
                // raw throwable message to the shared error handler.
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }


    /**
     * Same flow as createParameterFisika, but it targets an existing record by id and reports
     * success through onSuccessUpdatedRequest, so the screen can tell a new save from an edit.
     */
    public void updateParameterFisika(Integer parameterFisikaId, final ParameterFisikaRequest parameterFisikaRequest) {
        cInterface.showProgressLoading();
        mInteractor.updateParameterFisika(parameterFisikaId, parameterFisikaRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cInterface.hideProgresLoading();

                if ((response.isSuccessful())) {

                    mView.onSuccessUpdatedRequest();
                } else {
                    try {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                cInterface.hideProgresLoading();

                System.out.println(new Gson().toJson(t.getMessage()));

                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    public void getListWaterColor() {
        cInterface.showProgressLoading();
        mInteractor.getListWaterColor().enqueue(new Callback<List<WaterColor>>() {
            @Override
            public void onResponse(Call<List<WaterColor>> call, Response<List<WaterColor>> listResponse) {
                cInterface.hideProgresLoading();

                if (listResponse.isSuccessful()) {
                    // The result always starts with a placeholder WaterColor whose id and value
                    // are null, so position 0 means no colour chosen. For example, a server list
                    // of 4 colours yields 5 entries.
                    List<WaterColor> newWaterColorList = new ArrayList<WaterColor>();
                    WaterColor newWaterColor = new WaterColor();
                    newWaterColor.setId(null);
                    newWaterColor.setDescription("Pilih Warna Air (Opsional)");
                    newWaterColor.setValue(null);
                    newWaterColorList.add(newWaterColor);

                    List<WaterColor> waterColorList = listResponse.body();
                    // An empty server list still leaves the one-entry list, so the view always
                    // receives at least the placeholder.
                    if (waterColorList.size() > 0) {
                        newWaterColorList.addAll(waterColorList);
                    }
                    mView.onSuccessWaterColorRequest(newWaterColorList);
                } else {
                    try {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(listResponse.errorBody().string()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // On a transport failure only the indicator is hidden; no error message or view
            // callback follows.
            @Override
            public void onFailure(Call<List<WaterColor>> call, Throwable t) {
                cInterface.hideProgresLoading();
            }
        });
    }

    /**
     * Fetches one site with its ponds and hands the whole response to onSuccessPondRequest.
     */
    public void getSiteById(final int siteId) {
        cInterface.showProgressLoading();
        mInteractor.getSiteById(siteId).enqueue(new Callback<SitesResponse>() {
            @Override
            public void onResponse(Call<SitesResponse> call, Response<SitesResponse> response) {
                cInterface.hideProgresLoading();

                // The try also covers body handling, so any exception while reading the site or
                // its error body is reported by its message through onFailureRequest.
                try {
                    if (response.isSuccessful()) {
                        final SitesResponse sitesResponse = response.body();
                        List<PondOnSites> pondOnSitesList;
                        // A null pond list is treated as empty, which skips the loop below.
                        if (sitesResponse.getPonds() != null) {
                            pondOnSitesList = sitesResponse.getPonds();
                        } else {
                            pondOnSitesList = new ArrayList<>();
                        }

                        if (pondOnSitesList.size() > 0) {
                            // Each pond is stamped in place with the parent site's id, so code
                            // holding only a pond can still read its site.
                            for (PondOnSites pond : sitesResponse.getPonds()) {
                                pond.setSiteId(sitesResponse.getId());
                            }
                        }

                        mView.onSuccessPondRequest(sitesResponse);
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) {
                    cInterface.onFailureRequest(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<SitesResponse> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }

    /**
     * Same handling as getSiteById; it differs only in the interactor call used to fetch the site.
     */
    public void getSite(final int siteId) {
        cInterface.showProgressLoading();
        mInteractor.getSite(siteId).enqueue(new Callback<SitesResponse>() {
            @Override
            public void onResponse(Call<SitesResponse> call, Response<SitesResponse> response) {
                cInterface.hideProgresLoading();

                try {
                    if (response.isSuccessful()) {
                        final SitesResponse sitesResponse = response.body();
                        List<PondOnSites> pondOnSitesList;
                        if (sitesResponse.getPonds() != null) {
                            pondOnSitesList = sitesResponse.getPonds();
                        } else {
                            pondOnSitesList = new ArrayList<>();
                        }

                        if (pondOnSitesList.size() > 0) {
                            for (PondOnSites pond : sitesResponse.getPonds()) {
                                pond.setSiteId(sitesResponse.getId());
                            }
                        }

                        mView.onSuccessPondRequest(sitesResponse);
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) {
                    cInterface.onFailureRequest(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<SitesResponse> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }

    /**
     * Fetches astronomy data for a site and reduces it to a moon phase id, a tide height and a
     * weather id, without showing the progress indicator.
     */
    public void getAstronomy(Integer siteId) {
        mInteractor.getAstronomy(siteId).enqueue(new Callback<Astronomy>() {
            @Override
            public void onResponse(Call<Astronomy> call, Response<Astronomy> response) {
                // These start as null, so any part missing from the response, and any failed or
                // throwing branch, is passed on as null.
                Integer moonPhaseId = null;
                Double tideHeight = null;
                Integer weatherId = null;
                try {
                    if (response.isSuccessful()) {
                        Astronomy astronomies = response.body();
                        // Each part is read only when its object is present. For example, a
                        // response with a tide but no moon phase or weather gives (null, height,
                        // null).
                        moonPhaseId = astronomies.getMoonphase() != null ? astronomies.getMoonphase().getMoonPhaseId() : null;
                        weatherId = astronomies.getWeathers() != null ? astronomies.getWeathers().getWeatherId() : null;
                        tideHeight = astronomies.getTide() != null ? Double.valueOf(astronomies.getTide().getTideHeight()) : null;
                    } else {
                        // On a non-success response the view gets onFailedAstronomyRequest and the
                        // error message goes to cInterface. Execution then still falls through to
                        // onSuccessAstronomyRequest with all three values null.
                        mView.onFailedAstronomyRequest();
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached after every response callback, whichever branch above was taken.
                mView.onSuccessAstronomyRequest(moonPhaseId, tideHeight, weatherId);
            }

            @Override
            public void onFailure(Call<Astronomy> call, Throwable t) {
                // Only transport failures skip onSuccessAstronomyRequest.
                t.printStackTrace();
                mView.onFailedAstronomyRequest();
            }
        });

    }

    /**
     * Requests tide options and builds name and id lists with the same placeholder layout as
     * getWeather.
     */
    public void getTide() {
        mInteractor.getTide().enqueue(new Callback<List<Tide>>() {
            @Override
            public void onResponse(Call<List<Tide>> call, Response<List<Tide>> listResponse) {
                try {
                    if (listResponse.isSuccessful()) {
                        List<Tide> tideList = listResponse.body();
                        List<String> tideNames = new ArrayList<>();
                        tideNames.add("--Pilih Pasang Surut--");
                        List<Integer> tideIds = new ArrayList<>();
                        tideIds.add(null);
                        // Names and ids are appended together, so the two lists stay index-aligned
                        // behind the placeholder pair.
                        for (Tide t : tideList) {
                            tideNames.add(t.getTideName());
                            tideIds.add(t.getTideId());
                        }
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(listResponse.errorBody().string()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<Tide>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Builds weather spinner data as two parallel lists, where index i of weatherNames describes
     * index i of weatherIds.
     */
    public void getWeather() {
        mInteractor.getWeather().enqueue(new Callback<List<Weather>>() {
            @Override
            public void onResponse(Call<List<Weather>> call, Response<List<Weather>> listResponse) {
                try {
                    if (listResponse.isSuccessful()) {
                        List<Weather> weatherList = listResponse.body();
                        List<String> weatherNames = new ArrayList<>();
                        // Index 0 is a placeholder label paired with a null id. For example, two
                        // weathers from the server give lists of size 3, with the server items at
                        // indexes 1 and 2.
                        weatherNames.add("--Pilih Cuaca--");
                        List<Integer> weatherIds = new ArrayList<>();
                        weatherIds.add(null);
                        for (Weather w : weatherList) {
                            weatherNames.add(w.getWeatherName());
                            weatherIds.add(w.getWeatherId());
                        }
                        mView.onSuccessWeatherRequest(weatherNames, weatherIds);
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(listResponse.errorBody().string()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Transport failures are only printed; the view is not called.
            @Override
            public void onFailure(Call<List<Weather>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Same placeholder and parallel-list layout as getWeather, delivered through
     * onSuccessMoonPhaseRequest.
     */
    public void getMoonPhase() {
        mInteractor.getMoonPhase().enqueue(new Callback<List<Moonphases>>() {
            @Override
            public void onResponse(Call<List<Moonphases>> call, Response<List<Moonphases>> listResponse) {
                try {
                    if (listResponse.isSuccessful()) {
                        List<Moonphases> moonphasesList = listResponse.body();
                        List<String> moonphaseNames = new ArrayList<>();
                        moonphaseNames.add("--Pilih Fase Bulan--");
                        List<Integer> moonphaseIds = new ArrayList<>();
                        moonphaseIds.add(null);
                        for (Moonphases m : moonphasesList) {
                            moonphaseNames.add(m.getMoonPhaseName());
                            moonphaseIds.add(m.getMoonPhaseId());
                        }
                        mView.onSuccessMoonPhaseRequest(moonphaseNames, moonphaseIds);
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(listResponse.errorBody().string()));
                    }
                } catch (Exception e) {
                    // Exceptions, including a failure while reading the error body, are only
                    // printed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<Moonphases>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

}

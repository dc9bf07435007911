/*
 * Runs the network requests for the physical parameters of a water source and passes the results
 * to a SumberAirFisikaView, with loading indicators and error messages handled through a
 * CommonInterface. Each public method enqueues one asynchronous Retrofit call on a
 * DataBudidayaInteractor, which is built from the CommonInterface service. The callbacks turn the
 * response bodies into parallel name and id lists, or into lists that start with a placeholder
 * entry, before handing them to the view. The create, update, water source and water color
 * requests show a progress indicator and hide it in both callbacks; the astronomy, tide, weather
 * and moon phase requests do not show one. For error responses, the error body text goes through
 * MethodUtil.getErrorResponse and then to onFailureRequest.
 */
package id.garrero.maxmar.modul.home.input.sumberair.physic;

import com.google.gson.Gson;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.sumberair.SumberAirFisikaRequest;
import id.garrero.maxmar.component.network.response.SumberAirResponse;
import id.garrero.maxmar.component.network.response.bmkg.Astronomy;
import id.garrero.maxmar.component.network.response.bmkg.Moonphases;
import id.garrero.maxmar.component.network.response.bmkg.Tide;
import id.garrero.maxmar.component.network.response.bmkg.Weather;
import id.garrero.maxmar.component.network.response.budidaya.air.WaterColor;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.log.DataBudidayaInteractor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SumberAirFisikaPresenter {
    private SumberAirFisikaView mView;
    private DataBudidayaInteractor mInteractor;
    /**
     * Supplies the network service used to build the interactor and shows the loading state and
     * failure messages for every request in this class.
     */
    private CommonInterface cInterface;

    public SumberAirFisikaPresenter(CommonInterface cInterface, SumberAirFisikaView view) {
        this.mView = view;
        this.cInterface = cInterface;
        // The interactor is created once, in the constructor, and all the requests below share it.
        mInteractor = new DataBudidayaInteractor(this.cInterface.getService());
    }

    /**
     * Sends a new physical-parameter record. A success calls onSuccessRequest. Any other response
     * has its error body read and reported. If reading that body throws, the exception is only
     * printed and no failure message is shown.
     */
    public void createSumberAirFisika(SumberAirFisikaRequest sumberAirFisikaRequest) {
        cInterface.showProgressLoading();
        mInteractor.createWaterSourcePhysic(sumberAirFisikaRequest)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The indicator is hidden before the outcome is checked, so it is cleared
                        // on both the success path and the error path.
                        cInterface.hideProgresLoading();
                        try {
                            if (response.isSuccessful()) {
                                mView.onSuccessRequest();
                            } else {
                                cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        cInterface.hideProgresLoading();
                        t.printStackTrace();
                        // A transport failure, where no response arrived, reports the throwable's
                        // own message.
                        cInterface.onFailureRequest(t.getMessage());
                    }
                });
    }

    /**
     * Loads the water sources as two parallel lists: for two sources with ids 1 and 2, the view
     * gets their names in server order and the ids [1, 2], so a selected position maps straight to
     * an id.
     */
    public void getListSumberAir() {
        cInterface.showProgressLoading();
        mInteractor.getSumberAir()
                .enqueue(new Callback<List<SumberAirResponse>>() {
                    @Override
                    public void onResponse(Call<List<SumberAirResponse>> call, Response<List<SumberAirResponse>> response) {
                        try {
                            // Here the indicator is hidden inside the try block, before the
                            // response is examined.
                            cInterface.hideProgresLoading();
                            if (response.isSuccessful()) {
                                List<Integer> sumberIdList = new ArrayList<>();
                                List<String> sumberNameList = new ArrayList<>();
                                List<SumberAirResponse> sumberAirResponseList = response.body();
                                for (SumberAirResponse airResponse : sumberAirResponseList) {
                                    sumberIdList.add(airResponse.getSumber_air_id());
                                    sumberNameList.add(airResponse.getSumber_air_name());
                                }
                                mView.onSuccessSumberAirRequest(sumberNameList, sumberIdList);
                            } else {
                                cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<SumberAirResponse>> call, Throwable t) {
                        cInterface.hideProgresLoading();
                        t.printStackTrace();
                        cInterface.onFailureRequest(t.getMessage());
                    }
                });
    }


    /**
     * Updates the record identified by id with the given request. A success calls
     * onSuccessUpdatedRequest. An IOException while reading the error body is reported with that
     * exception's message, so the user still sees a failure.
     */
    public void updateParameterFisika(Integer id, SumberAirFisikaRequest request) {
        cInterface.showProgressLoading();
        mInteractor.updateParameterFisika(id, request)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        cInterface.hideProgresLoading();
                        if (response.isSuccessful()) {
                            mView.onSuccessUpdatedRequest();
                        } else {
                            try {
                                cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                            } catch (IOException e) {
                                cInterface.onFailureRequest(e.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        cInterface.hideProgresLoading();
                        // The throwable's message is written to standard output as a JSON string
                        // through Gson, and then it is reported.
                        System.out.println(new Gson().toJson(t.getMessage()));
                        cInterface.onFailureRequest(t.getMessage());
                    }
                });
    }

    /**
     * Loads the water colors and puts a placeholder entry with a null id and a null value at
     * position 0, so the first spinner position means no color is chosen. For example, 3 colors
     * from the server give the view 4 entries, and the server's first color sits at position 1.
     */
    public void getListWaterColor() {
        cInterface.showProgressLoading();
        mInteractor.getListWaterColor()
                .enqueue(new Callback<List<WaterColor>>() {
                    @Override
                    public void onResponse(Call<List<WaterColor>> call, Response<List<WaterColor>> listResponse) {
                        cInterface.hideProgresLoading();
                        if (listResponse.isSuccessful()) {
                            List<WaterColor> newWaterColorList = new ArrayList<>();
                            WaterColor color = new WaterColor();
                            color.setId(null);
                            color.setDescription("Pilih Warna Air (Opsional)");
                            color.setValue(null);
                            newWaterColorList.add(color);
                            List<WaterColor> waterColorList = listResponse.body();
                            // An empty server list adds nothing, and the view receives only the
                            // placeholder entry.
                            if (waterColorList.size() > 0)
                                newWaterColorList.addAll(waterColorList);
                            mView.onSuccessWaterColorRequest(newWaterColorList);
                        } else {
                            try {
                                cInterface.onFailureRequest(MethodUtil.getErrorResponse(listResponse.errorBody().string()));
                            } catch (IOException e) {
                                cInterface.onFailureRequest(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<WaterColor>> call, Throwable t) {
                        cInterface.hideProgresLoading();
                        t.printStackTrace();
                        cInterface.onFailureRequest(t.getMessage());
                    }
                });
    }

    /**
     * Fetches the astronomy data for one site without a loading indicator and reduces it to a moon
     * phase id, a tide height and a weather id. Each value stays null when its section is absent
     * from the body. A failed response calls onFailedAstronomyRequest and also shows the error
     * text; a network failure only notifies the view.
     */
    public void getAstronomy(Integer siteId) {
        mInteractor.getAstronomy(siteId)
                .enqueue(new Callback<Astronomy>() {
                    @Override
                    public void onResponse(Call<Astronomy> call, Response<Astronomy> response) {
                        // These start as null, so a missing moon phase, weather or tide section
                        // reaches the view as null and does not block the other values.
                        Integer moonPhaseId = null, weatherId = null;
                        Double tideHeight = null;
                        try {
                            if (response.isSuccessful()) {
                                Astronomy astronomies = response.body();
                                moonPhaseId = astronomies.getMoonphase() != null ? astronomies.getMoonphase().getMoonPhaseId() : null;
                                weatherId = astronomies.getWeathers() != null ? astronomies.getWeathers().getWeatherId() : null;
                                // The tide height arrives as a string and is parsed here. For
                                // example, "1.25" becomes 1.25; an empty or other text leaves it
                                // null and the other values still go to the view.
                                try {
                                    tideHeight = astronomies.getTide() != null ? Double.parseDouble(astronomies.getTide().getTideHeight()) : null;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                mView.onSuccessAstronomyRequest(moonPhaseId, tideHeight, weatherId);
                            } else {
                                // The view is notified before the error body is read, so it still
                                // learns of the failure if reading the body throws.
                                mView.onFailedAstronomyRequest();
                                cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<Astronomy> call, Throwable t) {
                        t.printStackTrace();
                        mView.onFailedAstronomyRequest();
                    }
                });
    }

    /**
     * Fetches the tide list without a loading indicator and collects the tide names and ids in
     * parallel. An error response is reported through onFailureRequest, and a network failure is
     * only printed.
     */
    public void getTide() {
        mInteractor.getTide()
                .enqueue(new Callback<List<Tide>>() {
                    @Override
                    public void onResponse(Call<List<Tide>> call, Response<List<Tide>> listResponse) {
                        try {
                            if (listResponse.isSuccessful()) {
                                List<Tide> tideList = listResponse.body();
                                List<String> tideNameList = new ArrayList<>();
                                List<Integer> tideIdList = new ArrayList<>();
                                for (Tide tide : tideList) {
                                    tideNameList.add(tide.getTideName());
                                    tideIdList.add(tide.getTideId());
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
     * Passes the weather names and ids to the view as parallel lists with no placeholder entry, so
     * position 0 is the first weather from the server. A network failure is only printed, and the
     * view is not told.
     */
    public void getWeather() {
        mInteractor.getWeather()
                .enqueue(new Callback<List<Weather>>() {
                    @Override
                    public void onResponse(Call<List<Weather>> call, Response<List<Weather>> listResponse) {
                        try {
                            if (listResponse.isSuccessful()) {
                                List<Weather> weatherList = listResponse.body();
                                List<String> weatherNameList = new ArrayList<>();
                                List<Integer> weatherIdList = new ArrayList<>();
                                for (Weather weather : weatherList) {
                                    weatherNameList.add(weather.getWeatherName());
                                    weatherIdList.add(weather.getWeatherId());
                                }
                                mView.onSuccessWeatherRequest(weatherNameList, weatherIdList);
                            } else {
                                cInterface.onFailureRequest(MethodUtil.getErrorResponse(listResponse.errorBody().string()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Weather>> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Builds the moon phase lists with a placeholder at position 0 of both lists, which keeps
     * names and ids aligned. For example, 4 phases from the server give 5 entries, and the
     * server's first phase lands at position 1.
     */
    public void getMoonPhase() {
        mInteractor.getMoonPhase()
                .enqueue(new Callback<List<Moonphases>>() {
                    @Override
                    public void onResponse(Call<List<Moonphases>> call, Response<List<Moonphases>> listResponse) {
                        try {
                            if (listResponse.isSuccessful()) {
                                List<Moonphases> moonphasesList = listResponse.body();
                                List<String> moonphaseNameList = new ArrayList<>();
                                moonphaseNameList.add("--Pilih Fase Bulan--");
                                List<Integer> moonphaseIdList = new ArrayList<>();
                                // The null id pairs with the placeholder name, so choosing
                                // position 0 yields no moon phase id.
                                moonphaseIdList.add(null);
                                for (Moonphases moonphase : moonphasesList) {
                                    moonphaseNameList.add(moonphase.getMoonPhaseName());
                                    moonphaseIdList.add(moonphase.getMoonPhaseId());
                                }
                                mView.onSuccessMoonPhaseRequest(moonphaseNameList, moonphaseIdList);
                            } else {
                                cInterface.onFailureRequest(MethodUtil.getErrorResponse(listResponse.errorBody().string()));
                            }
                        } catch (Exception e) {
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

/*
 * Fetches lookup data (sites, categories, seed sources, sample types, cycle periods, water
 * sources) and turns each response into parallel name and id lists for the input screen's view. It
 * also sends create and update requests for a PCR water record. Every request runs asynchronously
 * through LabInteractor, and its result arrives later in a Retrofit callback. cInterface supplies
 * the service and the shared progress and error display, while mView receives the parsed lists and
 * success signals. Sites and categories are filtered by the stored user's role rank and site id.
 */
package id.garrero.maxmar.modul.home.input.lab.pcr.input.air;

import android.util.Log;

import com.google.gson.Gson;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.lab.pcr.PcrAirRequest;
import id.garrero.maxmar.component.network.response.Globals;
import id.garrero.maxmar.component.network.response.SumberAirResponse;
import id.garrero.maxmar.component.network.response.budidaya.PeriodeSiklus;
import id.garrero.maxmar.component.network.response.lab.JenisSampel;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.lab.LabInteractor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InputPcrAirPresenter {

    /**
     * Supplies the network service used to build mInteractor, plus progress and error display. The
     * view itself receives only parsed lists and success signals.
     */
    private CommonInterface cInterface;
    private LabInteractor mInteractor;
    private InputPcrAirView mView;

    public InputPcrAirPresenter(CommonInterface cInterface, InputPcrAirView mView) {
        this.mView = mView;
        this.cInterface = cInterface;
        this.mInteractor = new LabInteractor(this.cInterface.getService());
    }

    /**
     * Builds parallel name, id and object lists of sites and hands them to onSuccessRequestSite.
     * The parallel lists share indices, so entry i in each refers to the same site.
     */
    public void getListSites(Integer siteIdSelected) {
        mInteractor.getListSites().enqueue(new Callback<List<SitesResponse>>() {
            @Override
            public void onResponse(Call<List<SitesResponse>> call, Response<List<SitesResponse>> result) {
                if (result.isSuccessful()) {
                    List<String> siteNameList = new ArrayList<>();
                    List<Integer> siteIdList = new ArrayList<>();
                    List<SitesResponse> sitesResponseList = result.body();
                    List<SitesResponse> newSiteResponses = new ArrayList<>();

                    // A nonzero selected id limits the result to sites with that id, whatever the
                    // user's role. Example: selecting 5 among sites 3, 5 and 7 gives lists holding
                    // only site 5. Zero falls through to the role rules below.
                    if (siteIdSelected != 0) {
                        for (SitesResponse response : sitesResponseList) {
                            if (response.getId().equals(siteIdSelected)) {
                                siteNameList.add(response.getName());
                                siteIdList.add(response.getId());
                                newSiteResponses.add(response);
                            }
                        }
                        mView.onSuccessRequestSite(siteNameList, siteIdList, newSiteResponses);
                        return;
                    }

                    // Role rank 1, and rank 3 without an assigned site, both get every site in the
                    // response order.
                    if (PreferenceManager.getUser().getRoleRank() == 1) {
                        for (SitesResponse response : sitesResponseList) {
                            siteNameList.add(response.getName());
                            siteIdList.add(response.getId());
                        }
                        // Here the object list is the response body itself, not a copy.
                        newSiteResponses = sitesResponseList;
                    } else if (PreferenceManager.getUser().getRoleRank() == 3 && PreferenceManager.getUser().getSiteId() == null) {
                        for (SitesResponse response : sitesResponseList) {
                            siteNameList.add(response.getName());
                            siteIdList.add(response.getId());
                        }
                        newSiteResponses = sitesResponseList;
                    } else {
                        // Any other user gets only the first site whose id equals their own site
                        // id, or empty lists if none match. Example: rank 2 with site 5 among
                        // sites 3, 5 and 7 yields just site 5.
                        for (SitesResponse response : sitesResponseList) {
                            if (response.getId().equals(PreferenceManager.getUser().getSiteId())) {
                                siteNameList.add(response.getName());
                                siteIdList.add(response.getId());
                                newSiteResponses.add(response);
                                break;
                            }
                        }
                    }

                    mView.onSuccessRequestSite(siteNameList, siteIdList, newSiteResponses);
                } else {
                    // Both an unsuccessful response and a network failure report through
                    // onFailureAsalBenurRequest, the same failure callback the other lookups use.
                    mView.onFailureAsalBenurRequest();
                }

            }

            @Override
            public void onFailure(Call<List<SitesResponse>> call, Throwable t) {
                mView.onFailureAsalBenurRequest();
            }
        });
    }

    /**
     * Loads sample categories as parallel id and name lists. The role rules are the same as for
     * sites.
     */
    public void getKategoriList() {
        mInteractor.getKategoriList().enqueue(new Callback<List<JenisSampel>>() {
            @Override
            public void onResponse(Call<List<JenisSampel>> call, Response<List<JenisSampel>> response) {
                try {
                    if (response.isSuccessful()) {
                        List<JenisSampel> kategoriList = response.body();
                        List<Integer> kategoriIdList = new ArrayList<>();
                        List<String> kategoriNameList = new ArrayList<>();

                        if (PreferenceManager.getUser().getRoleRank() == 1) {
                            for (JenisSampel kategori : kategoriList) {
                                kategoriIdList.add(kategori.getKategoriId());
                                kategoriNameList.add(kategori.getKategoriName());
                            }

                        } else if (PreferenceManager.getUser().getRoleRank() == 3 && PreferenceManager.getUser().getSiteId() == null) {
                            for (JenisSampel kategori : kategoriList) {
                                kategoriIdList.add(kategori.getKategoriId());
                                kategoriNameList.add(kategori.getKategoriName());
                            }
                        } else {
                            for (JenisSampel kategori : kategoriList) {
                                // Restricted users keep only the first category whose name,
                                // lowercased, contains "lokasi". They get empty lists if no name
                                // matches.
                                if (kategori.getKategoriName().toLowerCase().contains("lokasi")) {
                                    kategoriIdList.add(kategori.getKategoriId());
                                    kategoriNameList.add(kategori.getKategoriName());
                                    break;
                                }
                            }
                        }

                        // An unsuccessful response or a network failure never reaches the view.
                        // Both are only printed or silently skipped, so the category spinner gets
                        // no callback.
                        mView.onSuccessKategoriListRequest(kategoriIdList, kategoriNameList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<JenisSampel>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Loads seed sources for one site. The object list gets an empty Globals placed first, so it
     * is one entry longer than the name and id lists. With two sources, the object list has 3
     * entries and the name list has 2, and name i matches object i+1.
     */
    public void getAsalBenur(Integer siteId) {
        mInteractor.getAsalBenur(siteId).enqueue(new Callback<List<Globals>>() {
            @Override
            public void onResponse(Call<List<Globals>> call, Response<List<Globals>> response) {
                try {
                    if (response.isSuccessful()) {
                        List<Globals> sourceBenurList = response.body();
                        List<Globals> newSourceBenurList = new ArrayList<>();
                        newSourceBenurList.add(new Globals());
                        List<String> sourceBenurNameList = new ArrayList<>();
                        List<Integer> sourceBenurIdList = new ArrayList<>();
                        for (Globals sourceBenur : sourceBenurList) {
                            newSourceBenurList.add(sourceBenur);
                            sourceBenurNameList.add(sourceBenur.getSettingsName());
                            sourceBenurIdList.add(sourceBenur.getSettingsId());
                        }
                        mView.onSuccessAsalBenurRequest(newSourceBenurList, sourceBenurNameList, sourceBenurIdList);
                    } else {
                        mView.onFailureAsalBenurRequest();
                        // The view is told about the failure first. Reading the error body can
                        // throw, and that exception is caught below.
                        Log.d("TAG", "getAsalBenur: " + MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<List<Globals>> call, Throwable t) {
                t.printStackTrace();
                mView.onFailureAsalBenurRequest();
            }
        });
    }

    /**
     * Loads every sample type and keeps only those whose category name equals jenisSample,
     * ignoring case. The result may hold no entries or several entries.
     */
    public void getJenisSampelList(String jenisSample) {
        mInteractor.getJenisSampelList().enqueue(new Callback<List<JenisSampel>>() {
            @Override
            public void onResponse(Call<List<JenisSampel>> call, Response<List<JenisSampel>> response) {
                try {
                    if (response.isSuccessful()) {
                        List<JenisSampel> jenisSampelList = response.body();
                        List<String> jenisSampelNameList = new ArrayList<>();
                        List<Integer> jenisSampelIdList = new ArrayList<>();
                        for (JenisSampel jenisSampel : jenisSampelList) {
                            // Calling getKategoriName on an entry with a null name throws, and the
                            // outer catch then skips the view callback entirely.
                            if (jenisSampel.getKategoriName().equalsIgnoreCase(jenisSample)) {
                                jenisSampelNameList.add(jenisSampel.getKategoriName());
                                jenisSampelIdList.add(jenisSampel.getKategoriId());
                            }
                        }

                        mView.onSuccessJenisSampelRequest(jenisSampelNameList, jenisSampelIdList);
                    } else {
                        mView.onFailureAsalBenurRequest();
                        Log.d("TAG", "getAsalBenur: " + MethodUtil.getErrorResponse(response.errorBody().string()));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<JenisSampel>> call, Throwable t) {
                t.printStackTrace();
                mView.onFailureAsalBenurRequest();
            }
        });
    }

    /**
     * Loads the cultivation cycles for a pond into three parallel lists: display label, cycle
     * number and cultivation id.
     */
    public void getPondsCultivation(Integer pondId) {
        mInteractor.getPeriodeSiklus(pondId).enqueue(new Callback<List<PeriodeSiklus>>() {
            @Override
            public void onResponse(Call<List<PeriodeSiklus>> call, Response<List<PeriodeSiklus>> response) {
                try {
                    if (response.isSuccessful()) {
                        List<PeriodeSiklus> periodeSiklusResponseList = response.body();
                        List<Integer> periodeSiklusList = new ArrayList<>();
                        List<Integer> cultivationIdList = new ArrayList<>();
                        List<String> periodeSiklusNameList = new ArrayList<>();
                        for (PeriodeSiklus periodeSiklus : periodeSiklusResponseList) {
                            periodeSiklusList.add(periodeSiklus.getPeriode_siklus());
                            cultivationIdList.add(periodeSiklus.getCultivation_id());
                            // Example: a cycle numbered 3 is labelled "Periode #3".
                            periodeSiklusNameList.add("Periode #" + periodeSiklus.getPeriode_siklus());
                        }
                        mView.onSuccessSiklusRequest(periodeSiklusNameList, periodeSiklusList, cultivationIdList);
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<List<PeriodeSiklus>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Progress is shown before the call and hidden first in both callbacks, so every outcome
     * closes it. Success reports through onSuccessCreatePcrAir.
     */
    public void createPcrAir(PcrAirRequest pcrAirRequest) {
        cInterface.showProgressLoading();
        mInteractor.createPcrAir(pcrAirRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        mView.onSuccessCreatePcrAir();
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
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Sends an update for the record pcrId. Progress is hidden first in both callbacks, and
     * success reports through onSuccessUpdatedRequest.
     */
    public void updatePcr(Integer pcrId, PcrAirRequest pcrAirRequest) {
        cInterface.showProgressLoading();
        mInteractor.updatePcr(pcrId, pcrAirRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> result) {
                cInterface.hideProgresLoading();
                if (result.isSuccessful()) {
                    mView.onSuccessUpdatedRequest();
                } else {
                    try {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(result.errorBody().string()));
                    } catch (IOException e) {
                        cInterface.onFailureRequest(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                cInterface.hideProgresLoading();
                // Prints the failure message as a JSON string to standard output before showing
                // it.
                System.out.println(new Gson().toJson(t.getMessage()));
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Loads water sources as parallel name and id lists, with progress shown for the duration of
     * the request.
     */
    public void getListSumberAir() {
        cInterface.showProgressLoading();
        mInteractor.getSumberAir().enqueue(new Callback<List<SumberAirResponse>>() {
            @Override
            public void onResponse(Call<List<SumberAirResponse>> call, Response<List<SumberAirResponse>> response) {
                try {
                    // Progress is hidden before anything else, so every response closes it. An
                    // unsuccessful response is not reported to the user at all.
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

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<SumberAirResponse>> call, Throwable t) {
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

}

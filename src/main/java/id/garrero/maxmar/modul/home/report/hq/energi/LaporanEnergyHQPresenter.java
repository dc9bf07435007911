/*
 * Loads the option lists and data for an energy report screen: sites, ponds of a type, cultivation
 * cycles of a pond, and the report rows themselves. Each public method starts one asynchronous
 * Retrofit call through a ReportHQInteractor built once from the CommonInterface's service. Its
 * callback turns the reply into parallel name and id lists, or a report list, for
 * LaporanEnergiHQView. Every option list begins with an entry whose id is null, so position i in
 * the name list always matches position i in the id list. Failures of the site and pond requests
 * are passed as text to CommonInterface.onFailureRequest.
 */
package id.garrero.maxmar.modul.home.report.hq.energi;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.pond.PondResponse;
import id.garrero.maxmar.component.network.response.report.CultivationPonds;
import id.garrero.maxmar.component.network.response.report.ReportEnergyResponse;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.report.hq.ReportHQInteractor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LaporanEnergyHQPresenter {

    /**
     * Built in the constructor from the service the CommonInterface supplies; every request in
     * this class goes through it.
     */
    private ReportHQInteractor mInteractor;
    private CommonInterface cInterface;
    private LaporanEnergiHQView mView;

    /**
     * getService is called once here, so the CommonInterface must already be able to supply its
     * service when the presenter is constructed.
     */
    public LaporanEnergyHQPresenter(CommonInterface cInterface, LaporanEnergiHQView view) {
        this.mView = view;
        this.cInterface = cInterface;
        this.mInteractor = new ReportHQInteractor(this.cInterface.getService());

    }

    /**
     * Fetches all sites, then narrows the choice by the stored user's role rank before handing
     * paired name and id lists to the view. The view's selected position indexes both lists.
     */
    public void getListSites() {
        mInteractor.getListSites().enqueue(new Callback<List<SitesResponse>>() {
            @Override
            public void onResponse(Call<List<SitesResponse>> call, Response<List<SitesResponse>> sitesResponseResponse) {
                if (sitesResponseResponse.isSuccessful()) {
                    List<SitesResponse> sitesResponseList = sitesResponseResponse.body();
                    List<String> siteNameList = new ArrayList<>();
                    siteNameList.add("Semua Tambak");
                    List<Integer> siteIdList = new ArrayList<>();
                    // The null id pairs with the first name entry, so the two lists keep equal
                    // length and matching positions.
                    siteIdList.add(null);

                    // A rank 1 user sees every site the server returned.
                    if(PreferenceManager.getUser().getRoleRank() == 1) {
                        for (SitesResponse siteResponse : sitesResponseList) {
                            siteNameList.add(siteResponse.getName());
                            siteIdList.add(siteResponse.getId());
                        }
                    } else {
                        // A rank 3 user with no stored site also sees every site. Any other user
                        // sees only their own stored site, and the server list is not used. For
                        // example, a rank 2 user with site id 7 gets ids [null, 7] and two names.
                        if(PreferenceManager.getUser().getRoleRank() == 3 && PreferenceManager.getUser().getSiteId() == null) {
                            for (SitesResponse siteResponse : sitesResponseList) {
                                siteNameList.add(siteResponse.getName());
                                siteIdList.add(siteResponse.getId());
                            }
                        } else {
                            siteIdList.add(PreferenceManager.getUser().getSiteId());
                            siteNameList.add(PreferenceManager.getUser().getSiteName());
                        }
                    }
                    mView.onSuccessRequest(siteNameList, siteIdList);
                } else {
                    try {
                        // MethodUtil.getErrorResponse turns the error body text into a message.
                        // Reading the body can throw IOException, and that exception's message is
                        // shown instead.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(sitesResponseResponse.errorBody().string()));
                    } catch (IOException e) {
                        cInterface.onFailureRequest(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<SitesResponse>> call, Throwable t) {
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Lists the ponds of the given type, optionally for one site. siteId is a boxed Integer, so
     * the null id from the site list can be passed straight through.
     */
    public void getAllPond(Integer siteId, int typeId) {

        mInteractor.getListPondsByType(siteId, typeId).enqueue(new Callback<List<PondResponse>>() {
            @Override
            public void onResponse(Call<List<PondResponse>> call, Response<List<PondResponse>> response) {
                // Any exception inside the handler, including one from reading the error body, is
                // printed and its message reported.
                try {
                    if (response.isSuccessful()) {
                        List<PondResponse> pondResponseList = response.body();
                        List<String> pondNameList = new ArrayList<>();
                        pondNameList.add("Semua Kolam");
                        List<Integer> pondIdList = new ArrayList<>();
                        pondIdList.add(null);

                        if (pondResponseList.size() > 0) {

                            for (PondResponse pondResponse : pondResponseList) {
                                // Each label is the pond name followed by its site name in
                                // parentheses with no space. For example, pond A1 at site North
                                // becomes A1(North).
                                pondNameList.add(pondResponse.getName() + "(" + pondResponse.getSiteName() + ")");
                                pondIdList.add(pondResponse.getId());
                            }
                        }
                        mView.onSuccessPondRequest (pondNameList, pondIdList);
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    cInterface.onFailureRequest(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<List<PondResponse>> call, Throwable t) {
                t.printStackTrace();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Loads the cultivation cycles of a pond. The shared progress indicator is shown before the
     * call, and both callbacks hide it again.
     */
    public void getPondsCultivation(final Integer siteId, Integer pondId) {
        cInterface.showProgressLoading();
        mInteractor.getCultivationPonds(siteId, pondId).enqueue(new Callback<List<CultivationPonds>>() {
            @Override
            public void onResponse(Call<List<CultivationPonds>> call, Response<List<CultivationPonds>> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        List<CultivationPonds> pondResponse = response.body();
                        List<String> siklusNameList = new ArrayList<>();
                        // The first option carries a null cultivation id, keeping names and ids
                        // aligned.
                        siklusNameList.add("None");
                        List<Integer> cultivationIdList = new ArrayList<>();
                        cultivationIdList.add(null);
                        if (pondResponse.size() > 0) {
                            for (CultivationPonds cultivationPond : pondResponse) {
                                // For example, a cycle whose period is 3 is labelled "Periode #3".
                                siklusNameList.add("Periode #" + cultivationPond.getPeriodeSiklus());
                                cultivationIdList.add(cultivationPond.getId());

                            }
                        }
                        mView.onSuccessSiklusRequest(siklusNameList, cultivationIdList);
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    cInterface.onFailureRequest(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<List<CultivationPonds>> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }

    /**
     * Requests the energy report for the chosen pond, site and cycle, passed to the interactor in
     * that order. All three are boxed Integers, so the null ids from the option lists can be used.
     */
    public void getHQEnergyReport(Integer pondId, Integer siteId, Integer cultivationId) {

        // Uses the view's own energy loading indicator rather than the CommonInterface one; both
        // callbacks hide it.
        mView.showLoadingEnergy();
        mInteractor.getHQEnergyReport(pondId, siteId, cultivationId).enqueue(new Callback<List<ReportEnergyResponse>>() {
            @Override
            public void onResponse(Call<List<ReportEnergyResponse>> call, Response<List<ReportEnergyResponse>> response) {
                // Hidden before any branch, so the indicator goes away whatever the reply turns
                // out to be.
                mView.hideLoadingEnergy();
                try {
                    if (response.isSuccessful()) {
                        List<ReportEnergyResponse> reportEnergyResponse = response.body();

                        // A successful but empty list is reported separately through
                        // onEmptyEnergyReportRequest.
                        if (reportEnergyResponse.size() > 0) {
                            mView.onSuccessEnergyReportRequest(reportEnergyResponse);
                        } else {
                            mView.onEmptyEnergyReportRequest();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(Call<List<ReportEnergyResponse>> call, Throwable t) {
                mView.hideLoadingEnergy();
                t.printStackTrace();
            }
        });
    }
}

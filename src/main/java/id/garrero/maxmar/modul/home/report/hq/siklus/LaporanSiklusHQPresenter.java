/*
 * Loads the filter choices and the report for a cycle report screen: sites, ponds, cultivation
 * cycles and a site report summary, each fetched through ReportHQInteractor. Each public method
 * enqueues an asynchronous Retrofit call. Successful list responses become a names list and an ids
 * list built in step, so index i of one matches index i of the other, and the results go to
 * LaporanSiklusHQView. Failures go either to CommonInterface.onFailureRequest or to the view,
 * depending on the method. The report summary and cultivation calls also show the shared progress
 * indicator and hide it in both callbacks.
 */
package id.garrero.maxmar.modul.home.report.hq.siklus;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.pond.PondResponse;
import id.garrero.maxmar.component.network.response.report.CultivationPonds;
import id.garrero.maxmar.component.network.response.report.SiteReportReponse;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.report.hq.ReportHQInteractor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LaporanSiklusHQPresenter {

    private LaporanSiklusHQView mView;
    private CommonInterface cInterface;
    private ReportHQInteractor mInteractor;

    public LaporanSiklusHQPresenter(CommonInterface cInterface, LaporanSiklusHQView view) {
        mView = view;
        this.cInterface = cInterface;
        // The interactor is built once, so cInterface must already be able to supply its network
        // service when the presenter is constructed.
        mInteractor = new ReportHQInteractor(this.cInterface.getService());
    }


    /**
     * Which sites are offered depends on the stored user's role rank, so PreferenceManager must
     * hold a logged-in user before this runs.
     */
    public void getListSites() {
        mInteractor.getListSites().enqueue(new Callback<List<SitesResponse>>() {
            @Override
            public void onResponse(Call<List<SitesResponse>> call, Response<List<SitesResponse>> sitesResponseResponse) {
                if (sitesResponseResponse.isSuccessful()) {
                    List<SitesResponse> sitesResponseList = sitesResponseResponse.body();
                    List<String> siteNameList = new ArrayList<>();
                    List<Integer> siteIdList = new ArrayList<>();
                    // For rank 1, a null id is paired with "Semua Tambak" and placed first,
                    // followed by every returned site; sites A (id 5) and B (id 7) give names
                    // [Semua Tambak, A, B] and ids [null, 5, 7].
                    if (PreferenceManager.getUser().getRoleRank() == 1) {
                        siteNameList.add("Semua Tambak");
                        siteIdList.add(null);
                        for (SitesResponse response : sitesResponseList) {
                            siteNameList.add(response.getName());
                            siteIdList.add(response.getId());
                        }
                    } else if (PreferenceManager.getUser().getRoleRank() == 3 && PreferenceManager.getUser().getSiteId() == null) {
                        siteNameList.add("Semua Tambak");
                        siteIdList.add(null);
                        for (SitesResponse response : sitesResponseList) {
                            siteNameList.add(response.getName());
                            siteIdList.add(response.getId());
                        }
                    } else {
                        // Only the user's own site is offered here, and the response body is not
                        // read at all.
                        siteIdList.add(PreferenceManager.getUser().getSiteId());
                        siteNameList.add(PreferenceManager.getUser().getSiteName());
                    }
                    mView.onSuccessRequest(siteNameList, siteIdList);
                } else
                    try {
                        // The error body is read as a string and passed to
                        // MethodUtil.getErrorResponse; if reading the body throws IOException,
                        // that exception's message is reported instead.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(sitesResponseResponse.errorBody().string()));
                    } catch (IOException e) {
                        cInterface.onFailureRequest(e.getMessage());
                    }
            }

            @Override
            public void onFailure(Call<List<SitesResponse>> call, Throwable t) {
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }


    /**
     * siteId may be null, as with the "Semua Tambak" choice, and is passed through to the
     * interactor unchanged.
     */
    public void getAllPond(Integer siteId, int typeId) {
        mInteractor.getListPondsByType(siteId, typeId).enqueue(new Callback<List<PondResponse>>() {
            @Override
            public void onResponse(Call<List<PondResponse>> call, Response<List<PondResponse>> response) {
                // Any exception here, such as a null body or error body, ends in onFailureRequest
                // with the exception's message.
                try {
                    if (response.isSuccessful()) {
                        List<PondResponse> pondResponseList = response.body();
                        List<String> pondNameList = new ArrayList<>();
                        // A null id is paired with "Semua Kolam" and always placed first, so an
                        // empty response still yields one choice.
                        pondNameList.add("Semua Kolam");
                        List<Integer> pondIdList = new ArrayList<>();
                        pondIdList.add(null);

                        if (pondResponseList.size() > 0) {
                            for (PondResponse pondResponse : pondResponseList) {
                                // Each label pairs the pond with its site; a pond K1 at site A
                                // shows as "K1(A)", with no space before the bracket.
                                pondNameList.add(pondResponse.getName() + "(" + pondResponse.getSiteName() + ")");
                                pondIdList.add(pondResponse.getId());
                            }
                        }

                        mView.onSuccessPondRequest(pondNameList, pondIdList);
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) {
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

    public void getSiteReportSummary(Integer siteId, Integer pondId, Integer cultId) {
        cInterface.showProgressLoading();

        // A null siteId, pondId or cultId is passed to the interactor as is.
        mInteractor.getSiteReport(siteId, pondId, cultId).enqueue(new Callback<SiteReportReponse>() {
            @Override
            public void onResponse(Call<SiteReportReponse> call, Response<SiteReportReponse> response) {
                // Progress is hidden before the body is examined, so it is cleared on every server
                // response.
                cInterface.hideProgresLoading();

                try {
                    if (response.isSuccessful()) {
                        SiteReportReponse reportResponse = response.body();
                        mView.onSuccessSiteReportSummaryRequest(reportResponse);
                    } else {
                        // A non-success status goes to the view's own failure callback rather than
                        // to onFailureRequest, and no message is shown from here.
                        mView.onFailedReportSummaryRequest();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<SiteReportReponse> call, Throwable t) {
                // A network failure only hides the progress indicator, so the view receives no
                // callback.
                t.printStackTrace();
                cInterface.hideProgresLoading();

            }
        });
    }

    public void getPondsCultivation(Integer siteId, Integer pondId) {
        cInterface.showProgressLoading();

        mInteractor.getCultivationPonds(siteId, pondId).enqueue(new Callback<List<CultivationPonds>>() {
            @Override
            public void onResponse(Call<List<CultivationPonds>> call, Response<List<CultivationPonds>> response) {
                // Progress is hidden before the body is examined, so it is cleared on every server
                // response.
                cInterface.hideProgresLoading();

                try {
                    // A non-success status produces no callback at all, and neither does an
                    // exception caught below.
                    if (response.isSuccessful()) {
                        List<CultivationPonds> pondResponse = response.body();
                        List<String> siklusNameList = new ArrayList<>();
                        // A null id is paired with "None" and always placed first, matching the
                        // leading entry of the other lists.
                        siklusNameList.add("None");
                        List<Integer> cultivationIdList = new ArrayList<>();
                        cultivationIdList.add(null);

                        if (pondResponse.size() > 0) {
                            for (CultivationPonds ponds : pondResponse) {
                                // Cycles are labelled by period number; a cycle whose
                                // getPeriodeSiklus() is 3 shows as "Periode #3".
                                siklusNameList.add("Periode #" + ponds.getPeriodeSiklus());
                                cultivationIdList.add(ponds.getId());
                            }
                        }

                        mView.onSuccessSiklusRequest(siklusNameList, cultivationIdList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<List<CultivationPonds>> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();

            }
        });
    }


}

/*
 * Loads sites, ponds, cultivation cycles and report data through ReportInteractor's Retrofit calls
 * and passes the results to a SiteCultivationReportView. Failed requests are reported through
 * CommonInterface. Each public method enqueues one asynchronous call, and its callback turns the
 * response into lists or objects for the view, so results from different methods can arrive in any
 * order. Summary, water and cultivation requests use the CommonInterface progress indicator, while
 * chart requests use the view's own show/hide pairs. Callbacks hide these before reading the
 * response. The site and pond lists treat an id of 0 as "all" and any other id as a filter down to
 * that one entry.
 */
package id.garrero.maxmar.modul.home.report.site;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.pond.PondResponse;
import id.garrero.maxmar.component.network.response.report.CultivationPonds;
import id.garrero.maxmar.component.network.response.report.ReportGraphResponse;
import id.garrero.maxmar.component.network.response.report.SiteReportReponse;
import id.garrero.maxmar.component.network.response.report.SiteWaterReport;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.report.ReportInteractor;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SiteCultivationReportPresenter {

    /**
     * Receives every successful result and the report-specific failure notices.
     */
    private SiteCultivationReportView mView;
    /**
     * Supplies the network service, the shared progress indicator and the error message sink.
     */
    private CommonInterface cInterface;
    private ReportInteractor mInteractor;

    public SiteCultivationReportPresenter(CommonInterface cInterface, SiteCultivationReportView mView) {
        this.mView = mView;
        this.cInterface = cInterface;
        // Built once from the CommonInterface's service, so every request made by this presenter
        // shares it.
        mInteractor = new ReportInteractor(cInterface.getService());
    }

    /**
     * siteId must not be null, because comparing it with 0 unboxes it. A value of 0 asks for every
     * visible site.
     */
    public void getListSites(final Integer siteId) {
        mInteractor.getListSites().enqueue(new Callback<List<SitesResponse>>() {
            @Override
            public void onResponse(Call<List<SitesResponse>> call, Response<List<SitesResponse>> sitesResponseResponse) {
                if (sitesResponseResponse.isSuccessful()) {
                    List<SitesResponse> sitesResponseList = sitesResponseResponse.body();
                    List<String> siteNameList = new ArrayList<>();
                    List<Integer> siteIdList = new ArrayList<>();
                    // An empty response body sends no callback to the view at all, not even empty
                    // lists.
                    if (sitesResponseList.size() > 0) {
                        // Users of role rank 1, and rank 3 users with no assigned site, get the
                        // server's list. Anyone else gets only the site stored in their
                        // preferences, whatever the server returned.
                        if (PreferenceManager.getUser().getRoleRank() == 1) {
                            for (SitesResponse response : sitesResponseList) {
                                if (siteId != 0) {
                                    if (siteId.equals(response.getId())) {
                                        siteNameList.add(response.getName());
                                        siteIdList.add(response.getId());
                                        // Returns at the first match, so the view gets one-element
                                        // lists. For siteId 5 and response ids [3, 5, 7] it
                                        // receives [name of 5] and [5]. If nothing matches, the
                                        // loop finishes and the view gets empty lists.
                                        mView.onSuccessRequest(siteNameList, siteIdList);
                                        return;
                                    }
                                } else {
                                    siteNameList.add(response.getName());
                                    siteIdList.add(response.getId());
                                }
                            }
                        } else if (PreferenceManager.getUser().getRoleRank() == 3 && PreferenceManager.getUser().getSiteId() == null) {
                            for (SitesResponse response : sitesResponseList) {
                                if (siteId != 0) {
                                    if (siteId.equals(response.getId())) {
                                        siteNameList.add(response.getName());
                                        siteIdList.add(response.getId());
                                        mView.onSuccessRequest(siteNameList, siteIdList);
                                        return;
                                    }
                                } else {
                                    siteNameList.add(response.getName());
                                    siteIdList.add(response.getId());
                                }
                            }
                        } else {
                            // Ids and names are added in the same order, so both lists keep index
                            // i pointing at the same site.
                            siteIdList.add(PreferenceManager.getUser().getSiteId());
                            siteNameList.add(PreferenceManager.getUser().getSiteName());
                        }

                        mView.onSuccessRequest(siteNameList, siteIdList);
                    }
                } else {
                    try {
                        // The error body is parsed by MethodUtil.getErrorResponse. An IOException
                        // while reading it is only printed, and nothing reaches the UI.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(sitesResponseResponse.errorBody().string()));
                    } catch (IOException e) {
                        e.printStackTrace();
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
     * Ponds are fetched by site and type. A pondId of 0 lists them all, and any other value keeps
     * only the matching pond.
     */
    public void getAllPond(int siteId, int pondId, int typeId) {
        mInteractor.getListPondsByType(siteId, typeId).enqueue(new Callback<List<PondResponse>>() {
            @Override
            public void onResponse(Call<List<PondResponse>> call, Response<List<PondResponse>> response) {
                try {
                    if (response.isSuccessful()) {
                        List<PondResponse> pondResponseList = response.body();
                        List<String> pondNameList = new ArrayList<>();
                        List<Integer> pondIdList = new ArrayList<>();
                        if (pondResponseList.size() > 0) {
                            for (PondResponse pondResponse : pondResponseList) {
                                if (pondId != 0) {
                                    if (pondId == pondResponse.getId()) {
                                        // Each display name has its site appended in parentheses,
                                        // for example "A1(North)", while the id list holds the
                                        // bare pond id at the same index.
                                        pondNameList.add(pondResponse.getName() + "("+pondResponse.getSiteName()+")");
                                        pondIdList.add(pondResponse.getId());
                                        // Stops at the first match, so a filtered request yields
                                        // one entry. A nonzero pondId with no match falls through
                                        // and sends empty lists.
                                        mView.onSuccessPondRequest(pondNameList, pondIdList);
                                        return;
                                    }
                                } else {
                                    pondNameList.add(pondResponse.getName() + "("+pondResponse.getSiteName()+")");
                                    pondIdList.add(pondResponse.getId());
                                }
                            }
                            mView.onSuccessPondRequest(pondNameList, pondIdList);
                        } else {
                            // An empty server list gets its own callback, unlike getListSites,
                            // which stays silent.
                            mView.onEmptyPondRequest();
                        }
                    } else {
                        // An unsuccessful response still starts the cultivation-cycle request for
                        // the same site and pond, and then reports the parsed error body.
                        getPondsCultivation(siteId, pondId);
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    cInterface.onFailureRequest(e.getMessage());
                }
            }

            // Transport failures are logged and reported through onFailureRequest.
            @Override
            public void onFailure(Call<List<PondResponse>> call, Throwable t) {
                t.printStackTrace();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Unlike the three-argument overload, an unsuccessful response here tells neither the view nor
     * CommonInterface. The only effect is that the progress indicator closes.
     */
    public void getSiteReport(Integer pondId, Integer cultId) {
        cInterface.showProgressLoading();
        mInteractor.getSiteReport(pondId, cultId).enqueue(new Callback<SiteReportReponse>() {
            @Override
            public void onResponse(Call<SiteReportReponse> call, Response<SiteReportReponse> response) {
                // Progress is hidden before the body is handled, so it closes even if the view
                // callback throws.
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        SiteReportReponse reportResponse = response.body();
                        mView.onSuccessSiteReportRequest(reportResponse);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SiteReportReponse> call, Throwable t) {
                // A transport failure only logs and hides progress, and the view is not notified.
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }

    /**
     * Same request with an extra site id. An HTTP error status here calls
     * onFailedReportSummaryRequest, so the view can show a fallback.
     */
    public void getSiteReport(Integer siteId, Integer pondId, Integer cultId) {
        cInterface.showProgressLoading();
        mInteractor.getSiteReport(siteId, pondId, cultId).enqueue(new Callback<SiteReportReponse>() {
            @Override
            public void onResponse(Call<SiteReportReponse> call, Response<SiteReportReponse> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        SiteReportReponse reportResponse = response.body();
                        mView.onSuccessSiteReportRequest(reportResponse);
                    } else {
                        mView.onFailedReportSummaryRequest();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SiteReportReponse> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }

    /**
     * Follows the summary pattern: progress opens, then either onSuccessWaterReportRequest or
     * onFailedWaterReportRequest runs for any HTTP reply.
     */
    public void getSiteWaterReport(Integer siteId, Integer pondId, Integer cultivationId) {
        cInterface.showProgressLoading();
        mInteractor.getSiteWaterReport(siteId, pondId, cultivationId).enqueue(new Callback<SiteWaterReport>() {
            @Override
            public void onResponse(Call<SiteWaterReport> call, Response<SiteWaterReport> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        SiteWaterReport siteWaterReport = response.body();
                        mView.onSuccessWaterReportRequest(siteWaterReport);
                    } else {
                        mView.onFailedWaterReportRequest();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SiteWaterReport> call, Throwable t) {
                // Network failures skip onFailedWaterReportRequest, so the view learns of them
                // only when the progress indicator closes.
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }


    /**
     * Chart request. The view's shrimp-growth loader is shown here and hidden as the first step of
     * either callback.
     */
    public void getSiteReportShrimpGrowth(final Integer pondId, String timeFrame, Integer cultivationId) {
        mView.showLoadingShrimpGrowth();
        mInteractor.getReportShrimpGrowth(pondId, timeFrame, cultivationId).enqueue(new Callback<ReportGraphResponse>() {
            @Override
            public void onResponse(Call<ReportGraphResponse> call, Response<ReportGraphResponse> response) {
                mView.hideLoadingShrimpGrowth();
                try {
                    if (response.isSuccessful()) {
                        ReportGraphResponse graphResponse = response.body();
                        // The label, value and condition lists come from one ReportGraphResponse
                        // and are passed unchanged as parallel series.
                        mView.onSuccessShrimpGrowthRequest(graphResponse.getLabel(), graphResponse.getValue(), graphResponse.getCondition());
                    } else {
                        // A 500 response ends silently. Any other error status has its body
                        // cleaned by getCleanResponseError, parsed by getErrorResponse and shown
                        // through onFailureRequest.
                        if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                            return;
                        }
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(MethodUtil.getCleanResponseError(response.errorBody().string())));
                    }
                } catch (Exception e) {
                    // Exceptions here, such as a null body on success, are only printed, and the
                    // loader has already been hidden.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ReportGraphResponse> call, Throwable t) {
                mView.hideLoadingShrimpGrowth();
                t.printStackTrace();
            }
        });
    }

    public void getSiteReportFeedingTotal(final Integer pondId, String timeFrame, Integer cultivationId) {
        mView.showLoadingFeedingSeries();
        // Passes null as the interactor's first argument, followed by pond, time frame and
        // cultivation.
        mInteractor.getSiteReportFeedingTotal(null, pondId, timeFrame, cultivationId).enqueue(new Callback<ReportGraphResponse>() {
            @Override
            public void onResponse(Call<ReportGraphResponse> call, Response<ReportGraphResponse> response) {
                mView.hideLoadingFeedingSeries();
                try {
                    if (response.isSuccessful()) {
                        ReportGraphResponse graphResponse = response.body();
                        // Delivers to the same view callback as getSiteReportFeedingAverage, so
                        // whichever of the two responds last supplies the feeding series.
                        mView.onSuccessFeedingReportRequest(graphResponse.getLabel(), graphResponse.getValue(), graphResponse.getCondition());
                    } else {
                        if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                            return;
                        }
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(MethodUtil.getCleanResponseError(response.errorBody().string())));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ReportGraphResponse> call, Throwable t) {
                mView.hideLoadingFeedingSeries();
                t.printStackTrace();
            }
        });
    }

    /**
     * Takes a primitive pondId and a String cultivationId, unlike its siblings. It also reuses the
     * shrimp-growth loader instead of the feeding loader.
     */
    public void getSiteReportFeedingAverage(final int pondId, String timeFrame, String cultivationId) {
        mView.showLoadingShrimpGrowth();
        mInteractor.getSiteReportFeedingAverage(pondId, timeFrame, cultivationId).enqueue(new Callback<ReportGraphResponse>() {
            @Override
            public void onResponse(Call<ReportGraphResponse> call, Response<ReportGraphResponse> response) {
                mView.hideLoadingShrimpGrowth();
                try {
                    if (response.isSuccessful()) {
                        ReportGraphResponse graphResponse = response.body();
                        mView.onSuccessFeedingReportRequest(graphResponse.getLabel(), graphResponse.getValue(), graphResponse.getCondition());
                    } else {
                        if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                            return;
                        }
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(MethodUtil.getCleanResponseError(response.errorBody().string())));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ReportGraphResponse> call, Throwable t) {
                mView.hideLoadingShrimpGrowth();
                t.printStackTrace();
            }
        });
    }

    public void getSiteReportSr(final Integer pondId, String timeFrame, Integer cultivationId) {

        mView.showLoadingSr();
        // Passes null as the first argument, like the feeding-total request, and uses the view's
        // Sr loader pair.
        mInteractor.getSiteReportSr(null, pondId, timeFrame, cultivationId).enqueue(new Callback<ReportGraphResponse>() {
            @Override
            public void onResponse(Call<ReportGraphResponse> call, Response<ReportGraphResponse> response) {
                mView.hideLoadingSr();
                try {
                    if (response.isSuccessful()) {
                        ReportGraphResponse graphResponse = response.body();
                        mView.onSuccessSrReportRequest(graphResponse.getLabel(), graphResponse.getValue(), graphResponse.getCondition());
                    } else {
                        // 500 responses are dropped silently, as in every chart request.
                        if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                            return;
                        }
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(MethodUtil.getCleanResponseError(response.errorBody().string())));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ReportGraphResponse> call, Throwable t) {
                mView.hideLoadingSr();
                t.printStackTrace();
            }
        });
    }

    /**
     * All seven arguments are forwarded in the same order, with cultivationId before pondId.
     */
    public void getSiteWaterQualityReport(String parameter, String column, String columnMin, String columnMax, String timeFrame, Integer cultivationId, Integer pondId) {

        mView.showLoadingWaterQuality();
        mInteractor.getSiteWaterQualityReport(parameter, column, columnMin, columnMax, timeFrame, cultivationId, pondId)
                .enqueue(new Callback<ReportGraphResponse>() {
                    @Override
                    public void onResponse(Call<ReportGraphResponse> call, Response<ReportGraphResponse> response) {
                        mView.hideLoadingWaterQuality();
                        try {
                            if (response.isSuccessful()) {
                                ReportGraphResponse graphResponse = response.body();
                                mView.onSuccessWaterQualityReportRequest(graphResponse.getLabel(), graphResponse.getValue(), graphResponse.getCondition());
                                // Prints the value list to standard output after the view has
                                // received it.
                                System.out.println("graphResponse: "+graphResponse.getValue());
                            } else {
                                if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                                    return;
                                }
                                cInterface.onFailureRequest(MethodUtil.getErrorResponse(MethodUtil.getCleanResponseError(response.errorBody().string())));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ReportGraphResponse> call, Throwable t) {
                        mView.hideLoadingWaterQuality();
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Builds the cultivation-cycle picker for a site and pond, using the CommonInterface progress
     * indicator.
     */
    public void getPondsCultivation(Integer siteId, Integer pondId) {
        cInterface.showProgressLoading();
        mInteractor.getCultivationPonds(siteId, pondId).enqueue(new Callback<List<CultivationPonds>>() {
            @Override
            public void onResponse(Call<List<CultivationPonds>> call, Response<List<CultivationPonds>> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        List<CultivationPonds> pondResponse = response.body();
                        List<String> siklusNameList = new ArrayList<>();
                        // Index 0 is always the "None" choice paired with a null id, so a picker
                        // position maps to the same index in both lists.
                        siklusNameList.add("None");
                        List<Integer> cultivationIdList = new ArrayList<>();
                        cultivationIdList.add(null);
                        if (pondResponse.size() > 0) {
                            for (CultivationPonds ponds : pondResponse) {
                                siklusNameList.add("Periode #" + ponds.getPeriodeSiklus());
                                // Server periods 1 and 2 with ids 10 and 11 give ["None", "Periode
                                // #1", "Periode #2"] and [null, 10, 11]. An empty server list
                                // still sends the single "None" entry.
                                cultivationIdList.add(ponds.getId());
                            }
                        }
                        // Unsuccessful responses skip this line, leaving the view without a cycle
                        // list and with only the progress indicator hidden.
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

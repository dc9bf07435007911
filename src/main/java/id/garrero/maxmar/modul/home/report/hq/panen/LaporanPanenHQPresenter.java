/*
 * Turns the report service's site, pond, cultivation-cycle, harvest-summary and harvest-graph
 * responses into data for a LaporanPanenHQView. Each public method enqueues one asynchronous call
 * on a ReportHQInteractor built from the CommonInterface's service. Results go to the view, and
 * error messages go through cInterface. The site, pond and cycle lists come as two parallel lists
 * whose index 0 is a fixed label paired with a null id, so spinner position i maps to id i.
 */
package id.garrero.maxmar.modul.home.report.hq.panen;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.pond.PondResponse;
import id.garrero.maxmar.component.network.response.report.CultivationPonds;
import id.garrero.maxmar.component.network.response.report.HarvestSummaryReport;
import id.garrero.maxmar.component.network.response.report.ReportGraphResponse;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.report.hq.ReportHQInteractor;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LaporanPanenHQPresenter {

    private LaporanPanenHQView mView;
    /**
     * Supplies the network service and the shared progress indicator, and receives every error
     * message this presenter reports.
     */
    private CommonInterface cInterface;
    private ReportHQInteractor mInteractor;

    /**
     * The interactor is built from cInterface.getService() here, so cInterface must already be
     * able to provide a service when the presenter is constructed.
     */
    public LaporanPanenHQPresenter(CommonInterface cInterface, LaporanPanenHQView view) {
        this.mView = view;
        this.cInterface = cInterface;
        this.mInteractor = new ReportHQInteractor(this.cInterface.getService());
    }

    /**
     * Builds the site choices for the current user as stored in PreferenceManager. A rank of 1, or
     * a rank of 3 with no assigned site, lists every returned site. Any other user gets only their
     * own site after the leading entry. For example, a rank-2 user with site 7 named S gets names
     * ["Semua Tambak", S] and ids [null, 7].
     */
    public void getListSites() {
        mInteractor.getListSites().enqueue(new Callback<List<SitesResponse>>() {
            @Override
            public void onResponse(Call<List<SitesResponse>> call, Response<List<SitesResponse>> sitesResponseResponse) {
                if (sitesResponseResponse.isSuccessful()){
                    List<SitesResponse> sitesResponseList = sitesResponseResponse.body();
                    List<String> siteNameList = new ArrayList<>();
                    siteNameList.add("Semua Tambak");

                    List<Integer> siteIdList = new ArrayList<>();
                    siteIdList.add(null);

                    if (PreferenceManager.getUser().getRoleRank()==1){
                        for (SitesResponse response: sitesResponseList){
                            siteNameList.add(response.getName());
                            siteIdList.add(response.getId());
                        }
                    }else if (PreferenceManager.getUser().getRoleRank()==3 && PreferenceManager.getUser().getSiteId()==null){
                        for (SitesResponse response: sitesResponseList){
                            siteNameList.add(response.getName());
                            siteIdList.add(response.getId());
                        }
                    }else {
                        // The returned site list is ignored in this branch, and the user's stored
                        // site id and name are used instead.
                        siteIdList.add(PreferenceManager.getUser().getSiteId());
                        siteNameList.add(PreferenceManager.getUser().getSiteName());
                    }

                    mView.onSuccessRequest(siteNameList,siteIdList);
                }else {
                    // A non-success response is reported with the message parsed from its error
                    // body. If reading that body fails, the read error's message is reported
                    // instead.
                    try {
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
     * Lists a site's ponds filtered by typeId, and a null siteId is passed on unchanged. The pond
     * loader is hidden before the response is examined, so it is cleared whatever the outcome.
     */
    public void getAllPond(final Integer siteId, int typeId) {
        mView.showLoadingPond();
        mInteractor.getListPondsByType(siteId, typeId).enqueue(new Callback<List<PondResponse>>() {
            @Override
            public void onResponse(Call<List<PondResponse>> call, Response<List<PondResponse>> response) {
                // Exceptions here, including those from a null body or error body, are caught and
                // reported through onFailureRequest.
                try {
                    mView.hideLoadingPond();
                    if (response.isSuccessful()) {
                        List<PondResponse> pondResponseList = response.body();
                        List<String> pondNameList = new ArrayList<>();
                        pondNameList.add("Semua Kolam");

                        List<Integer> pondIdList = new ArrayList<>();
                        pondIdList.add(null);

                        // An empty response still yields the single "Semua Kolam" entry with a
                        // null id.
                        if (pondResponseList.size()>0){
                            for (PondResponse pondResponse : pondResponseList) {
                                // Each label carries its site name, for example pond A1 on site S
                                // becomes "A1(S)".
                                pondNameList.add(pondResponse.getName()+"("+pondResponse.getSiteName()+")");
                                pondIdList.add(pondResponse.getId());
                            }
                        }
                        mView.onSuccessPondRequest(pondNameList, pondIdList);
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
                // On a network failure the loader is hidden and the failure is reported.
                t.printStackTrace();
                mView.hideLoadingPond();
                cInterface.onFailureRequest(t.getMessage());
            }
        });

    }

    /**
     * Lists a pond's cultivation cycles as "Periode #n" labels behind a leading "None" entry with
     * a null id, so a cycle with period 3 becomes "Periode #3". Only a successful response reaches
     * the view. Error responses produce no callback, and exceptions are only printed.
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
                        siklusNameList.add("None");

                        List<Integer> cultivationIdList = new ArrayList<>();
                        cultivationIdList.add(null);

                        if (pondResponse.size()>0){
                            for (CultivationPonds ponds : pondResponse) {
                                siklusNameList.add("Periode #"+ponds.getPeriodeSiklus());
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

    /**
     * Fetches the harvest summary for a site, pond and cycle, any of which may be null, and hands
     * the body to the view as received. A non-success response only hides the progress indicator.
     */
    public void getSiteReport(Integer siteId, Integer pondId,Integer cultivationId) {
        cInterface.showProgressLoading();
        mInteractor.getSiteHarvestSummaryReport(siteId,pondId,cultivationId).enqueue(new Callback<HarvestSummaryReport>() {
            @Override
            public void onResponse(Call<HarvestSummaryReport> call, Response<HarvestSummaryReport> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()){
                        HarvestSummaryReport reportResponse = response.body();

                        mView.onSuccessSiteReportRequest(reportResponse);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<HarvestSummaryReport> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }

    /**
     * Fetches graph data for one column and passes its label, value and condition lists to the
     * view in that order.
     */
    public void getSiteHarvestReport(Integer siteId, Integer pondId, String column, Integer cultivationId) {
        mView.showLoadingHarvest();
        mInteractor.getSiteHarvestReport(siteId,pondId, column,cultivationId).enqueue(new Callback<ReportGraphResponse>() {
            @Override
            public void onResponse(Call<ReportGraphResponse> call, Response<ReportGraphResponse> response) {
                mView.hideLoadingHarvest();
                try {
                    if (response.isSuccessful()){
                        ReportGraphResponse graphResponse = response.body();
                        mView.onSuccessHarvestReportRequest(graphResponse.getLabel(),graphResponse.getValue(),graphResponse.getCondition());
                    } else {
                        // server errors are not shown to the user
                        if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR){
                            return;
                        }

                        // Other error responses are reported after the body is cleaned by
                        // getCleanResponseError and then parsed by getErrorResponse.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(MethodUtil.getCleanResponseError(response.errorBody().string())));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ReportGraphResponse> call, Throwable t) {
                // A network failure only hides the harvest loader and reports no message, unlike
                // getAllPond.
                mView.hideLoadingHarvest();
                t.printStackTrace();
            }
        });
    }
}

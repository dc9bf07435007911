/*
 * Runs the fragment's three network calls through ReportHQInteractor and turns each Retrofit
 * response into callbacks: progress and error messages go to CommonInterface, and data goes to
 * ReportShrimpHealthView. The site list is trimmed by the stored user's role. The pond request
 * stamps the site id onto each pond before handing the whole site over. The report call reduces
 * the first graph in the body to labels, values and a condition per label. All calls are
 * asynchronous, so the view receives results only inside the enqueue callbacks.
 */
package id.garrero.maxmar.modul.home.report.fragment.udang;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.report.Params;
import id.garrero.maxmar.component.network.response.report.ReportGraphResponse;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.report.hq.ReportHQInteractor;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportShrimpHealthPresenter {

    private ReportShrimpHealthView mView;
    private ReportHQInteractor mInteractor;
    private CommonInterface cInterface;

    /**
     * The interactor is built once here from cInterface.getService(), so the service must be
     * obtainable when the presenter is constructed.
     */
    public ReportShrimpHealthPresenter(CommonInterface cInterface, ReportShrimpHealthView mView) {
        this.mView = mView;
        this.cInterface = cInterface;

        mInteractor = new ReportHQInteractor(this.cInterface.getService());
    }

    public void getListSites() {
        cInterface.showProgressLoading();

        mInteractor.getListSites().enqueue(new Callback<List<SitesResponse>>() {
            @Override
            public void onResponse(Call<List<SitesResponse>> call, Response<List<SitesResponse>> response) {
                cInterface.hideProgresLoading();

                try {
                    if (response.isSuccessful()) {
                        List<String> siteNamelist = new ArrayList<>();
                        List<Integer> siteIdList = new ArrayList<>();

                        List<SitesResponse> sitesResponseList = response.body();

                        // Role rank 1 sees every site, and rank 3 with no site id also sees every
                        // site. Any other user sees only the site whose id equals their own site
                        // id.
                        if (PreferenceManager.getUser().getRoleRank() == 1) {
                            for (SitesResponse sitesResponse : sitesResponseList) {
                                siteNamelist.add(sitesResponse.getName());
                                siteIdList.add(sitesResponse.getId());
                            }
                        } else {
                            if (PreferenceManager.getUser().getRoleRank() == 3 && PreferenceManager.getUser().getSiteId() == null) {
                                for (SitesResponse sitesResponse : sitesResponseList) {
                                    siteNamelist.add(sitesResponse.getName());
                                    siteIdList.add(sitesResponse.getId());
                                }
                            } else {
                                // Only the user's own site
                                for (SitesResponse sitesResponse : sitesResponseList) {
                                    // The loop stops at the first match, so at most one site is
                                    // offered. If none matches, or the user has no site id, empty
                                    // lists reach the view.
                                    if (sitesResponse.getId().equals(PreferenceManager.getUser().getSiteId())) {
                                        siteNamelist.add(sitesResponse.getName());
                                        siteIdList.add(sitesResponse.getId());
                                        break;
                                    }
                                }
                            }
                        }

                        mView.onSuccessSiteRequest(siteNamelist, siteIdList);
                    } else {
                        // MethodUtil turns the error body text into a message, which is shown
                        // through the fragment's toast.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<List<SitesResponse>> call, Throwable t) {
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Pond requests use the view's pond shimmer rather than the shared progress bar.
     */
    public void getSiteById(int siteId) {
        mView.showPondLoading();

        mInteractor.getSiteById(siteId).enqueue(new Callback<SitesResponse>() {
            @Override
            public void onResponse(Call<SitesResponse> call, Response<SitesResponse> response) {
                mView.hidePondLoading();

                try {
                    if (response.isSuccessful()) {
                        SitesResponse sitesResponse = response.body();

                        List<PondOnSites> pondOnSitesList = new ArrayList<>();

                        // A null pond list leaves the empty default in place, which skips the loop
                        // below.
                        if (sitesResponse.getPonds() != null)
                            pondOnSitesList = sitesResponse.getPonds();

                        if (pondOnSitesList.size() > 0) {
                            // Each pond is given the id of the site it came from before the view
                            // sees it.
                            for (PondOnSites pondOnSites : sitesResponse.getPonds()) {
                                pondOnSites.setSiteId(sitesResponse.getId());
                            }
                        }


                        // The whole response goes to the view, which then inserts its own
                        // placeholder into this same pond list.
                        mView.onSuccessPondRequest(sitesResponse);
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) {

                }


            }

            @Override
            public void onFailure(Call<SitesResponse> call, Throwable t) {
                // On network failure, both loading indicators are hidden and no message is shown.
                mView.hidePondLoading();

                t.printStackTrace();

                cInterface.hideProgresLoading();
            }
        });
    }

    public void getReportShrimpHealth(Params params) {
        cInterface.showProgressLoading();

        mInteractor.getReportShrimpHealth(params).enqueue(new Callback<List<ReportGraphResponse>>() {
            @Override
            public void onResponse(Call<List<ReportGraphResponse>> call, Response<List<ReportGraphResponse>> response) {
                cInterface.hideProgresLoading();

                try {
                    if (response.isSuccessful()) {
                        List<ReportGraphResponse> shrimpHealthResponse = response.body();
                        List<String> conditionList = new ArrayList<>();

                        // Only the first graph in the body is used; an empty body list sends no
                        // callback.
                        if (shrimpHealthResponse.size() > 0) {
                            ReportGraphResponse graphResponse = shrimpHealthResponse.get(0);

                            // One Ideal condition per label keeps the third list the same length
                            // as the labels; three labels give Ideal, Ideal, Ideal.
                            if (graphResponse.getLabel().size() > 0) {
                                for (String label : graphResponse.getLabel()) {
                                    conditionList.add("Ideal");
                                }
                            }

                            mView.onSuccessRequest(graphResponse.getLabel(), graphResponse.getValue(), conditionList);
                        }

                    } else {
                        // A non-success status only notifies the view; the error body is not read.
                        mView.onFailedShrimpHealthReportRequest();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<List<ReportGraphResponse>> call, Throwable t) {
                t.printStackTrace();

                cInterface.hideProgresLoading();
            }
        });
    }
}

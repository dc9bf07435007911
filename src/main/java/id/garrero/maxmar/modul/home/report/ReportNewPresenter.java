/*
 * Fetches report filter data over Retrofit and hands it to a ReportNewView: the sites the
 * logged-in user's role allows, one site by id, and the cultivation periods of a pond. Each method
 * enqueues an asynchronous call from a DataBudidayaInteractor built on the service that the
 * CommonInterface supplies. When the callback arrives, the method hides its loader, then passes
 * results to the view or an error message to the CommonInterface. The site-list and period
 * requests share the CommonInterface progress loader, while the single-site request uses the
 * view's own pond loader.
 */
package id.garrero.maxmar.modul.home.report;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.budidaya.PeriodeSiklus;
import id.garrero.maxmar.component.network.response.report.CultivationPonds;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.log.DataBudidayaInteractor;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportNewPresenter {

    private ReportNewView mView;
    private DataBudidayaInteractor mInteractor;

    /**
     * Supplies the API service, and receives the failure messages from all three requests, both
     * HTTP errors and network failures.
     */
    private CommonInterface cInterface;


    public ReportNewPresenter(CommonInterface cInterface, ReportNewView mView) {
        this.mView = mView;
        this.cInterface = cInterface;
        // The interactor is created once here, so every request from this presenter goes through
        // the service cInterface returned at construction time.
        mInteractor = new DataBudidayaInteractor(this.cInterface.getService());
    }

    /**
     * Loads all sites, keeps the ones the current user may see, and delivers their names and ids
     * to the view as two parallel lists in the same order.
     */
    public void getListSites() {
        cInterface.showProgressLoading();
        Call<List<SitesResponse>> sitesDataCall = mInteractor.getListSites();

        sitesDataCall.enqueue(new Callback<List<SitesResponse>>() {
            @Override
            public void onResponse(Call<List<SitesResponse>> call, Response<List<SitesResponse>> sitesResponseResponse) {
                // The loader is hidden before the body is read, so it stays hidden even when the
                // processing below throws.
                cInterface.hideProgresLoading();
                try {
                    if (sitesResponseResponse.isSuccessful()) {
                        List<String> siteNameList = new ArrayList<>();
                        List<Integer> siteIdList = new ArrayList<>();

                        List<SitesResponse> sitesResponseList = sitesResponseResponse.body();
                        // Role rank 1 gets every site returned by the server, in server order.
                        if (PreferenceManager.getUser().getRoleRank() == 1) {
                            for (SitesResponse response : sitesResponseList) {
                                siteNameList.add(response.getName());
                                siteIdList.add(response.getId());
                            }
                        } else if (PreferenceManager.getUser().getRoleRank() == 3 && PreferenceManager.getUser().getSiteId() == null) {
                            for (SitesResponse response : sitesResponseList) {
                                siteNameList.add(response.getName());
                                siteIdList.add(response.getId());
                            }
                        } else {
                            // Other roles only see the site they are assigned to
                            for (SitesResponse response : sitesResponseList) {
                                // The loop stops at the first id matching the user's site, so both
                                // lists hold at most one entry, and they are empty when no id
                                // matches.
                                if (response.getId().equals(PreferenceManager.getUser().getSiteId())) {
                                    siteNameList.add(response.getName());
                                    siteIdList.add(response.getId());
                                    break;
                                }
                            }
                        }

                        mView.onSuccessRequest(siteNameList, siteIdList);

                    } else {
                        // On an HTTP error, the error body is read as a string and turned by
                        // MethodUtil into the message shown through the CommonInterface.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(sitesResponseResponse.errorBody().string()));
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
     * Fetches one site and passes the whole response to the view's pond callback, using the view's
     * pond loader instead of the shared progress loader.
     */
    public void getSiteById(int id) {
        mView.showPondLoading();
        Call<SitesResponse> sitesResponseCall = mInteractor.getSiteById(id);
        sitesResponseCall.enqueue(new Callback<SitesResponse>() {
            @Override
            public void onResponse(Call<SitesResponse> call, Response<SitesResponse> response) {
                mView.hidePondLoading();
                try {
                    if (response.isSuccessful()) {
                        SitesResponse sitesResponse = response.body();
                        mView.onSuccessPondRequest(sitesResponse);

                    } else {
                        // Errors still go to the CommonInterface even though the loader used here
                        // belongs to the view.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<SitesResponse> call, Throwable t) {
                // A network failure here hides the pond loader and reports the error.
                t.printStackTrace();
                mView.hidePondLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Loads the cultivation periods of one pond and delivers three lists of equal length, whose
     * index 0 is an all-periods entry.
     */
    public void getPondsCultivation(Integer pondId) {
        cInterface.showProgressLoading();
        Call<List<PeriodeSiklus>> periodeSiklusContract = mInteractor.getPeriodeSiklus(pondId);
        periodeSiklusContract.enqueue(new Callback<List<PeriodeSiklus>>() {
            @Override
            public void onResponse(Call<List<PeriodeSiklus>> call, Response<List<PeriodeSiklus>> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        List<PeriodeSiklus> periodeSiklusResponse = response.body();
                        // The first entry (null id) stands for all periods
                        List<Integer> periodeSiklusList = new ArrayList<>();
                        periodeSiklusList.add(null);
                        List<String> periodeSiklusNameList = new ArrayList<>();
                        periodeSiklusNameList.add("Semua Periode");
                        // Two periods with periode_siklus 1 and 2 give names ["Semua Periode",
                        // "Periode #1", "Periode #2"] and ids [null, first cultivation id, second
                        // cultivation id].
                        // The third list carries each entry's cycle number (none for all periods).
                        List<CultivationPonds> cultivationPondsList = new ArrayList<>();
                        // A blank CultivationPonds fills index 0, so this list stays aligned with
                        // the null id and the "Semua Periode" name.
                        cultivationPondsList.add(new CultivationPonds());
                        for (PeriodeSiklus periodeSiklus : periodeSiklusResponse) {
                            // Each period adds one entry to each list at the same index, so a
                            // position picked from the names also finds its cultivation id and
                            // cycle number.
                            periodeSiklusList.add(periodeSiklus.getCultivation_id());
                            periodeSiklusNameList.add("Periode #" + periodeSiklus.getPeriode_siklus());
                            CultivationPonds cultivationPonds = new CultivationPonds();
                            cultivationPonds.setPeriodeSiklus(periodeSiklus.getPeriode_siklus());
                            cultivationPondsList.add(cultivationPonds);
                        }
                        // With an empty server list the view still receives the single all-periods
                        // entry in each list.
                        mView.onSuccessSiklusRequest(periodeSiklusNameList, periodeSiklusList, cultivationPondsList);

                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<List<PeriodeSiklus>> call, Throwable t) {
                // The shared loader is hidden and the failure message is shown.
                t.printStackTrace();
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }
}

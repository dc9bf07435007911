/*
 * Loads site, pond and cycle-period data through DataBudidayaInteractor and hands results to
 * DataBudidayaView, sending errors to CommonInterface. Each public method shows a loading
 * indicator, enqueues an asynchronous Call and hides the indicator in both callbacks before
 * reshaping the response. The reshaped data is site names and ids filtered by user role, ponds
 * tagged with their site id and sorted, or parallel period lists headed by a "Semua Periode"
 * entry. The interactor is built from cInterface.getService() in the constructor, so that service
 * must exist before construction.
 */
package id.garrero.maxmar.modul.log;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.budidaya.PeriodeSiklus;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DataBudidayaPresenter {
    private DataBudidayaView mView;
    private CommonInterface cInterface;
    private DataBudidayaInteractor mInteractor;

    public DataBudidayaPresenter(CommonInterface cInterface, DataBudidayaView view) {
        this.mView = view;
        this.cInterface = cInterface;
        this.mInteractor = new DataBudidayaInteractor(this.cInterface.getService());
    }

    public void getListSites() {
        // This uses cInterface's progress indicator, while the other requests use the view's pond
        // indicator.
        cInterface.showProgressLoading();
        mInteractor.getListSites().enqueue(new Callback<List<SitesResponse>>() {
            @Override
            public void onResponse(Call<List<SitesResponse>> call, Response<List<SitesResponse>> response) {
                // Hidden before the body is checked, so it disappears on both success and error
                // responses.
                cInterface.hideProgresLoading();

                if (response.isSuccessful()) {
                    List<SitesResponse> sitesResponseList = response.body();
                    List<String> siteNameList = new ArrayList<>();
                    List<Integer> siteIdList = new ArrayList<>();
                    // Role rank 1, or rank 3 with no site, gets every returned site. Any other
                    // user gets one entry built from their own stored site, whatever the server
                    // sent. For example, rank 2 with site 7 named "A" yields names ["A"] and ids
                    // [7].
                    if (PreferenceManager.getUser().getRoleRank() == 1) {
                        for (SitesResponse sitesResponse : sitesResponseList) {
                            siteNameList.add(sitesResponse.getName());
                            siteIdList.add(sitesResponse.getId());
                        }
                    } else if (PreferenceManager.getUser().getRoleRank() == 3 && PreferenceManager.getUser().getSiteId() == null) {
                        for (SitesResponse sitesResponse : sitesResponseList) {
                            siteNameList.add(sitesResponse.getName());
                            siteIdList.add(sitesResponse.getId());
                        }
                    } else {
                        siteIdList.add(PreferenceManager.getUser().getSiteId());
                        siteNameList.add(PreferenceManager.getUser().getSiteName());
                    }

                    // The lists are parallel: index i of the names matches index i of the ids.
                    mView.onSuccessRequest(siteNameList, siteIdList);
                } else {
                    try {
                        // Reading the error body can throw IOException; in that case the
                        // exception's message is reported instead.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    } catch (IOException e) {
                        cInterface.onFailureRequest(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<SitesResponse>> call, Throwable t) {
                cInterface.hideProgresLoading();
                // Reports the Throwable's message, which can be null.
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    public void getSiteBudidayaById(int siteId) {
        mView.showPondLoading();
        mInteractor.getSitesBudidaya(siteId).enqueue(new Callback<SitesResponse>() {
            @Override
            public void onResponse(Call<SitesResponse> call, Response<SitesResponse> response) {
                // Hidden first, so the indicator goes away even when the code below throws.
                mView.hidePondLoading();

                try {
                    if (response.isSuccessful()) {
                        SitesResponse sitesResponse = response.body();

                        List<PondOnSites> pondOnSitesList = new ArrayList<>();
                        // A null pond list is replaced by an empty one, so the sorting below and
                        // the view call still run.
                        if (sitesResponse.getPonds() != null) {
                            pondOnSitesList = sitesResponse.getPonds();
                        }

                        if (pondOnSitesList.size() > 0) {
                            for (PondOnSites pond : sitesResponse.getPonds()) {
                                // Sets the parent site's id on each pond object inside the
                                // response itself.
                                pond.setSiteId(sitesResponse.getId());
                            }
                        }

                        // If the site has no pond list, an empty list is sorted instead. Ponds
                        // with a null name sort after named ponds.
                        Comparator<PondOnSites> pondNameComparator = (pond1, pond2) -> {
                            String pondName1 = pond1.getName();
                            String pondName2 = pond2.getName();
                            return Comparator.nullsLast(String.CASE_INSENSITIVE_ORDER).compare(pondName1, pondName2);
                        };

                        // Ponds without a cultivation id sort after those with one; the rest
                        // ascend by id.
                        Comparator<PondOnSites> cultivationIdComparator = (pond1, pond2) -> {
                            Integer cultivationId1 = pond1.getBudidayaId();
                            Integer cultivationId2 = pond2.getBudidayaId();
                            if (cultivationId1 == null && cultivationId2 == null) {
                                return 0;
                            } else if (cultivationId1 == null) {
                                return 1;
                            } else if (cultivationId2 == null) {
                                return -1;
                            } else {
                                return cultivationId1.compareTo(cultivationId2);
                            }
                        };

                        // List.sort is stable, so sorting by name and then by cultivation id
                        // orders ponds by id with name breaking ties. For example, (B,2), (a,1),
                        // (C,null) and (A,2) end as a/1, A/2, B/2, C/null.
                        pondOnSitesList.sort(pondNameComparator);
                        pondOnSitesList.sort(cultivationIdComparator);
                        mView.onSuccessPondRequest(sitesResponse, pondOnSitesList);
                    } else {
                        // Reading the error body can throw; the empty catch then swallows the
                        // exception, so no failure is reported.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) { }
            }

            @Override
            public void onFailure(Call<SitesResponse> call, Throwable t) {
                // A transport failure is only logged before the indicator is hidden; unlike
                // getListSites, no message reaches cInterface.
                t.printStackTrace();
                mView.hidePondLoading();
            }
        });
    }

    public void getSiteById(int siteId) {
        mView.showPondLoading();
        mInteractor.getSites(siteId).enqueue(new Callback<SitesResponse>() {
            @Override
            public void onResponse(Call<SitesResponse> call, Response<SitesResponse> response) {
                // Hidden before parsing, for the same reason as in getSiteBudidayaById.
                mView.hidePondLoading();

                try {
                    if (response.isSuccessful()) {
                        SitesResponse sitesResponse = response.body();

                        List<PondOnSites> pondOnSitesList = new ArrayList<>();
                        // Same null guard and site tagging as getSiteBudidayaById, without
                        // sorting.
                        if (sitesResponse.getPonds() != null) {
                            pondOnSitesList = sitesResponse.getPonds();
                        }

                        if (pondOnSitesList.size() > 0) {
                            for (PondOnSites pond : sitesResponse.getPonds()) {
                                pond.setSiteId(sitesResponse.getId());
                            }
                        }

                        // The view gets an empty pond list; the tagged ponds stay reachable
                        // through sitesResponse.getPonds().
                        mView.onSuccessPondRequest(sitesResponse, new ArrayList<>());
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) { }
            }

            @Override
            public void onFailure(Call<SitesResponse> call, Throwable t) {
                t.printStackTrace();
                mView.hidePondLoading();
            }
        });
    }

    public void getPeriodeSiklus(Integer pondCultivationId) {
        mView.showPondLoading();
        mInteractor.getPeriodeSiklus(pondCultivationId).enqueue(new Callback<List<PeriodeSiklus>>() {
            @Override
            public void onResponse(Call<List<PeriodeSiklus>> call, Response<List<PeriodeSiklus>> response) {
                // Hidden before parsing, so a failure below still leaves the indicator hidden.
                mView.hidePondLoading();

                try {
                    if (response.isSuccessful()) {
                        List<PeriodeSiklus> periodeSiklusResponseList = response.body();

                        List<Integer> periodeSiklusList = new ArrayList<>();
                        // Index 0 of all three lists is the "Semua Periode" entry with a null id,
                        // so each server period sits one index later in every list. For example,
                        // periods 1 and 2 give ids [null, 1, 2] and names ["Semua Periode",
                        // "Periode #1", "Periode #2"].
                        periodeSiklusList.add(null);

                        List<String> periodeSiklusNameList = new ArrayList<>();
                        periodeSiklusNameList.add("Semua Periode");

                        List<String> periodeSiklusLabelList = new ArrayList<>();
                        periodeSiklusLabelList.add("Semua Periode");

                        // A null body throws here and is swallowed by the catch below, so the view
                        // gets nothing.
                        for (PeriodeSiklus periodeSiklus : periodeSiklusResponseList) {
                            periodeSiklusList.add(periodeSiklus.getPeriode_siklus());
                            periodeSiklusNameList.add("Periode #" + periodeSiklus.getPeriode_siklus());
                            // The label adds the cultivation name in parentheses and ends with a
                            // space, as in "Periode #2 (name) ".
                            periodeSiklusLabelList.add("Periode #" + periodeSiklus.getPeriode_siklus() + " (" + periodeSiklus.getIs_cultivation_name() + ") ");
                        }

                        mView.onSuccessPeriodeSiklusRequest(periodeSiklusList, periodeSiklusNameList, periodeSiklusLabelList);
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) { }
            }

            @Override
            public void onFailure(Call<List<PeriodeSiklus>> call, Throwable t) {
                // As in the other pond requests, a transport failure is only logged before the
                // indicator is hidden.
                t.printStackTrace();
                mView.hidePondLoading();
            }
        });
    }
}

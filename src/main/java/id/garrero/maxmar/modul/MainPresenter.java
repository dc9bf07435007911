/*
 * Drives the main screen's requests. Each public method enqueues a call from MainInteractor,
 * reshapes the reply and hands it to MainView, while errors and the shared progress indicator go
 * through CommonInterface. The interactor is built in the constructor from CommonInterface's
 * service, so that service must already be available. Callbacks arrive asynchronously, so several
 * requests can be in flight and their view updates land in completion order. Exceptions thrown
 * while handling a reply are caught inside each callback; getListSites and getVersion print them,
 * while getSiteById and getPeriodeSiklus drop them silently.
 */
package id.garrero.maxmar.modul;

import id.garrero.maxmar.BuildConfig;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.ConfigVersion;
import id.garrero.maxmar.component.network.response.budidaya.PeriodeSiklus;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainPresenter {

    private CommonInterface cInterface;
    private MainView mView;
    private MainInteractor mInteractor;

    public MainPresenter(CommonInterface cInterface, MainView view) {
        this.mView = view;
        this.cInterface = cInterface;
        this.mInteractor = new MainInteractor(this.cInterface.getService());
    }

    public void getListSites() {
        // The global indicator is hidden first thing in both callbacks, before the reply is
        // examined, so it comes down after a reply or a network failure alike.
        cInterface.showProgressLoading();
        mInteractor.getListSites().enqueue(new Callback<List<SitesResponse>>() {
            @Override
            public void onResponse(Call<List<SitesResponse>> call, Response<List<SitesResponse>> response) {
                cInterface.hideProgresLoading();

                try {
                    if (response.isSuccessful()) {
                        // The two lists are filled together, so index i in siteNames belongs to
                        // index i in siteIds.
                        List<String> siteNames = new ArrayList<>();
                        List<Integer> siteIds = new ArrayList<>();


                        List<SitesResponse> sitesResponses = response.body();

                        // Rank 1 sees every site. Any user with a stored site id, or any rank
                        // other than 3 without one, is narrowed to the first site whose id equals
                        // that site id. If nothing matches, for example rank 2 with a null site
                        // id, both lists stay empty and the view still receives them. Only rank 3
                        // with no site id reaches the last branch and sees every site.
                        if (PreferenceManager.getUser().getRoleRank() == 1) {
                            for (SitesResponse sitesResponse : sitesResponses) {
                                siteNames.add(sitesResponse.getName());
                                siteIds.add(sitesResponse.getId());
                            }
                        } else if (PreferenceManager.getUser().getRoleRank() != 3 || PreferenceManager.getUser().getSiteId() != null) {

                            // Only the user's own site is listed
                            for (SitesResponse sitesResponse : sitesResponses) {
                                if (sitesResponse.getId().equals(PreferenceManager.getUser().getSiteId())) {
                                    siteNames.add(sitesResponse.getName());
                                    siteIds.add(sitesResponse.getId());
                                    break;
                                }
                            }
                        } else {
                            for (SitesResponse sitesResponse : sitesResponses) {
                                siteNames.add(sitesResponse.getName());
                                siteIds.add(sitesResponse.getId());
                            }
                        }
                        mView.onSuccessRequest(siteNames, siteIds);

                    } else {
                        // For a non-2xx reply, the message MethodUtil extracts from the error body
                        // is passed on.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) {
                    // A null body or a missing stored user ends up here, and neither the view nor
                    // onFailureRequest is told.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<SitesResponse>> call, Throwable t) {
                cInterface.hideProgresLoading();
                // Transport failures pass on the throwable's own message, which can be null.
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    public void getSiteById(int id) {
        // Uses the view's pond indicator rather than the global one that getListSites shows.
        mView.showPondLoading();
        mInteractor.getSiteById(id).enqueue(new Callback<SitesResponse>() {
            @Override
            public void onResponse(Call<SitesResponse> call, Response<SitesResponse> response) {
                mView.hidePondLoading();
                try {

                    if (response.isSuccessful()) {
                        SitesResponse sites = response.body();
                        List<PondOnSites> pondOnSites;
                        // A missing pond list is replaced by an empty one, so the stamping loop is
                        // skipped instead of failing.
                        if (sites.getPonds() != null) {
                            pondOnSites = sites.getPonds();
                        } else {
                            pondOnSites = new ArrayList<>();
                        }
                        if (pondOnSites.size() > 0) {
                            // Each pond is stamped with its parent site id in place, so the view
                            // receives the same SitesResponse with its ponds updated.
                            for (PondOnSites pond : sites.getPonds()) {
                                pond.setSiteId(sites.getId());
                            }
                        }

                        mView.onSuccessPondRequest(sites);
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onFailure(Call<SitesResponse> call, Throwable t) {
                // Both indicators are hidden, but no error message reaches CommonInterface.
                mView.hidePondLoading();
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }

    public void getPeriodeSiklus(Integer id) {
        mView.showPondLoading();
        mInteractor.getPeriodeSiklus(id).enqueue(new Callback<List<PeriodeSiklus>>() {
            @Override
            public void onResponse(Call<List<PeriodeSiklus>> call, Response<List<PeriodeSiklus>> response) {
                mView.hidePondLoading();
                try {
                    if (response.isSuccessful()) {
                        List<PeriodeSiklus> periodeSiklusResponseList = response.body();
                        // ids, names and names2 are parallel lists, and index 0 in each is a null
                        // id paired with the "Semua Periode" label.
                        List<Integer> ids = new ArrayList<>();
                        ids.add(null);

                        List<String> names = new ArrayList<>();
                        names.add("Semua Periode");
                        List<String> names2 = new ArrayList<>();
                        names2.add("Semua Periode");

                        // For periods 1 and 2, ids becomes [null, 1, 2] and names becomes ["Semua
                        // Periode", "Periode #1", "Periode #2"]. names2 entries add the
                        // cultivation name in parentheses with a trailing space, as in "Periode #1
                        // (name) ".
                        for (PeriodeSiklus siklus : periodeSiklusResponseList) {
                            ids.add(siklus.getPeriode_siklus());
                            names.add("Periode #" + siklus.getPeriode_siklus());
                            names2.add("Periode #" + siklus.getPeriode_siklus() + " (" + siklus.getIs_cultivation_name() + ") ");
                        }


                        mView.onSuccessPeriodeSiklusRequest(
                                ids,
                                names,
                                names2
                        );
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onFailure(Call<List<PeriodeSiklus>> call, Throwable t) {
                // Unlike the other requests, a transport failure here reports nothing through
                // CommonInterface.
                t.printStackTrace();
                mView.hidePondLoading();
            }
        });
    }

    public void getVersion() {
        // Runs without any loading indicator, and both failure paths only print a trace, so a
        // failed check is invisible to the user.
        mInteractor.getVersion().enqueue(new Callback<ConfigVersion>() {
            @Override
            public void onResponse(Call<ConfigVersion> call, Response<ConfigVersion> response) {
                try {
                    if (response.isSuccessful()) {

                        // Versions are compared part by part, each dotted part as a number.
                        // "2.2.24058.0" is above the built-in "2.2.24057.0", so an update is
                        // offered.
                        String serverVersion = response.body().getVersion().replace(".", "");

                        // The view receives serverVersion, the server string with its dots
                        // removed, for example "22240580" for "2.2.24058.0", and not the dotted
                        // form that was compared. A non-numeric part makes compareVersions throw,
                        // and the catch below swallows that.
                        if (compareVersions(response.body().getVersion(), BuildConfig.VERSION_NAME) > 0) {
                            mView.onUpdateAvailable(serverVersion);
                        }


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ConfigVersion> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Returns -1, 0 or 1 by comparing the dotted parts as numbers from the left and stopping at
     * the first difference. The side with fewer parts is padded with 0, so "2.3" equals "2.3.0",
     * and "1.10" beats "1.9", unlike a string comparison. A part that is not a whole number, such
     * as the empty part in "2..3" or "0-beta", throws NumberFormatException.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long x = i < pa.length ? Long.parseLong(pa[i]) : 0;
            long y = i < pb.length ? Long.parseLong(pb[i]) : 0;
            if (x != y) return x < y ? -1 : 1;
        }
        return 0;
    }
}

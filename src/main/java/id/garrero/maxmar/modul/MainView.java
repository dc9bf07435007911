/*
 * Callbacks through which MainPresenter delivers sites, ponds, periods, loading state and update
 * notices to the screen.
 */
package id.garrero.maxmar.modul;

import id.garrero.maxmar.component.network.response.site.SitesResponse;

import java.util.List;

public interface MainView {
    void onSuccessRequest(List<String> siteNames, List<Integer> siteIds);

    void onSuccessPondRequest(SitesResponse sites);

    /**
     * Three parallel lists, each starting with the null-id all-periods entry.
     */
    void onSuccessPeriodeSiklusRequest(List<Integer> periodeSiklusId, List<String> periodeSiklusName, List<String> periodeSiklusNameDiv);

    void showPondLoading();

    void hidePondLoading();

    void onUpdateAvailable(String version);
}

/*
 * Callbacks through which DataBudidayaPresenter delivers site lists, a site with its ponds and
 * cycle-period lists, and through which it shows or hides the pond loading indicator.
 */
package id.garrero.maxmar.modul.log;

import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;

import java.util.List;

public interface DataBudidayaView {
    /**
     * Both lists are parallel and of equal length.
     */
    void onSuccessRequest(List<String> siteNameList, List<Integer> siteIdList);

    void onSuccessSumberAirRequest(List<String> siteNameList, List<Integer> siteIdList);

    void onSuccessPondRequest(SitesResponse sitesResponse, List<PondOnSites> pondOnSitesList);

    /**
     * All three lists are index-aligned, with the null-id "Semua Periode" entry first.
     */
    void onSuccessPeriodeSiklusRequest(List<Integer> periodeSiklusList, List<String> periodeSiklusNameList, List<String> periodeSiklusLabelList);

    void showPondLoading();

    void hidePondLoading();
}

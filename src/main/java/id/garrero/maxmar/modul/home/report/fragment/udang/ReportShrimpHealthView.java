/*
 * Callbacks the presenter uses to hand data to the report fragment: chart series, site lists, a
 * site with its ponds, and pond loading state.
 */
package id.garrero.maxmar.modul.home.report.fragment.udang;

import id.garrero.maxmar.component.network.response.site.SitesResponse;

import java.util.List;

public interface ReportShrimpHealthView {

    void onSuccessRequest(List<String> label, List<String> value, List<String> type);
    void onFailedShrimpHealthReportRequest();
    void onSuccessSiteRequest(List<String> siteNamelist, List<Integer> siteIdList);
    void onSuccessPondRequest(SitesResponse sitesResponse);
    void showPondLoading();
    void hidePondLoading();
}

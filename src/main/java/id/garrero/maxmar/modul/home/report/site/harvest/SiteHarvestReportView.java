/*
 * Callbacks the harvest report presenter drives: name and id list pairs for site, pond and cycle
 * pickers, the summary and graph results, and show and hide pairs for separate harvest and pond
 * loaders.
 */
package id.garrero.maxmar.modul.home.report.site.harvest;

import id.garrero.maxmar.component.network.response.report.HarvestSummaryReport;
import id.garrero.maxmar.component.network.response.site.SitesResponse;

import java.util.List;

public interface SiteHarvestReportView {
    void onSuccessRequest(List<String> siteNameList, List<Integer> siteIdList);
    void onSuccessPondRequest(List<String> pondNameList, List<Integer> pondIdList);
    void onSuccessSiteReportRequest(HarvestSummaryReport harvestSummaryReport);
    void showLoadingHarvest();
    void hideLoadingHarvest();
    void onSuccessHarvestReportRequest(List<String> labelList, List<String> valueList, List<String> condition);
    void onSuccessSiteRequest(List<String> siteNameList, List<Integer> siteIdList);
    /**
     * The first entry is "None", paired with a null cultivation id.
     */
    void onSuccessSiklusRequest(List<String> siklusNameList, List<Integer> cultivationIdList);
    void onSuccessPondFilterRequest(SitesResponse sitesResponse);
    void showPondLoading();
    void hidePondLoading();
}

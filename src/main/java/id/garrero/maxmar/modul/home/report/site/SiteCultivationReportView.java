/*
 * Callbacks that SiteCultivationReportPresenter calls with request results. The list pairs and
 * series are parallel by index. The show/hide pairs bracket individual chart requests, and the
 * presenter may reuse one pair for a different chart.
 */
package id.garrero.maxmar.modul.home.report.site;

import id.garrero.maxmar.component.network.response.report.SiteReportReponse;
import id.garrero.maxmar.component.network.response.report.SiteWaterReport;

import java.util.List;

public interface SiteCultivationReportView {
    /**
     * Names and ids line up, so the entry at index i is named listSites[i] and has id
     * listSitesId[i].
     */
    void onSuccessRequest(List<String> listSites,List<Integer> listSitesId);
    void onSuccessPondRequest(List<String> listPond,List<Integer> pondId);
    /**
     * The first entry is "None" with a null id.
     */
    void onSuccessSiklusRequest(List<String> listSiklus,List<Integer> cultivationId);
    void onSuccessShrimpGrowthRequest(List<String> label, List<String> value, List<String> condition);
    void onSuccessFeedingReportRequest(List<String> label, List<String> value, List<String> condition);
    void onSuccessSrReportRequest(List<String> label, List<String> value, List<String> condition);
    void onSuccessSiteReportRequest(SiteReportReponse siteReportReponse);
    void onSuccessWaterQualityReportRequest(List<String> label, List<String> values, List<String> conditions);
    void onSuccessWaterReportRequest(SiteWaterReport siteWaterReport);
    void onFailedWaterReportRequest();
    void onFailedReportSummaryRequest();

    /**
     * Called when a pond request succeeds but returns no ponds.
     */
    void onEmptyPondRequest();

    void showLoadingShrimpGrowth();
    void hideLoadingShrimpGrowth();

    void showLoadingWaterQuality();
    void hideLoadingWaterQuality();

    void showLoadingFeedingSeries();
    void hideLoadingFeedingSeries();

    void showLoadingSr();
    void hideLoadingSr();
}

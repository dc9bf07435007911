/*
 * Declares the callbacks the budidaya report screen receives while its data loads. Most report
 * sections have a show/hide loading pair and a success method, and the summary and water report
 * also have a failure method. Chart sections receive label, value and condition string lists side
 * by side, while the site, summary and water-report results arrive as single response objects.
 */
package id.garrero.maxmar.modul.home.report.fragment.budidaya;

import id.garrero.maxmar.component.network.response.report.Filter;
import id.garrero.maxmar.component.network.response.report.SiteReportReponse;
import id.garrero.maxmar.component.network.response.report.SiteWaterReport;
import id.garrero.maxmar.component.network.response.site.SitesResponse;

import java.util.List;

public interface ReportSiklusBudidayaView {

    /**
     * Pond results come through onSuccessPondRequest or onEmptyPondRequest, two separate outcomes,
     * bracketed by showPondLoading and hidePondLoading.
     */
    public void onSuccessPondRequest(SitesResponse sitesResponse);

    public void showPondLoading();

    public void hidePondLoading();

    public void onEmptyPondRequest();


    /**
     * This delivers the site names together with their ids.
     */
    public void onSuccessRequest(List<String> siteNamelist, List<Integer> siteIdList);

    public void showLoadingShrimpGrowth();

    public void hideLoadingShrimpGrowth();

    /**
     * Its three lists have the same shape as the feeding, SR and single-series water-quality
     * callbacks, so one charting routine can serve all of them.
     */
    public void onSuccessShrimpGrowthRequest(List<String> label, List<String> value, List<String> condition);

    public void showLoadingFeedingSeries();

    public void hideLoadingFeedingSeries();

    public void onSuccessFeedingReportRequest(List<String> label, List<String> value, List<String> condition);

    public void showLoadingSr();

    public void hideLoadingSr();

    public void onSuccessSrReportRequest(List<String> label, List<String> value, List<String> condition);

    /**
     * The summary has success and failure callbacks but no loading pair of its own.
     */
    public void onSuccessSiteReportRequest(SiteReportReponse siteReportReponse);

    public void onFailedReportSummaryRequest();

    public void showLoadingWaterQuality();

    public void hideLoadingWaterQuality();

    /**
     * The water report arrives as one SiteWaterReport object, with its own failure callback and
     * the water-quality loading pair.
     */
    public void onSuccessWaterReportRequest(SiteWaterReport siteWaterReport);

    public void onFailedWaterReportRequest();

    /**
     * Single-series form. An overload declared below instead takes two Filter objects, each with
     * its own label and value lists and a time string, and carries no condition lists.
     */
    public void onSuccessWaterQualityReportRequest(List<String> label, List<String> value, List<String> condition);

    /**
     * This form carries two label filters, each with its own pair of series and a time of day.
     */
    public void onSuccessWaterQualityReportRequest(Filter filter1,
                                              List<String> label1, List<String> value1, String waktu1,
                                              Filter filter2,
                                              List<String> label2, List<String> value2, String waktu2);
}

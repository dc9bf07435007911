package id.garrero.maxmar.modul.home.report.fragment.budidaya;

import id.garrero.maxmar.component.network.response.report.Filter;
import id.garrero.maxmar.component.network.response.report.SiteReportReponse;
import id.garrero.maxmar.component.network.response.report.SiteWaterReport;
import id.garrero.maxmar.component.network.response.site.SitesResponse;

import java.util.List;

/**
 * Callbacks through which report data and loading state reach the screen. Each chart section has
 * its own show and hide loading pair, so sections can load independently.
 */
public interface ReportSiklusBudidayaView {

    public void onSuccessPondRequest(SitesResponse sitesResponse);

    public void showPondLoading();

    public void hidePondLoading();

    public void onEmptyPondRequest();


    /**
     * This delivers the ADG series together with its labels.
     */
    public void onSuccessRequest(List<String> labels, List<Integer> adgSeries34);

    public void showLoadingShrimpGrowth();

    public void hideLoadingShrimpGrowth();

    public void onSuccessShrimpGrowthRequest(List<String> labels, List<String> abwSeries34, List<String> sizeSeries34);

    public void showLoadingFeedingSeries();

    public void hideLoadingFeedingSeries();

    public void onSuccessFeedingReportRequest(List<String> labels, List<String> kpSeries32, List<String> cumulativeKpSeries32);

    public void showLoadingSr();

    public void hideLoadingSr();

    public void onSuccessSrReportRequest(List<String> labels, List<String> srSeries32, List<String> cumulativeSrSeries32);

    public void onSuccessSiteReportRequest(SiteReportReponse siteReportReponse);

    public void onFailedReportSummaryRequest();

    public void showLoadingWaterQuality();

    public void hideLoadingWaterQuality();

    public void onSuccessWaterReportRequest(SiteWaterReport siteWaterReport);

    public void onFailedWaterReportRequest();

    /**
     * This method is overloaded, so an implementer must handle both forms. Java picks the form
     * from the argument list at the call site.
     */
    public void onSuccessWaterQualityReportRequest(List<String> tempSeries, List<String> phSeries, List<String> doSeries);

    /**
     * This form carries two label filters, each with its own pair of series and a unit string.
     */
    public void onSuccessWaterQualityReportRequest(Filter labelFilter,
                                              List<String> kecerahanSeries, List<String> kecerahanSeries2, String unit1,
                                              Filter labelFilter2,
                                              List<String> colorSeries, List<String> kedalamanSeries, String unit2);
}

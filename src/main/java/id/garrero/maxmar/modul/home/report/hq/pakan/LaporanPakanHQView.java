/*
 * Callbacks the feed report presenter uses to fill the site, year and brand spinners, toggle the
 * feed loading indicator and deliver chart data; names and ids arrive as parallel lists.
 */
package id.garrero.maxmar.modul.home.report.hq.pakan;

import java.util.List;

public interface LaporanPakanHQView {

    void onSuccessRequest(List<String> siteNameList, List<Integer> siteIdList);

    void onSuccessYearRequest(List<String> stringList);

    void showLoadingFeed();

    void hideLoadingFeed();

    void onSuccessFeedReportRequest(List<String> label, List<String> value, List<String> condition);

    void onSuccessFeedingBrandRequest(List<String> feedingBrandNameList, List<Integer> feedingBrandIdList);
}

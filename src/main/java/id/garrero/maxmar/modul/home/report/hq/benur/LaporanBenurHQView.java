/*
 * Callbacks through which the seed report presenter delivers picker lists, graph data and loading
 * state to the screen that shows them.
 */
package id.garrero.maxmar.modul.home.report.hq.benur;

import java.util.List;

public interface LaporanBenurHQView {

    void onSuccessRequest(List<String> siteNameList, List<Integer> siteIdList);

    /**
     * The three lists are read by index together, so entry i of each describes the same graph
     * point.
     */
    void onSuccessSeedReportRequest(List<String> labelList, List<String> jumlahBenurList, List<String> conditionList);

    void onSuccessYearRequest(List<String> yearLabelList, List<String> yearValueList);

    void showLoadingSeed();

    void hideLoadingSeed();

    void onSuccessAsalBenurRequest(List<String> sourceBenurNameList, List<Integer> sourceIdList);
}

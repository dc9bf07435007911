/*
 * Callbacks through which LaporanPanenHQPresenter delivers index-aligned spinner lists, the
 * harvest summary and the harvest graph, and toggles the pond and harvest loaders.
 */
package id.garrero.maxmar.modul.home.report.hq.panen;

import id.garrero.maxmar.component.network.response.report.HarvestSummaryReport;

import java.util.List;

public interface LaporanPanenHQView {
    void onSuccessRequest(List<String> siteNameList, List<Integer> siteIdList);

    void onEmptyResponse();

    void onSuccessPondRequest(List<String> pondNameList, List<Integer> pondIdList);

    void onSuccessSiklusRequest(List<String> siklusNameList, List<Integer> cultivationIdList);

    void onSuccessSiteReportRequest(HarvestSummaryReport reportResponse);

    /**
     * The three lists are taken in order from the graph response's label, value and condition.
     */
    void onSuccessHarvestReportRequest(List<String> label, List<String> value, List<String> condition);

    void showLoadingPond();

    void hideLoadingPond();

    void showLoadingHarvest();

    void hideLoadingHarvest();
}

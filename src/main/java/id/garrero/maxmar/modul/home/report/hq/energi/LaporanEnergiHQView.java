/*
 * Callbacks through which LaporanEnergyHQPresenter feeds the energy screen: picker lists as name
 * and id lists of equal length, loading toggles, report rows and an empty-result signal.
 */
package id.garrero.maxmar.modul.home.report.hq.energi;

import id.garrero.maxmar.component.network.response.report.ReportEnergyResponse;

import java.util.List;

public interface LaporanEnergiHQView {

    void onSuccessRequest(List<String> siteNameList, List<Integer> siteIdList);

    void showLoadingEnergy();

    void hideLoadingEnergy();

    void onSuccessEnergyReportRequest(List<ReportEnergyResponse> reportEnergyResponse);

    void onSuccessPondRequest(List<String> pondNameList, List<Integer> pondIdList);

    /**
     * Sent in place of onSuccessEnergyReportRequest when there are no rows to show.
     */
    void onEmptyEnergyReportRequest();

    void onSuccessSiklusRequest(List<String> siklusNameList, List<Integer> cultivationIdList);
}

/*
 * Callbacks through which LaporanSiklusHQPresenter hands the screen its site, pond and cycle
 * choices as matching name and id lists, plus the site report summary or a signal that it failed.
 */
package id.garrero.maxmar.modul.home.report.hq.siklus;

import id.garrero.maxmar.component.network.response.report.SiteReportReponse;

import java.util.List;

public interface LaporanSiklusHQView {
    /**
     * Both lists are the same length, and a null id stands for the leading "all" choice when one
     * is present.
     */
    public void onSuccessRequest(List<String> siteNameList, List<Integer> siteIdList);

    public void onSuccessPondRequest(List<String> pondNameList, List<Integer> pondIdList);

    public void onFailedReportSummaryRequest();

    public void onSuccessSiteReportSummaryRequest(SiteReportReponse response);

    public void onSuccessSiklusRequest(List<String> siklusNameList, List<Integer> cultivationIdList);

    public void onSuccessSiteReportRequest(SiteReportReponse response);
}

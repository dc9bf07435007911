/*
 * Callbacks through which ReportNewPresenter delivers site, single-site and period results and
 * toggles the single-site loader.
 */
package id.garrero.maxmar.modul.home.report;

import id.garrero.maxmar.component.network.response.report.CultivationPonds;
import id.garrero.maxmar.component.network.response.site.SitesResponse;

import java.util.List;

public interface ReportNewView {

    /**
     * Both lists have the same length and order.
     */
    void onSuccessRequest(List<String> siteName, List<Integer> siteId);

    void onSuccessPondRequest(SitesResponse siteNormalResponse);

    void onSuccessSiklusRequest(List<String> siklusName, List<Integer> siklusId, List<CultivationPonds> cultivationPonds);

    void showPondLoading();

    void hidePondLoading();
}

/*
 * Callbacks the water quality screen implements so WaterQualityPresenter can deliver site lists, a
 * site with its ponds, daily records or an empty result, and toggle pond loading.
 */
package id.garrero.maxmar.modul.home.report.waterquality;

import id.garrero.maxmar.component.network.response.report.WaterQualityResponse;
import id.garrero.maxmar.component.network.response.site.SitesResponse;

import java.util.List;

public interface WaterQualityView {
    void onSuccessWaterQualityRequest(List<WaterQualityResponse> waterQualityResponseList);
    void onEmptyWaterQualityRequest();

    void onSuccessRequest(List<String> siteNameList, List<Integer> siteIdList);
    void showPondLoading();
    void hidePondLoading();
    void onSuccessPondRequest(SitesResponse sitesResponse);
}

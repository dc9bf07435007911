/*
 * Callbacks the presenter uses to return results to the screen: one for each successful request
 * type, plus a failure hook only for the last-data lookup.
 */
package id.garrero.maxmar.modul.home.input.budidaya.shrimp;

import id.garrero.maxmar.component.network.response.budidaya.udang.CalcShrimp;
import id.garrero.maxmar.component.network.response.budidaya.udang.LastDataUdang;
import id.garrero.maxmar.component.network.response.site.SitesResponse;

public interface InputDataUdangView {
    void onSuccessRequest();
    void onSuccessUpdatedRequest();
    void onSuccessPondRequest(SitesResponse sitesResponse);
    void onSuccessLastDataRequest(LastDataUdang data);
    void onFailureLastDataRequest(String errorMessage);
    void onSuccessCalcShrimpRequest(CalcShrimp data);

}

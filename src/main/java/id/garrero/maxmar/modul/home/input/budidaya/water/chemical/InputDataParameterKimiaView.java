/*
 * Callbacks the chemical-parameter presenter reports to: create and update success, a loaded site
 * with its ponds, and the latest stored chemical data or the message when that lookup fails.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.chemical;

import id.garrero.maxmar.component.network.response.budidaya.air.LastDataParameterKimia;
import id.garrero.maxmar.component.network.response.site.SitesResponse;

public interface InputDataParameterKimiaView {

    void onSuccessRequest();
    void onSuccessUpdatedRequest();
    void onSuccessPondRequest(SitesResponse response);
    void onSuccessLastDataKimiaRequest(LastDataParameterKimia response);
    void onFailureLastDataRequest(String response);

}

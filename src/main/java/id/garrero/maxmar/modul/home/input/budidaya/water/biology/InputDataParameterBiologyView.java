/*
 * Callbacks for the biology input screen: pond sites loaded, a record saved or updated, and a
 * failure with its error text.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.biology;

import id.garrero.maxmar.component.network.response.site.SitesResponse;

public interface InputDataParameterBiologyView {

    void onSuccessPondRequest(SitesResponse sitesResponse);
    void onSuccessRequest();
    void onSuccessUpdatedRequest();
    void onFailureLastDataRequest(String errorResponse);

}

/*
 * Result callbacks the presenter sends to the pond detail screen after successful requests.
 */
package id.garrero.maxmar.modul.home.input.budidaya.detail;

import id.garrero.maxmar.component.network.response.site.PondOnSites;

public interface PondDataView {
    void onSuccessPondRequest(PondOnSites pondResponse);
    void onSuccessEndCultivationRequest();
}

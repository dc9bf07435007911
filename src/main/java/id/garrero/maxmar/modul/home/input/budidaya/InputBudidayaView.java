/*
 * Callbacks the input presenter uses to deliver site lists and pond data and to toggle the
 * offline-data progress dialog.
 */
package id.garrero.maxmar.modul.home.input.budidaya;

import id.garrero.maxmar.component.network.response.site.SitesResponse;

import java.util.List;

public interface InputBudidayaView {
    void onSuccessRequest(List<String> siteNameList, List<Integer> siteIdList);

    void onSuccessPondRequest(SitesResponse sitesResponse);

    void showProgressOfflineData();

    void hideProgressOfflineData();
}

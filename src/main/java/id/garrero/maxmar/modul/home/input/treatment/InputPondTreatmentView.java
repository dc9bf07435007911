/*
 * Callbacks for the presenter's two successful results: parallel site name and id lists, and one
 * site's treatment response.
 */
package id.garrero.maxmar.modul.home.input.treatment;

import id.garrero.maxmar.component.network.response.site.SitesResponse;

import java.util.List;

public interface InputPondTreatmentView {

    void onSuccessRequest(List<String> siteNameList, List<Integer> siteIdList);
    void onSuccessPondRequest(SitesResponse sitesResponse);
}

/*
 * Callback through which the presenter delivers a loaded site list to the screen.
 */
package id.garrero.maxmar.modul.home.sites;

import id.garrero.maxmar.component.network.response.site.SitesResponse;

import java.util.List;

public interface ListSiteView {
    void onSuccessRequest(List<SitesResponse> sitesResponseList);
}

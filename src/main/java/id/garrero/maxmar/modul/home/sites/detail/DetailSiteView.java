/*
 * Callback through which the site-detail presenter delivers a loaded site and its role-filtered
 * pond list.
 */
package id.garrero.maxmar.modul.home.sites.detail;

import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;

import java.util.List;

public interface DetailSiteView {
  void onSuccessRequest(SitesResponse response, List<PondOnSites> ponds);

}

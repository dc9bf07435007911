/*
 * Callbacks the create-site presenter uses to deliver results: the saved site, index-aligned text
 * and id lists for province, area and BMKG choices, and the uploaded image id.
 */
package id.garrero.maxmar.modul.home.sites.create;

import id.garrero.maxmar.component.network.response.site.SitesResponse;

import java.util.List;

public interface CreateSiteView {

    void onSuccessRequest(SitesResponse sitesResponse);
    void onSuccessProvinceRequest(List<String> provinceListString, List<Integer> provinceListId);
    void onSuccessAreaRequest(List<String> areaListString, List<Integer> areaListId);
    void onSuccessUploadSiteImage(Integer id);
    void onSuccessBMKGCodeRequest(List<String> bmkgNameList, List<String> bmkgCodeList);
}

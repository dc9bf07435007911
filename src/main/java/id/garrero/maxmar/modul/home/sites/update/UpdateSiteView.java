/*
 * Callbacks UpdateSitePresenter invokes on success. Each pair of lists is index-aligned, with
 * labels first and ids or codes second.
 */
package id.garrero.maxmar.modul.home.sites.update;

import id.garrero.maxmar.component.network.response.site.SitesResponse;

import java.util.List;

public interface UpdateSiteView {

    void onSuccessRequest(SitesResponse response);

    void onSuccessUploadSiteImage(Integer imageId);

    void onSuccessProvinceRequest(List<String> provinceList, List<Integer> idProvinceList);

    void onSuccessAreaRequest(List<String> areaList, List<Integer> idAreaList);

    void onSuccessBMKGCodeRequest(List<String> bmkgNameList, List<String> bmkgCodeList);

}

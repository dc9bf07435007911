/*
 * Callbacks that PcrPresenter uses to hand site lists, PCR records, sample types and delete
 * progress to the screen; the paired name and id lists it passes line up by index.
 */
package id.garrero.maxmar.modul.home.input.lab.pcr;

import id.garrero.maxmar.component.network.response.lab.pcr.benur.SeedsPcrBenur;

import java.util.List;

public interface PcrView {
    void onSuccessRequestSite(List<String> siteNameList, List<Integer> siteIdList);

    void onFailureSiteRequest();

    void showLoadingDelete();

    void hideLoadingDelete();

    void onSuccessDeletedRequest(Integer id, int position);

    void onSuccessPcrRequest(List<SeedsPcrBenur> seedsPcrBenurList);

    void onEmptyPcrBenurRequest();

    void onSuccessJenisSampelRequest(List<String> jenisSampelNameList, List<Integer> jenisSampelIdList);
}

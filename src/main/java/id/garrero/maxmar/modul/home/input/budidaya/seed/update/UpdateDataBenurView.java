/*
 * Callbacks for the seed-update screen: a completed save, the seed-source lists with names and
 * ids, the density and weight results as text, and a site with its ponds.
 */
package id.garrero.maxmar.modul.home.input.budidaya.seed.update;

import id.garrero.maxmar.component.network.response.budidaya.benur.SourceBenur;
import id.garrero.maxmar.component.network.response.site.SitesResponse;

import java.util.List;

public interface UpdateDataBenurView {
    void onSuccessRequest();
    void onSuccessBenurSourceRequest(List<SourceBenur> sourceBenurList, List<String> sourceBenurNameList, List<Integer> sourceBenurIdList);
    void onSuccessCalcDensityRequest(String density);
    void onSuccessCalcWeightRequest(String weight);
    void onSuccessPondRequest(SitesResponse sitesResponse);
}

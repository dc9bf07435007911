/*
 * Callbacks that a PCR water input screen implements so that its request logic can hand back
 * loaded option lists and report the result of saving or updating a record.
 */
package id.garrero.maxmar.modul.home.input.lab.pcr.input.air;

import id.garrero.maxmar.component.network.response.Globals;
import id.garrero.maxmar.component.network.response.site.SitesResponse;

import java.util.List;

public interface InputPcrAirView {

    void onSuccessRequestSite(List<String> siteNameList, List<Integer> siteIdList, List<SitesResponse> siteList);

    void onSuccessAsalBenurRequest(List<Globals> globalsList, List<String> sourceBenurNameList, List<Integer> sourceBenurIdList);

    void onFailureAsalBenurRequest();

    void onSuccessCreatePcrAir();

    void onSuccessJenisSampelRequest(List<String> jenisSampelNameList, List<Integer> jenisSampelIdList);

    /**
     * Unlike the other list callbacks, this one takes the id list before the name list, so
     * implementers must keep the parameter order as declared.
     */
    void onSuccessKategoriListRequest(List<Integer> kategoriIdList, List<String> kategoriNameList);

    void onSuccessUpdatedRequest();

    void onSuccessSumberAirRequest(List<String> sourceAirNameList, List<Integer> sourceAirIdList);

    /**
     * Besides names and cycle values, it receives a third list of cultivation ids.
     */
    void onSuccessSiklusRequest(List<String> periodeSiklusNameList, List<Integer> periodeSiklusList, List<Integer> cultivationIdList);
}

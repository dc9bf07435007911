/*
 * Defines the callbacks the presenter uses to deliver results to the screen. Each pair of name and
 * id lists is aligned by index. onFailureAsalBenurRequest serves failed site, benur-source and
 * sample-type lookups alike.
 */
package id.garrero.maxmar.modul.home.input.lab.pcr.input.benur;

import id.garrero.maxmar.component.network.response.Globals;

import java.util.List;

public interface InputPcrBenurView {
    /**
     * sourceBenurList starts with an extra empty entry, so its index i + 1 matches index i of the
     * name and id lists.
     */
    void onSuccessAsalBenurRequest(List<Globals> sourceBenurList, List<String> sourceBenurNameList, List<Integer> sourceBenurIdList);

    void onSuccessScoreCentralRequest(List<String> scoreCentralNameList, List<Integer> scoreCentralIdList);

    void onSuccessRequestSite(List<String> siteNameList, List<Integer> siteIdList);

    void onFailureAsalBenurRequest();

    /**
     * Takes ids before names, the reverse of the other list callbacks.
     */
    void onSuccessKategoriListRequest(List<Integer> kategoriIdList, List<String> kategoriNameList);

    void onSuccessJenisSampelRequest(List<String> jenisSampelNameList, List<Integer> jenisSampelIdList);

    void onSuccessCreatePcrBenur();

    void onSuccessUpdatedRequest();
}

/*
 * Callbacks the presenter calls when its lookups, its field option search and its save calls
 * finish. Name and id lists passed together are in the same order, index for index.
 * onFailureAsalBenurRequest is also used for failed site and sample kind lookups, and the two
 * loading methods bracket the field score option request.
 */
package id.garrero.maxmar.modul.home.input.lab.skoringbenur.input;

import id.garrero.maxmar.component.network.response.Globals;
import id.garrero.maxmar.component.network.response.lab.skoringbenur.field.FieldScoreOption;

import java.util.List;

public interface InputSkoringBenurView {
    void onSuccessRequestSite(List<String> siteNameList, List<Integer> siteIdList);

    void onSuccessJenisSampelRequest(List<String> jenisSampelNameList, List<Integer> jenisSampelIdList);

    /**
     * newSourceBenurList has one extra empty entry at the front compared with the name and id
     * lists.
     */
    void onSuccessAsalBenurRequest(List<Globals> newSourceBenurList, List<String> sourceBenurNameList, List<Integer> sourceBenurIdList);

    void onFailureAsalBenurRequest();

    void onSuccessFieldScoreOptionRequest(List<FieldScoreOption> fieldScoreOptionList);

    void onFailureFieldScoreOptionRequest();

    void onSuccessCreateSkoringBenur();

    void onSuccessUpdatedSkoringBenur();

    void onSuccessKategoriListRequest(List<Integer> kategoriIdList, List<String> kategoriNameList);

    void showFieldScoreOptionLoading();

    void hideFieldScoreOptionLoading();

    void onFieldByParameterNameResult(
                                    String fieldParameterName,
                                    Integer fieldParameterId,
                                    List<String> optionLabelParameterList,
                                    List<String> optionValueParameter,
                                    List<String> optionLabelMetodeList,
                                    List<String> optionValueMetode,
                                    List<Boolean> optionDefaultList);
}

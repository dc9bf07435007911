/*
 * Callback contract through which the presenter delivers successful results to the seed input
 * screen; failures never arrive here and go through CommonInterface instead. List-based callbacks
 * receive lists appended in one pass over the server response.
 */
package id.garrero.maxmar.modul.home.input.budidaya.seed;

import id.garrero.maxmar.component.network.response.Globals;
import id.garrero.maxmar.component.network.response.budidaya.benur.SourceBenur;
import id.garrero.maxmar.component.network.response.site.SitesResponse;

import java.util.List;

public interface InputDataBenurView {

    void onSuccessRequest();

    /**
     * The object list starts with a placeholder, so it is one entry longer than the name, id and
     * stock lists and offset by one from them.
     */
    void onSuccessBenurRequest(List<SourceBenur> newSourceBenurList,
                               List<String> sourceBenurNameList, List<Integer> sourceBenurIdList, List<Long> stokBenurList);

    void onSuccessAsalBenurRequest(List<Globals> newSourceBenurList,
                                   List<String> sourceBenurNameList, List<Integer> sourceBenurIdList);

    void onSuccessPondRequest(SitesResponse sitesResponse);

    void onSuccessUpdateDataRequest();

    void onSuccessScorePcrRequest(List<String> scorePcrNameList, List<Integer> scorePcrIdList, List<Integer> scorePcrDetailIdList, List<String> scorePcrResultList);

    void onSuccessScorePcrLocationRequest(List<String> scorePcrNameList, List<Integer> scorePcrIdList, List<Integer> scorePcrDetailIdList, List<String> scorePcrResultList);

    void onSuccessCalcDensityRequest(String density);

    void onSuccessCalcWeightRequest(String kg);

    void onSuccessScoreCentralRequest(List<String> scoreCentralNameList, List<Integer> scoreCentralIdList);

    void onSuccessScoreLocationRequest(List<String> scoreLocationNameList, List<Integer> scoreLocationIdList);
}

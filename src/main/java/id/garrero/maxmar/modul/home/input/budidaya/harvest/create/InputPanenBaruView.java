/*
 * Callbacks through which InputPanenBaruPresenter hands results to the harvest screen: save and
 * update success, harvest types, computed size, FCR/SR/productivity, ABW, and calculation
 * progress.
 */
package id.garrero.maxmar.modul.home.input.budidaya.harvest.create;

import java.util.List;

public interface InputPanenBaruView {
    void onSuccessRequest();
    void onSuccessUpdatedRequest();
    void onSuccessHarvestTypeRequest(List<String> harvestTypeList, List<Integer> idList);
    void onSuccessCalcSizeRequest(String size);
    void onSuccessCalcActualRequest(String fcr, String sr, String produktivity);
    void onSuccessAwbRequest(Double awbData);
    void onFailureAwbRequest(String msg);
    void showProgressCalc();
    void hideProgressCalc();
}

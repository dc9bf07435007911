/*
 * Callbacks a screen implements so SettingPresenter can report each successful save or the
 * computed shrimp figures.
 */
package id.garrero.maxmar.modul.profile.setting;

import id.garrero.maxmar.component.network.response.budidaya.udang.CalcShrimp;

public interface SettingView {
    void onSuccessRequest();
    void onSuccessKimiaRequest();
    void onSuccessFeedRequest();
    void onSuccessShrimpRequest();
    void onSuccessCalcShrimpRequest(CalcShrimp calcShrimp);
}

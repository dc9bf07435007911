/*
 * Callbacks through which InputFeedDataPresenter returns request results, failures and calculation
 * progress to the screen. In the brand and auto feeder callbacks the name list comes before the
 * parallel id list, while onSuccessSaprotamRequest takes the ids first.
 */
package id.garrero.maxmar.modul.home.input.budidaya.feed;

import id.garrero.maxmar.component.network.response.budidaya.pakan.history.CultivationFeedDetail;
import id.garrero.maxmar.component.network.response.budidaya.pakan.history.LastDataPakan;
import id.garrero.maxmar.component.network.response.budidaya.udang.LastDataUdang;
import id.garrero.maxmar.component.network.response.site.SitesResponse;

import java.util.List;

public interface InputFeedDataView {
    void onSuccessRequest();

    void onSuccessPondRequest(SitesResponse pondResponse);

    void onSuccessFeedingBrandRequest(List<String> brandNameList, List<Integer> brandIdList);

    /**
     * Index 0 of both lists is a fixed label with a null id; real feeders start at index 1.
     */
    void onSuccessAutoFeederRequest(List<String> autoFeederNameList, List<Integer> autoFeederIdList);

    void onSuccessFeedingRequest(List<CultivationFeedDetail> cultivationFeedDetailList, LastDataPakan lastDataPakan);

    void isEmptyFeedingRequest();

    void onFailureLastFeedingRequest(String error);

    void showProgressCalc();

    void hideProgressCalc();

    void onSuccessCalcFcrRequest(LastDataUdang lastDataUdang);

    void onFailureCalcFcrRequest(String error);

    void onSuccessSaprotamRequest(List<Integer> saprotamIdList, List<String> saprotamNameList);

    void onEmptySaprotam();

    /**
     * value, tglInput and time are the arguments given to calcPpmTreatment, passed back with the
     * computed ppm.
     */
    void onSuccessCalcPpmRequest(Double value, Double ppm, String tglInput, String time);

    void onSuccessUpdatedRequest();
}

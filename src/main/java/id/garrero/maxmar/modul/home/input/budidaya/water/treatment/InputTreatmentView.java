/*
 * Callbacks through which InputTreatmentPresenter hands request results to the screen; errors are
 * reported through CommonInterface instead, so none of these methods signals a failure.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.treatment;

import id.garrero.maxmar.component.network.response.budidaya.air.LastDataBudidayaTreatment;
import id.garrero.maxmar.component.network.response.site.SitesResponse;

import java.util.List;

public interface InputTreatmentView {
    void onSuccessRequest();

    void onSuccessUpdatedRequest();

    void onSuccessPondRequest(SitesResponse sitesResponse);

    void onSuccessLastDataRequest(LastDataBudidayaTreatment dataBudidayaTreatment);

    void onSuccessCalcPpmRequest(Double weight, Double ppm);

    void onSuccessSaprotamRequest(List<Integer> saprotamIdList, List<String> saprotamNameList);

    void onEmptySaprotam();
}

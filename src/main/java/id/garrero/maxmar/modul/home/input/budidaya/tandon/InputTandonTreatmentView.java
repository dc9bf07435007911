/*
 * Callbacks through which the treatment presenter hands each successful result to the screen;
 * error messages go through CommonInterface instead.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon;

import id.garrero.maxmar.component.network.response.budidaya.air.LastDataBudidayaTreatment;
import id.garrero.maxmar.component.network.response.site.SitesResponse;

import java.util.List;

public interface InputTandonTreatmentView {
    void onSuccessRequest();

    /**
     * valSuplemen receives the weight originally sent for the ppm calculation.
     */
    void onSuccessCalcPpmRequest(Double valSuplemen, Double ppm);

    void onSuccessLastDataRequest(LastDataBudidayaTreatment dataBudidayaTreatment);

    void onSuccessPondRequest(SitesResponse data);


    void onSuccessUpdatedRequest();

    /**
     * idList and namaObatList are parallel, with index 0 a placeholder name paired with id 0.
     */
    void onSuccessSaprotamRequest(List<Integer> idList, List<String> namaObatList);

    void onEmptySaprotam();
}

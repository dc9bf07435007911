/*
 * Callbacks that SumberAirFisikaPresenter uses to hand request results back to the screen. The
 * name list and id list passed together are parallel, so position i in one matches position i in
 * the other.
 */
package id.garrero.maxmar.modul.home.input.sumberair.physic;

import id.garrero.maxmar.component.network.response.budidaya.air.WaterColor;

import java.util.List;

public interface SumberAirFisikaView {
    void onSuccessRequest();

    void onSuccessSumberAirRequest(List<String> sumberNameList, List<Integer> sumberIdList);

    void onSuccessUpdatedRequest();

    void onSuccessWaterColorRequest(List<WaterColor> waterColorList);

    void onSuccessAstronomyRequest(Integer moonPhaseId, Double tideHeight, Integer weatherId);

    void onSuccessWeatherRequest(List<String> weatherNameList, List<Integer> weatherIdList);

    void onSuccessMoonPhaseRequest(List<String> moonphaseNameList, List<Integer> moonphaseIdList);

    void onFailedAstronomyRequest();
}

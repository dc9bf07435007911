/*
 * Callback contract through which the presenter returns results to the screen: lookup options
 * arrive as parallel name and id lists, site and water colour data arrive as response objects, and
 * save, update and astronomy outcomes arrive through separate success or failure calls.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.physics;

import id.garrero.maxmar.component.network.response.budidaya.air.LastDataParameterFisika;
import id.garrero.maxmar.component.network.response.budidaya.air.WaterColor;
import id.garrero.maxmar.component.network.response.site.SitesResponse;

import java.util.List;

public interface InputDataParameterFisikaView{

    void onSuccessWeatherRequest(final List<String> weatherNames, final List<Integer> weatherIds);
    void onSuccessMoonPhaseRequest(final List<String> moonphaseNames, final List<Integer> moonPhaseIds);
    void onSuccessPondRequest(final SitesResponse sitesResponse);
    void onSuccessWaterColorRequest(List<WaterColor> waterColors);
    void onSuccessLastDataFisikaRequest(LastDataParameterFisika lastDataFisika);
    void onFailureLastDataRequest(String errors);
    void onSuccessRequest();
    void onSuccessUpdatedRequest();
    void onFailedAstronomyRequest();
    /**
     * Any of the three values may be null when that part of the astronomy response is absent or
     * the response did not succeed.
     */
    void onSuccessAstronomyRequest(Integer moonPhaseId, Double tideHeight, Integer weatherId);

}

/*
 * Success callbacks the presenter invokes; failures go through CommonInterface instead.
 */
package id.garrero.maxmar.modul.home.input.sumberair.biologi;

import java.util.List;

public interface SumberAirBiologiView {
    void onSuccessRequest();
    void onSuccessUpdatedRequest();
    void onSuccessSumberAirRequest(List<String> listNama, List<Integer> listId);
}

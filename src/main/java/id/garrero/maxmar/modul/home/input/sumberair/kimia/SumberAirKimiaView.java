package id.garrero.maxmar.modul.home.input.sumberair.kimia;

import java.util.List;

public interface SumberAirKimiaView {

  void onSuccessRequest();

  /**
   * Index-aligned: sumberAirState[i] is the name for idSumberAir[i].
   */
  void onSuccessSumberAirRequest(List<String> sumberAirState, List<Integer> idSumberAir);

  void onSuccessUpdatedRequest();
}

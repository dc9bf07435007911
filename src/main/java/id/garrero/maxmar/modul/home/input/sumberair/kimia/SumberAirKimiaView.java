package id.garrero.maxmar.modul.home.input.sumberair.kimia;

import java.util.List;

public interface SumberAirKimiaView {

  void onSuccessRequest();

  /**
   * Index-aligned: sumberAirNameList[i] is the name for sumberAirIdList[i].
   */
  void onSuccessSumberAirRequest(List<String> sumberAirNameList, List<Integer> sumberAirIdList);

  void onSuccessUpdatedRequest();
}

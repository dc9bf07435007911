/*
 * Callbacks through which ParameterBiologyPresenter hands loaded records, the empty state, delete
 * results and the delete indicator to the screen.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment.biology;

import id.garrero.maxmar.component.network.response.budidaya.air.LastDataBiology;

import java.util.List;

public interface ParameterBiologyView {
    void onEmptyRequest();
    void onSuccessRequest(List<LastDataBiology> dataBiologyList);
    void onSuccessDeletedRequest(Integer deletedId, int position);
    void showLoadingDelete();
    void hideLoadingDelete();
}

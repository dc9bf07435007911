/*
 * Callbacks that the biology presenter uses to report a loaded list, an empty result, a finished
 * delete and the delete loading state.
 */
package id.garrero.maxmar.modul.home.input.sumberair.fragment.biology;

import id.garrero.maxmar.component.network.response.budidaya.air.LastDataBiology;

import java.util.List;

public interface ParameterBiologyView {
    void onSuccessRequest(List<LastDataBiology> dataBiologyList);
    void onEmptyRequest();

    void onSuccessDeletedRequest(Integer id, int position);

    void showLoadingDelete();

    void hideLoadingDelete();
}

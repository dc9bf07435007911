/*
 * Callbacks the chemical-parameter presenter uses to deliver a loaded list, an empty result, a
 * completed delete, and the delete loading state.
 */
package id.garrero.maxmar.modul.home.input.sumberair.fragment.chemical;

import id.garrero.maxmar.component.network.response.budidaya.air.LastDataParameterKimia;

import java.util.List;

public interface ParameterKimiaView {

    void onSuccessRequest(List<LastDataParameterKimia> parameterKimiaList);

    void onEmptyRequest();
    void onSuccessDeletedRequest(Integer id, int position);

    void showLoadingDelete();

    void hideLoadingDelete();
}

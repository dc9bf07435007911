/*
 * Holds the callbacks the presenter uses to deliver results to the screen: a history list or empty
 * signal, and loading and success signals around deletion.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.fragment.chemical;

import id.garrero.maxmar.component.network.response.budidaya.air.LastDataParameterKimia;

import java.util.List;

public interface ParameterKimiaView {
    void onSuccessRequest(List<LastDataParameterKimia> parameterKimiaList);

    void onEmptyRequest();

    void showLoadingDelete();

    void onSuccessDeletedRequest(Integer id, int posision);

    void hideLoadingDelete();
}

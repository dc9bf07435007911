/*
 * Callbacks used by ParameterKimiaPresenter: a list or an empty state after a history load, and
 * loading and success signals when deleting an entry by id and row position.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment.chemical;

import id.garrero.maxmar.component.network.response.budidaya.air.LastDataParameterKimia;

import java.util.List;

public interface ParameterKimiaView {

    void onEmptyRequest();

    void onSuccessRequest(List<LastDataParameterKimia> dataParameterKimiaList);

    void showLoadingDelete();

    void hideLoadingDelete();

    void onSuccessDeletedRequest(Integer id, int position);
}

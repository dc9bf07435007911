/*
 * Callbacks the presenter uses for list results and the delete flow, alongside CommonInterface,
 * which covers loading and errors.
 */
package id.garrero.maxmar.modul.home.input.sumberair.fragment.physics;

import id.garrero.maxmar.component.network.response.budidaya.air.LastDataParameterFisika;

import java.util.List;

public interface ParameterFisikaView {
    void onEmptyRequest();
    void onSuccessRequest(List<LastDataParameterFisika> parameterFisikaList);
    void onSuccessDeletedRequest(Integer idParameterFisika, int position);
    void showLoadingDelete();
    void hideLoadingDelete();
}

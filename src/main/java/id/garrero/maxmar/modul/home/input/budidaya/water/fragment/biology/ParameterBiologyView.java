/*
 * Callbacks a biology-parameter screen implements so ParameterBiologyPresenter can give it loaded
 * history, an empty result, a finished delete and delete progress.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.fragment.biology;

import id.garrero.maxmar.component.network.response.budidaya.air.LastDataBiology;

import java.util.List;

public interface ParameterBiologyView {
    void onEmptyRequest();

    void onSuccessRequest(List<LastDataBiology> dataBiologyList);

    void onSuccessDeletedRequest(Integer id, int position);

    void showLoadingDelete();

    void hideLoadingDelete();
}

/*
 * Callbacks that BudidayaAncoPresenter uses to report list results and delete progress; loading
 * and error messages go through CommonInterface instead.
 */
package id.garrero.maxmar.modul.home.input.budidaya.anco.fragment;

import id.garrero.maxmar.component.network.response.CultivationAncoResponse;

import java.util.List;

public interface BudidayaAncoView {
    void onEmptyRequest();

    void onSuccessRequest(List<CultivationAncoResponse> cultivationAncoResponseList);

    void onSuccessDeletedRequest(Integer id, int position);

    void showLoadingDelete();

    void hideLoadingDelete();
}

/*
 * Callbacks the harvest presenter calls: toggling the delete indicator, reporting a deleted item's
 * id and position, and delivering history data or an empty result.
 */
package id.garrero.maxmar.modul.home.input.budidaya.harvest.fragment;

import id.garrero.maxmar.component.network.response.budidaya.panen.CultivationHarvestResponse;

import java.util.List;

public interface BudidayaPanenView {
    void showLoadingDelete();

    void hideLoadingDelete();

    void onSuccessDeletedRequest(Integer id, int position);

    void onSuccessRequest(List<CultivationHarvestResponse> data);

    void onEmptyRequest();
}

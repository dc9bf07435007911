/*
 * Callbacks the presenter uses for the list result, the delete result and the delete progress
 * indicator.
 */
package id.garrero.maxmar.modul.home.input.budidaya.shrimp.health;

import id.garrero.maxmar.component.network.response.budidaya.udang.ShrimpHealthResponse;

import java.util.List;

public interface KesehatanUdangView {
    void onSuccessRequest(List<ShrimpHealthResponse> shrimpHealthResponses);
    void onSuccessDeletedRequest(Integer id, int position);
    void onEmptyRequest();
    void showLoadingDelete();
    void hideLoadingDelete();
}

/*
 * Callbacks the presenter uses to deliver list results, empty results, and delete progress and
 * outcome to the screen. Loading and failure go through CommonInterface instead.
 */
package id.garrero.maxmar.modul.home.input.budidaya.shrimp.fragment;

import id.garrero.maxmar.component.network.response.budidaya.udang.LastDataUdang;

import java.util.List;

public interface BudidayaUdangView {
    void onSuccessRequest(List<LastDataUdang> dataUdangList);
    void onEmptyRequest();
    void onSuccessDeletedRequest(Integer id, int position);
    void showLoadingDelete();
    void hideLoadingDelete();
}

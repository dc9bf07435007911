/*
 * Callbacks the presenter uses to hand results and delete progress to its screen, while loading
 * and failure arrive through CommonInterface.
 */
package id.garrero.maxmar.modul.home.input.budidaya.feed.fragment;

import id.garrero.maxmar.component.network.response.budidaya.pakan.history.LastDataPakan;

import java.util.List;

public interface BudidayaPakanView {
    void onSuccessRequest(List<LastDataPakan> siteDataList);
    void onEmptyRequest();
    void onSuccessDeletedRequest(Integer id, int position);
    void showLoadingDelete();
    void hideLoadingDelete();
}

/*
 * Three outcomes the history presenter reports: a non-empty history list, an empty result, or the
 * position of a deleted row.
 */
package id.garrero.maxmar.modul.home.input.budidaya.seed.fragment;

import id.garrero.maxmar.component.network.response.budidaya.benur.HistoryTebarBenur;

import java.util.List;

public interface TebarBenurView {
    void onSuccessRequest(List<HistoryTebarBenur> dataList);
    void onEmptyRequest();
    void onSuccessDeletedRequest(int position);
}

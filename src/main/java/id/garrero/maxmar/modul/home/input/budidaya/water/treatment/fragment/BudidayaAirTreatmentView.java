/*
 * Result callbacks the presenter calls on the screen: a non-empty history, an empty history, and a
 * finished delete with its id and position.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.treatment.fragment;

import id.garrero.maxmar.component.model.request.budidaya.air.TreatmentRequest;

import java.util.List;

public interface BudidayaAirTreatmentView {
    void onSuccessRequest(List<TreatmentRequest> budidayaTreatmentList);
    void onEmptyRequest();
    void onSuccessDeletedRequest(Integer id, int position);
}

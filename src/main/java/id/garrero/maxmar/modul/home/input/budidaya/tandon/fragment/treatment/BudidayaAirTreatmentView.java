/*
 * Callbacks through which the presenter gives the screen a non-empty history, an empty history or
 * a confirmed delete.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment.treatment;

import id.garrero.maxmar.component.model.request.budidaya.air.TreatmentRequest;

import java.util.List;

public interface BudidayaAirTreatmentView {
    void onEmptyRequest();
    void onSuccessRequest(List<TreatmentRequest> budidayaTreatmentList);
    void onSuccessDeletedRequest(Integer id, int position);
}

/*
 * Presenter result callbacks: onSuccessRequest receives a non-empty list, and onEmptyRequest means
 * a successful response with an empty list.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment;

import id.garrero.maxmar.component.model.request.budidaya.air.TreatmentRequest;

import java.util.List;

public interface TandonTreatmentView {
    void onEmptyRequest();
    void onSuccessRequest(List<TreatmentRequest> list);

}

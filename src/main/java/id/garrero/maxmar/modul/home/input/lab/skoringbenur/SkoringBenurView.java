/*
 * Callbacks the presenter uses for list and delete outcomes. Loading and errors for the list go
 * through CommonInterface instead.
 */
package id.garrero.maxmar.modul.home.input.lab.skoringbenur;

import id.garrero.maxmar.component.network.response.lab.skoringbenur.Datum;

import java.util.List;

public interface SkoringBenurView {

    void onSuccessRequest(List<Datum> datumList);
    void onEmptyRequest();

    /**
     * Receives the id and position passed to the delete request.
     */
    void onSuccessDeletedRequest(Integer id, int position);
    void showLoadingDelete();
    void hideLoadingDelete();
}

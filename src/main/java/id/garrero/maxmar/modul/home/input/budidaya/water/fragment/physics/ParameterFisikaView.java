/*
 * Callbacks for loading physical water-parameter history: a filled list, an empty result, a
 * deleted record's id and position, and the delete progress shown and hidden.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.fragment.physics;

import id.garrero.maxmar.component.network.response.budidaya.air.LastDataParameterFisika;

import java.util.List;

public interface ParameterFisikaView {

        void onSuccessRequest(List<LastDataParameterFisika> fisikaList);

        void onEmptyRequest();

        void onSuccessDeletedRequest(Integer id, int position);

        void showLoadingDelete();

        void hideLoadingDelete();

}

/*
 * Callbacks the presenter uses to deliver results: one for a completed create or update, the
 * others for non-empty lookup lists, with names and ids passed as index-aligned parallel lists.
 */
package id.garrero.maxmar.modul.home.sites.pond.create;

import id.garrero.maxmar.component.network.response.pond.PondEquipment;

import java.util.List;

public interface CreatePondView {

    void onSuccessRequest();

    void onSuccessRequestPondTypes(List<String> pondTypeNameList, List<Integer> pondTypeIdList);

    void onSuccessRequestPondKinds(List<String> pondKindNameList, List<Integer> pondKindIdList);

    void onSuccessRequestWaterPumps(List<PondEquipment> list);

    void onSuccessRequestWaterWheels(List<PondEquipment> list);

    void onSuccessRequestAutoFeeders(List<PondEquipment> list);
}

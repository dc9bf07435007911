/*
 * Callbacks the presenter calls after a pond request. Each of the three equipment lists produces
 * either a success callback with a non-empty list or an empty callback, and then onSuccessRequest
 * receives the whole response.
 */
package id.garrero.maxmar.modul.home.sites.pond;

import id.garrero.maxmar.component.network.response.pond.PondAutoFeeder;
import id.garrero.maxmar.component.network.response.pond.PondResponse;
import id.garrero.maxmar.component.network.response.pond.PondWaterPump;
import id.garrero.maxmar.component.network.response.pond.PondWaterWheel;

import java.util.List;

public interface DetailPondView {

    void onSuccessRequestWaterWheels(List<PondWaterWheel> waterWheelList);

    void onEmptyWaterWheels();

    void onSuccessRequestWaterPumps(List<PondWaterPump> waterPumpList);

    void onEmptyWaterPumps();

    void onSuccessRequestAutoFeeders(List<PondAutoFeeder> autoFeederList);

    void onEmptyAutoFeeders();

    void onSuccessRequest(PondResponse response);

}

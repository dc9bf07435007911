/*
 * Drives the scoring load for a screen. The constructor asks the CommonInterface for its network
 * service right away. getCentralSkoring then shows the shimmer, reports success to the view and
 * hides the shimmer, all synchronously on the calling thread.
 */
package id.garrero.maxmar.modul.home.input.lab.skoringudang;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.modul.home.input.lab.LabInteractor;

public class SkoringUdangPresenter {
    private SkoringUdangView mView;
    private CommonInterface cInterface;
    private LabInteractor mInteractor;

    public SkoringUdangPresenter(CommonInterface cInterface, SkoringUdangView view) {
        mView = view;
        this.cInterface = cInterface;
        this.mInteractor = new LabInteractor(this.cInterface.getService());
    }

    public void getCentralSkoring() {
        cInterface.showProgressLoading();

        mView.onSuccessRequest();

        cInterface.hideProgresLoading();
    }

}

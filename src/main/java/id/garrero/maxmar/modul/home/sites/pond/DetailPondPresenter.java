/*
 * Loads one pond's equipment lists and hands each one to the view. getPonds shows a loader and
 * queues the interactor's request. When the callback arrives it hides the loader, then sends water
 * wheels, water pumps and auto feeders each to either a success callback or an empty callback, and
 * finally passes on the whole response. Server error bodies and transport failures go to the
 * shared CommonInterface as failure messages. The interactor is built from the service that
 * cInterface supplies.
 */
package id.garrero.maxmar.modul.home.sites.pond;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.pond.PondResponse;
import id.garrero.maxmar.component.util.Constant;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.sites.SiteInteractor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailPondPresenter {
    private DetailPondView mView;
    private SiteInteractor mInteractor;
    private CommonInterface cInterface;

    public DetailPondPresenter(CommonInterface cInterface, DetailPondView view) {
        mView = view;
        // cInterface must be assigned before the interactor is created, because the interactor is
        // built from its service.
        this.cInterface = cInterface;
        mInteractor = new SiteInteractor(this.cInterface.getService());
    }

    /**
     * isRefresh is passed through to the interactor unchanged. The request is queued, so the
     * results arrive later on the callbacks below.
     */
    public void getPonds(int siteId, boolean isRefresh) {
        cInterface.showProgressLoading();
        mInteractor.getPonds(siteId, isRefresh).enqueue(new Callback<PondResponse>() {
            @Override
            public void onResponse(Call<PondResponse> call, Response<PondResponse> response) {
                // The loader is hidden before the body is parsed, so it is dismissed even if
                // parsing throws.
                cInterface.hideProgresLoading();
                // Any exception raised while handling the response is printed and then dropped, so
                // the view gets no further callback for this request.
                try {
                    if (response.isSuccessful()) {
                        PondResponse pondResponse = response.body();

                        // Each of the three lists is checked on its own, so the view can get, for
                        // example, two success callbacks and one empty callback.
                        if (pondResponse.getPondWaterWheels().size() != 0)
                            mView.onSuccessRequestWaterWheels(pondResponse.getPondWaterWheels());
                        else
                            mView.onEmptyWaterWheels();

                        if (pondResponse.getPondWaterPumps().size() != 0)
                            mView.onSuccessRequestWaterPumps(pondResponse.getPondWaterPumps());
                        else
                            mView.onEmptyWaterPumps();

                        if (pondResponse.getPondAutoFeeders().size() != 0)
                            mView.onSuccessRequestAutoFeeders(pondResponse.getPondAutoFeeders());
                        else
                            mView.onEmptyAutoFeeders();

                        // The full response is delivered last, after the three per-list callbacks.
                        mView.onSuccessRequest(pondResponse);
                    } else {
                        // On a non-2xx status, the error body is read as a string and turned into
                        // a message by MethodUtil.getErrorResponse. Reading the body can throw,
                        // which the catch below absorbs.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e){e.printStackTrace();}
            }

            @Override
            public void onFailure(Call<PondResponse> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
                // A transport failure has no server message, so the fixed
                // Constant.DEFAULT_RESPONSE text is reported instead.
                cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
            }
        });
    }

}

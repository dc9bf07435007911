/*
 * Sends water, feed and shrimp data, plus the shrimp calculation, to the server and reports each
 * outcome to the screen. Each method builds a Call through SettingInteractor and enqueues it, and
 * Retrofit runs the callbacks on the main thread. Success goes to a specific SettingView method,
 * and errors go to the shared CommonInterface. HTTP errors and transport failures take different
 * paths, and only a transport failure hides the progress indicator here.
 */
package id.garrero.maxmar.modul.profile.setting;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.budidaya.air.ParameterFisikaRequest;
import id.garrero.maxmar.component.model.request.budidaya.air.ParameterKimiaRequest;
import id.garrero.maxmar.component.model.request.budidaya.pakan.FeedRequest;
import id.garrero.maxmar.component.model.request.budidaya.shrimp.ShrimpRequest;
import id.garrero.maxmar.component.network.response.budidaya.pakan.CultivationFeedResponse;
import id.garrero.maxmar.component.network.response.budidaya.udang.CalcShrimp;
import id.garrero.maxmar.component.util.MethodUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingPresenter {

    /**
     * Supplies the network service and shows loading and error state for every request.
     */
    private CommonInterface cInterface;

    /**
     * Receives a separate success callback for each type of request.
     */
    private SettingView mView;

    private SettingInteractor mInteractor;

    public SettingPresenter(CommonInterface cInterface, SettingView mView) {
        this.mView = mView;
        this.cInterface = cInterface;
        // The interactor takes the service when it is built, so cInterface must already return a
        // usable service when the presenter is created.
        this.mInteractor = new SettingInteractor(this.cInterface.getService());
    }

    public void createParameterFisika(ParameterFisikaRequest parameterFisikaRequest) {
        mInteractor.createParameterFisika(parameterFisikaRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A 2xx status counts as success. The body is not read; the view is only told
                    // that the request worked.
                    if (response.isSuccessful()) {
                        mView.onSuccessRequest();
                    } else {
                        // For any other status, the error body is read as a string, trimmed by
                        // getCleanResponseError and turned into a message by getErrorResponse
                        // before it reaches cInterface. string() consumes the body, so it can be
                        // read only once.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(MethodUtil.getCleanResponseError(response.errorBody().string())));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // This runs on network or conversion errors, when there is no HTTP response.
                // t.getMessage() can be null, and a null is passed on unchanged.
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    public void createParameterKimia(ParameterKimiaRequest pkRequest) {
        mInteractor.createParameterKimia(pkRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        // Chemistry uses its own callback so the view can tell it apart from the
                        // physics result.
                        mView.onSuccessKimiaRequest();
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(MethodUtil.getCleanResponseError(response.errorBody().string())));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    public void createFeedData(FeedRequest feedRequest) {
        mInteractor.createFeedData(feedRequest).enqueue(new Callback<CultivationFeedResponse>() {
            @Override
            public void onResponse(Call<CultivationFeedResponse> call, Response<CultivationFeedResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        // The parsed CultivationFeedResponse is ignored; the view is only told
                        // that the save worked.
                        mView.onSuccessFeedRequest();
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(MethodUtil.getCleanResponseError(response.errorBody().string())));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CultivationFeedResponse> call, Throwable t) {
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    public void createDataUdang(ShrimpRequest shrimpRequest) {
        mInteractor.createDataUdang(shrimpRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        mView.onSuccessShrimpRequest();
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(MethodUtil.getCleanResponseError(response.errorBody().string())));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    public void calcShrimp(int pondId, int periodeSiklus, double abw, double sr, String date) {
        mInteractor.calcShrimp(pondId, periodeSiklus, abw, sr, date).enqueue(new Callback<CalcShrimp>() {
            @Override
            public void onResponse(Call<CalcShrimp> call, Response<CalcShrimp> response) {
                try {
                    if (response.isSuccessful()) {
                        // body() can be null for a 2xx response with no content, and that null is
                        // handed to the view unchecked.
                        CalcShrimp calcShrimp = response.body();
                        mView.onSuccessCalcShrimpRequest(calcShrimp);
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(MethodUtil.getCleanResponseError(response.errorBody().string())));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CalcShrimp> call, Throwable t) {
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }
}

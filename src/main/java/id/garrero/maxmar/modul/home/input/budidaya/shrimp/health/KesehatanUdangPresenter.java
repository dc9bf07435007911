/*
 * Runs the shrimp health requests for one screen through BudidayaInteractor and reports each
 * outcome. getListShrimpHealth wraps the list call in showProgressLoading and hideProgresLoading,
 * then routes the result to onSuccessRequest, onEmptyRequest or onFailureRequest.
 * deleteKesehatanUdang wraps the delete call in showLoadingDelete and hideLoadingDelete, then
 * reports onSuccessDeletedRequest or a failure. Both calls are asynchronous, and each callback
 * hides its loading indicator before reporting.
 */
package id.garrero.maxmar.modul.home.input.budidaya.shrimp.health;

import com.google.gson.Gson;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.budidaya.udang.Datum;
import id.garrero.maxmar.component.network.response.budidaya.udang.ShrimpHealthResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.BudidayaInteractor;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KesehatanUdangPresenter {
    private KesehatanUdangView mView;
    private CommonInterface cInterface;
    private BudidayaInteractor mInteractor;

    public KesehatanUdangPresenter(CommonInterface cInterface, KesehatanUdangView view) {
        this.mView = view;
        this.cInterface = cInterface;
        // The interactor is built once from cInterface.getService, so a service must be available
        // when the presenter is created.
        this.mInteractor = new BudidayaInteractor(this.cInterface.getService());
    }

    public void getListShrimpHealth(Integer pondId, Integer siteId) {
        cInterface.showProgressLoading();
        // The interactor takes siteId first, while this method takes pondId first.
        mInteractor.getListShrimpHealth(siteId, pondId).enqueue(new Callback<Datum>() {
            @Override
            public void onResponse(Call<Datum> call, Response<Datum> response) {
                cInterface.hideProgresLoading();
                if(response.isSuccessful()) {
                    Datum datum = response.body();
                    List<ShrimpHealthResponse> shrimpHealthResponse = datum.getData();
                    // An empty list goes to onEmptyRequest, so the view never builds an adapter
                    // for zero rows.
                    if (shrimpHealthResponse.size() > 0) {
                        mView.onSuccessRequest(shrimpHealthResponse);
                    } else {
                        mView.onEmptyRequest();
                    }
                } else {
                    try {
                        // The error body is cleaned and parsed into a message. An IOException
                        // while reading it is logged and reported with its message.
                        final String json = MethodUtil.getCleanResponseError(response.errorBody().string());
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(json));
                    } catch (IOException e) {
                        e.printStackTrace();
                        cInterface.onFailureRequest(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<Datum> call, Throwable t) {
                // Network failures report the throwable's message, which may be null.
                cInterface.hideProgresLoading();
                t.printStackTrace();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    public void deleteKesehatanUdang(Integer id, int position) {
        mView.showLoadingDelete();
        mInteractor.deleteKesehatanUdang(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoadingDelete();

                // Any exception while handling the reply, including reading the error body, is
                // logged and reported with its message.
                try {
                    if(response.isSuccessful()) {
                        // The id and position are passed back unchanged so the view can remove the
                        // entry.
                        mView.onSuccessDeletedRequest(id, position);
                    } else {
                        final String json = MethodUtil.getCleanResponseError(response.errorBody().string());
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(json));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    cInterface.onFailureRequest(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoadingDelete();
                System.out.println(new Gson().toJson(t.getMessage()));
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }
}

/*
 * Runs the shrimp growth requests through a BudidayaInteractor built from the service that
 * CommonInterface supplies, then routes each outcome back to the screen. getHistoryBudidayaUdang
 * wraps the list request in showProgressLoading and hideProgresLoading. It then sends a non-empty
 * list, an empty result or an error message to the matching callback. deleteDataUdang does the
 * same with the delete loading calls and reports the deleted id and position. Both requests are
 * asynchronous through Retrofit's enqueue, which on Android delivers callbacks on the main thread.
 */
package id.garrero.maxmar.modul.home.input.budidaya.shrimp.fragment;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.budidaya.udang.LastDataUdang;
import id.garrero.maxmar.component.network.response.budidaya.udang.UdangDataListResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.BudidayaInteractor;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BudidayaUdangPresenter {
    private BudidayaUdangView mView ;
    private CommonInterface cInterface;
    private BudidayaInteractor mInteractor;

    public BudidayaUdangPresenter(CommonInterface cInterface, BudidayaUdangView mView) {
        this.mView = mView;
        this.cInterface = cInterface;
        // The interactor is built once, so getService is read only at construction.
        mInteractor = new BudidayaInteractor(this.cInterface.getService());
    }

    public void getHistoryBudidayaUdang(Integer pondId, Integer siteId, Integer budidayaPeriodeSiklus) {
        cInterface.showProgressLoading();
        mInteractor.getHistoryBudidayaUdang(pondId,siteId, budidayaPeriodeSiklus).enqueue(new Callback<UdangDataListResponse>() {
            @Override
            public void onResponse(@NonNull Call<UdangDataListResponse> call, @NonNull Response<UdangDataListResponse> response) {
                // Loading is hidden before branching, so it is hidden on every response path.
                cInterface.hideProgresLoading();
                if (response.isSuccessful()) {

                    UdangDataListResponse udangDataListResponse = response.body();
                    List<LastDataUdang> dataUdangList = udangDataListResponse.getData();

                    // A list of size zero goes to onEmptyRequest instead of building an empty
                    // adapter.
                    if (dataUdangList.size() > 0) {
                        mView.onSuccessRequest(dataUdangList);
                    }else
                        mView.onEmptyRequest();

                } else {
                    String errorMessage;
                    // If reading or parsing the error body throws, the exception's own message is
                    // reported instead.
                    try {
                        errorMessage = MethodUtil.getErrorResponse(response.errorBody().string());
                    } catch (Exception e) {
                        errorMessage = e.getMessage();
                    }
                    cInterface.onFailureRequest(errorMessage);
                }
            }

            @Override
            public void onFailure(@NonNull Call<UdangDataListResponse> call, @NonNull Throwable t) {
                // A network failure hides loading and reports the error. No view callback runs, so
                // the previous list stays shown.
                cInterface.hideProgresLoading();
                t.printStackTrace();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    public void deleteDataUdang(Integer id, int position){
        mView.showLoadingDelete();
        mInteractor.deleteDataUdang(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                mView.hideLoadingDelete();
                // The try block also covers onSuccessDeletedRequest. An exception while the
                // fragment removes the row is therefore reported as a failure message.
                try {
                    if (response.isSuccessful()) {
                        mView.onSuccessDeletedRequest(id, position);
                    } else {
                        // The delete error body is passed through getCleanResponseError before
                        // getErrorResponse. The list error path skips that step.
                        String json = MethodUtil.getCleanResponseError(response.errorBody().string());
                        String errorMessage = MethodUtil.getErrorResponse(json);
                        cInterface.onFailureRequest(errorMessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    cInterface.onFailureRequest(e.getMessage());
                }
            }
            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                mView.hideLoadingDelete();
                // Prints the failure message, serialized as a JSON string, to stdout.
                System.out.println(new Gson().toJson(t.getMessage()));
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }
}

/*
 * Runs the two network requests behind the chemical-parameter screen and routes their outcomes to
 * the screen. Loading history shows and hides the shared progress indicator through cInterface,
 * then sends a non-empty list to onSuccessRequest or signals onEmptyRequest. Deleting uses the
 * view's own delete loading state and reports success with the deleted id and row position.
 * Failures from both requests go to cInterface.onFailureRequest.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.fragment.chemical;

import com.google.gson.Gson;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.budidaya.air.KimiaDataListResponse;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataParameterKimia;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.BudidayaInteractor;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ParameterKimiaPresenter {
    private CommonInterface cInterface;
    private BudidayaInteractor mInteractor;
    private ParameterKimiaView mView;

    public ParameterKimiaPresenter(CommonInterface cInterface, ParameterKimiaView view) {
        this.mView = view;
        this.cInterface = cInterface;
        // The interactor is built once from the service that cInterface supplies, so both requests
        // share it.
        this.mInteractor = new BudidayaInteractor(this.cInterface.getService());
    }

    public void getHistoryParameterKimia(Integer pondId, Integer siteId, Integer budidayaPeriodeSiklus) {
        cInterface.showProgressLoading();
        // The call runs asynchronously, passing 1 unchanged as the third argument; on Android,
        // Retrofit delivers these callbacks on the main thread by default.
        mInteractor.getHistoryParameterKimia(pondId, siteId, 1, budidayaPeriodeSiklus).enqueue(new Callback<KimiaDataListResponse>() {
            @Override
            public void onResponse(Call<KimiaDataListResponse> call, Response<KimiaDataListResponse> sitesResponseResponse) {
                // Progress is hidden before branching, so it clears for success, empty and error
                // responses alike.
                cInterface.hideProgresLoading();
                if (sitesResponseResponse.isSuccessful()) {
                    KimiaDataListResponse kimiaDataListResponse = sitesResponseResponse.body();
                    List<LastDataParameterKimia> parameterKimiaList = kimiaDataListResponse.getData();
                    // A list with zero entries goes to onEmptyRequest instead of onSuccessRequest.
                    if (parameterKimiaList.size() > 0) {
                        mView.onSuccessRequest(parameterKimiaList);
                    } else {
                        mView.onEmptyRequest();
                    }
                } else {
                    // For a non-2xx status the error body is read and parsed into a message; if
                    // reading or parsing throws, the stack trace is only printed and no message
                    // reaches the user.
                    try {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(sitesResponseResponse.errorBody().string()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<KimiaDataListResponse> call, Throwable t) {
                // A network failure hides progress and reports the error through cInterface.
                cInterface.hideProgresLoading();
                t.printStackTrace();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * The position is not used here. It is handed back with the id on success so the view can
     * remove that row.
     */
    public void deleteParameterKimia(Integer parameterId, int position) {
        mView.showLoadingDelete();
        mInteractor.deleteParameterKimia(parameterId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> sitesResponseResponse) {
                // Delete loading is hidden before either outcome is handled.
                mView.hideLoadingDelete();
                try {
                    if (sitesResponseResponse.isSuccessful()) {
                        mView.onSuccessDeletedRequest(parameterId, position);
                    } else {
                        // The error body is cleaned with getCleanResponseError before parsing, a
                        // step the history request does not take.
                        String json = MethodUtil.getCleanResponseError(sitesResponseResponse.errorBody().string());
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(json));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoadingDelete();
                // The message is printed as a JSON string literal, so a null message prints as
                // null.
                System.out.println(new Gson().toJson(t.getMessage()));
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }
}

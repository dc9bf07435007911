/*
 * Loads the chemical-parameter history for a water source and site, and deletes single records,
 * through asynchronous Retrofit calls on a BudidayaInteractor. Results and the delete loading
 * state go to ParameterKimiaView. The history loading indicator and every error message go through
 * the shared CommonInterface. The interactor is built from the service that CommonInterface
 * supplies. So that interface must be able to return its service by the time the presenter is
 * constructed.
 */
package id.garrero.maxmar.modul.home.input.sumberair.fragment.chemical;

import com.google.gson.Gson;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.budidaya.air.KimiaDataListResponse;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataParameterKimia;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.BudidayaInteractor;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ParameterKimiaPresenter {

    private CommonInterface cInterface;
    private ParameterKimiaView mView;
    private BudidayaInteractor mInteractor;

    public ParameterKimiaPresenter(CommonInterface cInterface, ParameterKimiaView view) {
        this.mView = view;
        this.cInterface = cInterface;
        // The interactor is created once here and reused for every request this presenter makes.
        this.mInteractor = new BudidayaInteractor(this.cInterface.getService());
    }

    public void getHistoryParameterKimia(Integer sumberAirId, Integer siteId) {
        // The progress indicator shown here is hidden in both onResponse and onFailure, so every
        // finished call hides it again.
        cInterface.showProgressLoading();

        mInteractor.getListSumberAirKimia(sumberAirId, siteId).enqueue(new Callback<KimiaDataListResponse>() {

            @Override
            public void onResponse(Call<KimiaDataListResponse> call, Response<KimiaDataListResponse> response) {
                cInterface.hideProgresLoading();
                // A successful response routes on list size: one or more records go to
                // onSuccessRequest, and a zero-size list goes to onEmptyRequest.
                if (response.isSuccessful()) {
                    KimiaDataListResponse kimiaDataListResponse = response.body();
                    List<LastDataParameterKimia> parameterKimiaList = kimiaDataListResponse.getData();
                    if (parameterKimiaList.size() > 0) {
                        mView.onSuccessRequest(parameterKimiaList);
                    } else {
                        mView.onEmptyRequest();
                    }
                } else {
                    try {
                        // An unsuccessful status has its error body read as a string and turned
                        // into a message by MethodUtil.getErrorResponse. If reading the body
                        // throws IOException, that exception's message is reported instead.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    } catch (IOException e) {
                        cInterface.onFailureRequest(e.getMessage());
                    }
                }
            }

            // A network failure is logged and reported through CommonInterface. The view gets
            // neither a success nor an empty callback.
            @Override
            public void onFailure(Call<KimiaDataListResponse> call, Throwable t) {
                cInterface.hideProgresLoading();
                t.printStackTrace();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * The position is not used for the request. It is handed back unchanged in
     * onSuccessDeletedRequest so the view can drop the row at that index.
     */
    public void deleteParameterKimia(Integer id, int position) {
        mView.showLoadingDelete();
        mInteractor.deleteSumberAirKimia(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The delete loading state is always ended first, before the outcome is handled.
                mView.hideLoadingDelete();
                try {
                    if (response.isSuccessful()) {
                        mView.onSuccessDeletedRequest(id, position);


                    } else {
                        // Unlike the history request, the error body here is first passed through
                        // getCleanResponseError and only then through getErrorResponse.
                        String json = MethodUtil.getCleanResponseError(response.errorBody().string());
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(json));

                    }

                } catch (Exception e) {
                    // Any exception while handling the response is only printed. In that case
                    // neither the view nor CommonInterface hears about the result.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoadingDelete();
                // The failure message is printed as a JSON string before being reported.
                System.out.println(new Gson().toJson(t.getMessage()));
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }
}

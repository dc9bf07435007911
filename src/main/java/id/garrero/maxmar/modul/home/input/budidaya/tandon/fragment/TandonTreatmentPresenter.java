/*
 * Loads a pond's treatment history through BudidayaInteractor and reports the outcome.
 * showProgressLoading runs before the asynchronous Retrofit call, and hideProgresLoading runs on
 * both response and failure. After that, a non-empty list goes to onSuccessRequest and an empty
 * one to onEmptyRequest. For a non-2xx response, the parsed error body goes to onFailureRequest.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.budidaya.air.TreatmentRequest;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataBudidayaTreatmentResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.BudidayaInteractor;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TandonTreatmentPresenter {
    private BudidayaInteractor mInteractor;
    private TandonTreatmentView mView;
    private CommonInterface cInterface;

    public TandonTreatmentPresenter(CommonInterface cInterface, TandonTreatmentView mView) {
        this.mView = mView;
        this.cInterface = cInterface;
        // The interactor is built from getService when the presenter is created, so the network
        // service must be available at that point.
        mInteractor = new BudidayaInteractor(this.cInterface.getService());
    }

    public void getHistoryBudidayaAirTreatment(Integer pondId, Integer siteId){
        cInterface.showProgressLoading();
        Call<LastDataBudidayaTreatmentResponse> historyCall =
                mInteractor.getHistoryAirTreatment(pondId, siteId, 2, null);
        // enqueue runs the request off the main thread, and on Android Retrofit delivers both
        // callbacks on the main thread. The view methods called below can therefore change views
        // directly.
        historyCall.enqueue(new Callback<LastDataBudidayaTreatmentResponse>() {
            @Override
            public void onResponse(Call<LastDataBudidayaTreatmentResponse> call, Response<LastDataBudidayaTreatmentResponse> sitesResponse) {
                cInterface.hideProgresLoading();
                // isSuccessful means a 2xx status. The body and its data list are used without
                // null checks, so a successful response must carry a list.
                if (sitesResponse.isSuccessful()){
                    LastDataBudidayaTreatmentResponse jsonResponse = sitesResponse.body();
                    List<TreatmentRequest> historyList = jsonResponse.getData();
                    if (historyList.size() > 0){
                        mView.onSuccessRequest(historyList);
                    } else {
                        mView.onEmptyRequest();
                    }
                } else {
                    // Reading the raw error body can throw IOException. That exception is only
                    // printed, and in that case no view callback runs.
                    try {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(sitesResponse.errorBody().string()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<LastDataBudidayaTreatmentResponse> call, Throwable t) {
                // On a transport failure the loader is hidden and the error printed. No empty or
                // failure callback reaches the view.
                cInterface.hideProgresLoading();
                t.printStackTrace();
            }
        });
    }
}

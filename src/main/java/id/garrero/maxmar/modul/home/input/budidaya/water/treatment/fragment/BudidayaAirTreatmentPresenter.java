/*
 * Runs the two network calls of the treatment history screen through BudidayaInteractor and turns
 * each result into a call on the view. Both methods show loading before enqueueing and hide it
 * first in every callback, then report success, emptiness or a failure message. For non-2xx
 * responses, the error body is read as a string and passed through MethodUtil.getErrorResponse. If
 * reading it throws an IOException, that exception's message is reported instead.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.treatment.fragment;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.budidaya.air.TreatmentRequest;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataBudidayaTreatmentResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.BudidayaInteractor;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BudidayaAirTreatmentPresenter {

    private BudidayaInteractor mInteractor;
    private BudidayaAirTreatmentView mView;
    private CommonInterface cInterface;

    /**
     * getService is called here, so the CommonInterface must be able to supply a service at
     * construction time. The fragment builds this presenter in onViewCreated.
     */
    public BudidayaAirTreatmentPresenter(CommonInterface commonInterface, BudidayaAirTreatmentView view) {
        this.mView = view;
        this.cInterface = commonInterface;
        mInteractor = new BudidayaInteractor(this.cInterface.getService());
    }

    public void getHistoryBudidayaAirTreatment(Integer pondId, Integer siteId, Integer budidayaPeriodeSiklus) {
        cInterface.showProgressLoading();
        // The third argument is passed as the fixed value 1. On Android, Retrofit delivers these
        // callbacks on the main thread by default, so they can touch views.
        mInteractor.getHistoryAirTreatment(pondId, siteId, 1, budidayaPeriodeSiklus).enqueue(new Callback<LastDataBudidayaTreatmentResponse>() {
            @Override
            public void onResponse(Call<LastDataBudidayaTreatmentResponse> call, Response<LastDataBudidayaTreatmentResponse> sitesResponseResponse) {
                cInterface.hideProgresLoading();
                if (sitesResponseResponse.isSuccessful()) {
                    LastDataBudidayaTreatmentResponse response = sitesResponseResponse.body();
                    List<TreatmentRequest> budidayaTreatmentList = response.getData();
                    // A list with at least one record goes to onSuccessRequest, and an empty list
                    // goes to onEmptyRequest.
                    if (budidayaTreatmentList.size() > 0) {
                        mView.onSuccessRequest(budidayaTreatmentList);
                    } else {
                        mView.onEmptyRequest();
                    }
                } else {
                    try {
                        // The extracted message is what the fragment shows in its toast.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(sitesResponseResponse.errorBody().string()));
                    } catch (IOException e) {
                        cInterface.onFailureRequest(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<LastDataBudidayaTreatmentResponse> call, Throwable t) {
                // A network failure here hides loading and passes the throwable's message to
                // onFailureRequest.
                cInterface.hideProgresLoading();
                t.printStackTrace();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * id and position are passed through unchanged to onSuccessDeletedRequest so the view can drop
     * the row with that id.
     */
    public void deleteTreatment(Integer id, final int position) {
        cInterface.showProgressLoading();
        mInteractor.deleteTreatment(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> sitesResponseResponse) {
                cInterface.hideProgresLoading();
                // Only a 2xx status counts as a delete, and the response body is not read.
                if (sitesResponseResponse.isSuccessful()) {
                    mView.onSuccessDeletedRequest(id, position);
                } else {
                    try {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(sitesResponseResponse.errorBody().string()));
                    } catch (IOException e) {
                        cInterface.onFailureRequest(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Unlike the history call, the throwable is not printed here; only its message
                // reaches the view.
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }
}

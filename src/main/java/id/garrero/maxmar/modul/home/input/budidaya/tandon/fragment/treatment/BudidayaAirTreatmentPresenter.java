/*
 * Runs the two network calls behind the treatment history screen and routes each outcome to the
 * fragment. Loading state and errors go through CommonInterface, while list results and delete
 * success go through BudidayaAirTreatmentView, and one fragment fills both roles. Each call shows
 * loading before it is enqueued and hides it first in every callback, so the shimmer stops after
 * any reply or failure.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment.treatment;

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

    private CommonInterface cInterface;
    private BudidayaAirTreatmentView mView;
    private BudidayaInteractor mInteractor;

    public BudidayaAirTreatmentPresenter(CommonInterface cInterface, BudidayaAirTreatmentView view) {
        mView = view;
        this.cInterface = cInterface;
        // The interactor is built once from the service, so getService must already work when the
        // presenter is constructed.
        mInteractor = new BudidayaInteractor(this.cInterface.getService());
    }

    public void getHistoryBudidayaAirTreatment(Integer pondId, Integer siteId) {
        cInterface.showProgressLoading();
        // The constant arguments are passed as given, and Retrofit on Android delivers the
        // callbacks below on the main thread, where views may be updated.
        mInteractor.getHistoryAirTreatment(pondId, siteId, 2, null)
                .enqueue(new Callback<LastDataBudidayaTreatmentResponse>() {
                    @Override
                    public void onResponse(Call<LastDataBudidayaTreatmentResponse> call,
                                           Response<LastDataBudidayaTreatmentResponse> sitesResponseResponse) {
                        cInterface.hideProgresLoading();
                        // Non-2xx replies go to the else branch, where the error body is turned
                        // into a message.
                        if (sitesResponseResponse.isSuccessful()) {
                            LastDataBudidayaTreatmentResponse response = sitesResponseResponse.body();
                            List<TreatmentRequest> budidayaTreatmentList = response.getData();
                            // A reply with data goes to onSuccessRequest and an empty list goes to
                            // onEmptyRequest, so the view never gets an empty success.
                            if (budidayaTreatmentList.size() > 0) {
                                mView.onSuccessRequest(budidayaTreatmentList);
                            } else {
                                mView.onEmptyRequest();
                            }
                        } else {
                            try {
                                // The error body is read as text and parsed by
                                // MethodUtil.getErrorResponse; if reading the body fails, the
                                // IOException message is shown instead.
                                cInterface.onFailureRequest(MethodUtil.getErrorResponse(sitesResponseResponse.errorBody().string()));
                            } catch (IOException e) {
                                cInterface.onFailureRequest(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<LastDataBudidayaTreatmentResponse> call, Throwable t) {
                        // A network failure while loading hides the loading state and passes the
                        // throwable's message to onFailureRequest.
                        cInterface.hideProgresLoading();
                        t.printStackTrace();
                        cInterface.onFailureRequest(t.getMessage());
                    }
                });
    }

    public void deleteTreatment(Integer id, int position) {
        cInterface.showProgressLoading();
        // Uses the same flow as the load: loading on, then the id and position are returned to the
        // view on success.
        mInteractor.deleteTreatment(id)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call,
                                           Response<ResponseBody> sitesResponseResponse) {
                        cInterface.hideProgresLoading();
                        if (sitesResponseResponse.isSuccessful()) {
                            // The id is passed back so the view can remove the matching row.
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
                        // Unlike the load failure, this path passes the message without printing
                        // the stack trace.
                        cInterface.hideProgresLoading();
                        cInterface.onFailureRequest(t.getMessage());
                    }
                });
    }
}

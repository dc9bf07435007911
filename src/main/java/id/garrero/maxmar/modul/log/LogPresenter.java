/*
 * Loads an audit trail through DataBudidayaInteractor and routes the outcome back. The loading
 * indicator goes to the CommonInterface, the list to the LogView, and server errors to the
 * CommonInterface as a message. Loading is hidden first on every outcome, before any result is
 * dispatched.
 */
package id.garrero.maxmar.modul.log;

import com.google.gson.Gson;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.AuditTrails;
import id.garrero.maxmar.component.network.response.AuditTrailsResponse;
import id.garrero.maxmar.component.network.response.ErrorResponse;
import id.garrero.maxmar.component.util.MethodUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogPresenter {

    private DataBudidayaInteractor mInteractor;
    private LogView mView;
    private CommonInterface cInterface;

    public LogPresenter(CommonInterface cInterface, LogView view) {
        mView = view;
        this.cInterface = cInterface;
        mInteractor = new DataBudidayaInteractor(this.cInterface.getService());
    }

    public void getListAuditTrails(Integer createdBy) {
        cInterface.showProgressLoading();
        mInteractor.getListAuditTrails(createdBy).enqueue(new Callback<AuditTrailsResponse>() {
            @Override
            public void onResponse(Call<AuditTrailsResponse> call, Response<AuditTrailsResponse> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        // Any exception from here on is only logged, so the screen keeps whatever
                        // it showed before. This covers a null body, a null data list, or an error
                        // body without messages.
                        AuditTrailsResponse auditTrailsResponse = response.body();
                        List<AuditTrails> auditTrailsList = auditTrailsResponse.getData();
                        mView.onSuccessAuditTrailsRequest(auditTrailsList);
                    } else {
                        String error = MethodUtil.getCleanResponseError(response.errorBody().string());
                        ErrorResponse errorResponse = new Gson().fromJson(error, ErrorResponse.class);
                        // Only the first server message is shown. An empty messages list throws
                        // and ends in the catch below.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(errorResponse.getMessages().get(0)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AuditTrailsResponse> call, Throwable t) {
                // A transport failure is logged and the indicator hidden, with no message shown to
                // the user.
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }
}

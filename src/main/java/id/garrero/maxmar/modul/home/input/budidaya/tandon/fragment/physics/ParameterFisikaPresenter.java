/*
 * Runs the two network calls behind the pond parameter screen: loading the history list and
 * deleting one record, both through a BudidayaInteractor built from the service that
 * CommonInterface supplies. Each call is enqueued asynchronously. Loading is shown before the call
 * and hidden first in every callback. The result then goes to ParameterFisikaView for data, or to
 * CommonInterface.onFailureRequest for errors.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment.physics;

import com.google.gson.Gson;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.budidaya.air.FisikaDataListResponse;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataParameterFisika;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.BudidayaInteractor;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ParameterFisikaPresenter {

    /**
     * Receives loading and failure callbacks, while mView receives list and delete results.
     */
    private CommonInterface cInterface;
    private ParameterFisikaView mView;
    private BudidayaInteractor mInteractor;

    public ParameterFisikaPresenter(CommonInterface iCommon, ParameterFisikaView view) {
        this.mView = view;
        this.cInterface = iCommon;
        this.mInteractor = new BudidayaInteractor(this.cInterface.getService());
    }

    public void getHistoryParameterFisika(Integer pondId, Integer siteId) {
        cInterface.showProgressLoading();
        mInteractor.getHistoryParameterFisika(pondId, siteId, 2, null).enqueue(new Callback<FisikaDataListResponse>() {
            @Override
            public void onResponse(Call<FisikaDataListResponse> call, Response<FisikaDataListResponse> response) {
                cInterface.hideProgresLoading();
                // A non-successful status goes to the error branch. A success with an empty data
                // list goes to onEmptyRequest instead of onSuccessRequest.
                if (response.isSuccessful()) {
                    FisikaDataListResponse fisikaDataListResponse = response.body();
                    List<LastDataParameterFisika> parameterFisikaList = fisikaDataListResponse.getData();
                    if (parameterFisikaList.size() > 0) {
                        mView.onSuccessRequest(parameterFisikaList);
                    } else {
                        mView.onEmptyRequest();
                    }
                } else {
                    try {
                        // The error body is read and turned into a message by
                        // MethodUtil.getErrorResponse. If reading or parsing throws, the trace is
                        // printed and the view receives no failure call.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<FisikaDataListResponse> call, Throwable t) {
                // A network failure stops the shimmer and reports the error through the failure
                // callback.
                cInterface.hideProgresLoading();
                t.printStackTrace();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * position is not used here except to be passed back with the id on success.
     */
    public void deleteParameterFisika(Integer id, int position) {
        mView.showLoadingDelete();
        mInteractor.deleteParameterFisika(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Hidden before the result is inspected, so the progress dialog closes on every
                // response, including errors.
                mView.hideLoadingDelete();
                try {
                    if (response.isSuccessful()) {
                        mView.onSuccessDeletedRequest(id, position);
                    } else {
                        // Unlike the history call, the delete error body passes through
                        // getCleanResponseError before the message is extracted.
                        String json = MethodUtil.getCleanResponseError(response.errorBody().string());
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(json));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.hideLoadingDelete();
                System.out.println(new Gson().toJson(t.getMessage()));
                // Reports the throwable's message; because the fragment already has an adapter at
                // this point, its list stays on screen.
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }
}

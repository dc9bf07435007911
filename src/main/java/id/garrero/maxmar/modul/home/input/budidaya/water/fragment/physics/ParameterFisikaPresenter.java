/*
 * Fetches a pond's physical-parameter history and deletes single records through
 * BudidayaInteractor, using Retrofit's asynchronous enqueue, so each method returns at once and
 * its result arrives later in a callback. Each call shows a loading indicator first and hides it
 * in both onResponse and onFailure. A response that is not successful has its error body cleaned
 * and parsed by MethodUtil into a message for onFailureRequest. The history load uses the shared
 * CommonInterface progress dialog, while delete uses the view's own delete loading.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.fragment.physics;

import com.google.gson.Gson;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.budidaya.air.FisikaDataListResponse;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataParameterFisika;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.BudidayaInteractor;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads and deletes the physical water-parameter records of a cultivation pond. Loading and errors
 * go to CommonInterface, list and delete results go to ParameterFisikaView.
 */
public class ParameterFisikaPresenter {

    /**
     * Supplies the network service as well as the shared progress dialog and error reporting.
     */
    private CommonInterface cInterface;
    private ParameterFisikaView mView;
    private BudidayaInteractor mInteractor;

    public ParameterFisikaPresenter(CommonInterface cInterface, ParameterFisikaView mView) {
        this.mView = mView;
        this.cInterface = cInterface;
        // The interactor is built from cInterface's service, so cInterface must be able to return
        // a service when the presenter is constructed.
        this.mInteractor = new BudidayaInteractor(this.cInterface.getService());
    }

    public void getHistoryParameterFisika(Integer pondId, Integer siteId, Integer budidayaPeriodeSiklus) {
        cInterface.showProgressLoading();
        // Category 1 is the cultivation pond; the reservoir screen asks for category 2.
        mInteractor.getHistoryParameterFisika(pondId, siteId, 1, budidayaPeriodeSiklus).enqueue(new Callback<FisikaDataListResponse>() {
            @Override
            public void onResponse(Call<FisikaDataListResponse> call, Response<FisikaDataListResponse> response) {
                // Hiding comes first so the progress dialog closes on every response path: list,
                // empty or error.
                cInterface.hideProgresLoading();
                if (response.isSuccessful()) {
                    List<LastDataParameterFisika> parameterFisikaList = response.body().getData();
                    // An empty list goes to onEmptyRequest, so onSuccessRequest always gets a record.
                    if (parameterFisikaList.size() > 0) {
                        mView.onSuccessRequest(parameterFisikaList);
                    } else {
                        mView.onEmptyRequest();
                    }
                } else {
                    try {
                        // The raw error body is read as a string, cleaned, then parsed into the
                        // message shown to the user.
                        String json = MethodUtil.getCleanResponseError(response.errorBody().string());
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(json));
                    } catch (IOException e) {
                        // Reading the error body can throw IOException; its message is reported
                        // instead of a parsed one.
                        e.printStackTrace();
                        cInterface.onFailureRequest(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<FisikaDataListResponse> call, Throwable t) {
                // onFailure covers calls that produced no HTTP response, such as a network error,
                // so the loading must be hidden here too.
                cInterface.hideProgresLoading();
                t.printStackTrace();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * position is handed back unchanged so the view can drop that row.
     */
    public void deleteParameterFisika(Integer id, int position) {
        // Delete uses the view's own loading indicator rather than the shared progress dialog.
        mView.showLoadingDelete();
        mInteractor.deleteParameterFisika(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoadingDelete();
                // Any exception while handling the response, including one from reading the error
                // body, is caught here and printed.
                try {
                    if (response.isSuccessful()) {
                        // Both the record id and the row position are echoed back so the view can
                        // match the deleted record to its row.
                        mView.onSuccessDeletedRequest(id, position);
                    } else {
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
                // Gson writes the message as a quoted JSON string for the console; a null message
                // prints as null.
                System.out.println(new Gson().toJson(t.getMessage()));
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }
}

/*
 * Loads the biology-parameter history of a pond and deletes single entries through a
 * BudidayaInteractor, sending results to a ParameterBiologyView and loading and error display to a
 * CommonInterface. The interactor is built once in the constructor from cInterface.getService(),
 * so that interface must be able to supply a service when the presenter is made. Each request
 * turns a loading indicator on before it is queued and off in both the response and failure
 * callbacks. History uses the CommonInterface indicator, and delete uses the view's own.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.fragment.biology;

import com.google.gson.Gson;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.budidaya.air.BiologiDataListResponse;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataBiology;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.BudidayaInteractor;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ParameterBiologyPresenter {

    private ParameterBiologyView mView;
    private CommonInterface cInterface;
    private BudidayaInteractor mInteractor;

    public ParameterBiologyPresenter(CommonInterface cInterface, ParameterBiologyView mView) {
        this.mView = mView;
        this.cInterface = cInterface;
        this.mInteractor = new BudidayaInteractor(this.cInterface.getService());
    }

    /**
     * Asks for the history of the given pond, site and cycle period, always passing 1 as the third
     * argument; the answer arrives later in the callback below.
     */
    public void getHistoryParameterBiology(Integer pondId, Integer siteId, Integer budidayaPeriodeSiklus) {
        cInterface.showProgressLoading();
        mInteractor.getHistoryParameterBiology(pondId, siteId, 1, budidayaPeriodeSiklus)
            .enqueue(new Callback<BiologiDataListResponse>() {
                @Override
                public void onResponse(Call<BiologiDataListResponse> call, Response<BiologiDataListResponse> response) {
                    // The indicator is hidden before any branch, so it goes away whatever the
                    // outcome.
                    cInterface.hideProgresLoading();
                    if (response.isSuccessful()) {
                        BiologiDataListResponse biologiDataListResponse = response.body();
                        List<LastDataBiology> dataBiologyList = biologiDataListResponse.getData();
                        // A successful answer with no rows goes to onEmptyRequest, so
                        // onSuccessRequest only ever receives a non-empty list.
                        if (dataBiologyList.size() > 0) {
                            mView.onSuccessRequest(dataBiologyList);
                        } else {
                            mView.onEmptyRequest();
                        }
                    } else {
                        try {
                            // An HTTP error body is read as text and turned into a message by the
                            // MethodUtil helpers. If reading or parsing throws, the trace is
                            // printed and no message reaches the user.
                            String json = MethodUtil.getCleanResponseError(response.errorBody().string());
                            cInterface.onFailureRequest(MethodUtil.getErrorResponse(json));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<BiologiDataListResponse> call, Throwable t) {
                    // onFailure handles calls that got no HTTP response. The throwable's message,
                    // which may be null, is passed on as is.
                    cInterface.hideProgresLoading();
                    t.printStackTrace();
                    cInterface.onFailureRequest(t.getMessage());
                }
            });
    }

    /**
     * position is not used here; it is only carried through to the success callback together with
     * the id.
     */
    public void deleteParameterBiologi(Integer id, final int position) {
        mView.showLoadingDelete();
        mInteractor.deleteParameterBiologi(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoadingDelete();
                try {
                    if (response.isSuccessful()) {
                        // The id and position are handed back so the view can drop the matching
                        // row.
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
                System.out.println(new Gson().toJson(t.getMessage()));
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }
}

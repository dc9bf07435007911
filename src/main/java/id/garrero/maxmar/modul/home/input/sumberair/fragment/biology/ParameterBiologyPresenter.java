/*
 * Loads the biology history of one water source at a site and deletes single entries. Each
 * Retrofit result becomes a call on the view or on the shared CommonInterface. Both requests run
 * asynchronously through enqueue: the loading indicator starts before the call and stops first in
 * every callback. A non-empty list goes to the view, an empty list goes to onEmptyRequest, and
 * HTTP or transport errors go to onFailureRequest.
 */
package id.garrero.maxmar.modul.home.input.sumberair.fragment.biology;

import com.google.gson.Gson;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.budidaya.air.BiologiDataListResponse;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataBiology;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.BudidayaInteractor;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ParameterBiologyPresenter {

    private ParameterBiologyView mView;
    private CommonInterface cInterface;
    private BudidayaInteractor mInteractor;

    public ParameterBiologyPresenter(CommonInterface mInterface, ParameterBiologyView mView) {
        this.mView = mView;
        this.cInterface = mInterface;
        // The interactor is built from cInterface.getService() here, so the interface must already
        // supply a network service when the presenter is created.
        mInteractor = new BudidayaInteractor(cInterface.getService());
    }

    public void getHistoryParameterBiology(Integer sumberAirId, Integer siteId) {
        cInterface.showProgressLoading();
        mInteractor.getListSumberAirBiologi(sumberAirId, siteId).enqueue(new Callback<BiologiDataListResponse>() {
            @Override
            public void onResponse(Call<BiologiDataListResponse> call, Response<BiologiDataListResponse> response) {
                cInterface.hideProgresLoading();
                if (response.isSuccessful()) {
                    BiologiDataListResponse biologiDataListResponse = response.body();
                    List<LastDataBiology> dataBiologyList =  biologiDataListResponse.getData();
                    // An empty data list goes to onEmptyRequest instead of giving the view an
                    // empty list.
                    if (dataBiologyList.size() > 0){
                        mView.onSuccessRequest(dataBiologyList);
                    }else {
                        mView.onEmptyRequest();
                    }

                } else {
                    // Reading the error body can throw IOException, and its message is then
                    // reported in place of the parsed server error.
                    try {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    } catch (IOException e) {
                        cInterface.onFailureRequest(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BiologiDataListResponse> call, Throwable t) {
                // On a transport failure the loading ends and the message is passed to
                // onFailureRequest.
                cInterface.hideProgresLoading();
                t.printStackTrace();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    public void deleteParameterBiologi(Integer id, int position){
        // Delete uses the view's own loading indicator, not the shared progress loading that the
        // list request uses.
        mView.showLoadingDelete();
        mInteractor.deleteSumberAirBiologi(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoadingDelete();
                try {
                    if (response.isSuccessful()){
                        // The id and adapter position come back unchanged so the view can drop the
                        // matching row without reloading.
                        mView.onSuccessDeletedRequest(id, position);
                    }else {
                        // The error body passes through getCleanResponseError before parsing,
                        // which the list request does not do. Any exception here is only printed,
                        // so no failure message reaches the user.
                        String json = MethodUtil.getCleanResponseError(response.errorBody().string());
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(json));
                    }
                }catch (Exception e){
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

/*
 * Runs the screen's two network calls: listing records for a water source and site, and deleting
 * one record by id. Both go through a BudidayaInteractor built from the service that the
 * CommonInterface supplies, so the caller must be able to provide that service at construction.
 * Loading and errors go to cInterface and results go to mView; in the fragment these are the same
 * object. Retrofit's enqueue makes both calls asynchronous, and their callbacks run later.
 */
package id.garrero.maxmar.modul.home.input.sumberair.fragment.physics;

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

public class ParameterFisikaPresenter {

    private CommonInterface cInterface;
    private ParameterFisikaView mView;
    private BudidayaInteractor mInteractor;

    public ParameterFisikaPresenter(CommonInterface cInterface, ParameterFisikaView view) {
        this.mView = view;
        this.cInterface = cInterface;
        this.mInteractor = new BudidayaInteractor(this.cInterface.getService());
    }

    public void getHistoryParameterFisika(Integer sumberAirId, Integer siteId){
        cInterface.showProgressLoading();
        mInteractor.getListSumberAirFisika(sumberAirId, siteId).enqueue(new Callback<FisikaDataListResponse>() {
            @Override
            public void onResponse(Call<FisikaDataListResponse> call, Response<FisikaDataListResponse> response) {
                // The loading state is ended before branching, so every response path stops the
                // shimmer.
                cInterface.hideProgresLoading();
                if(response.isSuccessful()){
                    FisikaDataListResponse fisikaDataListResponse = response.body();
                    List<LastDataParameterFisika> parameterFisikaList = fisikaDataListResponse.getData();
                    // A non-empty list goes to onSuccessRequest and an empty one to
                    // onEmptyRequest.
                    if (parameterFisikaList.size() > 0){
                        mView.onSuccessRequest(parameterFisikaList);
                    }else{
                        mView.onEmptyRequest();
                    }
                }else{
                    try {
                        // The error body is turned into a message by MethodUtil.getErrorResponse;
                        // if reading the body throws, the IOException message is reported instead.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    } catch (IOException e) {
                        cInterface.onFailureRequest(e.getMessage());
                    }
                }
            }

            // A network failure stops the loading state and is reported through the failure
            // callback.
            @Override
            public void onFailure(Call<FisikaDataListResponse> call, Throwable t) {
                cInterface.hideProgresLoading();
                t.printStackTrace();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    public void deleteParameterFisika(Integer id, int position) {
        mView.showLoadingDelete();
        mInteractor.deleteSumberAirFisika(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoadingDelete();
                try{
                    if (response.isSuccessful()){
                        // id and position are captured from the method arguments and echoed back,
                        // so the view knows which row went.
                        mView.onSuccessDeletedRequest(id, position);
                    }else{
                        // Unlike the list call, this path passes the error body through
                        // getCleanResponseError before extracting the message.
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

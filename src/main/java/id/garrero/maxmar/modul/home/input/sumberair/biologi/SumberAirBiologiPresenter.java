/*
 * Sends water-source biology records to the server through DataBudidayaInteractor and loads the
 * water-source list. Results go to a SumberAirBiologiView, while progress and errors go to
 * CommonInterface. Each public method shows the progress indicator, enqueues an asynchronous
 * Retrofit call, and hides the indicator in whichever callback runs. Successes reach the view, and
 * server error bodies and transport failures reach onFailureRequest.
 */
package id.garrero.maxmar.modul.home.input.sumberair.biologi;

import com.google.gson.Gson;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.sumberair.SumberAirBiologiRequest;
import id.garrero.maxmar.component.network.response.SumberAirResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.log.DataBudidayaInteractor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SumberAirBiologiPresenter {
    private SumberAirBiologiView mView;
    private CommonInterface cInterface;
    private DataBudidayaInteractor mInteractor;

    /**
     * The interactor is built from cInterface's service, so cInterface must be able to supply it
     * when the presenter is constructed.
     */
    public SumberAirBiologiPresenter(CommonInterface cInterface, SumberAirBiologiView mView) {
        this.mView = mView;
        this.cInterface = cInterface;
        mInteractor = new DataBudidayaInteractor(this.cInterface.getService());
    }

    public void createSumberAirBiologi(SumberAirBiologiRequest sumberAirBiologiRequest){
        cInterface.showProgressLoading();
        mInteractor.createWaterSourceBiology(sumberAirBiologiRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cInterface.hideProgresLoading();
                // Any exception here, including one from reading the error body, is only printed,
                // so the user gets neither a success nor a failure callback for that response.
                try {
                    if (response.isSuccessful()) {
                        mView.onSuccessRequest();
                    } else {
                        // The error body is read as a string and turned into a message by
                        // MethodUtil.getErrorResponse before being passed on.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure hides progress and passes its message on to cInterface.
                cInterface.hideProgresLoading();
                t.printStackTrace();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Loads all water sources and hands the view two parallel lists in the same order, names
     * first.
     */
    public void getListSumberAir(){
        cInterface.showProgressLoading();
        mInteractor.getSumberAir().enqueue(new Callback<List<SumberAirResponse>>() {
            @Override
            public void onResponse(Call<List<SumberAirResponse>> call, Response<List<SumberAirResponse>> response) {
                try {
                    cInterface.hideProgresLoading();
                    // A non-successful response only hides progress; no view or failure callback
                    // follows.
                    if (response.isSuccessful()) {
                        // Index i of both lists describes the same source. For a body of id 3 "A"
                        // followed by id 7 "B", listNama becomes [A, B] and listId becomes [3, 7].
                        List<Integer> listId = new ArrayList<>();
                        List<String> listNama = new ArrayList<>();
                        // A null body makes the loop throw, and the catch below prints and
                        // swallows that.
                        List<SumberAirResponse> sumberAirResponseList = response.body();
                        for (SumberAirResponse sumberAirResponse : sumberAirResponseList) {
                            listId.add(sumberAirResponse.getSumber_air_id());
                            listNama.add(sumberAirResponse.getSumber_air_name());
                        }
                        mView.onSuccessSumberAirRequest(listNama, listId);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<SumberAirResponse>> call, Throwable t) {
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }
    /**
     * Follows the same flow as createSumberAirBiologi but targets the record with the given id and
     * reports success through onSuccessUpdatedRequest.
     */
    public void updateParameterBiologi(Integer id,SumberAirBiologiRequest sumberAirBiologiRequest){
        cInterface.showProgressLoading();
        mInteractor.updateParameterBiologi(id,sumberAirBiologiRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cInterface.hideProgresLoading();
                if (response.isSuccessful()){
                    mView.onSuccessUpdatedRequest();
                }else{
                    // Only an IOException from reading the error body is caught here, unlike the
                    // broad catch in createSumberAirBiologi.
                    try {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                cInterface.hideProgresLoading();
                // Logs the failure message encoded as a JSON string, then forwards the raw
                // message.
                System.out.println(new Gson().toJson(t.getMessage()));
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

}

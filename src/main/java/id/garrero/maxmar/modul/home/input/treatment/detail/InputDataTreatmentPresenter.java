/*
 * Runs the screen's network calls through TreatmentInteractor and turns the replies into simple
 * lists or callbacks. Probiotic settings become parallel name and id lists, and products for a
 * site and probiotic become the same kind of pair with a placeholder first. Creating a treatment
 * shows a progress indicator and hides it when any reply comes back. It then reports success to
 * the view, or an error message through the common interface. Every call is enqueued, so results
 * arrive later through Retrofit callbacks, which on Android run on the main thread.
 */
package id.garrero.maxmar.modul.home.input.treatment.detail;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.treatment.TreatmentRequest;
import id.garrero.maxmar.component.network.response.NutritionsResponse;
import id.garrero.maxmar.component.network.response.SettingsByCategoryResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.treatment.TreatmentInteractor;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InputDataTreatmentPresenter {

    private InputDataTreatmentView mView;
    private TreatmentInteractor mInteractor;
    private CommonInterface cInterface;

    public InputDataTreatmentPresenter(CommonInterface commonInterface, InputDataTreatmentView mView){
        this.mView = mView;
        this.cInterface = commonInterface;
        // The interactor is built from the service the common interface supplies, so that
        // interface must be able to provide it during construction.
        mInteractor = new TreatmentInteractor(cInterface.getService());
    }

    public void createDataTreatment(){
        cInterface.showProgressLoading();
    }

    public void getProbiotics() {
        mInteractor.getListProbiotikId().enqueue(new Callback<List<SettingsByCategoryResponse>>() {
            @Override
            public void onResponse(Call<List<SettingsByCategoryResponse>> call, Response<List<SettingsByCategoryResponse>> response) {
                try {
                    if (response.isSuccessful()){
                        List<SettingsByCategoryResponse> settingsResponse = response.body();
                        List<String> probioticNameList = new ArrayList<>();
                        List<Integer> probioticIdList = new ArrayList<>();
                        // An empty list sends nothing to the view, so earlier probiotic lists stay
                        // in place.
                        if (settingsResponse.size() > 0){
                            for (SettingsByCategoryResponse probioticResponse : settingsResponse){
                                // Names and ids are added in step, so index i of one list matches
                                // index i of the other.
                                probioticNameList.add(probioticResponse.getValue());
                                probioticIdList.add(probioticResponse.getId());
                            }
                            mView.onSuccessProbioticRequest(probioticNameList, probioticIdList);
                        }
                    }
                } catch (Exception ex){

                }
            }

            @Override
            public void onFailure(Call<List<SettingsByCategoryResponse>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Fetches the products for a site and the given id; the activity passes the chosen probiotic
     * id as spvId.
     */
    public void getListNutritions(int siteId, int spvId) {
        mInteractor.getListNutritions(siteId, spvId).enqueue(new Callback<List<NutritionsResponse>>() {
            @Override
            public void onResponse(Call<List<NutritionsResponse>> call, Response<List<NutritionsResponse>> response) {
                try {
                    if (response.isSuccessful()){
                        List<NutritionsResponse> nutritionsResponse = response.body();
                        List<String> nutritionNameList = new ArrayList<>();
                        List<Integer> nutritionIdList = new ArrayList<>();
                        // Index 0 is always the placeholder with id 0, which the activity treats
                        // as no product chosen; three products give lists of four entries.
                        nutritionNameList.add("Silahkan Pilih Produk");
                        nutritionIdList.add(0);
                        for (NutritionsResponse nutritionsResponseLoop : nutritionsResponse){
                            nutritionNameList.add(nutritionsResponseLoop.getLabelProbiotik());
                            nutritionIdList.add(nutritionsResponseLoop.getId());
                        }
                        mView.onSuccessNutritionRequest(nutritionNameList, nutritionIdList);
                    } else {
                        // An unsuccessful response still sends the placeholder alone, so the
                        // product spinner is reset instead of keeping an older probiotic's
                        // products.
                        List<String> nutritionNameList = new ArrayList<>();
                        List<Integer> nutritionIdList = new ArrayList<>();
                        nutritionNameList.add("Silahkan Pilih Produk");
                        nutritionIdList.add(0);
                        mView.onSuccessNutritionRequest(nutritionNameList, nutritionIdList);
                    }
                } catch (Exception ex){

                }
            }

            @Override
            public void onFailure(Call<List<NutritionsResponse>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    public void createTreatment(TreatmentRequest treatmentRequest) {
        // Shown before the call and hidden first thing in both callbacks.
        cInterface.showProgressLoading();
        mInteractor.createTreatment(treatmentRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        mView.onSuccessRequest();
                    } else {
                        // The error body is read as text and passed to MethodUtil.getErrorResponse
                        // to get the message shown.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception ex) {
                    // Any exception while handling the reply, such as one from reading the error
                    // body, is shown as its message.
                    cInterface.onFailureRequest(ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure only logs the error and hides the indicator.
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }
}

/*
 * Collects the shrimp health form's work behind one presenter: sending a new record or an update,
 * uploading one photo per body part, and supplying fixed option lists for the form's dropdowns.
 * Every network method follows the same sequence: show the shared loader, enqueue the call through
 * the interactor, and hide the loader first in whichever callback runs. After that, success goes
 * to the view and failures go to the common interface as a message. Options are built locally and
 * handed straight to the view, with no network call.
 */
package id.garrero.maxmar.modul.home.input.budidaya.shrimp.health.input;

import com.google.gson.Gson;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.budidaya.shrimp.ShrimpHealthRequest;
import id.garrero.maxmar.component.network.response.ImageUploadResponse;
import id.garrero.maxmar.component.util.Constant;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.BudidayaInteractor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no per-request state, so several requests can be in flight at once, and each one hides the
 * same shared loader when it finishes.
 */
public class InputKesehatanUdangPresenter {
    /**
     * Shared host for loader control, error messages and the API service; every failure path ends
     * in its onFailureRequest.
     */
    private CommonInterface cInterface;
    /**
     * Receives only success results and option lists, never errors.
     */
    private InputKesehatanUdangView mView;
    /**
     * Builds the Retrofit calls; it is created once from the service held by the common interface.
     */
    private BudidayaInteractor mInteractor;

    /**
     * The interface must be non-null here, because getService is called on it to build the
     * interactor.
     */
    public InputKesehatanUdangPresenter(CommonInterface inf, InputKesehatanUdangView view) {
        this.mView = view;
        this.cInterface = inf;
        mInteractor = new BudidayaInteractor(cInterface.getService());
    }

    /**
     * Submits a new health record; on success the view gets onSuccessRequest, which carries no
     * payload.
     */
    public void createCultivationShrimpHealth(ShrimpHealthRequest shrimpHealthRequest) {
        cInterface.showProgressLoading();

        // The call is enqueued asynchronously, so this method returns before either callback runs.
        mInteractor.createCultivationShrimpHealth(shrimpHealthRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The loader is hidden before branching, so it is dismissed on both success and
                // error responses.
                cInterface.hideProgresLoading();
                if (response.isSuccessful()) {
                    mView.onSuccessRequest();
                } else {
                    String response2 = null;
                    try {
                        // Unlike the update path, this cleans the raw error text before extracting
                        // the message; errorBody can be read only once, so it is read into a local
                        // first.
                        response2 = MethodUtil.getCleanResponseError(response.errorBody().string());
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response2));
                    } catch (IOException e) {
                        e.printStackTrace();
                        cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
                    }
                }
            }

            // On a transport failure this hides the loader, logs, and reports
            // Constant.DEFAULT_RESPONSE through onFailureRequest, like the uploads.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                cInterface.hideProgresLoading();
                t.printStackTrace();
                cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
            }
        });
    }

    /**
     * Sends an edited record for the given id; success is reported through onSuccessUpdatedRequest
     * rather than onSuccessRequest.
     */
    public void updateKesehatanUdang(Integer id, ShrimpHealthRequest shrimpHealthRequest) {
        cInterface.showProgressLoading();
        mInteractor.updateKesehatanUdang(id ,shrimpHealthRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cInterface.hideProgresLoading();
                if (response.isSuccessful()) {
                    mView.onSuccessUpdatedRequest();
                } else {
                    try {
                        // The raw error body goes straight to getErrorResponse, with no cleaning
                        // step.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    } catch (IOException e) {
                        e.printStackTrace();
                        cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                cInterface.hideProgresLoading();
                // Prints the failure message as a JSON string to standard output for logging.
                System.out.println(new Gson().toJson(t.getMessage()));
                // Unlike the other methods, a transport failure here shows the throwable's own
                // message instead of the default text.
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }


    /**
     * Uploads a hepatopancreas photo; the id the server assigns is handed to the view so the form
     * can reference the image later.
     */
    public void uploadHepatopancreas(RequestBody requestBody) {
        cInterface.showProgressLoading();
        mInteractor.uploadHepatopancreas(requestBody).enqueue(new Callback<ImageUploadResponse>() {
            @Override
            public void onResponse(Call<ImageUploadResponse> call, Response<ImageUploadResponse> response) {
                // The loader is hidden outside the try, so it is dismissed even when the block
                // below throws.
                cInterface.hideProgresLoading();
                // Any exception in this block, including one from a null body or from reading
                // errorBody, is reported as Constant.DEFAULT_RESPONSE after the loader is hidden.
                try {
                    if (response.isSuccessful()) {
                        ImageUploadResponse imageUploadResponse = response.body();
                        // Only the id from the upload response is forwarded, not the whole
                        // response object.
                        mView.onSuccessUploadHepatopancreas(imageUploadResponse.getId());
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception err) {
                    cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
                }
            }

            @Override
            public void onFailure(Call<ImageUploadResponse> call, Throwable t) {
                // Logs the failure, then hides the loader and reports the default message, the
                // same as the other uploads.
                t.printStackTrace();
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
            }
        });
    }

    /**
     * Same flow as the hepatopancreas upload, with the id reported through onSuccessUploadInsang.
     */
    public void uploadInsang(RequestBody requestBody) {
        cInterface.showProgressLoading();
        mInteractor.uploadInsang(requestBody).enqueue(new Callback<ImageUploadResponse>() {
            @Override
            public void onResponse(Call<ImageUploadResponse> call, Response<ImageUploadResponse> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        ImageUploadResponse imageUploadResponse = response.body();
                        mView.onSuccessUploadInsang(imageUploadResponse.getId());
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception err) {
                    cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
                }
            }

            @Override
            public void onFailure(Call<ImageUploadResponse> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
            }
        });
    }

    /**
     * Same flow as the other uploads, with the id reported through onSuccessUploadUsus.
     */
    public void uploadUsus(RequestBody requestBody) {
        cInterface.showProgressLoading();
        mInteractor.uploadUsus(requestBody).enqueue(new Callback<ImageUploadResponse>() {
            @Override
            public void onResponse(Call<ImageUploadResponse> call, Response<ImageUploadResponse> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {

                        ImageUploadResponse imageUploadResponse = response.body();
                        mView.onSuccessUploadUsus(imageUploadResponse.getId());
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception err) {
                    cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
                }
            }

            @Override
            public void onFailure(Call<ImageUploadResponse> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
            }
        });
    }

    /**
     * Same flow as the other uploads, with the id reported through onSuccessUploadEkor.
     */
    public void uploadEkor(RequestBody requestBody) {
        cInterface.showProgressLoading();
        mInteractor.uploadEkor(requestBody).enqueue(new Callback<ImageUploadResponse>() {
            @Override
            public void onResponse(Call<ImageUploadResponse> call, Response<ImageUploadResponse> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {

                        ImageUploadResponse imageUploadResponse = response.body();
                        mView.onSuccessUploadEkor(imageUploadResponse.getId());
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception err) {
                    cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
                }
            }

            @Override
            public void onFailure(Call<ImageUploadResponse> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
            }
        });
    }

    /**
     * Same flow as the other uploads, with the id reported through onSuccessUploadKaki.
     */
    public void uploadKaki(RequestBody requestBody) {
        cInterface.showProgressLoading();
        mInteractor.uploadKaki(requestBody).enqueue(new Callback<ImageUploadResponse>() {
            @Override
            public void onResponse(Call<ImageUploadResponse> call, Response<ImageUploadResponse> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        ImageUploadResponse imageUploadResponse = response.body();
                        mView.onSuccessUploadKaki(imageUploadResponse.getId());
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception err) {
                    cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
                }
            }

            @Override
            public void onFailure(Call<ImageUploadResponse> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
            }
        });
    }

    /**
     * Builds two parallel lists matched by index, so selecting position 0 pairs the label "(0) =
     * 5" with id 1. The lists must stay the same length and order.
     */
    public void getHepatoNecrosisData() {
        List<String> stringNameList = new ArrayList<>();
        stringNameList.add("(0) = 5");
        stringNameList.add("(-) = 3");
        stringNameList.add("(+) = 0");

        // The ids are 1, 2 and 3 in label order, so they come from position plus one, not from the
        // label text.
        List<Integer> stringIdList = new ArrayList<>();
        stringIdList.add(1);
        stringIdList.add(2);
        stringIdList.add(3);

        // Delivered synchronously; the view receives the lists before this method returns.
        mView.onResultHepatoNecrosisData(stringNameList, stringIdList);
    }

    public void getHepatoGregarinData() {
        List<String> stringNameList = new ArrayList<>();
        stringNameList.add("(0) = 5");
        stringNameList.add("(-) = 3");
        stringNameList.add("(+) = 0");

        List<Integer> stringIdList = new ArrayList<>();
        stringIdList.add(1);
        stringIdList.add(2);
        stringIdList.add(3);

        mView.onResultHepatoGregarinData(stringNameList, stringIdList);
    }

    /**
     * Same shape as the other hepatopancreas lists, but with different numbers in the labels.
     */
    public void getHepatoMikrofiliData() {
        List<String> stringNameList = new ArrayList<>();
        stringNameList.add("(0) = 10");
        stringNameList.add("(-) = 5");
        stringNameList.add("(+) = 0");

        List<Integer> stringIdList = new ArrayList<>();
        stringIdList.add(1);
        stringIdList.add(2);
        stringIdList.add(3);

        mView.onResultHepatoMikrofiliData(stringNameList, stringIdList);
    }

    /**
     * The labels run in the reverse sign order of the other lists, so id 1 pairs with "(+) = 10"
     * here, while in the other lists id 1 pairs with a "(0)" label.
     */
    public void getSpinnerLipidData() {
        List<String> stringNameList = new ArrayList<>();
        stringNameList.add("(+) = 10");
        stringNameList.add("(-) = 5");
        stringNameList.add("(0) = 0");

        List<Integer> stringIdList = new ArrayList<>();
        stringIdList.add(1);
        stringIdList.add(2);
        stringIdList.add(3);

        mView.onResultSpinnerLipidData(stringNameList, stringIdList);
    }

    /**
     * The intestine, gill, leg, tail and carapace lists below all share the same three labels and
     * ids 1 to 3, and differ only in which view callback receives them.
     */
    public void getUsusGregarinData(){
        List<String> stringNameList = new ArrayList<>();
        stringNameList.add("(0) = 2");
        stringNameList.add("(-) = 1");
        stringNameList.add("(+) = 0");

        List<Integer> stringIdList = new ArrayList<>();
        stringIdList.add(1);
        stringIdList.add(2);
        stringIdList.add(3);

        mView.onResultUsusGregarinData(stringNameList, stringIdList);
    }

    public void getUsusKromatoforData(){
        List<String> stringNameList = new ArrayList<>();
        stringNameList.add("(0) = 2");
        stringNameList.add("(-) = 1");
        stringNameList.add("(+) = 0");

        List<Integer> stringIdList = new ArrayList<>();
        stringIdList.add(1);
        stringIdList.add(2);
        stringIdList.add(3);

        mView.onResultUsusKromatoforData(stringNameList, stringIdList);
    }

    public void getInsangEktoparasitData(){
        List<String> stringNameList = new ArrayList<>();
        stringNameList.add("(0) = 2");
        stringNameList.add("(-) = 1");
        stringNameList.add("(+) = 0");

        List<Integer> stringIdList = new ArrayList<>();
        stringIdList.add(1);
        stringIdList.add(2);
        stringIdList.add(3);

        mView.onResultInsangEktoparasitData(stringNameList, stringIdList);
    }

    public void getInsangNecrosisData(){
        List<String> stringNameList = new ArrayList<>();
        stringNameList.add("(0) = 2");
        stringNameList.add("(-) = 1");
        stringNameList.add("(+) = 0");

        List<Integer> stringIdList = new ArrayList<>();
        stringIdList.add(1);
        stringIdList.add(2);
        stringIdList.add(3);

        mView.onResultInsangNecrosisData(stringNameList, stringIdList);
    }

    public void getKakiEktoparasitData(){
        List<String> stringNameList = new ArrayList<>();
        stringNameList.add("(0) = 2");
        stringNameList.add("(-) = 1");
        stringNameList.add("(+) = 0");

        List<Integer> stringIdList = new ArrayList<>();
        stringIdList.add(1);
        stringIdList.add(2);
        stringIdList.add(3);

        mView.onResultKakiEktoparasitData(stringNameList, stringIdList);
    }

    public void getKakiNecrosisData(){
        List<String> stringNameList = new ArrayList<>();
        stringNameList.add("(0) = 2");
        stringNameList.add("(-) = 1");
        stringNameList.add("(+) = 0");

        List<Integer> stringIdList = new ArrayList<>();
        stringIdList.add(1);
        stringIdList.add(2);
        stringIdList.add(3);

        mView.onResultKakiNecrosisData(stringNameList, stringIdList);
    }

    public void getEkorEktoparasitData(){
        List<String> stringNameList = new ArrayList<>();
        stringNameList.add("(0) = 2");
        stringNameList.add("(-) = 1");
        stringNameList.add("(+) = 0");

        List<Integer> stringIdList = new ArrayList<>();
        stringIdList.add(1);
        stringIdList.add(2);
        stringIdList.add(3);

        mView.onResultEkorEktoparasitData(stringNameList, stringIdList);
    }

    public void getEkorNecrosisData(){
        List<String> stringNameList = new ArrayList<>();
        stringNameList.add("(0) = 2");
        stringNameList.add("(-) = 1");
        stringNameList.add("(+) = 0");

        List<Integer> stringIdList = new ArrayList<>();
        stringIdList.add(1);
        stringIdList.add(2);
        stringIdList.add(3);

        mView.onResultEkorNecrosisData(stringNameList, stringIdList);
    }

    public void getKarapasJamurData(){
        List<String> stringNameList = new ArrayList<>();
        stringNameList.add("(0) = 2");
        stringNameList.add("(-) = 1");
        stringNameList.add("(+) = 0");

        List<Integer> stringIdList = new ArrayList<>();
        stringIdList.add(1);
        stringIdList.add(2);
        stringIdList.add(3);

        mView.onResultKarapasJamurData(stringNameList, stringIdList);
    }

    /**
     * Only labels are sent for this list, with no id list, so the view must work from the text or
     * the position alone.
     */
    public void getSpinnerVisualData() {
        List<String> stringNameList = new ArrayList<>();
        stringNameList.add("H");
        stringNameList.add("HC");
        stringNameList.add("C");

        mView.onResultSpinnerVisualData(stringNameList);
    }
}

/*
 * Sends site update, image upload and lookup requests through SiteInteractor and hands successful
 * results to UpdateSiteView. Loading indicators and error messages go through CommonInterface.
 * Each method shows the loading indicator, enqueues an asynchronous Retrofit call and hides the
 * indicator first in both callbacks. Lookup results are split into two index-aligned lists for the
 * view's spinners. Only the update and upload report non-success HTTP responses to the user.
 */
package id.garrero.maxmar.modul.home.sites.update;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.SiteRequest;
import id.garrero.maxmar.component.network.response.ImageUploadResponse;
import id.garrero.maxmar.component.network.response.SettingsByCategoryResponse;
import id.garrero.maxmar.component.network.response.bmkg.BMKGResponse;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.Constant;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.sites.SiteInteractor;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateSitePresenter {

    private SiteInteractor mInteractor;
    private UpdateSiteView mView;
    private CommonInterface cInterface;

    /**
     * The interactor is built from the service that commonInterface returns, so that interface
     * must be able to supply a service at construction time.
     */
    public UpdateSitePresenter(CommonInterface commonInterface, UpdateSiteView mView) {
        this.mView = mView;
        this.cInterface = commonInterface;
        mInteractor = new SiteInteractor(cInterface.getService());
    }

    public void updateSite(int siteId, SiteRequest siteRequest){
        cInterface.showProgressLoading();
        // enqueue returns at once. The response arrives later in one of the two callbacks, never
        // both.
        mInteractor.updateSite(siteId,siteRequest).enqueue(new Callback<SitesResponse>() {
            @Override
            public void onResponse(Call<SitesResponse> call, Response<SitesResponse> response) {
                cInterface.hideProgresLoading();
                try {

                    if (response.isSuccessful()){
                        mView.onSuccessRequest(response.body());
                    }else{
                        // The raw error body is read as a string and turned into a message by
                        // MethodUtil.getErrorResponse. If reading it throws, the exception is only
                        // printed and no message is shown.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SitesResponse> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
                // Used when no HTTP response arrived at all, so there is no server text to show.
                cInterface.onFailureRequest("Tidak dapat terhubung ke server");
            }
        });
    }

    public void uploadSiteImage(RequestBody requestBody){
        cInterface.showProgressLoading();
        mInteractor.uploadSiteImage(requestBody).enqueue(new Callback<ImageUploadResponse>() {
            @Override
            public void onResponse(Call<ImageUploadResponse> call, Response<ImageUploadResponse> response) {
                cInterface.hideProgresLoading();
                try {

                    if (response.isSuccessful()){
                        ImageUploadResponse imageUploadResponse = response.body();
                        // The view receives only the id of the stored image, not the whole
                        // response.
                        mView.onSuccessUploadSiteImage(imageUploadResponse.getId());
                    }else{
                        // Same error path as in updateSite.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception ex){

                }
            }

            @Override
            public void onFailure(Call<ImageUploadResponse> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
                // Shows the shared default message from Constant instead of server text.
                cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
            }
        });
    }

    public void getListProvince(){
        cInterface.showProgressLoading();
        mInteractor.getListProvince().enqueue(new Callback<List<SettingsByCategoryResponse>>() {
            @Override
            public void onResponse(Call<List<SettingsByCategoryResponse>> call, Response<List<SettingsByCategoryResponse>> response) {
                cInterface.hideProgresLoading();
                try {

                    // A non-success response here produces no view callback and no message; only
                    // the indicator is hidden.
                    if (response.isSuccessful()){
                        List<SettingsByCategoryResponse> list = response.body();
                        List<String> provinceList = new ArrayList<>();
                        List<Integer> idProvinceList = new ArrayList<>();

                        // Both lists are filled in one pass, so index i of the names matches index
                        // i of the ids. For example, entries ("A", 3) and ("B", 7) give ["A","B"]
                        // and [3,7]. A null body throws here and is caught below.
                        for (SettingsByCategoryResponse res : list){
                            provinceList.add(res.getValue());
                            idProvinceList.add(res.getId());
                        }
                        mView.onSuccessProvinceRequest(provinceList, idProvinceList);

                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<SettingsByCategoryResponse>> call, Throwable t) {
                // A network failure only hides the indicator and logs the error; the view gets no
                // callback, so its spinner is not filled.
                cInterface.hideProgresLoading();
                t.printStackTrace();
            }
        });
    }

    public void getListArea(){
        cInterface.showProgressLoading();
        mInteractor.getListArea().enqueue(new Callback<List<SettingsByCategoryResponse>>() {
            @Override
            public void onResponse(Call<List<SettingsByCategoryResponse>> call, Response<List<SettingsByCategoryResponse>> response) {
                cInterface.hideProgresLoading();
                try {

                    if (response.isSuccessful()){
                        List<SettingsByCategoryResponse> list = response.body();
                        List<String> areaList = new ArrayList<>();
                        List<Integer> idAreaList = new ArrayList<>();
                        // Same pairing as the province list: each area value sits at the same
                        // index as its id.
                        for (SettingsByCategoryResponse res : list){
                            areaList.add(res.getValue());
                            idAreaList.add(res.getId());
                        }
                        mView.onSuccessAreaRequest(areaList, idAreaList);
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<SettingsByCategoryResponse>> call, Throwable t) {
                cInterface.hideProgresLoading();
                t.printStackTrace();
            }
        });
    }

    public void getBMKGCode(){
        cInterface.showProgressLoading();
        mInteractor.getBMKGCode().enqueue(new Callback<List<BMKGResponse>>() {
            @Override
            public void onResponse(Call<List<BMKGResponse>> call, Response<List<BMKGResponse>> response) {
                cInterface.hideProgresLoading();
                try {

                    if (response.isSuccessful()){
                        List<BMKGResponse> list = response.body();
                        List<String> bmkgCodeList = new ArrayList<>();
                        List<String> bmkgNameList = new ArrayList<>();

                        // The code goes into one list and a label of name plus code into the
                        // other. For example, name "X" with code "12" gives the label "X (12)".
                        for (BMKGResponse res : list){
                            bmkgCodeList.add(res.getKotaKabId());
                            bmkgNameList.add(res.getKotaKab() + " (" + res.getKotaKabId() + ")");
                        }
                        // Labels are passed first and codes second, matching the parameter order
                        // of onSuccessBMKGCodeRequest.
                        mView.onSuccessBMKGCodeRequest(bmkgNameList, bmkgCodeList);

                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<BMKGResponse>> call, Throwable t) {
                // As with the other lookups, failure leaves the spinner unfilled and shows no
                // message.
                cInterface.hideProgresLoading();
                t.printStackTrace();
            }
        });
    }
}

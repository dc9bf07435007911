/*
 * Runs the create-site screen's network calls and hands the results to a CreateSiteView. Each
 * public method shows the shared progress loader from CommonInterface, enqueues a call on a
 * SiteInteractor built from that interface's service, and hides the loader in both callbacks.
 * Successful bodies go to the view, either whole or flattened into index-aligned lists. Failed
 * site creation and image upload send a parsed error message to cInterface.onFailureRequest. The
 * three lookup lists only log their failures and never call the view.
 */
package id.garrero.maxmar.modul.home.sites.create;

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

public class CreateSitePresenter {

    private CommonInterface cInterface;
    private CreateSiteView mView;
    private SiteInteractor mInteractor;

    /**
     * The interface must already return a working service, because the interactor is built from it
     * here.
     */
    public CreateSitePresenter(CommonInterface cInterface, CreateSiteView view) {
        mView = view;
        this.cInterface = cInterface;
        mInteractor = new SiteInteractor(this.cInterface.getService());
    }

    public void createSite(SiteRequest siteRequest) {

        cInterface.showProgressLoading();
        mInteractor.createSite(siteRequest).enqueue(new Callback<SitesResponse>() {
            @Override
            public void onResponse(Call<SitesResponse> call, Response<SitesResponse> response) {
                // The loader is hidden before the body is handled, so it closes even if that
                // handling throws.
                cInterface.hideProgresLoading();

                try {

                    if (response.isSuccessful()) {
                        mView.onSuccessRequest(response.body());
                    } else {
                        // Reading the error body can throw an IOException; the catch below only
                        // logs it, and then no message reaches the user.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }


                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SitesResponse> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
                // A transport failure, such as no connection, reaches here rather than onResponse
                // and shows a fixed message.
                cInterface.onFailureRequest("Tidak dapat terhubung ke server");

            }
        });

    }

    public void uploadSiteImage(RequestBody requestBody) {

        cInterface.showProgressLoading();
        mInteractor.uploadSiteImage(requestBody).enqueue(new Callback<ImageUploadResponse>() {
            @Override
            public void onResponse(Call<ImageUploadResponse> call, Response<ImageUploadResponse> response) {
                cInterface.hideProgresLoading();

                try {

                    if (response.isSuccessful()) {
                        ImageUploadResponse imageUploadResponse = response.body();
                        // Only the id of the uploaded image reaches the view, not the rest of the
                        // response.
                        mView.onSuccessUploadSiteImage(imageUploadResponse.getId());

                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }

                } catch (Exception ex) {
                }
            }

            @Override
            public void onFailure(Call<ImageUploadResponse> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
                // The upload path uses the shared default message from Constant, while createSite
                // passes its own literal.
                cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);

            }
        });

    }

    public void getListProvince() {
        cInterface.showProgressLoading();

        mInteractor.getListProvince().enqueue(new Callback<List<SettingsByCategoryResponse>>() {
            @Override
            public void onResponse(Call<List<SettingsByCategoryResponse>> call, Response<List<SettingsByCategoryResponse>> response) {
                cInterface.hideProgresLoading();

                try {

                    // A non-successful status leads to no view callback and no message here.
                    if (response.isSuccessful()) {

                        // Both lists are filled in the same loop, so index i of the names matches
                        // index i of the ids. For example, a body of [{id 3, value "A"}, {id 7,
                        // value "B"}] yields ["A","B"] and [3,7].
                        List<String> provinceList = new ArrayList<>();
                        List<Integer> provinceIdList = new ArrayList<>();
                        for (SettingsByCategoryResponse res : response.body()) {
                            provinceList.add(res.getValue());
                            provinceIdList.add(res.getId());
                        }
                        mView.onSuccessProvinceRequest(provinceList, provinceIdList);

                    }
                } catch (Exception ex) {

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

    public void getListArea() {
        cInterface.showProgressLoading();

        mInteractor.getListArea().enqueue(new Callback<List<SettingsByCategoryResponse>>() {
            @Override
            public void onResponse(Call<List<SettingsByCategoryResponse>> call, Response<List<SettingsByCategoryResponse>> response) {
                cInterface.hideProgresLoading();

                try {

                    // Follows the same index-aligned pattern as the province list.
                    if (response.isSuccessful()) {

                        List<String> areaList = new ArrayList<>();
                        List<Integer> areaIdList = new ArrayList<>();
                        for (SettingsByCategoryResponse res : response.body()) {
                            areaList.add(res.getValue());
                            areaIdList.add(res.getId());
                        }
                        mView.onSuccessAreaRequest(areaList, areaIdList);


                    }

                } catch (Exception ex) {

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

    public void getBMKGCode() {
        cInterface.showProgressLoading();

        mInteractor.getBMKGCode().enqueue(new Callback<List<BMKGResponse>>() {
            @Override
            public void onResponse(Call<List<BMKGResponse>> call, Response<List<BMKGResponse>> response) {
                cInterface.hideProgresLoading();

                try {

                    if (response.isSuccessful()) {

                        List<String> bmkgCodeList = new ArrayList<>();
                        List<String> bmkgNameList = new ArrayList<>();

                        // A null body throws inside the loop; the catch below only logs it.
                        for(BMKGResponse res : response.body()){
                            bmkgCodeList.add(res.getKotaKabId());
                            // The label shows the name with the code in parentheses, so "Kota A"
                            // with code "501" becomes "Kota A (501)". The code list keeps just
                            // "501" at the same index.
                            bmkgNameList.add(res.getKotaKab() + " ("+res.getKotaKabId()+")");
                        }
                        // The names are passed first and the codes second, which is the reverse of
                        // the order in which they are built.
                        mView.onSuccessBMKGCodeRequest(bmkgNameList, bmkgCodeList);


                    }

                } catch (Exception ex) {

                    ex.printStackTrace();

                }
            }

            // Only the loader is cleared; the view is not told, so its lookup stays empty.
            @Override
            public void onFailure(Call<List<BMKGResponse>> call, Throwable t) {

                cInterface.hideProgresLoading();
                t.printStackTrace();

            }
        });

    }
}

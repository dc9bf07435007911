/*
 * Runs the network work for the create-team screen. Each public method shows the shared loader
 * through CommonInterface, enqueues one call from ManageTeamInteractor, and hides the loader in
 * the callback before reporting. Successes go to CreateTeamView as a simple signal, the uploaded
 * image id, or parallel name and id lists built for spinners. Server errors are turned into a
 * message and passed to CommonInterface.onFailureRequest. No call here depends on another, so the
 * view decides the order.
 */
package id.garrero.maxmar.modul.home.team.create;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.RequestRegister;
import id.garrero.maxmar.component.network.response.ApiResponse;
import id.garrero.maxmar.component.network.response.ImageUploadResponse;
import id.garrero.maxmar.component.network.response.RoleResponse;
import id.garrero.maxmar.component.network.response.register.ResponseRegister;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.Constant;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.team.ManageTeamInteractor;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateTeamPresenter {

    private CreateTeamView mView;
    private CommonInterface cInterface;
    private ManageTeamInteractor mInteractor;

    public CreateTeamPresenter(CommonInterface cInterface, CreateTeamView mView) {
        this.mView = mView;
        this.cInterface = cInterface;
        // getService is read only once, here, so the CommonInterface must already provide the
        // service when the presenter is constructed.
        mInteractor = new ManageTeamInteractor(this.cInterface.getService());
    }

    public void createUser(RequestRegister requestRegister) {
        cInterface.showProgressLoading();
        // enqueue returns at once; exactly one of onResponse or onFailure runs later, and both
        // hide the loader shown above.
        mInteractor.createUser(requestRegister).enqueue(new Callback<ResponseRegister>() {
            @Override
            public void onResponse(Call<ResponseRegister> call, Response<ResponseRegister> userResponse) {
                cInterface.hideProgresLoading();
                try {
                    if (userResponse.isSuccessful()) {
                        mView.onSuccessRequest();
                    } else {
                        // For a non-2xx reply, the raw error body is cleaned and then parsed into
                        // a message for display; an exception while reading it is caught and only
                        // printed.
                        String json = MethodUtil.getCleanResponseError(userResponse.errorBody().string());
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(json));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseRegister> call, Throwable t) {
                cInterface.hideProgresLoading();
                // A transport failure here reports the throwable's own message, while the other
                // calls report Constant.DEFAULT_RESPONSE.
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    public void checkPhoneNumber(String phoneNumber) {
        cInterface.showProgressLoading();
        mInteractor.checkPhoneNumber(phoneNumber).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        // A successful reply alone means the number is free; the body is not read.
                        mView.onPhoneNumberAvailable();
                    } else {
                        String json = MethodUtil.getCleanResponseError(response.errorBody().string());
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(json));
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
            }
        });
    }

    public void getListRole() {
        cInterface.showProgressLoading();
        mInteractor.getListRole().enqueue(new Callback<List<RoleResponse>>() {
            @Override
            public void onResponse(Call<List<RoleResponse>> call, Response<List<RoleResponse>> response) {
                // A non-successful reply only hides the loader; the view gets no roles and no
                // error message.
                try {
                    cInterface.hideProgresLoading();
                    if (response.isSuccessful()) {
                        List<RoleResponse> roleResponseList = response.body();
                        // Names and ids are added in pairs, so index i of roleList and roleIdList
                        // describes the same role and a spinner position maps straight to an id.
                        List<String> roleList = new ArrayList<>();
                        List<Integer> roleIdList = new ArrayList<>();
                        if (roleResponseList != null) {
                            for (int i = 0; i < roleResponseList.size(); i++) {
                                RoleResponse roleResponse = roleResponseList.get(i);
                                // Example: with server roles of ranks 0, 1 and 2 and a signed-in
                                // user of rank 2, the lists get two entries, for ranks 1 and 2;
                                // any other user rank gets all three.
                                if (PreferenceManager.getUser().getRoleRank().intValue() == 2) { // users of rank 2 don't get rank 0 roles
                                    if (roleResponse.getRank().intValue() != 0) {
                                        roleList.add(roleResponse.getName());
                                        roleIdList.add(roleResponse.getId());
                                    }
                                } else {
                                    roleList.add(roleResponse.getName());
                                    roleIdList.add(roleResponse.getId());
                                }
                            }
                        }
                        // A null body still calls back, with empty lists.
                        mView.onSuccessRequestRoles(roleList, roleIdList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<RoleResponse>> call, Throwable t) {
                // A transport failure only logs and hides the loader; no message is shown.
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }

    public void getListSites() {
        cInterface.showProgressLoading();
        mInteractor.getListSites().enqueue(new Callback<List<SitesResponse>>() {
            @Override
            public void onResponse(Call<List<SitesResponse>> call, Response<List<SitesResponse>> response) {
                try {
                    cInterface.hideProgresLoading();
                    if (response.isSuccessful()) {
                        List<SitesResponse> sitesResponseList = response.body();
                        List<String> siteNameList = new ArrayList<>();
                        // Index 0 holds a label entry paired with a null id, so the first spinner
                        // position selects no site; server sites start at index 1.
                        siteNameList.add("Pilih Tambak");
                        List<Integer> siteIdList = new ArrayList<>();
                        siteIdList.add(null);
                        if (sitesResponseList != null) {
                            for (int i = 0; i < sitesResponseList.size(); i++) {
                                SitesResponse sitesResponse = sitesResponseList.get(i);
                                siteNameList.add(sitesResponse.getName());
                                // Example: two sites A (id 5) and B (id 9) give names [label, A,
                                // B] and ids [null, 5, 9], so spinner position 2 maps to id 9.
                                siteIdList.add(sitesResponse.getId());
                            }
                        }
                        mView.onSuccessRequestSites(siteNameList, siteIdList);
                    } else {
                        // Unlike roles, a non-successful sites reply is reported to the view
                        // through onFailedSitesRequest.
                        mView.onFailedSitesRequest();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<List<SitesResponse>> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }

    public void uploadImage(RequestBody requestBody) {
        cInterface.showProgressLoading();
        mInteractor.uploadImage(requestBody).enqueue(new Callback<ImageUploadResponse>() {
            @Override
            public void onResponse(Call<ImageUploadResponse> call, Response<ImageUploadResponse> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        // On success, only the id of the uploaded image is handed to the view.
                        ImageUploadResponse imageUploadResponse = response.body();
                        mView.onSuccessUploadImage(imageUploadResponse.getId());
                    } else {
                        // Here the error body is parsed directly, without the cleaning step used
                        // by createUser and checkPhoneNumber.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) {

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
}

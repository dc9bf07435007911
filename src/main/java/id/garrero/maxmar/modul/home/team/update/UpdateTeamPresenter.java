/*
 * Runs the team-edit screen's network calls through ManageTeamInteractor and reports the results.
 * Each public method shows the shared progress indicator through CommonInterface and enqueues a
 * Retrofit call. Each callback then hides the indicator. Results go to UpdateTeamView, and error
 * text goes to CommonInterface.onFailureRequest. The methods share no state besides the three
 * fields. If two calls run at once, whichever finishes first hides the single indicator while the
 * other is still pending.
 */
package id.garrero.maxmar.modul.home.team.update;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.RequestRegister;
import id.garrero.maxmar.component.network.response.ApiResponse;
import id.garrero.maxmar.component.network.response.ImageUploadResponse;
import id.garrero.maxmar.component.network.response.RoleResponse;
import id.garrero.maxmar.component.network.response.register.User;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.Constant;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.team.ManageTeamInteractor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateTeamPresenter {
    private UpdateTeamView mView;
    private CommonInterface cInterface;
    private ManageTeamInteractor mInteractor;

    public UpdateTeamPresenter(CommonInterface cInterface, UpdateTeamView view) {
        mView = view;
        this.cInterface = cInterface;
        // The interactor is built from the service that CommonInterface supplies, so cInterface
        // must be non-null when the presenter is constructed.
        mInteractor = new ManageTeamInteractor(this.cInterface.getService());
    }

    /**
     * On a 2xx response the returned User body goes to onSuccessRequest. Otherwise the error body
     * text is passed through getCleanResponseError and then getErrorResponse to produce the
     * message shown.
     */
    public void updateUser(int userId, RequestRegister requestRegister) {
        cInterface.showProgressLoading();
        mInteractor.updateUser(userId, requestRegister).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> userResponse) {
                cInterface.hideProgresLoading();
                if (userResponse.isSuccessful()) {
                    mView.onSuccessRequest(userResponse.body());
                } else {
                    try {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(MethodUtil.getCleanResponseError(userResponse.errorBody().string())));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // On a transport failure, such as no connection, the Throwable's own message is shown,
            // not a default text.
            @Override
            public void onFailure(Call<User> call, Throwable t) {
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }


    /**
     * Loads all sites and hands them over as two parallel lists in which index i of the names
     * matches index i of the ids.
     */
    public void getListSites() {
        cInterface.showProgressLoading();
        mInteractor.getListSites().enqueue(new Callback<List<SitesResponse>>() {
            @Override
            public void onResponse(Call<List<SitesResponse>> call, Response<List<SitesResponse>> response) {
                try {
                    cInterface.hideProgresLoading();
                    // A non-2xx response delivers nothing to the view and reports no error, so the
                    // caller gets no site callback at all.
                    if (response.isSuccessful()) {
                        List<SitesResponse> sitesResponseList = response.body();
                        List<String> siteNameList = new ArrayList<>();
                        List<Integer> siteIdList = new ArrayList<>();
                        // A null body still produces a callback, with two empty lists. For
                        // example, [{id 3, name A}, {id 7, name B}] becomes ["A","B"] and [3,7].
                        if (sitesResponseList != null) {
                            for (int i = 0; i < sitesResponseList.size(); i++) {
                                SitesResponse sitesResponse = sitesResponseList.get(i);
                                siteNameList.add(sitesResponse.getName());
                                siteIdList.add(sitesResponse.getId());
                            }
                        }
                        mView.onSuccessRequestSites(siteNameList, siteIdList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A transport failure is only logged, and the view is never told.
            @Override
            public void onFailure(Call<List<SitesResponse>> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }

    /**
     * Like getListSites, but it builds three parallel lists of role name, id and rank that share
     * one index per role.
     */
    public void getListRole() {
        cInterface.showProgressLoading();
        mInteractor.getListRole().enqueue(new Callback<List<RoleResponse>>() {
            @Override
            public void onResponse(Call<List<RoleResponse>> call, Response<List<RoleResponse>> response) {
                try {
                    cInterface.hideProgresLoading();
                    if (response.isSuccessful()) {
                        List<RoleResponse> roleResponseList = response.body();
                        List<String> roleList = new ArrayList<>();
                        List<Integer> roleIdList = new ArrayList<>();
                        // Ranks are collected in the same order, so roleRankList.get(i) is the
                        // rank of roleList.get(i).
                        List<Integer> roleRankList = new ArrayList<>();
                        if (roleResponseList != null) {
                            for (int i = 0; i < roleResponseList.size(); i++) {
                                RoleResponse roleResponse = roleResponseList.get(i);
                                roleList.add(roleResponse.getName());
                                roleIdList.add(roleResponse.getId());
                                roleRankList.add(roleResponse.getRank());
                            }
                        }
                        mView.onSuccessRequestRoles(roleList, roleIdList, roleRankList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<RoleResponse>> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
            }
        });
    }

    /**
     * Sends an already-built request body. On success, the uploaded image's id goes to
     * onSuccessUploadImage.
     */
    public void uploadImage(RequestBody requestBody) {
        cInterface.showProgressLoading();
        mInteractor.uploadImage(requestBody).enqueue(new Callback<ImageUploadResponse>() {
            @Override
            public void onResponse(Call<ImageUploadResponse> call, Response<ImageUploadResponse> response) {
                cInterface.hideProgresLoading();
                // Any exception in this block is swallowed without output.
                try {
                    if (response.isSuccessful()) {
                        ImageUploadResponse imageUploadResponse = response.body();
                        mView.onSuccessUploadImage(imageUploadResponse.getId());
                    } else {
                        // Unlike updateUser and checkPhoneNumber, the error body goes straight to
                        // getErrorResponse without getCleanResponseError.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<ImageUploadResponse> call, Throwable t) {
                t.printStackTrace();
                cInterface.hideProgresLoading();
                // A transport failure shows Constant.DEFAULT_RESPONSE rather than the Throwable's
                // message.
                cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
            }
        });
    }

    /**
     * A 2xx answer is read as the number being free, and the callback carries no data. Any other
     * status shows the server's error text.
     */
    public void checkPhoneNumber(String phoneNumber) {
        cInterface.showProgressLoading();
        mInteractor.checkPhoneNumber(phoneNumber).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        mView.onPhoneNumberAvailable();
                    } else {
                        // The error body is cleaned with getCleanResponseError before
                        // getErrorResponse extracts the message, the same chain that updateUser
                        // uses.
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
}

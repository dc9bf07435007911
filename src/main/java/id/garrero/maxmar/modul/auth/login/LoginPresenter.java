/*
 * Runs login as a chain of three requests. login posts the credentials and FCM token, reads the
 * returned JWT and saves the session. getUser then fetches the user details with that session.
 * getUserPermissions fetches the permissions, merges them into the user, saves it and notifies
 * LoginView. Each step starts only after the previous one succeeds, because the later calls read
 * the id and token that the first one saved. Errors go to CommonInterface.onFailureRequest, and
 * server or network failures after the session is saved also call PreferenceManager.logOut.
 */
package id.garrero.maxmar.modul.auth.login;

import android.util.Log;

import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;
import com.google.gson.Gson;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.LoginRequest;
import id.garrero.maxmar.component.network.response.ErrorResponse;
import id.garrero.maxmar.component.network.response.LoginResponse;
import id.garrero.maxmar.component.network.response.jwt.ParseJwt;
import id.garrero.maxmar.component.network.response.register.User;
import id.garrero.maxmar.component.util.MethodUtil;

import java.io.IOException;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter {
    private LoginView mView;
    private CommonInterface cInterface;
    private LoginInteractor mInteractor;

    public LoginPresenter(CommonInterface commonInterface, LoginView loginView){
        mView = loginView;
        cInterface = commonInterface;
        // The service comes from CommonInterface at construction, so getService must already work
        // when the presenter is created.
        mInteractor = new LoginInteractor(cInterface.getService());
    }

    /** @description login for get authorization jwt **/
    public void login(String username, String password, String fcmToken){
        LoginRequest loginReq = new LoginRequest();
        loginReq.setUsername(username);
        loginReq.setPassword(password);
        loginReq.setFcm_token(fcmToken);
        // The progress dialog opened here is hidden by each response branch before a result is
        // reported.
        cInterface.showProgressLoading();
        mInteractor.login(loginReq).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> loginResponseResponse) {
                cInterface.hideProgresLoading();
                if (loginResponseResponse.isSuccessful()){
                    String token = loginResponseResponse.body().token;
                    JWT jwt = new JWT(token);
                    Map<String, Claim> allClaims = jwt.getClaims();
                    Log.d("TAG", "allClaims: "+new Gson().toJson(allClaims));
                    // The claims are turned into JSON and parsed into ParseJwt, so the user id and
                    // username claims can be read as typed fields.
                    ParseJwt parseJwt = new Gson().fromJson(new Gson().toJson(allClaims), ParseJwt.class);
                    Log.d("TAG", "onResponse: "+new Gson().toJson(parseJwt));
                    // The token is stored with the "bearer " prefix, and that stored value is what
                    // LoginInteractor later passes to the service along with the saved user id.
                    PreferenceManager.saveLogIn("bearer "+token, parseJwt.getUserId().getValue().toString(), parseJwt.getUsername().getValue(), parseJwt.getUsername().getValue());

                    // getUser must run after saveLogIn, since the interactor reads the id and
                    // token that saveLogIn just stored.
                    getUser();
                }else {
                    try {
                        // The raw error body is cleaned and then turned into a display message by
                        // MethodUtil.
                        String error = loginResponseResponse.errorBody().string();
                        String errorResponse = MethodUtil.getCleanResponseError(error);
                        System.out.println(errorResponse);
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(errorResponse));
                    } catch (IOException e) {
                        e.printStackTrace();
                        // If reading the error body threw, a second attempt parses it as
                        // ErrorResponse and shows its first message.
                        try {
                            String error = loginResponseResponse.errorBody().string();
                            String errorResponse = MethodUtil.getCleanResponseError(error);
                            System.out.println(errorResponse);
                            ErrorResponse errorResponse1 = new Gson().fromJson(errorResponse, ErrorResponse.class);
                            cInterface.onFailureRequest(errorResponse1.getMessages().get(0));
                        } catch (IOException ec) {
                            ec.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                cInterface.hideProgresLoading();
                // Network-level failures (no connection, timeout) show the throwable's own
                // message.
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /** @description get user detail and permissions **/
    public void getUser(){
        mInteractor.getUser().enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                try {
                    if(response.isSuccessful()) {
                        // The fetched user is passed along so the permissions can be added to it
                        // in a single saved object.
                        getUserPermissions(response.body());
                    }else{
                        // A failed user fetch clears the session saved by login, so no
                        // half-finished login stays stored.
                        PreferenceManager.logOut();
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                        cInterface.hideProgresLoading();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                cInterface.hideProgresLoading();
                t.printStackTrace();
                PreferenceManager.logOut();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /** @description get user detail and its permissions **/
    public void getUserPermissions(User user){
        mInteractor.getUserPermissions().enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // Progress is hidden first, so success, server errors and caught exceptions all
                // leave the dialog closed.
                cInterface.hideProgresLoading();
                try {
                    if(response.isSuccessful()) {
                        // Only the permissions are taken from this response; every other user
                        // field comes from the getUser response.
                        user.setPermissions(response.body().getPermissions());
                        // The user is saved before the view is notified, because the view
                        // immediately moves to the next screen.
                        PreferenceManager.saveUser(user);
                        mView.onSuccessUserRequest(user);
                    }else{
                        PreferenceManager.logOut();
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) {
                    // Exceptions here, such as a failure reading the error body, are only printed,
                    // and no failure callback is made.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                cInterface.hideProgresLoading();
                t.printStackTrace();
                PreferenceManager.logOut();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

}

/*
 * Thin network layer for the change-password screen. Each method only forwards its arguments to
 * the injected NetworkService and returns the Retrofit Call as is, leaving execution to the
 * caller.
 */
package id.garrero.maxmar.modul.profile.setting.changepass;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.model.request.ChangePassRequest;
import id.garrero.maxmar.component.model.request.LoginRequest;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.LoginResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ChangePassInteractor {
    private NetworkService mService;
    public ChangePassInteractor(NetworkService networkService){
        this.mService = networkService;
    }
    public Call<LoginResponse> login(LoginRequest loginRequest) {
        return mService.login(loginRequest);
    }

    /**
     * Unlike login, this request also carries the session token, read from PreferenceManager at
     * the moment of the call.
     */
    public Call<ResponseBody> changePassword(int userId, ChangePassRequest changePassRequest) {
        return mService.changePassword(
            userId,
            changePassRequest,
            PreferenceManager.getSessionToken()
        );
    }
}

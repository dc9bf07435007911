/*
 * Builds, but does not run, the three auth requests through NetworkService; LoginPresenter
 * enqueues them. getUser and getUserPermissions read the user id and session token from
 * PreferenceManager, so they work only after a login has saved them.
 */
package id.garrero.maxmar.modul.auth.login;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.model.request.LoginRequest;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.LoginResponse;
import id.garrero.maxmar.component.network.response.register.User;

import retrofit2.Call;

public class LoginInteractor {
    private NetworkService mService;
    public LoginInteractor(NetworkService networkService){
        mService = networkService;
    }

    public Call<LoginResponse> login(LoginRequest loginRequest){
        return mService.login(loginRequest);
    }

    public Call<User> getUser(){
        // Integer.valueOf parses the stored user id string and throws NumberFormatException if it
        // is not numeric.
        return mService.getUser(Integer.valueOf(PreferenceManager.getUserId()), PreferenceManager.getSessionToken());
    }

    public Call<User> getUserPermissions(){
        return mService.getUserPermissions(Integer.valueOf(PreferenceManager.getUserId()), PreferenceManager.getSessionToken());
    }
}

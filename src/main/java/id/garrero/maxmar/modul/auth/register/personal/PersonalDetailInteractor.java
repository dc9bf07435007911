/*
 * Wraps the register screen's server operations as Retrofit Calls on the injected NetworkService,
 * without executing them; the caller decides when to enqueue them. Every method except register
 * and uploadImage also sends the session token. It reads that token from PreferenceManager each
 * time a Call is created, not once when the interactor is built.
 */
package id.garrero.maxmar.modul.auth.register.personal;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.model.request.RequestRegister;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.ApiResponse;
import id.garrero.maxmar.component.network.response.ImageUploadResponse;
import id.garrero.maxmar.component.network.response.RoleResponse;
import id.garrero.maxmar.component.network.response.register.ResponseRegister;
import id.garrero.maxmar.component.network.response.site.SitesResponse;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;

public class PersonalDetailInteractor {

  /**
   * Supplied by the presenter from CommonInterface.getService(); this class never replaces it.
   */
  private NetworkService mService;

  public PersonalDetailInteractor(NetworkService networkService) {
    this.mService = networkService;
  }
  /**
   * Registration and the avatar upload go out without a session token, unlike the other requests
   * here.
   */
  public Call<ResponseRegister> register(RequestRegister requestRegister){
    return mService.register(requestRegister);
  }
  public Call<List<SitesResponse>> getListSites(){
    // A token stored after this interactor was created is still used, because the token is read on
    // every call.
    return mService.getListSites(PreferenceManager.getSessionToken());
  }
  public Call<List<RoleResponse>> getListRole(){
    return mService.getListRole(PreferenceManager.getSessionToken());
  }
  public Call<ImageUploadResponse> uploadImage(RequestBody body){
    return mService.uploadAvatarImage(body);
  }

  public Call<ApiResponse> checkPhoneNumber(String phoneNumber){
    return mService.checkPhoneNumber(phoneNumber, PreferenceManager.getSessionToken());
  }
  public Call<ApiResponse> getOTP(String phoneNumber){
    return mService.getOTP(phoneNumber, PreferenceManager.getSessionToken());
  }
  public Call<ApiResponse> forgotPassword(String phoneNumber){
    return mService.forgotPassword(phoneNumber, PreferenceManager.getSessionToken());
  }
  public Call<ApiResponse> checkOTP(String phoneNumber,String otp){
    return mService.checkOTP(phoneNumber,otp, PreferenceManager.getSessionToken());
  }
}

/*
 * Wraps NetworkService to build Retrofit calls for the team screen: team and site lists, roles,
 * fetching and updating a user, avatar upload, registration and phone checks. Most methods attach
 * the session token read from PreferenceManager at the time of the call. Each method returns a
 * Call that has not been executed; the caller must enqueue or execute it.
 */
package id.garrero.maxmar.modul.home.team;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.model.request.RequestRegister;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.ApiResponse;
import id.garrero.maxmar.component.network.response.ImageUploadResponse;
import id.garrero.maxmar.component.network.response.RoleResponse;
import id.garrero.maxmar.component.network.response.register.ResponseRegister;
import id.garrero.maxmar.component.network.response.register.User;
import id.garrero.maxmar.component.network.response.site.SitesResponse;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;

public class ManageTeamInteractor {
  private NetworkService mService;

  public ManageTeamInteractor(NetworkService service) {
    this.mService = service;
  }

  public Call<SitesResponse> getTeamBySite(Integer id, boolean isRefresh) {
    // The refresh branch passes a literal "no-cache" value along with the token. The other branch
    // unboxes id, so a null id throws NullPointerException before any request is built.
    if (isRefresh) {
      return mService.getTeamBySite(id, "no-cache", PreferenceManager.getSessionToken());
    } else {
      return mService.getTeamBySite(id.intValue(), PreferenceManager.getSessionToken());
    }
  }

  public Call<User> getUser(int id) {
    return mService.getUser(id, PreferenceManager.getSessionToken());
  }

  public Call<List<User>> getUsers() {
    return mService.getUsers(PreferenceManager.getSessionToken());
  }

  public Call<User> updateUser(int id, RequestRegister body) {
    return mService.updateUser(id, body, PreferenceManager.getSessionToken());
  }

  public Call<List<SitesResponse>> getListSites() {
    return mService.getListSites(PreferenceManager.getSessionToken());
  }

  public Call<List<RoleResponse>> getListRole() {
    return mService.getListRole(PreferenceManager.getSessionToken());
  }

  /**
   * Unlike the other methods, uploadImage and createUser pass no session token to the service.
   */
  public Call<ImageUploadResponse> uploadImage(RequestBody body) {
    return mService.uploadAvatarImage(body);
  }

  public Call<ResponseRegister> createUser(RequestRegister requestRegister) {
    return mService.register(requestRegister);
  }

  public Call<ApiResponse> checkPhoneNumber(String phone) {
    return mService.checkPhoneNumber(phone, PreferenceManager.getSessionToken());
  }
}

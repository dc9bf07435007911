/*
 * Runs the register screen's network requests. Each public method shows the shared progress loader
 * through CommonInterface, then enqueues an interactor Call. Its callback hides the loader and
 * sends the result either to the PersonalDetailView or, as a message, to
 * CommonInterface.onFailureRequest. The callbacks are asynchronous, so several requests can be in
 * flight under one loader. Site and role results are flattened into parallel lists whose indices
 * match, so the view can map a chosen entry back to its id.
 */
package id.garrero.maxmar.modul.auth.register.personal;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.RequestRegister;
import id.garrero.maxmar.component.network.response.ImageUploadResponse;
import id.garrero.maxmar.component.network.response.RoleResponse;
import id.garrero.maxmar.component.network.response.register.ResponseRegister;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.Constant;
import id.garrero.maxmar.component.util.MethodUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalDetailPresenter {

  private PersonalDetailView mView;
  private PersonalDetailInteractor mInteractor;
  private CommonInterface cInterface;

  public PersonalDetailPresenter(CommonInterface cInterface, PersonalDetailView view) {
    this.mView = view;
    this.cInterface = cInterface;
    // The interactor is built from cInterface's service, so cInterface must be able to supply a
    // service before the presenter exists.
    mInteractor = new PersonalDetailInteractor(this.cInterface.getService());
  }

  public void register(RequestRegister requestRegister) {
    cInterface.showProgressLoading();
    mInteractor.register(requestRegister).enqueue(new Callback<ResponseRegister>() {
      @Override
      public void onResponse(Call<ResponseRegister> call, Response<ResponseRegister> response) {
        cInterface.hideProgresLoading();
        if (response.isSuccessful()) {
          mView.onSuccessRequest();
        } else {
          // For a non-2xx status, the error body is read, cleaned and turned into a message by
          // MethodUtil. If reading the body fails, the exception is only printed and the user gets
          // no message.
          try {
            String error = response.errorBody().string();
            error = MethodUtil.getCleanResponseError(error);
            System.out.println(error);
            cInterface.onFailureRequest(MethodUtil.getErrorResponse(error));
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }

      @Override
      public void onFailure(Call<ResponseRegister> call, Throwable t) {
        cInterface.hideProgresLoading();
        // On a transport or conversion failure, the throwable's own message is shown as is.
        cInterface.onFailureRequest(t.getMessage());
      }
    });
  }


  public void getListSites() {
    cInterface.showProgressLoading();
    mInteractor.getListSites().enqueue(new Callback<List<SitesResponse>>() {
      @Override
      public void onResponse(Call<List<SitesResponse>> call, Response<List<SitesResponse>> response) {
        // Everything after the response is inside the try block, so an exception thrown here or by
        // the view callback is printed and swallowed. A non-2xx status hides the loader and tells
        // nobody.
        try {
          cInterface.hideProgresLoading();
          if (response.isSuccessful()) {
            List<SitesResponse> sitesResponseList = response.body();
            List<String> sitesString = new ArrayList<>();
            // A prompt entry with id 0 sits at index 0, so real sites start at index 1. For
            // example, two sites give three names and the ids [0, id1, id2].
            sitesString.add("Pilih Tambak");
            List<Integer> sitesIds = new ArrayList<>();
            sitesIds.add(0);
            // With a null body the view still receives the lists, holding only the prompt entry.
            if (sitesResponseList != null)
              for (int i = 0; i < sitesResponseList.size(); i++) {
                SitesResponse sitesResponse = sitesResponseList.get(i);
                sitesString.add(sitesResponse.getName());
                sitesIds.add(sitesResponse.getId());
              }
            mView.onSuccessRequestSites(sitesString, sitesIds);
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


  public void getListRole() {
    cInterface.showProgressLoading();
    mInteractor.getListRole().enqueue(new Callback<List<RoleResponse>>() {
      @Override
      public void onResponse(Call<List<RoleResponse>> call, Response<List<RoleResponse>> response) {
        try {
          cInterface.hideProgresLoading();
          if (response.isSuccessful()) {
            List<RoleResponse> roleResponses = response.body();
            // Roles get no prompt entry, so index i in all three lists describes the i-th role
            // returned.
            List<String> strings = new ArrayList<>();
            List<Integer> integers = new ArrayList<>();
            List<Integer> ranks = new ArrayList<>();
            if (roleResponses != null)
              for (int i = 0; i < roleResponses.size(); i++) {
                RoleResponse roleResponse = roleResponses.get(i);
                strings.add(roleResponse.getName());
                integers.add(roleResponse.getId());
                ranks.add(roleResponse.getRank());
              }
            mView.onSuccessRequestRoles(strings, integers, ranks);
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


  public void uploadImage(RequestBody requestBody) {
    cInterface.showProgressLoading();
    mInteractor.uploadImage(requestBody).enqueue(new Callback<ImageUploadResponse>() {
      @Override
      public void onResponse(Call<ImageUploadResponse> call, Response<ImageUploadResponse> response) {
        // The loader is hidden before the try block, so it disappears even if handling the
        // response throws.
        cInterface.hideProgresLoading();
        try {
          if (response.isSuccessful()) {
            ImageUploadResponse imageUploadResponse = response.body();
            // Only the uploaded image's id reaches the view; any exception in this block is caught
            // with no output.
            mView.onSuccessUploadImage(imageUploadResponse.getId());
          } else {
            String error = response.errorBody().string();
            error = MethodUtil.getCleanResponseError(error);
            System.out.println(error);
            cInterface.onFailureRequest(MethodUtil.getErrorResponse(error));
          }
        } catch (Exception e) {

        }
      }

      @Override
      public void onFailure(Call<ImageUploadResponse> call, Throwable t) {
        t.printStackTrace();
        cInterface.hideProgresLoading();
        // Unlike register, a failed upload shows the fixed Constant.DEFAULT_RESPONSE text instead
        // of the throwable's message.
        cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
      }
    });
  }

}

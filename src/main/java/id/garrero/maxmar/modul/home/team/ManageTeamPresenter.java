/*
 * Drives the team screen. Each public method starts a request through ManageTeamInteractor,
 * enqueues it, and in the callback reports results to ManageTeamView or errors through
 * CommonInterface. The interactor is built from the CommonInterface's service, so that service
 * must be available before construction. getTeamBySite filters the returned members by the
 * signed-in user's role rank and marks whether each one can be edited. The other methods pass the
 * response body on mostly unchanged.
 */
package id.garrero.maxmar.modul.home.team;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.model.request.RequestRegister;
import id.garrero.maxmar.component.network.response.register.User;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.network.response.team.TeamSite;
import id.garrero.maxmar.component.util.MethodUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManageTeamPresenter {
  private CommonInterface cInterface;
  private ManageTeamView mView;
  private ManageTeamInteractor mInteractor;

  public ManageTeamPresenter(CommonInterface cInterface, ManageTeamView view) {
    this.mView = view;
    this.cInterface = cInterface;
    this.mInteractor = new ManageTeamInteractor(this.cInterface.getService());
  }

  /**
   * Shows the shared loading indicator; both callbacks hide it again.
   */
  public void getTeamBySite(Integer id, boolean isRefresh) {
    cInterface.showProgressLoading();
    mInteractor.getTeamBySite(id, isRefresh).enqueue(new Callback<SitesResponse>() {
      @Override
      public void onResponse(Call<SitesResponse> call, Response<SitesResponse> response) {
        cInterface.hideProgresLoading();
        if (response.isSuccessful()) {
          SitesResponse data = response.body();
          List<TeamSite> team = new ArrayList<>();
          // A null member list yields an empty team, which is still delivered through
          // onSuccessRequest.
          if (data.getUserSites() != null) {
            // Rank 1 sees every member except themselves, all editable. Rank 2 also drops rank 1
            // members. Any other rank sees everyone except themselves, read-only. The self check
            // compares usernames ignoring case. Example with members A (rank 1), B (rank 2) and C
            // (rank 3): viewed by A gives [B, C] editable, by B gives [C] editable, and by C gives
            // [A, B] read-only.
            if (PreferenceManager.getUser().getRoleRank() == 1) {
              for (TeamSite teamSite : data.getUserSites()) {
                if (!PreferenceManager.getUser().getUsername().equalsIgnoreCase(teamSite.getUsername())) {
                  teamSite.setEditable(true);
                  team.add(teamSite);
                }
              }
            } else if (PreferenceManager.getUser().getRoleRank() == 2) {
              for (TeamSite teamSite : data.getUserSites()) {
                if (teamSite.getRoleRank() != 1 && !PreferenceManager.getUser().getUsername().equalsIgnoreCase(teamSite.getUsername())) {
                  teamSite.setEditable(true);
                  team.add(teamSite);
                }
              }
            } else {
              for (TeamSite teamSite : data.getUserSites()) {
                if (!PreferenceManager.getUser().getUsername().equalsIgnoreCase(teamSite.getUsername())) {
                  teamSite.setEditable(false);
                  team.add(teamSite);
                }
              }
            }
          }
          mView.onSuccessRequest(team);
        } else {
          String msg;
          try {
            // The error body is read once as a string; if reading throws an IOException, the
            // exception's message is used instead.
            msg = MethodUtil.getErrorResponse(response.errorBody().string());
          } catch (IOException e) {
            e.printStackTrace();
            msg = e.getMessage();
          }
          System.out.println("msg: " + msg);
          cInterface.onFailureRequest(msg);
        }
      }

      @Override
      public void onFailure(Call<SitesResponse> call, Throwable t) {
        cInterface.hideProgresLoading();
        t.printStackTrace();
      }
    });
  }

  public void getListSites() {
    mInteractor.getListSites().enqueue(new Callback<List<SitesResponse>>() {
      @Override
      public void onResponse(Call<List<SitesResponse>> call, Response<List<SitesResponse>> response) {
        // Any exception here, such as a null body on success or an unreadable error body, is
        // printed and swallowed, and the view then gets no callback.
        try {
          if (response.isSuccessful()) {
            // Index 0 of both lists is a placeholder label paired with id 0. Each site's name and
            // id therefore share the same index, shifted by one from the response order.
            List<String> nameSites = new ArrayList<>();
            nameSites.add("Pilih Tambak");
            List<Integer> idSites = new ArrayList<>();
            idSites.add(0);
            for (SitesResponse site : response.body()) {
              nameSites.add(site.getName());
              idSites.add(site.getId());
            }
            mView.onSuccessSiteRequest(nameSites, idSites);
          } else {
            cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onFailure(Call<List<SitesResponse>> call, Throwable t) {
        t.printStackTrace();
        cInterface.onFailureRequest(t.getMessage());
      }
    });
  }

  public void getUser(int id) {
    mInteractor.getUser(id).enqueue(new Callback<User>() {
      @Override
      public void onResponse(Call<User> call, Response<User> response) {
        if (response.isSuccessful()) {
          mView.onSuccessUserRequest(response.body());
        } else {
          // The view is told about the failure before the error body is parsed, so this runs even
          // if reading the body throws.
          mView.onFailedGetUser();
          try {
            // The raw error body goes through getCleanResponseError before getErrorResponse
            // extracts the message. getTeamBySite and getListSites parse it directly instead.
            cInterface.onFailureRequest(MethodUtil.getErrorResponse(MethodUtil.getCleanResponseError(response.errorBody().string())));
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }

      @Override
      public void onFailure(Call<User> call, Throwable t) {
        cInterface.onFailureRequest(t.getMessage());
      }
    });
  }

  public void updateUser(int id, RequestRegister requestRegister) {
    // The update progress indicator is hidden on both the response path and the failure path.
    mView.onShowUpdateProgress();
    mInteractor.updateUser(id, requestRegister).enqueue(new Callback<User>() {
      @Override
      public void onResponse(Call<User> call, Response<User> response) {
        mView.onHideUpdateProgress();
        if (response.isSuccessful()) {
          mView.onSuccessUpdateRequest(response.body());
        } else {
          mView.onFailedUpdateUser();
          try {
            String json = MethodUtil.getCleanResponseError(response.errorBody().string());
            cInterface.onFailureRequest(MethodUtil.getErrorResponse(json));
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }

      @Override
      public void onFailure(Call<User> call, Throwable t) {
        mView.onHideUpdateProgress();
        cInterface.onFailureRequest(t.getMessage());
      }
    });
  }
}

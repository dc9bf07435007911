/*
 * Loads one site with its ponds through SiteInteractor and hands the result to a DetailSiteView
 * after filtering the ponds by the signed-in user's role. CommonInterface supplies the network
 * service, the loading indicator and the failure dialog. getSite shows the indicator, enqueues the
 * call, and both callbacks hide it before handling anything else.
 */
package id.garrero.maxmar.modul.home.sites.detail;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.Constant;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.sites.SiteInteractor;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailSitePresenter {
  private CommonInterface cInterface;
  private DetailSiteView mView;
  private SiteInteractor mInteractor;

  public DetailSitePresenter(CommonInterface commonInterface, DetailSiteView view) {
    this.mView = view;
    this.cInterface = commonInterface;
    mInteractor = new SiteInteractor(cInterface.getService());
  }

  public void getSite(final int siteId, boolean isRefresh) {
    cInterface.showProgressLoading();
    // isRefresh is passed straight through to the interactor.
    mInteractor.getSites(siteId, isRefresh).enqueue(new Callback<SitesResponse>() {
      @Override
      public void onResponse(Call<SitesResponse> call, Response<SitesResponse> response) {
        cInterface.hideProgresLoading();
        // Any exception in this block, including one from a null body or from reading the error
        // body, is caught and dropped, so neither callback runs in that case.
        try {
          if (response.isSuccessful()) {
            SitesResponse sitesResponse = response.body();
            List<PondOnSites> ponds = sitesResponse.getPonds();
            List<PondOnSites> newPonds = new ArrayList<>();
            // Rank 1 sees every pond; rank 3 with no site id also sees every pond; all other users
            // see only ponds with status 1. Example: rank 2 with statuses [1, 0, 1] passes two
            // ponds on.
            if (PreferenceManager.getUser().getRoleRank() == 1) {
              newPonds.addAll(ponds);
            } else if (PreferenceManager.getUser().getRoleRank() == 3 && PreferenceManager.getUser().getSiteId() == null) {
              newPonds.addAll(ponds);
            } else {
              for (PondOnSites pondOnSite : ponds) {
                if (pondOnSite.getStatus() == 1) {
                  newPonds.add(pondOnSite);
                }
              }
            }
            mView.onSuccessRequest(sitesResponse, newPonds);
          } else {
            // For a non-2xx reply the raw error body is turned into a message by MethodUtil and
            // shown through the common failure handler.
            cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
          }
        } catch (Exception e) {
        }
      }

      @Override
      public void onFailure(Call<SitesResponse> call, Throwable t) {
        // Transport failures, as opposed to error replies, always show the fixed default message.
        t.printStackTrace();
        cInterface.hideProgresLoading();
        cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
      }
    });
  }
}

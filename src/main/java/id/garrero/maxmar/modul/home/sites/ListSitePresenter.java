/*
 * Runs the site-list request for the screen and routes the outcome back to it. The constructor
 * builds a SiteInteractor from the service returned by CommonInterface, so getService must work
 * when the presenter is created. Each getListSites call shows the spinner, enqueues the call
 * asynchronously, hides the spinner on any outcome, then passes the body to the view on success or
 * an error message to CommonInterface otherwise.
 */
package id.garrero.maxmar.modul.home.sites;

import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListSitePresenter {

    private ListSiteView mView;
    private CommonInterface cInterface;
    private SiteInteractor mInteractor;

    public ListSitePresenter(CommonInterface cInterface, ListSiteView view) {
        this.mView = view;
        this.cInterface = cInterface;
        this.mInteractor = new SiteInteractor(this.cInterface.getService());
    }

    public void getListSites(boolean isRefresh) {
        cInterface.showProgressLoading();
        mInteractor.getListSites(isRefresh).enqueue(new Callback<List<SitesResponse>>() {
            @Override
            public void onResponse(Call<List<SitesResponse>> call, Response<List<SitesResponse>> response) {
                cInterface.hideProgresLoading();
                if (response.isSuccessful()) {
                    mView.onSuccessRequest(response.body());
                } else {
                    // Non-2xx responses read the error body and pass it through
                    // MethodUtil.getErrorResponse; if reading the body fails, the IOException's
                    // message is shown instead.
                    try {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    } catch (java.io.IOException e) {
                        cInterface.onFailureRequest(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<SitesResponse>> call, Throwable t) {
                cInterface.hideProgresLoading();
                // Network or conversion failures report the throwable's message, which may be
                // null.
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }
}

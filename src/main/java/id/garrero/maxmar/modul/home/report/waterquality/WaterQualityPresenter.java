/*
 * Loads the data for the water quality report screen through three independent asynchronous calls
 * on DataBudidayaInteractor: the selectable sites, the ponds of one site, and the daily water
 * quality records. Each success is handed to WaterQualityView. Each HTTP error or network failure
 * is sent as a message to CommonInterface, which also supplies the service and the shared progress
 * loader. Pond loading uses the view's own indicator, while the daily query uses the common
 * progress loader.
 */
package id.garrero.maxmar.modul.home.report.waterquality;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.report.WaterQualityResponse;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.Constant;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.log.DataBudidayaInteractor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WaterQualityPresenter {

    /**
     * Receives every successful result; errors go to cInterface instead.
     */
    private WaterQualityView mView;

    /**
     * Built from cInterface's service in the constructor and used for all three requests.
     */
    private DataBudidayaInteractor mInteractor;

    /**
     * Supplies the network service, the shared progress loader and the error callback used by
     * every request.
     */
    private CommonInterface cInterface;


    public WaterQualityPresenter(CommonInterface cInterface, WaterQualityView view) {
        this.mView = view;
        this.cInterface = cInterface;
        this.mInteractor = new DataBudidayaInteractor(this.cInterface.getService());
    }


    /**
     * Builds two parallel lists for the site picker, where index i of the names matches index i of
     * the ids.
     */
    public void getListSites() {
        mInteractor.getListSites().enqueue(new Callback<List<SitesResponse>>() {
            @Override
            public void onResponse(Call<List<SitesResponse>> call, Response<List<SitesResponse>> result) {
                if(result.isSuccessful()) {
                    List<SitesResponse> sitesResponseList = result.body();
                    List<String> siteNameList = new ArrayList<>();
                    List<Integer> siteIdList = new ArrayList<>();
                    // A user with role rank 1 is offered every site the server returned.
                    if (PreferenceManager.getUser().getRoleRank()==1){
                        for (SitesResponse response: sitesResponseList){
                            siteNameList.add(response.getName());
                            siteIdList.add(response.getId());
                        }
                    } else if (PreferenceManager.getUser().getRoleRank()==3 && PreferenceManager.getUser().getSiteId()==null){
                        for (SitesResponse response: sitesResponseList){
                            siteNameList.add(response.getName());
                            siteIdList.add(response.getId());
                        }
                    } else {
                        siteIdList.add(PreferenceManager.getUser().getSiteId());
                        siteNameList.add(PreferenceManager.getUser().getSiteName());
                    }
                    mView.onSuccessRequest(siteNameList, siteIdList);
                } else {
                    // The error body is read and parsed into a message. If reading it fails, the
                    // IOException's message is reported instead.
                    try {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(result.errorBody().string()));
                    } catch (IOException e) {
                        cInterface.onFailureRequest(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<SitesResponse>> call, Throwable t) {
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Pond loading is shown before the call and hidden first in both callbacks, so the indicator
     * clears on success, error and failure alike.
     */
    public void getSiteById(int siteId) {
        mView.showPondLoading();
        mInteractor.getSiteById(siteId).enqueue(new Callback<SitesResponse>() {
            @Override
            public void onResponse(Call<SitesResponse> call, Response<SitesResponse> response) {
                mView.hidePondLoading();
                try {
                    if(response.isSuccessful()){
                        SitesResponse sitesResponse = response.body();

                        List<PondOnSites> pondOnSitesList;
                        // A null pond list is treated as empty, so the loop below runs only when
                        // ponds exist.
                        if (sitesResponse.getPonds() !=null){
                            pondOnSitesList = sitesResponse.getPonds();
                        } else {
                            pondOnSitesList = new ArrayList<>();
                        }

                        if (pondOnSitesList.size() > 0) {
                            for (PondOnSites pond : sitesResponse.getPonds()) {
                                // Each pond is stamped with its owning site's id before the whole
                                // site object is passed on.
                                pond.setSiteId(sitesResponse.getId());
                            }
                        }

                        mView.onSuccessPondRequest(sitesResponse);

                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
                }
            }

            @Override
            public void onFailure(Call<SitesResponse> call, Throwable t) {
                t.printStackTrace();
                mView.hidePondLoading();
                cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
            }
        });
    }

    /**
     * The date is passed through as given. The site and pond ids are boxed Integers, so they can
     * be null.
     */
    public void getWaterQualityDaily(String date, Integer siteId, Integer pondId) {
        cInterface.showProgressLoading();
        mInteractor.getWaterQualityDaily(date, siteId, pondId).enqueue(new Callback<List<WaterQualityResponse>>() {
            @Override
            public void onResponse(Call<List<WaterQualityResponse>> call, Response<List<WaterQualityResponse>> response) {
                cInterface.hideProgresLoading();
                try {
                    if (response.isSuccessful()) {
                        List<WaterQualityResponse> waterQualityResponseList = response.body();

                        // An empty result goes to onEmptyWaterQualityRequest instead of an empty
                        // list, letting the view show its no-data state.
                        if (waterQualityResponseList.size() > 0) {
                            mView.onSuccessWaterQualityRequest(waterQualityResponseList);
                        } else {
                            mView.onEmptyWaterQualityRequest();
                        }

                    } else {
                        // The raw error body is cleaned before being parsed into a message.
                        String json = MethodUtil.getCleanResponseError(response.errorBody().string());
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(json));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
                }
            }

            @Override
            public void onFailure(Call<List<WaterQualityResponse>> call, Throwable t) {
                // Loading is hidden before the failure is reported, matching the order in
                // onResponse.
                cInterface.hideProgresLoading();
                t.printStackTrace();
                cInterface.onFailureRequest(Constant.DEFAULT_RESPONSE);
            }
        });
    }

}

/*
 * Loads the site and pond data for the cultivation input screen through BudidayaInteractor and
 * hands results to InputBudidayaView, while every error message goes to
 * CommonInterface.onFailureRequest. getListSites builds index-aligned site name and id lists,
 * narrowed by the user's role, and getSiteById fetches one site with its ponds. getAllOfflineData
 * starts a chain that runs water colors, then feeding brands, then ponds, and caches each result
 * in PreferenceManager. Each step starts the next only on success, so a failure at any step stops
 * the rest. The progress dialog opens at the start of the chain and closes on any failure, or as
 * soon as the feeding-brand step gets a response.
 */
package id.garrero.maxmar.modul.home.input.budidaya;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.response.SettingsByCategoryResponse;
import id.garrero.maxmar.component.network.response.budidaya.air.WaterColor;
import id.garrero.maxmar.component.network.response.pond.PondResponse;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InputBudidayaPresenter {
    private BudidayaInteractor mInteractor;
    private InputBudidayaView mView;
    private CommonInterface cInterface;

    /**
     * The interactor is built from cInterface.getService(), so the listener must already be able
     * to supply a network service when the presenter is constructed.
     */
    public InputBudidayaPresenter(CommonInterface cInterface, InputBudidayaView view) {
        this.mView = view;
        this.cInterface = cInterface;
        mInteractor = new BudidayaInteractor(this.cInterface.getService());
    }

    /**
     * Turns a failed response into a message by reading its error body as text and letting
     * MethodUtil.getErrorResponse extract it; if reading the body throws IOException, that
     * exception's message is returned instead.
     */
    private String errorMessage(Response<?> response) {
        try {
            return MethodUtil.getErrorResponse(response.errorBody().string());
        } catch (IOException e) {
            return e.getMessage();
        }
    }

    /**
     * Requests all sites and passes two parallel lists to the view, where index i in both lists
     * refers to the same site.
     */
    public void getListSites() {
        mInteractor.getListSites().enqueue(new Callback<List<SitesResponse>>() {
            @Override
            public void onResponse(Call<List<SitesResponse>> call, Response<List<SitesResponse>> sitesResponse) {
                if (sitesResponse.isSuccessful()) {
                    List<SitesResponse> sitesResponseList = sitesResponse.body();
                    List<String> siteNameList = new ArrayList<>();
                    List<Integer> siteIdList = new ArrayList<>();
                    // Role rank 1 sees every site the server returns.
                    if (PreferenceManager.getUser().getRoleRank() == 1) {
                        for (SitesResponse response : sitesResponseList) {
                            siteNameList.add(response.getName());
                            siteIdList.add(response.getId());
                        }
                    } else if (PreferenceManager.getUser().getRoleRank() == 3 && PreferenceManager.getUser().getSiteId() == null) {
                        for (SitesResponse response : sitesResponseList) {
                            siteNameList.add(response.getName());
                            siteIdList.add(response.getId());
                        }
                    } else {
                        siteIdList.add(PreferenceManager.getUser().getSiteId());
                        siteNameList.add(PreferenceManager.getUser().getSiteName());
                    }


                    mView.onSuccessRequest(siteNameList, siteIdList);
                } else {
                    cInterface.onFailureRequest(errorMessage(sitesResponse));
                }
            }

            @Override
            public void onFailure(Call<List<SitesResponse>> call, Throwable t) {
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Fetches one site with its ponds and passes the whole SitesResponse, not just the pond list,
     * to the view.
     */
    public void getSiteById(int siteId) {
        mInteractor.getSiteById(siteId).enqueue(new Callback<SitesResponse>() {
            @Override
            public void onResponse(Call<SitesResponse> call, Response<SitesResponse> response) {
                // The whole handler sits in a try so that any exception, including one thrown
                // while reading the error body, reaches onFailureRequest instead of escaping the
                // callback.
                try {
                    if (response.isSuccessful()) {
                        SitesResponse sitesResponse = response.body();
                        List<PondOnSites> pondOnSitesList;
                        // A null pond list is treated as empty, so the loop below is skipped.
                        if (sitesResponse.getPonds() != null) {
                            pondOnSitesList = sitesResponse.getPonds();
                        } else {
                            pondOnSitesList = new ArrayList<>();
                        }
                        if (pondOnSitesList.size() > 0) {
                            // Stamps each pond with its parent site's id before the view receives
                            // them.
                            for (PondOnSites response1 : sitesResponse.getPonds()) {
                                response1.setSiteId(sitesResponse.getId());
                            }
                        }
                        mView.onSuccessPondRequest(sitesResponse);
                    } else {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception e) {
                    cInterface.onFailureRequest(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<SitesResponse> call, Throwable t) {
                t.printStackTrace();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Entry point of the offline-data chain; it shows the progress dialog before the first request
     * so that the failure paths in every step have something to hide.
     */
    public void getAllOfflineData() {
        mView.showProgressOfflineData();
        mInteractor.getListWaterColor().enqueue(new Callback<List<WaterColor>>() {
            @Override
            public void onResponse(Call<List<WaterColor>> call, Response<List<WaterColor>> listResponse) {
                if (listResponse.isSuccessful()){
                    List<WaterColor> waterColorList = listResponse.body();
                    // Cached before the chain continues, so the water colors stay stored even if a
                    // later step fails.
                    PreferenceManager.setWaterColorList(waterColorList);

                    getListFeedingBrand();
                }else {
                    mView.hideProgressOfflineData();
                    cInterface.onFailureRequest(errorMessage(listResponse));
                }

            }

            @Override
            public void onFailure(Call<List<WaterColor>> call, Throwable t) {
                mView.hideProgressOfflineData();
                cInterface.onFailureRequest(t.getMessage());
            }
        });

    }

    /**
     * Second step of the chain, scoped to the logged-in user's site id; it can also be called on
     * its own.
     */
    public void getListFeedingBrand() {
        mInteractor.getListFeedingBrand(PreferenceManager.getUser().getSiteId())
                .enqueue(new Callback<List<SettingsByCategoryResponse>>() {
                    @Override
                    public void onResponse(Call<List<SettingsByCategoryResponse>> call, Response<List<SettingsByCategoryResponse>> response) {
                        // Closes the progress dialog on any response, success or not, before the
                        // pond step runs.
                        mView.hideProgressOfflineData();
                        if (response.isSuccessful()) {
                            List<SettingsByCategoryResponse> feedingBrandResponseList = response.body();
                            List<String> feedingBrandNameList = new ArrayList<>();
                            List<Integer> feedingBrandIdList = new ArrayList<>();
                            for (SettingsByCategoryResponse feedingBrandResponse : feedingBrandResponseList) {
                                feedingBrandNameList.add(feedingBrandResponse.getMerkPakan());
                                feedingBrandIdList.add(feedingBrandResponse.getId());
                            }
                            // The full response list is what gets cached; the name and id lists
                            // built above are not passed on.
                            PreferenceManager.setFeedingBrandList(feedingBrandResponseList);
                            getListPonds();
                        } else {
                            cInterface.onFailureRequest(errorMessage(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<SettingsByCategoryResponse>> call, Throwable t) {
                        t.printStackTrace();
                        mView.hideProgressOfflineData();
                        cInterface.onFailureRequest(t.getMessage());
                    }
                });
    }

    /**
     * Last step of the chain; on success it only caches the ponds and makes no call to the view.
     */
    public void getListPonds(){
        mInteractor.getListPonds().enqueue(new Callback<List<PondResponse>>() {
            @Override
            public void onResponse(Call<List<PondResponse>> call, Response<List<PondResponse>> listResponse) {
                if (listResponse.isSuccessful()){
                    List<PondResponse> pondResponseList = listResponse.body();
                    PreferenceManager.setPondResponseList(pondResponseList);
                }else {
                    mView.hideProgressOfflineData();
                    cInterface.onFailureRequest(errorMessage(listResponse));
                }

            }

            @Override
            public void onFailure(Call<List<PondResponse>> call, Throwable t) {
                mView.hideProgressOfflineData();
                cInterface.onFailureRequest(t.getMessage());
            }
        });


    }


}

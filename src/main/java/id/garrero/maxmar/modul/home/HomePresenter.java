/*
 * Drives the home screen's network requests: each public method enqueues one Retrofit call through
 * a HomeInteractor and turns the asynchronous result into calls on the HomeView or the shared
 * CommonInterface. Two interactors are kept, one on the app service from CommonInterface and one
 * on the weather client from NetworkManager. Site data reaches the view as index-aligned lists
 * filtered by the stored user's role. The offline-data methods form a chain that downloads water
 * colours, feeding brands and ponds in that order and saves each into PreferenceManager. Results
 * arrive later in callbacks, so no method here returns data directly.
 */
package id.garrero.maxmar.modul.home;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.response.SettingsByCategoryResponse;
import id.garrero.maxmar.component.network.response.bmkg.MoonphaseNextDays;
import id.garrero.maxmar.component.network.response.budidaya.air.WaterColor;
import id.garrero.maxmar.component.network.response.pond.PondResponse;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.network.response.weathermap.Current;
import id.garrero.maxmar.component.network.response.weathermap.Daily;
import id.garrero.maxmar.component.network.response.weathermap.WeatherResponse;
import id.garrero.maxmar.component.util.MethodUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePresenter {
    private HomeView mView;
    /**
     * Supplies the API service and the screen-wide progress and error reporting used by
     * getListSites and the offline chain.
     */
    private CommonInterface cInterface;
    private HomeInteractor mInteractor;
    /**
     * Built on NetworkManager's weather instance; only getWeatherMap uses it, while moon phases go
     * through mInteractor.
     */
    private HomeInteractor mInteractorWeather;
    public HomePresenter(CommonInterface cInterface, HomeView view) {
        mView = view;
        this.cInterface = cInterface;
        mInteractor = new HomeInteractor(this.cInterface.getService());
        mInteractorWeather = new HomeInteractor(NetworkManager.getInstanceWeather());
    }

    /**
     * Loads every site, keeps the ones the current user may see and hands them to the view as four
     * lists, where index i of each list describes the same site.
     */
    public void getListSites(){
        cInterface.showProgressLoading();
        mInteractor.getListSites().enqueue(new Callback<List<SitesResponse>>() {
            @Override
            public void onResponse(Call<List<SitesResponse>> call, Response<List<SitesResponse>> sitesResponseResponse) {
                try {
                    if (sitesResponseResponse.isSuccessful()){
                        // The four lists grow together inside each branch below, so their indices
                        // always stay aligned.
                        List<String> siteNameList = new ArrayList<>();
                        List<Integer> siteIdList = new ArrayList<>();
                        List<String> latitudeList = new ArrayList<>();
                        List<String> longitudeList = new ArrayList<>();
                        List<SitesResponse> sitesResponseList = sitesResponseResponse.body();
                        // Rank 1 and rank 3 without an assigned site see all sites; everyone else only their own site
                        if (PreferenceManager.getUser().getRoleRank() == 1) {
                            for (SitesResponse sitesResponse : sitesResponseList){
                                siteNameList.add(sitesResponse.getName());
                                siteIdList.add(sitesResponse.getId());
                                latitudeList.add(sitesResponse.getLatitude());
                                longitudeList.add(sitesResponse.getLongitude());
                            }
                        } else if (PreferenceManager.getUser().getRoleRank() != 3
                                || PreferenceManager.getUser().getSiteId() != null) {
                            // Stops at the first site whose id equals the user's site id; if none
                            // matches, or the user's site id is null, the view receives four empty
                            // lists.
                            for (SitesResponse sitesResponse : sitesResponseList){
                                if (sitesResponse.getId().equals(PreferenceManager.getUser().getSiteId())) {
                                    siteNameList.add(sitesResponse.getName());
                                    siteIdList.add(sitesResponse.getId());
                                    latitudeList.add(sitesResponse.getLatitude());
                                    longitudeList.add(sitesResponse.getLongitude());
                                    break;
                                }
                            }
                        } else {
                            for (SitesResponse sitesResponse : sitesResponseList){
                                siteNameList.add(sitesResponse.getName());
                                siteIdList.add(sitesResponse.getId());
                                latitudeList.add(sitesResponse.getLatitude());
                                longitudeList.add(sitesResponse.getLongitude());
                            }
                        }

                        mView.onSuccessRequest(siteNameList, siteIdList, latitudeList, longitudeList);
                    } else {
                        // A non-2xx reply sends the server's error body, parsed by MethodUtil, to
                        // the shared failure handler instead of the view.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(sitesResponseResponse.errorBody().string()));
                    }
                }catch (Exception e){
                    // A null body or a failed error-body read ends up here and is only logged, so
                    // the view gets neither a success nor a failure callback.
                    e.printStackTrace();
                }
                // Placed after the try so the loading indicator is hidden on success, error reply
                // and exception alike.
                cInterface.hideProgresLoading();
            }

            @Override
            public void onFailure(Call<List<SitesResponse>> call, Throwable t) {
                cInterface.hideProgresLoading();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Fetches one site with its ponds and tags each pond with that site's id before passing both
     * to the view; it uses the view's own loading indicator rather than the shared one.
     */
    public void getSiteById(int siteId){
        mView.showLoading();
        mInteractor.getSiteById(siteId).enqueue(new Callback<SitesResponse>() {
            @Override
            public void onResponse(Call<SitesResponse> call, Response<SitesResponse> response) {
                mView.hideLoading();
                try{
                    if (response.isSuccessful()){
                        SitesResponse sitesResponse = response.body();
                        List<PondOnSites> pondOnSitesList;
                        if (sitesResponse.getPonds() != null) {
                            pondOnSitesList = sitesResponse.getPonds();
                        } else {
                            pondOnSitesList = new ArrayList<>();
                        }
                        if (pondOnSitesList.size() > 0) {
                            for (PondOnSites pondOnSites : sitesResponse.getPonds()) {
                                // The site id stamped here is what CultivationCycleAdapter later
                                // sends as the siteId extra when a pond row is opened.
                                pondOnSites.setSiteId(sitesResponse.getId());
                            }
                        }

                        // The view receives getPonds() itself, which is null when the server sent
                        // no ponds; the empty list above only guards the loop.
                        List<PondOnSites> pondOnSites = sitesResponse.getPonds();

                        mView.onSuccessPondRequest(sitesResponse, pondOnSites);

                    } else {
                        // Error replies go to the shared handler; any exception in this callback
                        // is swallowed without logging or notifying the view.
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(response.errorBody().string()));
                    }
                } catch (Exception ignored){

                }
            }

            @Override
            public void onFailure(Call<SitesResponse> call, Throwable t) {
                // A network failure only logs and hides the loader; no error message reaches the
                // user.
                t.printStackTrace();
                mView.hideLoading();
            }
        });
    }

    /**
     * Starts the offline download chain: water colours, then feeding brands, then ponds. Each step
     * is enqueued only from the previous step's success branch, so a failure at any step stops the
     * rest.
     */
    public void getAllOfflineData(){
        mView.showProgressOfflineData();
        mInteractor.getListWaterColor().enqueue(new Callback<List<WaterColor>>() {
            @Override
            public void onResponse(Call<List<WaterColor>> call, Response<List<WaterColor>> listResponse) {
                if (listResponse.isSuccessful()) {
                    List<WaterColor> waterColorList = listResponse.body();
                    // Saved before the next step starts, so a later failure in the chain keeps
                    // this list stored.
                    PreferenceManager.setWaterColorList(waterColorList);
                    getListFeedingBrand();
                } else {
                    // Error replies hide the offline progress and report the parsed error; a
                    // failure to read the error body is only logged.
                    mView.hideProgressOfflineData();
                    try {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(listResponse.errorBody().string()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
     * Second step of the chain started by getAllOfflineData; calling it directly downloads brands
     * and ponds without refreshing water colours.
     */
    public void getListFeedingBrand() {
        mInteractor.getListFeedingBrand().enqueue(new Callback<List<SettingsByCategoryResponse>>() {
            @Override
            public void onResponse(Call<List<SettingsByCategoryResponse>> call, Response<List<SettingsByCategoryResponse>> listResponse) {
                // The offline progress is hidden here on any reply, so the pond download that
                // follows runs with no progress shown.
                mView.hideProgressOfflineData();
                if (listResponse.isSuccessful()){
                    List<SettingsByCategoryResponse> feedingBrandResponseList = listResponse.body();
                    List<String> feedingBrandNameList = new ArrayList<>();
                    List<Integer> feedingBrandIdList = new ArrayList<>();
                    for (SettingsByCategoryResponse feedingBrandResponse : feedingBrandResponseList){
                        feedingBrandNameList.add(feedingBrandResponse.getMerkPakan());
                        feedingBrandIdList.add(feedingBrandResponse.getId());
                    }
                    // Brands are stored before the pond request is enqueued.
                    PreferenceManager.setFeedingBrandList(feedingBrandResponseList);
                    getListPonds();
                } else {
                    try {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(listResponse.errorBody().string()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
     * Last step: saves the pond list into PreferenceManager. Its success branch makes no view call
     * because getListFeedingBrand already hid the progress.
     */
    public void getListPonds(){
        mInteractor.getListPonds().enqueue(new Callback<List<PondResponse>>() {
            @Override
            public void onResponse(Call<List<PondResponse>> call, Response<List<PondResponse>> listResponse) {
                if (listResponse.isSuccessful()) {
                    List<PondResponse> pondResponseList = listResponse.body();
                    PreferenceManager.setPondResponseList(pondResponseList);
                } else {
                    mView.hideProgressOfflineData();
                    try {
                        cInterface.onFailureRequest(MethodUtil.getErrorResponse(listResponse.errorBody().string()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<PondResponse>> call, Throwable t) {
                mView.hideProgressOfflineData();
                cInterface.onFailureRequest(t.getMessage());
            }
        });
    }

    /**
     * Fetches current and daily weather for a coordinate from the weather client; an error reply,
     * an exception or a network failure all become onFailedWeatherMapRequest.
     */
    public void getWeatherMap(String lat, String lon) {
        // The interactor is called with lon before lat, the reverse of this method's parameter
        // order, so keep both in step when changing either signature.
        mInteractorWeather.getWeatherMap(lon, lat).enqueue(new Callback<WeatherResponse>() {
            @Override
            public void onResponse(Call<WeatherResponse> call, Response<WeatherResponse> response) {
                try {
                    if (response.isSuccessful()) {

                        WeatherResponse weatherResponse = response.body();
                        // A null body throws here and is caught, reaching the failure callback the
                        // same way as an error reply.
                        Current current = weatherResponse.getCurrent();
                        List<Daily> dailyList = weatherResponse.getDaily();

                        mView.onSuccessWeatherMapRequest(current, dailyList);
                    } else {
                        mView.onFailedWeatherMapRequest();
                    }
                } catch (Exception e) {
                    mView.onFailedWeatherMapRequest();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<WeatherResponse> call, Throwable t) {
                t.printStackTrace();
                mView.onFailedWeatherMapRequest();
            }
        });
    }

    /**
     * Fetches the upcoming moon phases through the main service. Its failures reuse
     * onFailedWeatherMapRequest, so the view cannot tell a moon-phase failure from a weather
     * failure.
     */
    public void getMoonphaseNextDays() {
        mInteractor.getMoonphaseNextDays().enqueue(new Callback<List<MoonphaseNextDays>>() {
            @Override
            public void onResponse(Call<List<MoonphaseNextDays>> call, Response<List<MoonphaseNextDays>> response) {
                try {
                    if (response.isSuccessful()) {

                        List<MoonphaseNextDays> moonphaseNextDaysList = response.body();

                        mView.onSuccessMoonphaseNextDaysRequest(moonphaseNextDaysList);
                    } else {
                        mView.onFailedWeatherMapRequest();
                    }
                } catch (Exception e) {
                    mView.onFailedWeatherMapRequest();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<MoonphaseNextDays>> call, Throwable t) {
                t.printStackTrace();
                mView.onFailedWeatherMapRequest();
            }
        });
    }

}

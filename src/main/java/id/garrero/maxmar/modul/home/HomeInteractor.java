/*
 * Builds Retrofit calls against NetworkService for the home screen: sites, ponds, pond types and
 * kinds, settings lists, benur sources, water colors, feeding brands, physical-parameter history,
 * weather, moon phases and image uploads. Each method reads the session token from
 * PreferenceManager at call time and passes it as the last argument, except the two uploads and
 * getWeatherMap, which send none. Nothing runs here; the caller must enqueue or execute the
 * returned Call. Retrofit allows a Call instance to run only once, so a retry needs a fresh call
 * from this class or clone().
 */
package id.garrero.maxmar.modul.home;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.model.request.SiteRequest;
import id.garrero.maxmar.component.model.request.pond.PondRequest;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.ImageUploadResponse;
import id.garrero.maxmar.component.network.response.SettingsByCategoryResponse;
import id.garrero.maxmar.component.network.response.bmkg.MoonphaseNextDays;
import id.garrero.maxmar.component.network.response.bmkg.Moonphases;
import id.garrero.maxmar.component.network.response.budidaya.air.FisikaDataListResponse;
import id.garrero.maxmar.component.network.response.budidaya.air.WaterColor;
import id.garrero.maxmar.component.network.response.budidaya.benur.SourceBenur;
import id.garrero.maxmar.component.network.response.pond.PondResponse;
import id.garrero.maxmar.component.network.response.pond.PondTypes;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.network.response.weathermap.WeatherResponse;
import id.garrero.maxmar.component.util.Constant;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;

public class HomeInteractor {

    /**
     * This is the only state. The caller supplies it and it is never replaced, so every call goes
     * through the same service instance.
     */
    private NetworkService mService;

    public HomeInteractor(NetworkService mService) {
        this.mService = mService;
    }


    /**
     * The token is read on every call rather than cached, so a login or token refresh affects the
     * next Call built, not Calls already returned.
     */
    public Call<List<SitesResponse>> getListSites() {
        String auth = PreferenceManager.getSessionToken();
        return mService.getListSites(auth);
    }

    /**
     * This method uses getSiteCultivation on the service, whereas getSites uses getSite. Both take
     * the id first and return SitesResponse.
     */
    public Call<SitesResponse> getSiteById(int siteId) {
        String auth = PreferenceManager.getSessionToken();
        return mService.getSiteCultivation(siteId, auth);
    }

    /**
     * The boxed Integer ids and the date strings are passed through unchanged and in the same
     * order; any null handling or date format is left to the service.
     */
    public Call<FisikaDataListResponse> getHistoryParameterFisika(Integer pondId, Integer siteId, Integer typeParameter, String start_date, String end_date) {
        String auth = PreferenceManager.getSessionToken();
        return mService.getListParameterFisika(pondId, siteId, typeParameter, start_date, end_date, auth);
    }

    public Call<SitesResponse> createSite(SiteRequest request) {
        String auth = PreferenceManager.getSessionToken();
        return mService.createSite(request, auth);
    }

    public Call<SitesResponse> updateSite(int siteId, SiteRequest request) {
        String auth = PreferenceManager.getSessionToken();
        return mService.updateSite(siteId, request, auth);
    }

    /**
     * Province and area lists come from the same settings endpoint and differ only in the category
     * constant that is sent.
     */
    public Call<List<SettingsByCategoryResponse>> getListProvince() {
        String auth = PreferenceManager.getSessionToken();
        return mService.getListSettingsByCategory(Constant.PROVINCE_SETTING_CATEGORY, auth);
    }

    public Call<List<SettingsByCategoryResponse>> getListArea() {
        String auth = PreferenceManager.getSessionToken();
        return mService.getListSettingsByCategory(Constant.AREA_SETTING_CATEGORY, auth);
    }

    /**
     * Unlike the other calls, uploads send no session token, only the request body.
     */
    public Call<ImageUploadResponse> uploadSiteImage(RequestBody file) {
        return mService.uploadSiteImage(file);
    }

    public Call<ImageUploadResponse> uploadAvatarImage(RequestBody file) {
        return mService.uploadAvatarImage(file);
    }

    public Call<List<PondResponse>> getListPonds() {
        String auth = PreferenceManager.getSessionToken();
        return mService.getListPonds(auth);
    }

    public Call<PondResponse> getPonds(int pondId) {
        String auth = PreferenceManager.getSessionToken();
        return mService.getPonds(pondId, auth);
    }

    public Call<SitesResponse> getSites(int siteId) {
        String auth = PreferenceManager.getSessionToken();
        return mService.getSite(siteId, auth);
    }

    public Call<PondResponse> createPond(PondRequest request) {
        String auth = PreferenceManager.getSessionToken();
        return mService.createPond(request, auth);
    }

    public Call<PondResponse> updatePond(int pondId, PondRequest request) {
        String auth = PreferenceManager.getSessionToken();
        return mService.updatePond(pondId, request, auth);
    }

    public Call<List<PondTypes>> getListPondTypes() {
        String auth = PreferenceManager.getSessionToken();
        return mService.getListPondTypes(auth);
    }

    public Call<List<PondTypes>> getListPondKinds() {
        String auth = PreferenceManager.getSessionToken();
        return mService.getListPondKinds(auth);
    }

    public Call<List<SourceBenur>> getSourceBenur(int usersiteID) {
        String auth = PreferenceManager.getSessionToken();
        return mService.getSourceBenur(usersiteID, auth);
    }

    /**
     * The water color list is also chosen by a settings category constant, but it goes through its
     * own service method and returns WaterColor items.
     */
    public Call<List<WaterColor>> getListWaterColor() {
        String auth = PreferenceManager.getSessionToken();
        return mService.getListWaterColor(Constant.WARNA_SETTING_CATEGORY, auth);
    }

    /**
     * The site id comes from the user stored in PreferenceManager rather than from a parameter, so
     * the list follows whichever user is saved when the Call is built.
     */
    public Call<List<SettingsByCategoryResponse>> getListFeedingBrand() {
        String auth = PreferenceManager.getSessionToken();
        return mService.getListFeedingBrand(PreferenceManager.getUser().getSiteId(), auth);
    }

    /**
     * Longitude comes before latitude. The strings "metric" and "minutely,hourly" and
     * Constant.APP_ID are fixed here, so callers choose only the coordinates, and no session token
     * is sent.
     */
    public Call<WeatherResponse> getWeatherMap(String lon, String lat) {
        return mService.getWeatherMap(lon, lat, "metric", "minutely,hourly", Constant.APP_ID);
    }

    /**
     * getMoonphaseNextDays and getMoonPhase call separate service methods and return different
     * element types, MoonphaseNextDays and Moonphases.
     */
    public Call<List<MoonphaseNextDays>> getMoonphaseNextDays() {
        String auth = PreferenceManager.getSessionToken();
        return mService.getMoonphaseNextDays(auth);
    }

    public Call<List<Moonphases>> getMoonPhase() {
        String auth = PreferenceManager.getSessionToken();
        return mService.getMoonPhase(auth);
    }

}

/*
 * Builds Retrofit calls to NetworkService for sites, ponds, settings lists, image uploads,
 * cultivation periods and the server version. Each method only creates the Call and returns it;
 * nothing is sent until the caller enqueues or executes it, as MainPresenter does. The session
 * token is read from PreferenceManager when each Call is built, so a Call built before a login or
 * logout carries the token held at that moment. The service passed to the constructor is the only
 * state, and every call shares it.
 */
package id.garrero.maxmar.modul;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.model.request.SiteRequest;
import id.garrero.maxmar.component.model.request.pond.PondRequest;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.ConfigVersion;
import id.garrero.maxmar.component.network.response.ImageUploadResponse;
import id.garrero.maxmar.component.network.response.SettingsByCategoryResponse;
import id.garrero.maxmar.component.network.response.budidaya.PeriodeSiklus;
import id.garrero.maxmar.component.network.response.budidaya.air.WaterColor;
import id.garrero.maxmar.component.network.response.budidaya.benur.SourceBenur;
import id.garrero.maxmar.component.network.response.pond.PondResponse;
import id.garrero.maxmar.component.network.response.pond.PondTypes;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.Constant;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;

public class MainInteractor {

    /**
     * The constructor stores this without a check, so a null service only fails when the first
     * call is built.
     */
    private NetworkService mService;

    public MainInteractor(NetworkService service) {
        this.mService = service;
    }

    public Call<List<SitesResponse>> getListSites() {
        return mService.getListSites(PreferenceManager.getSessionToken());
    }

    /**
     * Uses the service's getSiteCultivation endpoint, which differs from getSites below (that one
     * uses getSite), though both return a SitesResponse for the id.
     */
    public Call<SitesResponse> getSiteById(int id) {
        return mService.getSiteCultivation(
                id,
                PreferenceManager.getSessionToken());
    }


    public Call<SitesResponse> createSite(SiteRequest siteRequest) {
        return mService.createSite(
                siteRequest,
                PreferenceManager.getSessionToken());
    }

    public Call<ConfigVersion> getVersion() {
        return mService.getVersion(PreferenceManager.getSessionToken());
    }

    public Call<SitesResponse> updateSite(int id, SiteRequest siteRequest) {
        return mService.updateSite(
                id,
                siteRequest,
                PreferenceManager.getSessionToken());
    }

    /**
     * The province and area lists use the same settings endpoint; only the category constant
     * passed first differs.
     */
    public Call<List<SettingsByCategoryResponse>> getListProvince() {
        return mService.getListSettingsByCategory(Constant.PROVINCE_SETTING_CATEGORY, PreferenceManager.getSessionToken());
    }

    public Call<List<SettingsByCategoryResponse>> getListArea() {
        return mService.getListSettingsByCategory(Constant.AREA_SETTING_CATEGORY, PreferenceManager.getSessionToken());
    }

    /**
     * Unlike the other methods, the two uploads send no session token, and the request body is
     * passed on as given.
     */
    public Call<ImageUploadResponse> uploadSiteImage(RequestBody requestBody) {
        return mService.uploadSiteImage(requestBody);
    }

    public Call<ImageUploadResponse> uploadAvatarImage(RequestBody requestBody) {
        return mService.uploadAvatarImage(requestBody);
    }

    public Call<List<PondResponse>> getListPonds() {
        return mService.getListPonds(PreferenceManager.getSessionToken());
    }

    public Call<PondResponse> getPonds(int id) {
        return mService.getPonds(id, PreferenceManager.getSessionToken());
    }

    public Call<SitesResponse> getSites(int id) {
        return mService.getSite(id, PreferenceManager.getSessionToken());
    }

    public Call<PondResponse> createPond(PondRequest pondRequest) {
        return mService.createPond(pondRequest, PreferenceManager.getSessionToken());
    }

    public Call<PondResponse> updatePond(int id, PondRequest pondRequest) {
        return mService.updatePond(id, pondRequest, PreferenceManager.getSessionToken());
    }

    public Call<List<PondTypes>> getListPondTypes() {
        return mService.getListPondTypes(PreferenceManager.getSessionToken());
    }

    /**
     * Kinds come from their own endpoint but are parsed into the same PondTypes type as the pond
     * types above.
     */
    public Call<List<PondTypes>> getListPondKinds() {
        return mService.getListPondKinds(PreferenceManager.getSessionToken());
    }

    public Call<List<SourceBenur>> getSourceBenur(int id) {
        return mService.getSourceBenur(id, PreferenceManager.getSessionToken());
    }


    /**
     * Water colours use a dedicated endpoint but still pass a settings category constant, as the
     * province and area lists do.
     */
    public Call<List<WaterColor>> getListWaterColor() {
        return mService.getListWaterColor(Constant.WARNA_SETTING_CATEGORY, PreferenceManager.getSessionToken());
    }


    public Call<List<SettingsByCategoryResponse>> getListFeedingBrand() {
        // Needs a stored user, because the site id is read from PreferenceManager.getUser() when
        // the call is built, so the brands returned are for the user's own site.
        return mService.getListFeedingBrand(PreferenceManager.getUser().getSiteId(), PreferenceManager.getSessionToken());
    }


    public Call<List<PeriodeSiklus>> getPeriodeSiklus(Integer pondId) {
        return mService.getPeriodeSiklus(pondId, PreferenceManager.getSessionToken());
    }

}

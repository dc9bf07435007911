/*
 * Wraps NetworkService endpoints for sites, ponds, cultivation data, water sources, audit trails
 * and BMKG data. Each method returns an unexecuted Retrofit Call that the caller must enqueue or
 * execute. Most methods append the session token read from PreferenceManager when the Call is
 * built, so a token changed later does not affect a Call already created. The two image uploads
 * pass only their request body. Apart from the injected service, no state is kept.
 */
package id.garrero.maxmar.modul.log;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.model.request.SiteRequest;
import id.garrero.maxmar.component.model.request.pond.PondRequest;
import id.garrero.maxmar.component.model.request.sumberair.SumberAirBiologiRequest;
import id.garrero.maxmar.component.model.request.sumberair.SumberAirFisikaRequest;
import id.garrero.maxmar.component.model.request.sumberair.SumberAirKimiaRequest;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.AuditTrailsResponse;
import id.garrero.maxmar.component.network.response.ImageUploadResponse;
import id.garrero.maxmar.component.network.response.PondsByCategory;
import id.garrero.maxmar.component.network.response.SettingsByCategoryResponse;
import id.garrero.maxmar.component.network.response.SumberAirResponse;
import id.garrero.maxmar.component.network.response.bmkg.Astronomy;
import id.garrero.maxmar.component.network.response.bmkg.Moonphases;
import id.garrero.maxmar.component.network.response.bmkg.Tide;
import id.garrero.maxmar.component.network.response.bmkg.Weather;
import id.garrero.maxmar.component.network.response.budidaya.PeriodeSiklus;
import id.garrero.maxmar.component.network.response.budidaya.air.WaterColor;
import id.garrero.maxmar.component.network.response.budidaya.benur.SourceBenur;
import id.garrero.maxmar.component.network.response.pond.PondResponse;
import id.garrero.maxmar.component.network.response.pond.PondTypes;
import id.garrero.maxmar.component.network.response.report.CultivationPonds;
import id.garrero.maxmar.component.network.response.report.WaterQualityResponse;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.Constant;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class DataBudidayaInteractor {

    /**
     * Set once in the constructor and used by every method.
     */
    private NetworkService mService;

    public DataBudidayaInteractor(NetworkService service) {
        this.mService = service;
    }

    public Call<List<SitesResponse>> getListSites() {
        return mService.getListSites(PreferenceManager.getSessionToken());
    }

    /**
     * Calls the same getSiteCultivation endpoint with the same arguments as getSitesBudidaya.
     */
    public Call<SitesResponse> getSiteById(int id) {
        return mService.getSiteCultivation(id, PreferenceManager.getSessionToken());
    }

    public Call<List<PondsByCategory>> getPondsByCategory(int id) {
        // Passes the fixed value 1 as the second argument on every call; only id varies.
        return mService.getPondsByCategory(id,
                1,
                PreferenceManager.getSessionToken());
    }

    public Call<SitesResponse> createSite(SiteRequest siteRequest) {
        return mService.createSite(siteRequest, PreferenceManager.getSessionToken());
    }

    public Call<SitesResponse> updateSite(int siteId, SiteRequest siteRequest) {
        return mService.updateSite(siteId, siteRequest, PreferenceManager.getSessionToken());
    }

    public Call<List<SettingsByCategoryResponse>> getListProvince() {
        // Province and area lists share the settings-by-category endpoint and differ only in the
        // Constant category key.
        return mService.getListSettingsByCategory(Constant.PROVINCE_SETTING_CATEGORY, PreferenceManager.getSessionToken());
    }

    public Call<List<SettingsByCategoryResponse>> getListArea() {
        return mService.getListSettingsByCategory(Constant.AREA_SETTING_CATEGORY, PreferenceManager.getSessionToken());
    }

    public Call<ImageUploadResponse> uploadSiteImage(RequestBody requestBody) {
        // No session token argument is passed here or in uploadAvatarImage, unlike the other
        // calls.
        return mService.uploadSiteImage(requestBody);
    }

    public Call<ImageUploadResponse> uploadAvatarImage(RequestBody requestBody) {
        return mService.uploadAvatarImage(requestBody);
    }

    public Call<List<PondResponse>> getListPonds() {
        return mService.getListPonds(PreferenceManager.getSessionToken());
    }

    public Call<PondResponse> getPonds(int id) {
        // Fetches one pond by id, while getListPonds returns them all.
        return mService.getPonds(id, PreferenceManager.getSessionToken());
    }

    public Call<SitesResponse> getSitesBudidaya(int id) {
        // Used by DataBudidayaPresenter.getSiteBudidayaById, whose sorted pond list comes from
        // this response.
        return mService.getSiteCultivation(id, PreferenceManager.getSessionToken());
    }

    public Call<SitesResponse> getSites(int id) {
        // Uses getSite, not the getSiteCultivation endpoint behind getSiteById and
        // getSitesBudidaya.
        return mService.getSite(id, PreferenceManager.getSessionToken());
    }

    public Call<List<PeriodeSiklus>> getPeriodeSiklus(Integer pondCultivationId) {
        // The Integer is passed as is, so a null id reaches the service unchanged.
        return mService.getPeriodeSiklus(pondCultivationId, PreferenceManager.getSessionToken());
    }

    public Call<PondResponse> createPond(PondRequest pondRequest) {
        return mService.createPond(pondRequest, PreferenceManager.getSessionToken());
    }

    public Call<PondResponse> updatePond(int pondId, PondRequest pondRequest) {
        return mService.updatePond(pondId, pondRequest, PreferenceManager.getSessionToken());
    }

    public Call<List<PondTypes>> getListPondTypes() {
        // Pond types and pond kinds use separate endpoints but the same PondTypes element type.
        return mService.getListPondTypes(PreferenceManager.getSessionToken());
    }

    public Call<List<PondTypes>> getListPondKinds() {
        return mService.getListPondKinds(PreferenceManager.getSessionToken());
    }

    public Call<List<SourceBenur>> getSourceBenur(int id) {
        return mService.getSourceBenur(id, PreferenceManager.getSessionToken());
    }

    public Call<List<WaterColor>> getListWaterColor() {
        // Uses the category Constant.WARNA_SETTING_CATEGORY on its own endpoint rather than
        // getListSettingsByCategory.
        return mService.getListWaterColor(Constant.WARNA_SETTING_CATEGORY, PreferenceManager.getSessionToken());
    }

    public Call<List<SettingsByCategoryResponse>> getListFeedingBrand() {
        // The site comes from the stored user, not a parameter, so PreferenceManager.getUser()
        // must return a user or this throws before any Call exists.
        return mService.getListFeedingBrand(PreferenceManager.getUser().getSiteId(), PreferenceManager.getSessionToken());
    }

    public Call<List<CultivationPonds>> getCultivationPonds(Integer siteId, Integer pondCultivationIds) {
        // Both filters are Integers passed through unchanged to the service.
        return mService.getCultivationPonds(siteId, pondCultivationIds, PreferenceManager.getSessionToken());
    }

    public Call<List<WaterQualityResponse>> getWaterQualityDaily(String date, Integer siteId, Integer pondId) {
        // The date string goes to the service unformatted, so the caller must supply whatever
        // format the endpoint expects.
        return mService.getWaterQualityDaily(date, siteId, pondId, PreferenceManager.getSessionToken());
    }

    public Call<List<SumberAirResponse>> getSumberAir() {
        return mService.getSumberAir(PreferenceManager.getSessionToken());
    }

    public Call<AuditTrailsResponse> getListAuditTrails(Integer userId) {
        // Always passes the fixed value 50 together with userId.
        return mService.getListAuditTrails(userId, 50, PreferenceManager.getSessionToken());
    }

    // CREATE
    public Call<ResponseBody> createWaterSourcePhysic(SumberAirFisikaRequest sumberAirFisikaRequest) {
        // The three create calls return a raw ResponseBody, so callers parse or ignore the body
        // themselves.
        return mService.createWaterSourcePhysic(sumberAirFisikaRequest, PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> createWaterSourceChemical(SumberAirKimiaRequest sumberAirKimiaRequest) {
        return mService.createWaterSourceChemical(sumberAirKimiaRequest, PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> createWaterSourceBiology(SumberAirBiologiRequest sumberAirBiologiRequest) {
        return mService.createWaterSourceBiology(sumberAirBiologiRequest, PreferenceManager.getSessionToken());
    }

    // UPDATE
    public Call<ResponseBody> updateParameterFisika(Integer id, SumberAirFisikaRequest sumberAirFisikaRequest) {
        // Takes the same request type as createWaterSourcePhysic, plus the id of the record to
        // change.
        return mService.updateSumberAirFisika(id, sumberAirFisikaRequest, PreferenceManager.getSessionToken());
    }

    // DELETE FISIKA
    public Call<ResponseBody> deleteParameterFisika(Integer id) {
        // Deletes by id alone; no request body is sent.
        return mService.deleteSumberAirFisika(id, PreferenceManager.getSessionToken());
    }

    // UPDATE
    public Call<ResponseBody> updateParameterKimia(Integer id, SumberAirKimiaRequest sumberAirKimiaRequest) {
        // Pairs with createWaterSourceChemical through the shared SumberAirKimiaRequest type.
        return mService.updateSumberAirKimia(id, sumberAirKimiaRequest, PreferenceManager.getSessionToken());
    }

    // DELETE KIMIA
    public Call<ResponseBody> deleteParameterKimia(Integer id) {
        return mService.deleteSumberAirKimia(id, PreferenceManager.getSessionToken());
    }

    // UPDATE
    public Call<ResponseBody> updateParameterBiologi(Integer id, SumberAirBiologiRequest sumberAirBiologiRequest) {
        // Pairs with createWaterSourceBiology through the shared SumberAirBiologiRequest type.
        return mService.updateSumberAirBiologi(id, sumberAirBiologiRequest, PreferenceManager.getSessionToken());
    }

    // DELETE BIOLOGI
    public Call<ResponseBody> deleteParameterBiologi(Integer id) {
        return mService.deleteSumberAirBiologi(id, PreferenceManager.getSessionToken());
    }

    // BMKG
    public Call<Astronomy> getAstronomy(Integer siteId) {
        // Astronomy is the only BMKG call scoped by site; tide, weather and moon phase take only
        // the token.
        return mService.getAstronomy(siteId, PreferenceManager.getSessionToken());
    }

    public Call<List<Tide>> getTide() {
        return mService.getTide(PreferenceManager.getSessionToken());
    }

    public Call<List<Weather>> getWeather() {
        return mService.getWeather(PreferenceManager.getSessionToken());
    }

    public Call<List<Moonphases>> getMoonPhase() {
        return mService.getMoonPhase(PreferenceManager.getSessionToken());
    }
}

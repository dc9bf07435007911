/*
 * Builds Retrofit calls for site, pond, province, area, BMKG code, image upload and pond type and
 * kind requests without running them; callers enqueue or execute the returned Call. Every method
 * except the two image uploads appends the session token read from PreferenceManager when the call
 * is built, so a token change affects only calls built afterwards. The methods with a clearCache
 * flag choose between two NetworkService overloads, one taking an extra "no-cache" argument ahead
 * of the token.
 */
package id.garrero.maxmar.modul.home.sites;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.model.request.SiteRequest;
import id.garrero.maxmar.component.model.request.pond.PondRequest;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.ImageUploadResponse;
import id.garrero.maxmar.component.network.response.SettingsByCategoryResponse;
import id.garrero.maxmar.component.network.response.bmkg.BMKGResponse;
import id.garrero.maxmar.component.network.response.pond.PondEquipment;
import id.garrero.maxmar.component.network.response.pond.PondResponse;
import id.garrero.maxmar.component.network.response.pond.PondTypes;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.Constant;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;

public class SiteInteractor {

    private NetworkService mService;

    public SiteInteractor(NetworkService mService){
        this.mService = mService;
    }

    /**
     * ListSitePresenter passes its isRefresh flag here; true selects the overload with the
     * "no-cache" argument, false the plain one.
     */
    public Call<List<SitesResponse>> getListSites(boolean clearCache){
        if (clearCache){
            return mService.getListSites("no-cache", PreferenceManager.getSessionToken());
        }else {
            return mService.getListSites(PreferenceManager.getSessionToken());
        }
    }

    public Call<SitesResponse> createSite(SiteRequest siteRequest){
        return mService.createSite(siteRequest, PreferenceManager.getSessionToken());
    }

    public Call<SitesResponse> updateSite(int siteId, SiteRequest siteRequest){
        return mService.updateSite(siteId, siteRequest, PreferenceManager.getSessionToken());
    }

    /**
     * Province and area lists share one settings endpoint and differ only by the category constant
     * passed.
     */
    public Call<List<SettingsByCategoryResponse>> getListProvince(){
        return mService.getListSettingsByCategory(Constant.PROVINCE_SETTING_CATEGORY,PreferenceManager.getSessionToken());
    }
    public Call<List<BMKGResponse>> getBMKGCode(){
        return mService.getBMKGCode(PreferenceManager.getSessionToken());
    }

    public Call<List<SettingsByCategoryResponse>> getListArea(){
        return mService.getListSettingsByCategory(Constant.AREA_SETTING_CATEGORY,PreferenceManager.getSessionToken());
    }

    /**
     * Unlike the other methods, the uploads pass no session token; the request body is sent as
     * given.
     */
    public Call<ImageUploadResponse> uploadSiteImage(RequestBody image){
        return mService.uploadSiteImage(image);
    }

    public Call<ImageUploadResponse> uploadAvatarImage(RequestBody image){
        return mService.uploadAvatarImage(image);
    }

    public Call<List<PondResponse>> getListPonds(int siteId){
        return mService.getListPonds(siteId, PreferenceManager.getSessionToken());
    }

    /**
     * Same flag pattern as getListSites, for a single pond by id.
     */
    public Call<PondResponse> getPonds(int pondId, boolean clearCache){
        if(clearCache){
            return mService.getPonds(pondId, "no-cache", PreferenceManager.getSessionToken());
        }else {
            return mService.getPonds(pondId, PreferenceManager.getSessionToken());
        }
    }

    /**
     * Same flag pattern again, for a single site by id.
     */
    public Call<SitesResponse> getSites(int siteId, boolean clearCache){
        if (clearCache){
            return mService.getSite(siteId, "no-cache", PreferenceManager.getSessionToken());
        }else {
            return mService.getSite(siteId, PreferenceManager.getSessionToken());
        }
    }

    public Call<PondResponse> createPond(PondRequest pondRequest){
        return mService.createPond(pondRequest, PreferenceManager.getSessionToken());
    }

    public Call<PondResponse> updatePond(int pondId, PondRequest pondRequest){
        return mService.updatePond(pondId, pondRequest, PreferenceManager.getSessionToken());
    }

    /**
     * siteId is a boxed Integer, so a null value reaches the service call unchanged.
     */
    public Call<List<PondEquipment>> getPondEquipmentList(Integer siteId, int equipmentCategory){
        return mService.getPondEquipmentList(siteId, equipmentCategory, PreferenceManager.getSessionToken());
    }

    public Call<List<PondTypes>> getListPondTypes(){
        return mService.getListPondTypes(PreferenceManager.getSessionToken());
    }

    public Call<List<PondTypes>> getListPondKinds(){
        return mService.getListPondKinds(PreferenceManager.getSessionToken());
    }
}

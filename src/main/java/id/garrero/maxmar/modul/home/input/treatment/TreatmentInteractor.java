/*
 * Wraps NetworkService endpoints for pond and treatment data, passing the session token from
 * PreferenceManager to each one. Every method only builds a Retrofit Call and returns it without
 * executing it, so the caller chooses enqueue or execute. The token is read each time a call is
 * built, so a call made after the stored token changes uses the new token.
 */
package id.garrero.maxmar.modul.home.input.treatment;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.model.request.pond.PondRequest;
import id.garrero.maxmar.component.model.request.treatment.TreatmentRequest;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.NutritionsResponse;
import id.garrero.maxmar.component.network.response.SettingsByCategoryResponse;
import id.garrero.maxmar.component.network.response.pond.PondResponse;
import id.garrero.maxmar.component.network.response.pond.PondTypes;
import id.garrero.maxmar.component.network.response.site.SitesResponse;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TreatmentInteractor {

    private NetworkService mService;

    public TreatmentInteractor(NetworkService service) {
        this.mService = service;
    }

    public Call<List<SitesResponse>> getListSites() {
        // Returns a list of sites, which the presenter filters by the user's role.
        return mService.getListSites(PreferenceManager.getSessionToken());
    }

    public Call<List<PondResponse>> getListPonds(int siteId) {
        // Requests the ponds of a single site, identified by siteId.
        return mService.getListPonds(siteId, PreferenceManager.getSessionToken());
    }

    public Call<PondResponse> getPonds(int pondId) {
        return mService.getPonds(pondId, PreferenceManager.getSessionToken());
    }

    public Call<SitesResponse> getSites(int siteId){
        // Maps to the service's getSite endpoint. getSiteTreatment below also takes a site id but
        // uses a different endpoint.
        return mService.getSite(siteId, PreferenceManager.getSessionToken());
    }

    public Call<SitesResponse> getSiteTreatment(int siteId){
        // The presenter reads the ponds in this response and sets the site id on those with status
        // 1.
        return mService.getSiteTreatment(siteId, PreferenceManager.getSessionToken());
    }

    public Call<PondResponse> createPond(PondRequest pondRequest) {
        return mService.createPond(pondRequest, PreferenceManager.getSessionToken());
    }

    public Call<PondResponse> updatePond(int pondId,PondRequest pondRequest) {
        // The pond id is passed separately from the request body, and comes before it.
        return mService.updatePond(pondId,pondRequest, PreferenceManager.getSessionToken());
    }

    public Call<List<PondTypes>> getListPondTypes() {
        return mService.getListPondTypes(PreferenceManager.getSessionToken());
    }

    public Call<List<PondTypes>> getListPondKinds() {
        // Returns the same PondTypes element type as getListPondTypes, but from a separate
        // endpoint.
        return mService.getListPondKinds(PreferenceManager.getSessionToken());
    }

    public Call<List<NutritionsResponse>> getListNutritions(int siteId, int spvId) {
        // Arguments are forwarded in the order siteId, then spvId.
        return mService.getListNutrition(siteId, spvId, PreferenceManager.getSessionToken());
    }

    public Call<List<SettingsByCategoryResponse>> getListProbiotikId() {
        // The settings category is fixed here, so callers cannot choose which category is fetched.
        return mService.getListSettingsByCategory(6, PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> createTreatment(TreatmentRequest treatmentRequest) {
        // Returns the raw ResponseBody, so the caller must read and parse the reply itself.
        return mService.createTreatment(treatmentRequest, PreferenceManager.getSessionToken());
    }
}

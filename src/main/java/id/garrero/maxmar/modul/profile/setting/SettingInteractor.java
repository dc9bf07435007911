/*
 * Builds Retrofit calls on NetworkService for the site, pond, cultivation, seed, water, feed,
 * shrimp and harvest endpoints, adding the stored session token to each one. No method here runs a
 * request: each returns a fresh Call that has not run yet, and the caller must enqueue or execute
 * it. A Retrofit Call can run only once. The token is read from PreferenceManager when the Call is
 * built, so a call built before logout or re-login still carries the old token. SettingPresenter
 * drives five of these methods.
 */
package id.garrero.maxmar.modul.profile.setting;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.model.request.budidaya.air.ParameterFisikaRequest;
import id.garrero.maxmar.component.model.request.budidaya.air.ParameterKimiaRequest;
import id.garrero.maxmar.component.model.request.budidaya.air.TreatmentRequest;
import id.garrero.maxmar.component.model.request.budidaya.benur.BenurDocRequest;
import id.garrero.maxmar.component.model.request.budidaya.pakan.FeedRequest;
import id.garrero.maxmar.component.model.request.budidaya.panen.DataPanenRequest;
import id.garrero.maxmar.component.model.request.budidaya.shrimp.ShrimpRequest;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.SettingsByCategoryResponse;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataBudidayaTreatment;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataParameterFisika;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataParameterKimia;
import id.garrero.maxmar.component.network.response.budidaya.air.WaterColor;
import id.garrero.maxmar.component.network.response.budidaya.benur.CalcDensityResponse;
import id.garrero.maxmar.component.network.response.budidaya.benur.CalcWeightResponse;
import id.garrero.maxmar.component.network.response.budidaya.benur.HistoryCultivationSeed;
import id.garrero.maxmar.component.network.response.budidaya.benur.SourceBenur;
import id.garrero.maxmar.component.network.response.budidaya.pakan.CultivationFeedResponse;
import id.garrero.maxmar.component.network.response.budidaya.pakan.history.LastDataPakan;
import id.garrero.maxmar.component.network.response.budidaya.panen.ActualHarvestResponse;
import id.garrero.maxmar.component.network.response.budidaya.panen.DataPanenResponse;
import id.garrero.maxmar.component.network.response.budidaya.panen.FilterPanenLabel;
import id.garrero.maxmar.component.network.response.budidaya.udang.CalcShrimp;
import id.garrero.maxmar.component.network.response.budidaya.udang.LastDataUdang;
import id.garrero.maxmar.component.network.response.pond.PondResponse;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.Constant;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SettingInteractor {
    /**
     * Supplied by the caller; SettingPresenter passes in the service from its CommonInterface.
     */
    private NetworkService mService;

    public SettingInteractor(NetworkService mService) {
        this.mService = mService;
    }

    public Call<List<SitesResponse>> getListSites() {
        // Sends only the session token, so no site or pond id narrows this request.
        return mService.getListSites(PreferenceManager.getSessionToken());
    }

    public Call<List<PondResponse>> getListPonds(int siteId) {
        return mService.getListPonds(siteId, PreferenceManager.getSessionToken());
    }

    public Call<PondResponse> getPonds(int pondId) {
        return mService.getPonds(pondId, PreferenceManager.getSessionToken());
    }

    public Call<PondOnSites> getPondsCultivation(int pondId, boolean isRefresh) {
        return mService.getPondsCultivation(pondId, PreferenceManager.getSessionToken());
    }

    public Call<List<SourceBenur>> getSourceBenur(int siteId) {
        return mService.getSourceBenur(siteId, PreferenceManager.getSessionToken());
    }

    /**
     * The request object is passed straight to the service, so any checks on its fields must
     * happen before the call is built.
     */
    public Call<ResponseBody> createBenurDoc(BenurDocRequest benurDocRequest) {
        return mService.createBenurDoc(benurDocRequest, PreferenceManager.getSessionToken());
    }

    public Call<LastDataParameterFisika> getLastDataParameterFisika(int pondId, int cultId) {
        // The literal "no-cache" is passed ahead of the token. The chemistry and shrimp last-data
        // calls pass the same string, while the seed history, treatment, feeding and harvest
        // lookups do not.
        return mService.getLastDataParameterFisika(pondId, cultId, "no-cache", PreferenceManager.getSessionToken());
    }

    public Call<HistoryCultivationSeed> getLastHistoryCultSeed(int pondId, int cultId) {
        return mService.getLastHistoryCultSeed(pondId, cultId, PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> createParameterFisika(ParameterFisikaRequest parameterFisikaRequest) {
        return mService.createParameterFisika(parameterFisikaRequest, PreferenceManager.getSessionToken());
    }

    public Call<LastDataParameterKimia> getLastDataParameterKimia(int pondId, int cultId) {
        return mService.getLastDataParameterKimia(pondId, cultId, "no-cache", PreferenceManager.getSessionToken());
    }

    //api parameter kimia
    public Call<ResponseBody> createParameterKimia(ParameterKimiaRequest parameterKimiaRequest) {
        return mService.createParameterKimia(parameterKimiaRequest, PreferenceManager.getSessionToken());
    }

    //api Treatment budidaya
    public Call<ResponseBody> createTreatmentBudidaya(TreatmentRequest treatmentRequest) {
        return mService.createTreatmentBudidaya(treatmentRequest, PreferenceManager.getSessionToken());
    }

    public Call<LastDataBudidayaTreatment> getLastDataCultivationTreatment(int pondId, int cultId) {
        return mService.getLastDataCultivationTreatment(pondId, cultId,PreferenceManager.getSessionToken());
    }

    //api last data udang
    public Call<LastDataUdang> getLastDataUdang(int pondId, int cultId) {
        return mService.getLastDataUdang(pondId, cultId, "no-cache", PreferenceManager.getSessionToken());
    }

    //api Data Udang
    public Call<ResponseBody> createDataUdang(ShrimpRequest shrimpRequest) {
        return mService.createDataUdang(shrimpRequest, PreferenceManager.getSessionToken());
    }

    //api Feed budidaya pakan
    public Call<CultivationFeedResponse> createFeedData(FeedRequest feedRequest) {
        // Feed and harvest creation return parsed response bodies. The other create calls return a
        // raw ResponseBody, which the caller must read or close.
        return  mService.createFeedData(feedRequest, PreferenceManager.getSessionToken());
    }

    // API getLast Feeding
    public Call<LastDataPakan> getLastFeedingData(int pondId, int cultId, String date) {
        // The date string is forwarded unchanged, so its format must match what the service
        // expects.
        return mService.getLastFeedingData(pondId, cultId, date, PreferenceManager.getSessionToken());
    }

    /**
     * Returns a list of LastDataPakan for the pond and cultivation, whereas getLastFeedingData
     * returns a single one and also needs a date.
     */
    public Call<List<LastDataPakan>> getHistoryFeedingData(int pondId, int cultId) {
        return mService.getHistoryFeedingData(pondId, cultId, PreferenceManager.getSessionToken());
    }

    /**
     * Feeding brands come back as generic SettingsByCategoryResponse items for the given site.
     */
    public Call<List<SettingsByCategoryResponse>> getListFeedingBrand(int siteId) {
        return mService.getListFeedingBrand(siteId, PreferenceManager.getSessionToken());
    }

    public Call<List<FilterPanenLabel>> getFilterPanenLabel() {
        return mService.getFilterPanenLabel(PreferenceManager.getSessionToken());
    }

    public Call<SitesResponse> getSiteById(int siteId) {
        // Delegates to the service's getSiteCultivation and returns a single SitesResponse for
        // siteId.
        return mService.getSiteCultivation(siteId, PreferenceManager.getSessionToken());
    }

    public Call<CalcDensityResponse> calcDensity(int pondId, long totalSeed) {
        // The calc methods only ask the server to compute values and store nothing locally.
        // calcDensity needs the pond id, while calcWeight works from the weight and the seed count
        // alone.
        return mService.calcDensity(pondId, totalSeed, PreferenceManager.getSessionToken());
    }

    public Call<CalcWeightResponse> calcWeight(double weight, long totalSeed) {
        return mService.calcWeight(weight, totalSeed, PreferenceManager.getSessionToken());
    }

    // API get Water Color
    public Call<List<WaterColor>> getListWaterColor() {
        // Water colours use a dedicated service method with the WARNA category constant, whereas
        // harvest types go through the generic getListSettingsByCategory.
        return mService.getListWaterColor(Constant.WARNA_SETTING_CATEGORY, PreferenceManager.getSessionToken());
    }

    // API calcShrimp
    public Call<CalcShrimp> calcShrimp(int pondId, int periodeSiklus, double abw, double sr, String date) {
        // Arguments are forwarded in this order: pond, cycle period, abw, sr, date. Swapping abw
        // and sr still compiles because both are doubles.
        return mService.calcShrimp(pondId, periodeSiklus, abw, sr, date, PreferenceManager.getSessionToken());
    }

    // API createHarvestData
    public Call<DataPanenResponse> createHarvestData(DataPanenRequest dataPanenRequest) {
        return mService.createHarvestData(dataPanenRequest, PreferenceManager.getSessionToken());
    }

    // API For Get List Harvest/Panen Type Code
    public Call<List<SettingsByCategoryResponse>> getHarvestType() {
        return mService.getListSettingsByCategory(Constant.TIPE_PANEN_SETTING_CATEGORY, PreferenceManager.getSessionToken());
    }

    // API For use Calculate Size
    public Call<DataPanenResponse> calcSize(double averageWeight) {
        return mService.calcSize(averageWeight, PreferenceManager.getSessionToken());
    }

    // API For use calculate Actual
    public Call<DataPanenResponse> calcActual(double mBiomass, double mBatchPopulation, int cultivationId, String changeDate) {
        // Biomass and batch population are both doubles, so swapping them also compiles.
        // changeDate is passed unchanged together with the cultivation id.
        return mService.calcActual(mBiomass, mBatchPopulation, cultivationId, changeDate, PreferenceManager.getSessionToken());
    }

    //API getLastDataPanen
    public Call<List<ActualHarvestResponse>> getLastDataPanen(int pondId, int cultId) {
        // The result comes back as a list of ActualHarvestResponse rather than a single object.
        return  mService.getLastDataPanen(pondId, cultId, PreferenceManager.getSessionToken());
    }

    //API endCultivation
    public Call<ResponseBody> endCultivation(int cultivationId) {
        // The cultivation is identified by its id alone; no pond id is sent.
        return mService.endCultivation(cultivationId, PreferenceManager.getSessionToken());
    }
}

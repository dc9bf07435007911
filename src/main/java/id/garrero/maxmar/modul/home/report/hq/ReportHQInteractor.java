/*
 * Builds Retrofit calls for the head-office and site report screens. Each method forwards its
 * arguments to the matching NetworkService endpoint and appends the session token read from
 * PreferenceManager. It returns a Call that has not run yet, which the caller must enqueue or
 * execute. The only state is the injected service, so one instance can build any number of
 * requests. The token is read when a call is built, so a token that changes afterwards does not
 * reach that call.
 */
package id.garrero.maxmar.modul.home.report.hq;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.SettingsByCategoryResponse;
import id.garrero.maxmar.component.network.response.pond.PondResponse;
import id.garrero.maxmar.component.network.response.report.CultivationPonds;
import id.garrero.maxmar.component.network.response.report.HarvestSummaryReport;
import id.garrero.maxmar.component.network.response.report.Params;
import id.garrero.maxmar.component.network.response.report.ReportEnergyResponse;
import id.garrero.maxmar.component.network.response.report.ReportGraphResponse;
import id.garrero.maxmar.component.network.response.report.ReportShrimpHealthResponse;
import id.garrero.maxmar.component.network.response.report.SiteReportReponse;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.Constant;

import java.util.List;

import retrofit2.Call;

public class ReportHQInteractor {

    /**
     * Supplied by the caller, so the way the network client is created is decided outside this
     * class.
     */
    private NetworkService mService;

    public ReportHQInteractor(NetworkService service) {
        mService = service;
    }

    public Call<List<SitesResponse>> getListSites(){
        // The token is fetched at each build rather than stored, so every new call uses the
        // session that is current at that moment.
        return mService.getListSites(PreferenceManager.getSessionToken());
    };

    public Call<List<PondResponse>> getListPondsByType(Integer siteId, int typeId){
        // siteId is boxed and passed through unchanged, while typeId is a primitive and therefore
        // always carries a value.
        return mService.getListPondsByType(siteId, typeId, PreferenceManager.getSessionToken());
    };

    public Call<PondResponse> getPonds(int pondId){
        return mService.getPonds(pondId, PreferenceManager.getSessionToken());
    };

    public Call<SiteReportReponse> getSiteReport(Integer siteId, Integer pondId, Integer cultId){
        return mService.getSiteReport(siteId, pondId, cultId, PreferenceManager.getSessionToken());
    };


    public Call<ReportGraphResponse> getReportShrimpGrowth(int pondId, String column, Integer cultivationId){
        return mService.getReportShrimpGrowth(pondId, column, cultivationId, PreferenceManager.getSessionToken());
    };

    public Call<ReportGraphResponse> getSiteReportFeedingTotal(Integer siteId, Integer pondId, String column, Integer cultivationId){
        return mService.getSiteReportFeedingTotal(siteId, pondId, column, cultivationId, PreferenceManager.getSessionToken());
    };
    public Call<ReportGraphResponse> getSiteReportFeedingAverage(int pondId, String column, String cultivationId){
        // Unlike the other report calls, the cultivation id is a String here, so callers holding
        // an Integer must convert it before calling.
        return mService.getSiteReportFeedingAverage(pondId, column, cultivationId, PreferenceManager.getSessionToken());
    };

    public Call<ReportGraphResponse> getHQSeedReport(Integer sourceId, Integer siteId, String yearSelected){
        // The source and site are boxed and may be null, and the year is a String, matching what
        // LaporanBenurHQActivity keeps for its current filters.
        return mService.getHQSeedReport(sourceId, siteId, yearSelected, PreferenceManager.getSessionToken());
    };

    public Call<List<ReportEnergyResponse>> getHQEnergyReport(Integer pondId, Integer siteId, Integer cultivationId){
        return mService.getHQEnergyReport(pondId, siteId, cultivationId, PreferenceManager.getSessionToken());
    };

    public Call<ReportGraphResponse> getHQFeedReport(Integer sourceId, Integer siteId, String yearSelected){
        return mService.getHQFeedReport(sourceId, siteId, yearSelected, PreferenceManager.getSessionToken());
    };

    public Call<ReportGraphResponse> getHQHargaUdangReport(int ukuranMax, int ukuranMin){
        // The arguments keep the max-then-min order of the service method, so a caller that swaps
        // them silently changes the size range requested.
        return mService.getHQHargaUdangReport(ukuranMax, ukuranMin, PreferenceManager.getSessionToken());
    };

    public Call<PondOnSites> getPondsCultivation(Integer pondId, boolean isRefresh){
        return mService.getPondsCultivation(pondId, PreferenceManager.getSessionToken());
    };

    public Call<ReportGraphResponse> getSiteHarvestReport(Integer siteId, Integer pondId, String column, Integer cultivationId){
        return mService.getSiteHarvestReport(siteId, pondId, column, cultivationId, PreferenceManager.getSessionToken());
    };

    public Call<HarvestSummaryReport> getSiteHarvestSummaryReport(Integer siteId, Integer pondId, Integer cultivationId){
        return mService.getSiteHarvestSummaryReport(siteId, pondId, cultivationId, PreferenceManager.getSessionToken());
    };

    public Call<ReportShrimpHealthResponse> getShrimpHealthReport(Integer siteId, Integer pondId, Integer cultivationId){
        return mService.getShrimpHealthReport(siteId, pondId, cultivationId,  PreferenceManager.getSessionToken());
    };

    public Call<List<SettingsByCategoryResponse>> getSourceBenur(int siteId){
        // The two brand lookups share one settings endpoint and differ only in the category
        // constant they pass.
        return mService.getListSettingsByCategory(Constant.MEREK_BENUR_SETTING_CATEGORY, PreferenceManager.getSessionToken());
    };

    public Call<List<SettingsByCategoryResponse>> getListFeedingBrand(int siteId){
        return mService.getListSettingsByCategory(Constant.MEREK_PAKAN_SETTING_CATEGORY, PreferenceManager.getSessionToken());
    };

    public Call<List<CultivationPonds>> getCultivationPonds(Integer siteId, Integer pondId){
        return mService.getCultivationPonds(siteId, pondId, PreferenceManager.getSessionToken());
    };

    public Call<List<ReportGraphResponse>> getReportShrimpHealth(Params params){
        // The Params object is handed to the service as it is; building its contents is up to the
        // caller.
        return mService.getReportShrimpHealth(params, PreferenceManager.getSessionToken());
    };


    public Call<SitesResponse> getSiteById(int siteId){
        // Forwards to the service's site-cultivation method, and the reply is read as a single
        // SitesResponse.
        return mService.getSiteCultivation(siteId, PreferenceManager.getSessionToken());
    };

}

/*
 * Wraps the report, site, pond and cultivation endpoints of a NetworkService so callers pass only
 * the query values. Every method reads the current session token from PreferenceManager at call
 * time and appends it as the last argument. It then returns the Retrofit Call without running it,
 * so the caller must execute or enqueue it and handle the response. No state is kept beyond the
 * service given to the constructor, so one instance can serve any number of requests.
 */
package id.garrero.maxmar.modul.home.report;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.pond.PondResponse;
import id.garrero.maxmar.component.network.response.report.CultivationPonds;
import id.garrero.maxmar.component.network.response.report.HarvestSummaryReport;
import id.garrero.maxmar.component.network.response.report.Params;
import id.garrero.maxmar.component.network.response.report.ReportGraphResponse;
import id.garrero.maxmar.component.network.response.report.SiteReportReponse;
import id.garrero.maxmar.component.network.response.report.SiteWaterReport;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;

import java.util.List;

import retrofit2.Call;

// Interactor class that handles network requests
public class ReportInteractor {

    /**
     * Every request goes through this service, which is set once in the constructor.
     */
    private NetworkService mService;

    /**
     * The service must not be null, because every method uses it without a check.
     */
    public ReportInteractor(NetworkService mService) {
        this.mService = mService;
    }

    /**
     * The token is read on each call rather than stored, so a token replaced after construction is
     * used by later requests.
     */
    public Call<List<SitesResponse>> getListSites() {
        return mService.getListSites(PreferenceManager.getSessionToken());
    }

    public Call<SitesResponse> getSiteById(int siteId) {
        return mService.getSiteCultivation(siteId, PreferenceManager.getSessionToken());
    }

    public Call<List<PondResponse>> getListPondsByType(int siteId, int typeId) {
        return mService.getListPondsByType(siteId, typeId, PreferenceManager.getSessionToken());
    }

    public Call<PondResponse> getPonds(int pondId) {
        return mService.getPonds(pondId, PreferenceManager.getSessionToken());
    }

    /**
     * This overload sends only pond and cultivation ids. The three-argument version below also
     * sends a site id, and Java picks between them by argument count.
     */
    public Call<SiteReportReponse> getSiteReport(Integer pondId, Integer cultivationId) {
        return mService.getSiteReport(pondId, cultivationId, PreferenceManager.getSessionToken());
    }

    /**
     * The leading true is a fixed value sent with every water report request, and callers cannot
     * change it.
     */
    public Call<SiteWaterReport> getSiteWaterReport(Integer siteId, Integer pondId, Integer cultivationId) {
        return mService.getSiteWaterReport(true, siteId, pondId, cultivationId, PreferenceManager.getSessionToken());
    }

    public Call<SiteReportReponse> getSiteReport(Integer siteId, Integer pondId, Integer cultId) {
        return mService.getSiteReport(siteId, pondId, cultId, PreferenceManager.getSessionToken());
    }

    public Call<ReportGraphResponse> getReportShrimpGrowth(Integer pondId, String column, Integer cultivationId) {
        return mService.getReportShrimpGrowth(pondId, column, cultivationId, PreferenceManager.getSessionToken());
    }

    public Call<ReportGraphResponse> getSiteReportFeedingTotal(Integer siteId, Integer pondId, String column, Integer cultivationId) {
        return mService.getSiteReportFeedingTotal(siteId, pondId, column, cultivationId, PreferenceManager.getSessionToken());
    }

    /**
     * Unlike its siblings, this takes pondId as a primitive int, so it can never be null here, and
     * it takes cultivationId as a String.
     */
    public Call<ReportGraphResponse> getSiteReportFeedingAverage(int pondId, String column, String cultivationId) {
        return mService.getSiteReportFeedingAverage(pondId, column, cultivationId, PreferenceManager.getSessionToken());
    }

    public Call<ReportGraphResponse> getSiteReportSr(Integer siteId, Integer pondId, String column, Integer cultivationId) {
        return mService.getSiteReportSr(siteId, pondId, column, cultivationId, PreferenceManager.getSessionToken());
    }

    /**
     * Arguments are passed on in the order given, with cultivationId and pondId last before the
     * token. This differs from the site-then-pond order used by the other methods.
     */
    public Call<ReportGraphResponse> getSiteWaterQualityReport(String parameter, String column, String columnMin, String columnMax, String timeFrame, Integer cultivationId, Integer pondId) {
        return mService.getSiteWaterQualityReport(parameter, column, columnMin, columnMax, timeFrame, cultivationId, pondId, PreferenceManager.getSessionToken());
    }

    public Call<PondOnSites> getPondsCultivation(Integer pondId, boolean isRefresh) {
        return mService.getPondsCultivation(pondId, PreferenceManager.getSessionToken());
    }

    public Call<ReportGraphResponse> getSiteHarvestReport(Integer siteIdSelected, Integer pondId, String column, Integer cultivationId) {
        return mService.getSiteHarvestReport(siteIdSelected, pondId, column, cultivationId, PreferenceManager.getSessionToken());
    }

    public Call<HarvestSummaryReport> getSiteHarvestSummaryReport(Integer siteIdSelected, Integer pondId, Integer cultivationId) {
        return mService.getSiteHarvestSummaryReport(siteIdSelected, pondId, cultivationId, PreferenceManager.getSessionToken());
    }

    public Call<List<CultivationPonds>> getCultivationPonds(Integer siteId, Integer pondId) {
        return mService.getCultivationPonds(siteId, pondId, PreferenceManager.getSessionToken());
    }

    /**
     * All query values travel in one Params object instead of separate arguments, and the reply is
     * a list of graph responses rather than a single one.
     */
    public Call<List<ReportGraphResponse>> getReportShrimpHealth(Params params) {
        return mService.getReportShrimpHealth(params, PreferenceManager.getSessionToken());
    }

}

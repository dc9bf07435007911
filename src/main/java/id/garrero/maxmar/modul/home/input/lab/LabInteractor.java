/*
 * Lets the lab and cultivation input screens build Retrofit calls without handling authentication
 * themselves. Each public method forwards its arguments to a single NetworkService method and
 * appends the session token that PreferenceManager returns at the moment the method runs. Nothing
 * is sent here: every method returns an unexecuted Call that the caller must enqueue or execute,
 * and a Retrofit Call can be run only once. The injected service is the only state.
 */
package id.garrero.maxmar.modul.home.input.lab;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.model.request.budidaya.air.ParameterFisikaRequest;
import id.garrero.maxmar.component.model.request.budidaya.air.ParameterKimiaRequest;
import id.garrero.maxmar.component.model.request.budidaya.air.TreatmentRequest;
import id.garrero.maxmar.component.model.request.budidaya.benur.BenurUpdateRequest;
import id.garrero.maxmar.component.model.request.budidaya.pakan.FeedRequest;
import id.garrero.maxmar.component.model.request.budidaya.panen.DataPanenRequest;
import id.garrero.maxmar.component.model.request.budidaya.shrimp.ShrimpRequest;
import id.garrero.maxmar.component.model.request.lab.pcr.PcrAirRequest;
import id.garrero.maxmar.component.model.request.lab.pcr.PcrBenurRequest;
import id.garrero.maxmar.component.model.request.lab.skoring.SkoringBenurRequest;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.Globals;
import id.garrero.maxmar.component.network.response.SettingsByCategoryResponse;
import id.garrero.maxmar.component.network.response.SumberAirResponse;
import id.garrero.maxmar.component.network.response.budidaya.PeriodeSiklus;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataBudidayaTreatment;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataParameterFisika;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataParameterKimia;
import id.garrero.maxmar.component.network.response.budidaya.air.WaterColor;
import id.garrero.maxmar.component.network.response.budidaya.benur.CalcDensityResponse;
import id.garrero.maxmar.component.network.response.budidaya.benur.CalcWeightResponse;
import id.garrero.maxmar.component.network.response.budidaya.benur.HistoryCultivationSeed;
import id.garrero.maxmar.component.network.response.budidaya.benur.SeedsScore;
import id.garrero.maxmar.component.network.response.budidaya.benur.SourceBenur;
import id.garrero.maxmar.component.network.response.budidaya.pakan.CultivationFeedResponse;
import id.garrero.maxmar.component.network.response.budidaya.pakan.history.LastDataPakan;
import id.garrero.maxmar.component.network.response.budidaya.panen.ActualHarvestResponse;
import id.garrero.maxmar.component.network.response.budidaya.panen.DataPanenResponse;
import id.garrero.maxmar.component.network.response.budidaya.panen.FilterPanenLabel;
import id.garrero.maxmar.component.network.response.budidaya.udang.LastDataUdang;
import id.garrero.maxmar.component.network.response.lab.JenisSampel;
import id.garrero.maxmar.component.network.response.lab.pcr.benur.SeedPcrBenurResponse;
import id.garrero.maxmar.component.network.response.lab.skoringbenur.SeedsScoreDataListResponse;
import id.garrero.maxmar.component.network.response.lab.skoringbenur.field.FieldScoreOption;
import id.garrero.maxmar.component.network.response.pond.PondResponse;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.Constant;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LabInteractor {
    /**
     * Set once in the constructor and never reassigned; every method dereferences it, so the
     * constructor must receive a non-null service.
     */
    private NetworkService mService;

    public LabInteractor(NetworkService networkService) {
        mService = networkService;
    }

    /**
     * The token is read when the Call is built, not when it runs, so a Call created before a new
     * login keeps the old token while later calls pick up the new one.
     */
    public Call<List<SitesResponse>> getListSites(){
        return mService.getListSites(PreferenceManager.getSessionToken());
    }

    public Call<List<Globals>> getAsalBenur(Integer siteId){
        return mService.getAsalBenur(siteId, PreferenceManager.getSessionToken());
    }

    public Call<List<JenisSampel>> getJenisSampelList(){
        return mService.getJenisSampelList(PreferenceManager.getSessionToken());
    }

    public Call<List<PeriodeSiklus>> getPeriodeSiklus(Integer pondId){
        return mService.getPeriodeSiklus(pondId, PreferenceManager.getSessionToken());
    }

    public Call<List<FieldScoreOption>> getFieldScoreOption(){
        return mService.getFieldScoreOption(PreferenceManager.getSessionToken());
    }

    public Call<List<JenisSampel>> getKategoriList(){
        return mService.getKategoriList(PreferenceManager.getSessionToken());
    }

    public Call<List<PondResponse>> getListPonds(){
        return mService.getListPonds(PreferenceManager.getSessionToken());
    }

    public Call<PondResponse> getPonds(int pondId){ return mService.getPonds(pondId, PreferenceManager.getSessionToken()); }

    public Call<PondOnSites> getPondsCultivation(int pondId, boolean isRefresh){ return mService.getPondsCultivation(pondId, PreferenceManager.getSessionToken()); }

    /**
     * A separate endpoint from getAsalBenur even though both take a site id; the two return
     * different types, SourceBenur and Globals.
     */
    public Call<List<SourceBenur>> getSourceBenur(int siteId){ return mService.getSourceBenur(siteId, PreferenceManager.getSessionToken()); }

    /**
     * Most create, update and delete methods return a raw ResponseBody, so the caller decides
     * success from the HTTP status and must read and close the body itself.
     */
    public Call<ResponseBody> createPcrBenur(PcrBenurRequest pcrBenurRequest){
        return mService.createPcrBenur(pcrBenurRequest, PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> createSkoringBenur(SkoringBenurRequest skoringBenurRequest) {
        return mService.createSkoringBenur(skoringBenurRequest, PreferenceManager.getSessionToken());
    }

    /**
     * Forwards to the service's createPcrWater with the water PCR model, which is distinct from
     * PcrBenurRequest.
     */
    public Call<ResponseBody> createPcrAir(PcrAirRequest pcrAirRequest){return mService.createPcrWater(pcrAirRequest, PreferenceManager.getSessionToken()); }

    public Call<SeedPcrBenurResponse> getListSeedsPcr(Integer siteId ,Integer jenisSampelIdSelected){
        return mService.getListSeedsPcrBenur(siteId, jenisSampelIdSelected, PreferenceManager.getSessionToken());
    }

    /**
     * All three filters are Integer, so the order pond, site, cycle period must match the service
     * exactly; a swap would still compile.
     */
    public Call<SeedsScoreDataListResponse> getListSeedsScoringBenur(Integer pondId, Integer siteId, Integer budidayaPeriodeSiklus){
        return mService.getListSeedsScoringBenur(pondId, siteId, budidayaPeriodeSiklus, PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> updateBenurDoc(Integer benurDocId, BenurUpdateRequest benurUpdateRequest){
        return mService.updateBenurDoc(benurDocId, benurUpdateRequest, PreferenceManager.getSessionToken());
    }

    /**
     * Deletion needs the period as well as the document id; both are forwarded unchanged.
     */
    public Call<ResponseBody> deleteBenurDoc(Integer benurDocId, Integer periode){
        return mService.deleteBenurDoc(benurDocId, periode, PreferenceManager.getSessionToken());
    }

    /**
     * Passes the literal "no-cache" as an extra service argument; only the fisika, kimia and udang
     * last-data lookups do this, while the seed, treatment, feeding and harvest lookups do not.
     */
    public Call<LastDataParameterFisika> getLastDataParameterFisika(int pondId, int cultId){
        return mService.getLastDataParameterFisika(pondId, cultId, "no-cache", PreferenceManager.getSessionToken());
    }

    public Call<HistoryCultivationSeed> getLastHistoryCultSeed(int pondId, int cultId){
        return mService.getLastHistoryCultSeed(pondId, cultId, PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> createParameterFisika(ParameterFisikaRequest parameterFisikaRequest){
        return mService.createParameterFisika(parameterFisikaRequest, PreferenceManager.getSessionToken());
    }

    public Call<LastDataParameterKimia> getLastDataParameterKimia(int pondId, int cultId){
        return mService.getLastDataParameterKimia(pondId, cultId, "no-cache", PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> createParameterKimia(ParameterKimiaRequest parameterKimiaRequest){
        return mService.createParameterKimia(parameterKimiaRequest, PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> createTreatmentBudidaya(TreatmentRequest treatmentRequest){
        return mService.createTreatmentBudidaya(treatmentRequest, PreferenceManager.getSessionToken());
    }

    public Call<LastDataBudidayaTreatment> getLastDataCultivationTreatment(int pondId, int cultId){
        return mService.getLastDataCultivationTreatment(pondId, cultId, PreferenceManager.getSessionToken());
    }

    public Call<LastDataUdang> getLastDataUdang(int pondId, int cultId){
        return mService.getLastDataUdang(pondId, cultId, "no-cache", PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> createDataUdang(ShrimpRequest shrimpRequest){
        return mService.createDataUdang(shrimpRequest, PreferenceManager.getSessionToken());
    }

    /**
     * Like createHarvestData, and unlike the other create methods, this returns a parsed response
     * type instead of a raw ResponseBody.
     */
    public Call<CultivationFeedResponse> createFeedData(FeedRequest feedRequest) {
            return mService.createFeedData(feedRequest, PreferenceManager.getSessionToken());
    }

    /**
     * The date string is forwarded as given; no format is checked here, so the caller must send
     * what the service expects.
     */
    public Call<LastDataPakan> getLastFeedingData(int pondId, int cultId, String date) {
        return mService.getLastFeedingData(pondId, cultId, date, PreferenceManager.getSessionToken());
    }

    public Call<List<LastDataPakan>> getHistoryFeedingData(int pondId, int cultId) {
        return mService.getHistoryFeedingData(pondId, cultId, PreferenceManager.getSessionToken());
    }

    public Call<List<SettingsByCategoryResponse>> getListFeedingBrand(int siteId){
        return mService.getListFeedingBrand(siteId, PreferenceManager.getSessionToken());
    }

    public Call<List<FilterPanenLabel>> getFilterPanenLabel(){
        return mService.getFilterPanenLabel(PreferenceManager.getSessionToken());
    }

    /**
     * Forwards to the service's getSiteCultivation; the single-site result uses the same
     * SitesResponse type as getListSites.
     */
    public Call<SitesResponse> getSiteById(int siteId){
        return mService.getSiteCultivation(siteId, PreferenceManager.getSessionToken());
    }

    /**
     * The density is computed by the service, not locally; this only forwards the pond id and the
     * seed count as a long.
     */
    public Call<CalcDensityResponse> calcDensity(int pondId, long totalSeed){
        return mService.calcDensity(pondId, totalSeed, PreferenceManager.getSessionToken());
    }

    public Call<CalcWeightResponse> calcWeight(double weight, long totalSeed){
        return mService.calcWeight(weight, totalSeed, PreferenceManager.getSessionToken());
    }

    /**
     * Water colours are fetched by passing the settings category Constant.WARNA_SETTING_CATEGORY
     * to the service's getListWaterColor.
     */
    public Call<List<WaterColor>> getListWaterColor(){
        return mService.getListWaterColor(Constant.WARNA_SETTING_CATEGORY, PreferenceManager.getSessionToken());
    }

    public Call<DataPanenResponse> createHarvestData(DataPanenRequest dataPanenRequest){
        return mService.createHarvestData(dataPanenRequest, PreferenceManager.getSessionToken());
    }

    /**
     * Reuses the generic settings-by-category endpoint with Constant.TIPE_PANEN_SETTING_CATEGORY;
     * getListFeedingBrand returns the same type through its own site-scoped endpoint.
     */
    public Call<List<SettingsByCategoryResponse>> getHarvestType(){
        return mService.getListSettingsByCategory(Constant.TIPE_PANEN_SETTING_CATEGORY, PreferenceManager.getSessionToken());
    }

    /**
     * calcSize and calcActual both return DataPanenResponse, the type createHarvestData also uses,
     * so the harvest screen handles one model for previews and saves.
     */
    public Call<DataPanenResponse> calcSize(double abw){
        return mService.calcSize(abw, PreferenceManager.getSessionToken());
    }

    /**
     * Biomass and population are both doubles, so their order must match the service's; a swap
     * compiles and sends the wrong values.
     */
    public Call<DataPanenResponse> calcActual(double total_biomassa, double total_populasi, int cultivationId, String tanggal){
        return mService.calcActual(total_biomassa, total_populasi, cultivationId, tanggal, PreferenceManager.getSessionToken());
    }

    public Call<List<ActualHarvestResponse>> getLastDataPanen(int pondId, int cultId) {
        return mService.getLastDataPanen(pondId, cultId, PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> updateSkoringBenur(Integer id, SkoringBenurRequest skoringBenurRequest) {
        return mService.updateSkoringBenur(id, skoringBenurRequest, PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> deleteSkoringBenur(Integer id) {
        return mService.deleteSkoringBenur(id, PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> deletePcr(Integer id) {
        return mService.deletePcrBenur(id, PreferenceManager.getSessionToken());
    }

    /**
     * The two updatePcr overloads are picked by the compile-time type of the request, so a bare
     * null literal as the second argument would be ambiguous and not compile.
     */
    public Call<ResponseBody> updatePcr(Integer id, PcrBenurRequest pcrBenurRequest) {
        return mService.updatePcr(id, pcrBenurRequest,PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> updatePcr(Integer id, PcrAirRequest pcrAirRequest) {
        return mService.updatePcr(id, pcrAirRequest,PreferenceManager.getSessionToken());
    }

    /**
     * kategori and settingId are primitive ints while siteId is an Integer, so the caller must
     * pass real values for the first two.
     */
    public Call<List<SeedsScore>> getSeedsScoreCentralLocation(int kategori, int settingId, Integer siteId) {
        return mService.getSeedsScoreCentralLocation(kategori, settingId, siteId, PreferenceManager.getSessionToken());
    }

    public Call<List<SumberAirResponse>> getSumberAir(){return mService.getSumberAir(PreferenceManager.getSessionToken()); }

}

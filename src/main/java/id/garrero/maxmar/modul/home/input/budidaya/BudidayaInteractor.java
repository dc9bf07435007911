/*
 * Wraps the app's cultivation requests in methods that hand back an unexecuted Retrofit Call. The
 * caller decides whether to run each Call synchronously or enqueue it. Apart from the five image
 * uploads, each method reads the session token from PreferenceManager at the moment it is invoked
 * and appends it as the last service argument. A Call built before the stored token changes
 * therefore still carries the old one. The only state is the service given to the constructor, and
 * nothing here enforces an order between requests. Create, update and delete methods are mostly
 * keyed by record id, while history lists are filtered by pond, site and cultivation cycle.
 */
package id.garrero.maxmar.modul.home.input.budidaya;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.model.request.budidaya.air.ParameterFisikaRequest;
import id.garrero.maxmar.component.model.request.budidaya.air.ParameterKimiaRequest;
import id.garrero.maxmar.component.model.request.budidaya.air.TreatmentRequest;
import id.garrero.maxmar.component.model.request.budidaya.anco.CultivationAncoRequst;
import id.garrero.maxmar.component.model.request.budidaya.benur.BenurDocRequest;
import id.garrero.maxmar.component.model.request.budidaya.benur.BenurUpdateRequest;
import id.garrero.maxmar.component.model.request.budidaya.pakan.CultivationFeedSaprotamDetail;
import id.garrero.maxmar.component.model.request.budidaya.pakan.FeedRequest;
import id.garrero.maxmar.component.model.request.budidaya.panen.DataPanenRequest;
import id.garrero.maxmar.component.model.request.budidaya.shrimp.ShrimpHealthRequest;
import id.garrero.maxmar.component.model.request.budidaya.shrimp.ShrimpRequest;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.CalcPpmTreatmentResponse;
import id.garrero.maxmar.component.network.response.Globals;
import id.garrero.maxmar.component.network.response.ImageUploadResponse;
import id.garrero.maxmar.component.network.response.SettingsByCategoryResponse;
import id.garrero.maxmar.component.network.response.anco.CultivationAncoDataListResponse;
import id.garrero.maxmar.component.network.response.bmkg.Astronomy;
import id.garrero.maxmar.component.network.response.bmkg.Moonphases;
import id.garrero.maxmar.component.network.response.bmkg.Tide;
import id.garrero.maxmar.component.network.response.bmkg.Weather;
import id.garrero.maxmar.component.network.response.budidaya.MerkPakan;
import id.garrero.maxmar.component.network.response.budidaya.air.BiologiDataListResponse;
import id.garrero.maxmar.component.network.response.budidaya.air.FisikaDataListResponse;
import id.garrero.maxmar.component.network.response.budidaya.air.KimiaDataListResponse;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataBudidayaTreatment;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataBudidayaTreatmentResponse;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataParameterFisika;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataParameterKimia;
import id.garrero.maxmar.component.network.response.budidaya.air.ParameterBiologiRequest;
import id.garrero.maxmar.component.network.response.budidaya.air.WaterColor;
import id.garrero.maxmar.component.network.response.budidaya.anco.GradeAnco;
import id.garrero.maxmar.component.network.response.budidaya.anco.PondAncoGlobal;
import id.garrero.maxmar.component.network.response.budidaya.benur.BenurDataListResponse;
import id.garrero.maxmar.component.network.response.budidaya.benur.CalcDensityResponse;
import id.garrero.maxmar.component.network.response.budidaya.benur.CalcWeightResponse;
import id.garrero.maxmar.component.network.response.budidaya.benur.HistoryCultivationSeed;
import id.garrero.maxmar.component.network.response.budidaya.benur.SeedsPcr;
import id.garrero.maxmar.component.network.response.budidaya.benur.SeedsScore;
import id.garrero.maxmar.component.network.response.budidaya.benur.SourceBenur;
import id.garrero.maxmar.component.network.response.budidaya.pakan.CultivationFeedResponse;
import id.garrero.maxmar.component.network.response.budidaya.pakan.history.LastDataPakan;
import id.garrero.maxmar.component.network.response.budidaya.pakan.history.PakanDataListResponse;
import id.garrero.maxmar.component.network.response.budidaya.panen.ActualHarvestResponse;
import id.garrero.maxmar.component.network.response.budidaya.panen.CultivationHarvestDatalist;
import id.garrero.maxmar.component.network.response.budidaya.panen.CultivationHarvestRequest;
import id.garrero.maxmar.component.network.response.budidaya.panen.DataPanenResponse;
import id.garrero.maxmar.component.network.response.budidaya.panen.FilterPanenLabel;
import id.garrero.maxmar.component.network.response.budidaya.panen.HarvestType;
import id.garrero.maxmar.component.network.response.budidaya.udang.CalcShrimp;
import id.garrero.maxmar.component.network.response.budidaya.udang.Datum;
import id.garrero.maxmar.component.network.response.budidaya.udang.LastDataUdang;
import id.garrero.maxmar.component.network.response.budidaya.udang.UdangDataListResponse;
import id.garrero.maxmar.component.network.response.pond.PondResponse;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.Constant;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Each method builds a new Call, and Retrofit lets a Call run only once, so a retry needs a fresh
 * call to the same method or Call.clone(). The returned ResponseBody objects belong to the caller,
 * who must close them after reading.
 */
public class BudidayaInteractor {
    /**
     * Assigned only in the constructor and never reassigned in this class.
     */
    private NetworkService mService;

    /**
     * The argument is stored as given with no null check, so a null service shows up as a
     * NullPointerException on the first request method called.
     */
    public BudidayaInteractor(NetworkService service) {
        mService = service;
    }

    /**
     * Only the token is passed, so any narrowing of the site list to a user or region must come
     * from the session or be done by the caller.
     */
    public Call<List<SitesResponse>> getListSites() {
        return mService.getListSites(PreferenceManager.getSessionToken());
    }

    public Call<List<PondResponse>> getListPonds() {
        return mService.getListPonds(PreferenceManager.getSessionToken());
    }

    /**
     * Returns a PondResponse for one pond, while getPondsCultivation below calls a different
     * service method for the same id and returns PondOnSites.
     */
    public Call<PondResponse> getPonds(int pondId) {
        return mService.getPonds(pondId, PreferenceManager.getSessionToken());
    }

    /**
     * The PondOnSites result is the same type FilterableFragment.filterData takes, so it can be
     * handed straight to a filterable fragment.
     */
    public Call<PondOnSites> getPondsCultivation(int pondId, boolean forceRefresh) {
        return mService.getPondsCultivation(pondId, PreferenceManager.getSessionToken());
    }


    /**
     * kategori is a boxed Integer and may be null; it is forwarded unchanged, and no method in
     * this class checks its nullable arguments.
     */
    public Call<List<SourceBenur>> getSourceBenur(int siteID, Integer kategori) {
        return mService.getGlobalSourceBenur(siteID, kategori, PreferenceManager.getSessionToken());
    }

    /**
     * Filters only by siteId; unlike getSourceBenur there is no category argument.
     */
    public Call<List<Globals>> getAsalBenur(Integer siteId) {
        return mService.getAsalBenur(siteId, PreferenceManager.getSessionToken());
    }

    /**
     * The final modifier on siteId does not affect the request; the three values reach the service
     * in the order received.
     */
    public Call<List<SeedsScore>> getSeedsScoreCentralLocation(int kategori, int settingId, final Integer siteId) {
        return mService.getSeedsScoreCentralLocation(kategori, settingId, siteId, PreferenceManager.getSessionToken());
    }

    /**
     * The service expects jenisSample before siteId, so the last two arguments are swapped here.
     * For example, getSeedsPcr(1, 5, 10, 2) sends kategori 1, settingId 5, jenisSample 2 and
     * siteId 10. Keep the swap in step if either signature changes.
     */
    public Call<List<SeedsPcr>> getSeedsPcr(int kategori, int settingId, Integer siteId, final Integer jenisSample) {
        return mService.getSeedsPcr(kategori, settingId, jenisSample, siteId, PreferenceManager.getSessionToken());
    }

    /**
     * The whole BenurDocRequest is posted and the raw ResponseBody comes back, so reading anything
     * from the reply is left to the caller.
     */
    public Call<ResponseBody> createBenurDoc(BenurDocRequest benurDocRequest) {
        return mService.createBenurDoc(benurDocRequest, PreferenceManager.getSessionToken());
    }

    /**
     * This overload addresses the record by its own id with a BenurUpdateRequest. The next one
     * addresses it by cultivation id plus cycle number with a full BenurDocRequest.
     */
    public Call<ResponseBody> updateBenurDoc(Integer id, BenurUpdateRequest benurUpdateRequest) {
        return mService.updateBenurDoc(id, benurUpdateRequest, PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> updateBenurDoc(Integer cultivationId, Integer periodeSiklus, BenurDocRequest benurDocRequest) {
        return mService.updateBenurDoc(cultivationId, periodeSiklus, benurDocRequest, PreferenceManager.getSessionToken());
    }

    /**
     * Keyed like the second update overload, by cultivation id and cycle, not by a record id.
     */
    public Call<ResponseBody> deleteBenurDoc(Integer cultivationId, Integer periodeSiklus) {
        return mService.deleteBenurDoc(cultivationId, periodeSiklus, PreferenceManager.getSessionToken());
    }

    /**
     * Sends the fixed value "no-cache" alongside the pond and cultivation ids. The kimia and udang
     * last-data lookups do the same, but the treatment, seed-history, feeding and harvest lookups
     * do not.
     */
    public Call<LastDataParameterFisika> getLastDataParameterFisika(int pondId, int cultId) {
        return mService.getLastDataParameterFisika(pondId, cultId, "no-cache", PreferenceManager.getSessionToken());
    }

    /**
     * Returns one HistoryCultivationSeed object for the pond and cultivation pair, not a list.
     */
    public Call<HistoryCultivationSeed> getLastHistoryCultSeed(int pondId, int cultId) {
        return mService.getLastHistoryCultSeed(pondId, cultId, PreferenceManager.getSessionToken());
    }

    /**
     * The physical, chemical and biological parameter groups each follow the same pattern of
     * create, update by id and delete by id. Each of these returns the raw ResponseBody.
     */
    public Call<ResponseBody> createParameterFisika(ParameterFisikaRequest request) {
        return mService.createParameterFisika(request, PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> updateParameterFisika(Integer id, ParameterFisikaRequest request) {
        return mService.updateParameterFisika(id, request, PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> deleteParameterFisika(Integer id) {
        return mService.deleteParameterFisika(id, PreferenceManager.getSessionToken());
    }

    /**
     * The feeding, harvest and shrimp-health deletes send only the record id, with no pond or
     * cycle.
     */
    public Call<ResponseBody> deleteBudidayaPakan(Integer id) {
        return mService.deleteBudidayaPakan(id, PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> deleteBudidayaPanen(Integer id) {
        return mService.deleteBudidayaPanen(id, PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> deleteKesehatanUdang(Integer id) {
        return mService.deleteKesehatanUdang(id, PreferenceManager.getSessionToken());
    }

    /**
     * Reuses the ShrimpHealthRequest that createCultivationShrimpHealth posts, with the record id
     * as the key.
     */
    public Call<ResponseBody> updateKesehatanUdang(Integer id, ShrimpHealthRequest shrimpHealthRequest) {
        return mService.updateKesehatanUdang(id, shrimpHealthRequest, PreferenceManager.getSessionToken());
    }

    public Call<LastDataParameterKimia> getLastDataParameterKimia(int pondId, int cultId) {
        return mService.getLastDataParameterKimia(pondId, cultId, "no-cache", PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> createParameterKimia(ParameterKimiaRequest parameterKimiaRequest) {
        return mService.createParameterKimia(parameterKimiaRequest, PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> updateParameterKimia(Integer id, ParameterKimiaRequest request) {
        return mService.updateParameterKimia(id, request, PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> deleteParameterKimia(Integer id) {
        return mService.deleteParameterKimia(id, PreferenceManager.getSessionToken());
    }

    /**
     * Treatments are created here but updated and deleted through updateTreatment and
     * deleteTreatment near the end of the class.
     */
    public Call<ResponseBody> createTreatmentBudidaya(TreatmentRequest treatmentRequest) {
        return mService.createTreatmentBudidaya(treatmentRequest, PreferenceManager.getSessionToken());
    }

    /**
     * All of the calculation happens in the service. tglInput is passed as the caller's string
     * with no formatting or validation, so the caller must supply whatever date format the service
     * accepts.
     */
    public Call<CalcPpmTreatmentResponse> calcPpmTreatment(Integer pondId, Double value,
                                                    String tglInput,
                                                    Integer periodeSiklus,
                                                    Integer kategori) {
        return mService.calcPpmTreatment(pondId, value, tglInput, periodeSiklus, kategori, PreferenceManager.getSessionToken());
    }

    /**
     * Unlike the other last-data lookups for physical, chemical and shrimp data, no "no-cache"
     * value is sent here.
     */
    public Call<LastDataBudidayaTreatment> getLastDataCultivationTreatment(int pondId, int cultId) {
        return mService.getLastDataCultivationTreatment(pondId, cultId, PreferenceManager.getSessionToken());
    }

    public Call<LastDataUdang> getLastDataUdang(int pondId, int cultId) {
        return mService.getLastDataUdang(pondId, cultId, "no-cache", PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> createDataUdang(ShrimpRequest shrimpRequest) {
        return mService.createDataUdang(shrimpRequest, PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> updateDataUdang(Integer id, ShrimpRequest shrimpRequest){
        return mService.updateDataUdang(id, shrimpRequest, PreferenceManager.getSessionToken());
    }

    /**
     * Returns a parsed DataPanenResponse rather than a ResponseBody. This is the same type that
     * both createHarvestData overloads, calcSize and calcActual return.
     */
    public Call<DataPanenResponse> updateHarvestData(Integer id, CultivationHarvestRequest cultivationHarvestRequest) {
        return mService.updateHarvestData(id, cultivationHarvestRequest, PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> deleteDataUdang(Integer id) {
        return mService.deleteDataUdang(id, PreferenceManager.getSessionToken());
    }

    /**
     * Feeding create and update both return a parsed CultivationFeedResponse instead of a raw
     * body.
     */
    public Call<CultivationFeedResponse> updateFeedData(Integer id, FeedRequest feedRequest) {
        return mService.updateFeedData(id, feedRequest, PreferenceManager.getSessionToken());
    }


    public Call<CultivationFeedResponse> createFeedData(FeedRequest feedRequest) {
        return mService.createFeedData(feedRequest, PreferenceManager.getSessionToken());
    }

    /**
     * date is forwarded exactly as given and a single LastDataPakan comes back.
     * getHistoryFeedingData returns the full list for the same pond and cultivation.
     */
    public Call<LastDataPakan> getLastFeedingData(int pond, int cultivation, String date) {
        return mService.getLastFeedingData(pond, cultivation, date, PreferenceManager.getSessionToken());
    }

    public Call<List<LastDataPakan>> getHistoryFeedingData(int pond, int cultivation) {
        return mService.getHistoryFeedingData(pond, cultivation, PreferenceManager.getSessionToken());
    }


    /**
     * Feed brands for a site come in two shapes: generic settings entries here, and MerkPakan
     * objects from getListMerkPakan.
     */
    public Call<List<SettingsByCategoryResponse>> getListFeedingBrand(int site_id) {
        return mService.getListFeedingBrand(site_id, PreferenceManager.getSessionToken());
    }

    public Call<List<MerkPakan>> getListMerkPakan(int site_id) {
        return mService.getListMerkPakan(site_id, PreferenceManager.getSessionToken());
    }

    public Call<List<FilterPanenLabel>> getFilterPanenLabel() {
        return mService.getFilterPanenLabel(PreferenceManager.getSessionToken());
    }

    /**
     * getSiteById and getSite both return SitesResponse for a site id, but they call different
     * service methods, getSiteCultivation and getSite. Choose by which of those endpoints supplies
     * the needed data.
     */
    public Call<SitesResponse> getSiteById(int siteId) {
        return mService.getSiteCultivation(siteId, PreferenceManager.getSessionToken());
    }

    public Call<SitesResponse> getSite(int siteId) {
        return mService.getSite(siteId, PreferenceManager.getSessionToken());
    }

    public Call<List<GradeAnco>> getGradeAncoList() {
        return mService.getGradeAncoList(PreferenceManager.getSessionToken());
    }

    /**
     * Forwards to the service's getPondAnco and returns the PondAncoGlobal entries for that pond.
     */
    public Call<List<PondAncoGlobal>> getPondAncoList(Integer pondId) {
        return mService.getPondAnco(pondId, PreferenceManager.getSessionToken());
    }

    /**
     * totalSeed is a long, so seed counts above Integer.MAX_VALUE (2147483647) pass without
     * overflow. calcWeight takes the same long count with a weight instead of a pond.
     */
    public Call<CalcDensityResponse> calcDensity(int pondId, long totalSeed) {
        return mService.calcDensity(pondId, totalSeed, PreferenceManager.getSessionToken());
    }

    public Call<CalcWeightResponse> calcWeight(double weight, long totalSeed) {
        return mService.calcWeight(weight, totalSeed, PreferenceManager.getSessionToken());
    }

    /**
     * The fixed colour category is always sent as the service's first argument; callers cannot
     * choose another value.
     */
    public Call<List<WaterColor>> getListWaterColor() {
        return mService.getListWaterColor(Constant.WARNA_SETTING_CATEGORY, PreferenceManager.getSessionToken());
    }

    /**
     * abw, sr and the date string go to the service untouched; no arithmetic is done on the
     * client.
     */
    public Call<CalcShrimp> calcShrimp(int pondId, int periodeSiklus, double abw, double sr, String date) {
        return mService.calcShrimp(pondId, periodeSiklus, abw, sr, date, PreferenceManager.getSessionToken());
    }

    /**
     * Returns the same CalcShrimp type as calcShrimp, so one response handler can serve both.
     */
    public Call<CalcShrimp> calcFcr(int pondId, int periodeSiklus, double totalPakanHarian) {
        return mService.calcFcr(pondId, periodeSiklus, totalPakanHarian, PreferenceManager.getSessionToken());
    }

    /**
     * The two overloads take different request classes, DataPanenRequest and
     * CultivationHarvestRequest. Java picks one by the argument's static type, so passing a bare
     * null needs a cast to compile.
     */
    public Call<DataPanenResponse> createHarvestData(DataPanenRequest dataPanenRequest) {
        return mService.createHarvestData(dataPanenRequest, PreferenceManager.getSessionToken());
    }

    public Call<DataPanenResponse> createHarvestData(CultivationHarvestRequest cultivationHarvestRequest) {
        return mService.createHarvestData(cultivationHarvestRequest, PreferenceManager.getSessionToken());
    }

    /**
     * Overloaded by arity. With a settings id, it reads generic settings through
     * getListSettingsByCategory. Without one, it calls the dedicated getHarvestType endpoint and
     * returns HarvestType objects.
     */
    public Call<List<SettingsByCategoryResponse>> getHarvestType(Integer settingsId) {
        return mService.getListSettingsByCategory(settingsId, PreferenceManager.getSessionToken());
    }

    public Call<List<HarvestType>> getHarvestType() {
        return mService.getHarvestType(PreferenceManager.getSessionToken());
    }

    public Call<DataPanenResponse> calcSize(double abw) {
        return mService.calcSize(abw, PreferenceManager.getSessionToken());
    }

    /**
     * Both totals travel as doubles, so population counts are sent as floating-point values.
     * tanggal must already be a formatted date string.
     */
    public Call<DataPanenResponse> calcActual(double total_biomassa, double total_populasi, int cultivationId, String tanggal) {
        return mService.calcActual(total_biomassa, total_populasi, cultivationId, tanggal, PreferenceManager.getSessionToken());
    }

    public Call<List<ActualHarvestResponse>> getLastDataPanen(int pondId, int cultId) {
        return mService.getLastDataPanen(pondId, cultId, PreferenceManager.getSessionToken());
    }

    /**
     * Sends only the cultivation id; any check on whether the cycle may be closed must happen
     * before this call.
     */
    public Call<ResponseBody> endCultivation(int cultivationId) {
        return mService.endCultivation(cultivationId, PreferenceManager.getSessionToken());
    }

    /**
     * The history methods map onto the service's getList methods and filter by pond, site and
     * cycle. Only the water-parameter and air-treatment histories also take kategori.
     */
    public Call<FisikaDataListResponse> getHistoryParameterFisika(Integer pondId, Integer siteId, Integer kategori, Integer budidayaPeriodeSiklus) {
        return mService.getListParameterFisika(pondId, siteId, kategori, budidayaPeriodeSiklus, PreferenceManager.getSessionToken());
    }

    public Call<CultivationAncoDataListResponse> getDataListBudidayaAnco(Integer pondId, Integer siteId, Integer budidayaPeriodeSiklus) {
        return mService.getDataListBudidayaAnco(pondId, siteId, budidayaPeriodeSiklus, PreferenceManager.getSessionToken());
    }

    public Call<KimiaDataListResponse> getHistoryParameterKimia(Integer pondId, Integer siteId, Integer kategori, Integer budidayaPeriodeSiklus) {
        return mService.getListParameterKimia(pondId, siteId, kategori, budidayaPeriodeSiklus, PreferenceManager.getSessionToken());
    }

    public Call<UdangDataListResponse> getHistoryBudidayaUdang(Integer pondId, Integer siteId, Integer budidayaPeriodeSiklus) {
        return mService.getListBudidayaUdang(pondId, siteId, budidayaPeriodeSiklus, PreferenceManager.getSessionToken());
    }

    /**
     * The only history request with paging; page and perPage are forwarded as given, null
     * included.
     */
    public Call<PakanDataListResponse> getHistoryBudidayaPakan(Integer pondId, Integer siteId, Integer budidayaPeriodeSiklus, Integer page, Integer perPage) {
        return mService.getListBudidayaPakan(pondId, siteId, budidayaPeriodeSiklus, page, perPage, PreferenceManager.getSessionToken());
    }

    public Call<BiologiDataListResponse> getHistoryParameterBiology(Integer pondId, Integer siteId, Integer kategori, Integer budidayaPeriodeSiklus) {
        return mService.getListParameterBiology(pondId, siteId, kategori, budidayaPeriodeSiklus, PreferenceManager.getSessionToken());
    }

    /**
     * ParameterBiologiRequest is imported from the response package rather than the request
     * package the other request classes use, so look for it there when editing.
     */
    public Call<ResponseBody> createParameterBiologi(ParameterBiologiRequest parameterBiologiRequest) {
        return mService.createParameterBiology(parameterBiologiRequest, PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> updateParameterBiologi(Integer id, ParameterBiologiRequest parameterBiologiRequest) {
        return mService.updateParameterBiologi(id, parameterBiologiRequest, PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> deleteParameterBiologi(Integer id) {
        return mService.deleteParameterBiologi(id, PreferenceManager.getSessionToken());
    }

    public Call<LastDataBudidayaTreatmentResponse> getHistoryAirTreatment(Integer pondId, Integer siteId, Integer kategori, Integer budidayaPeriodeSiklus) {
        return mService.getListBudidayaAirTreatment(pondId, siteId, kategori, budidayaPeriodeSiklus, PreferenceManager.getSessionToken());
    }

    public Call<CultivationHarvestDatalist> getHistoryPanen(Integer pondId, Integer siteId, Integer budidayaPeriodeSiklus) {
        return mService.getListBudidayaPanen(pondId, siteId, budidayaPeriodeSiklus, PreferenceManager.getSessionToken());
    }

    /**
     * Filters by site only, with no pond or cycle argument.
     */
    public Call<List<CultivationFeedSaprotamDetail>> getSaprotamList(Integer siteId) {
        return mService.getSaprotamList(siteId, PreferenceManager.getSessionToken());
    }

    public Call<BenurDataListResponse> getHistoryTebarBenur(Integer pondId, Integer siteId, Integer budidayaPeriodeSiklus) {
        return mService.getListTebarBenur(pondId, siteId, budidayaPeriodeSiklus, PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> createBudidayaAnco(CultivationAncoRequst cultivationAnco) {
        return mService.createBudidayaAnco(cultivationAnco, PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> updateBudidayaAnco(Integer id, CultivationAncoRequst request) {
        return mService.updateBudidayaAnco(id, request, PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> deleteBudidayaAnco(Integer id) {
        return mService.deleteBudidayaAnco(id, PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> createCultivationShrimpHealth(ShrimpHealthRequest shrimpHealthRequest) {
        return mService.createCultivationShrimpHealth(shrimpHealthRequest, PreferenceManager.getSessionToken());
    }

    /**
     * Takes siteId before pondId, the reverse of the pond-first order used elsewhere, and returns
     * a single Datum rather than a list.
     */
    public Call<Datum> getListShrimpHealth(Integer siteId, Integer pondId) {
        return mService.getListShrimpHealth(siteId, pondId, PreferenceManager.getSessionToken());
    }

    /**
     * The five image uploads pass only the request body to the service, with no session token
     * argument. The caller builds the whole body, including any fields the service needs.
     */
    public Call<ImageUploadResponse> uploadHepatopancreas(RequestBody body) {
        return mService.uploadHepatopancreas(body);
    }

    public Call<ImageUploadResponse> uploadUsus(RequestBody body) {
        return mService.uploadUsus(body);
    }

    public Call<ImageUploadResponse> uploadInsang(RequestBody body) {
        return mService.uploadInsang(body);
    }

    public Call<ImageUploadResponse> uploadKaki(RequestBody body) {
        return mService.uploadKaki(body);
    }

    public Call<ImageUploadResponse> uploadEkor(RequestBody body) {
        return mService.uploadEkor(body);
    }

    public Call<ResponseBody> deleteTreatment(Integer id) {
        return mService.deleteTreatment(id, PreferenceManager.getSessionToken());
    }

    /**
     * Pairs with createTreatmentBudidaya; the record id selects which treatment is replaced.
     */
    public Call<ResponseBody> updateTreatment(Integer id, TreatmentRequest treatmentRequest) {
        return mService.updateTreatment(id, treatmentRequest, PreferenceManager.getSessionToken());
    }

    /**
     * Water-source lists are keyed by sumberAirId and siteId instead of pond and cycle, yet they
     * reuse the list response types of the pond history methods.
     */
    public Call<FisikaDataListResponse> getListSumberAirFisika(Integer sumberAirId, Integer siteId) {
        return mService.getListSumberAirFisika(sumberAirId, siteId, PreferenceManager.getSessionToken());
    }

    public Call<KimiaDataListResponse> getListSumberAirKimia(Integer sumberAirId, Integer siteId) {
        return mService.getListSumberAirKimia(sumberAirId, siteId, PreferenceManager.getSessionToken());
    }

    public Call<BiologiDataListResponse> getListSumberAirBiologi(Integer sumberAirId, Integer siteId) {
        return mService.getListSumberAirBiologi(sumberAirId, siteId, PreferenceManager.getSessionToken());
    }

    /**
     * Water-source deletes take only the record id, one method per parameter group.
     */
    public Call<ResponseBody> deleteSumberAirFisika(Integer id) {
        return mService.deleteSumberAirFisika(id, PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> deleteSumberAirKimia(Integer id) {
        return mService.deleteSumberAirKimia(id, PreferenceManager.getSessionToken());
    }

    public Call<ResponseBody> deleteSumberAirBiologi(Integer id) {
        return mService.deleteSumberAirBiologi(id, PreferenceManager.getSessionToken());
    }

    /**
     * Only astronomy is filtered by site; tide, weather and moon phase send nothing but the token.
     */
    public Call<Astronomy> getAstronomy(Integer siteId) {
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

/*
 * Declares the Retrofit contract the app uses to reach its backend REST API and one weather
 * service. Each abstract method pairs an HTTP verb and a relative path with the path segments,
 * query keys, headers and body it sends, and a Retrofit instance generates the implementation at
 * runtime. Every method returns a Call that does nothing until execute or enqueue runs it. A Call
 * runs at most once, so a retry needs clone. Almost every backend method takes the Authorization
 * header value from its caller and sends it unchanged. The string constants hold root URLs for the
 * API, for images and for the weather service.
 */
package id.garrero.maxmar.component.network;

import id.garrero.maxmar.component.model.request.ArticleRequest;
import id.garrero.maxmar.component.model.request.ChangePassRequest;
import id.garrero.maxmar.component.model.request.LoginRequest;
import id.garrero.maxmar.component.model.request.RequestRegister;
import id.garrero.maxmar.component.model.request.SiteRequest;
import id.garrero.maxmar.component.model.request.budidaya.air.ParameterFisikaRequest;
import id.garrero.maxmar.component.model.request.budidaya.air.ParameterKimiaRequest;
import id.garrero.maxmar.component.model.request.budidaya.anco.CultivationAncoRequst;
import id.garrero.maxmar.component.model.request.budidaya.benur.BenurDocRequest;
import id.garrero.maxmar.component.model.request.budidaya.benur.BenurUpdateRequest;
import id.garrero.maxmar.component.model.request.budidaya.pakan.CultivationFeedSaprotamDetail;
import id.garrero.maxmar.component.model.request.budidaya.pakan.FeedRequest;
import id.garrero.maxmar.component.model.request.budidaya.panen.DataPanenRequest;
import id.garrero.maxmar.component.model.request.budidaya.shrimp.ShrimpHealthRequest;
import id.garrero.maxmar.component.model.request.budidaya.shrimp.ShrimpRequest;
import id.garrero.maxmar.component.model.request.lab.pcr.PcrAirRequest;
import id.garrero.maxmar.component.model.request.lab.pcr.PcrBenurRequest;
import id.garrero.maxmar.component.model.request.lab.skoring.SkoringBenurRequest;
import id.garrero.maxmar.component.model.request.pond.PondRequest;
import id.garrero.maxmar.component.model.request.sumberair.SumberAirBiologiRequest;
import id.garrero.maxmar.component.model.request.sumberair.SumberAirFisikaRequest;
import id.garrero.maxmar.component.model.request.sumberair.SumberAirKimiaRequest;
import id.garrero.maxmar.component.model.request.treatment.ProbiotikId;
import id.garrero.maxmar.component.model.request.treatment.TreatmentRequest;
import id.garrero.maxmar.component.network.response.ApiResponse;
import id.garrero.maxmar.component.network.response.AuditTrailsResponse;
import id.garrero.maxmar.component.network.response.CalcPpmTreatmentResponse;
import id.garrero.maxmar.component.network.response.ConfigVersion;
import id.garrero.maxmar.component.network.response.Globals;
import id.garrero.maxmar.component.network.response.ImageUploadResponse;
import id.garrero.maxmar.component.network.response.LoginResponse;
import id.garrero.maxmar.component.network.response.NotificationResponse;
import id.garrero.maxmar.component.network.response.NutritionsResponse;
import id.garrero.maxmar.component.network.response.PondsByCategory;
import id.garrero.maxmar.component.network.response.RoleResponse;
import id.garrero.maxmar.component.network.response.SettingsByCategoryResponse;
import id.garrero.maxmar.component.network.response.SumberAirResponse;
import id.garrero.maxmar.component.network.response.anco.CultivationAncoDataListResponse;
import id.garrero.maxmar.component.network.response.bmkg.Astronomy;
import id.garrero.maxmar.component.network.response.bmkg.BMKGResponse;
import id.garrero.maxmar.component.network.response.bmkg.MoonphaseNextDays;
import id.garrero.maxmar.component.network.response.bmkg.Moonphases;
import id.garrero.maxmar.component.network.response.bmkg.Tide;
import id.garrero.maxmar.component.network.response.bmkg.Weather;
import id.garrero.maxmar.component.network.response.budidaya.MerkPakan;
import id.garrero.maxmar.component.network.response.budidaya.PeriodeSiklus;
import id.garrero.maxmar.component.network.response.budidaya.air.BiologiDataListResponse;
import id.garrero.maxmar.component.network.response.budidaya.air.FisikaDataListResponse;
import id.garrero.maxmar.component.network.response.budidaya.air.KimiaDataListResponse;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataBudidayaTreatment;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataBudidayaTreatmentResponse;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataParameterFisika;
import id.garrero.maxmar.component.network.response.budidaya.air.LastDataParameterKimia;
import id.garrero.maxmar.component.network.response.budidaya.air.ParameterBiologiRequest;
import id.garrero.maxmar.component.network.response.budidaya.air.SaprotamKategori;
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
import id.garrero.maxmar.component.network.response.budidaya.pakan.FeedingBrandResponse;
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
import id.garrero.maxmar.component.network.response.lab.JenisSampel;
import id.garrero.maxmar.component.network.response.lab.pcr.benur.SeedPcrBenurResponse;
import id.garrero.maxmar.component.network.response.lab.skoringbenur.SeedsScoreDataListResponse;
import id.garrero.maxmar.component.network.response.lab.skoringbenur.field.FieldScoreOption;
import id.garrero.maxmar.component.network.response.pond.PondEquipment;
import id.garrero.maxmar.component.network.response.pond.PondResponse;
import id.garrero.maxmar.component.network.response.pond.PondTypes;
import id.garrero.maxmar.component.network.response.register.ResponseRegister;
import id.garrero.maxmar.component.network.response.register.User;
import id.garrero.maxmar.component.network.response.report.CultivationPonds;
import id.garrero.maxmar.component.network.response.report.HarvestSummaryReport;
import id.garrero.maxmar.component.network.response.report.Params;
import id.garrero.maxmar.component.network.response.report.ReportEnergyResponse;
import id.garrero.maxmar.component.network.response.report.ReportGraphResponse;
import id.garrero.maxmar.component.network.response.report.ReportShrimpHealthResponse;
import id.garrero.maxmar.component.network.response.report.SiteReportReponse;
import id.garrero.maxmar.component.network.response.report.SiteWaterReport;
import id.garrero.maxmar.component.network.response.report.WaterQualityResponse;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.network.response.study.ArticleResponse;
import id.garrero.maxmar.component.network.response.study.ArticleResponseDatalist;
import id.garrero.maxmar.component.network.response.weathermap.WeatherResponse;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit.create turns this interface into a proxy whose methods build OkHttp requests purely
 * from the annotations. Changing a path string or an annotation key therefore changes the request
 * on the wire directly. Several methods share one URL because Java allows overloads with different
 * parameter lists, and Retrofit parses each method on its own.
 */
public interface NetworkService {
    /**
     * Root of the development API. The trailing slash is required because Retrofit rejects a base
     * URL without one. Every relative path below lacks a leading '/', so it is appended after this
     * root rather than replacing the root's path.
     */
    String BASE_URL_DEV = "https://dev.backend.example/";
    /**
     * Root of the staging API. It is kept beside the other roots so that switching environments
     * only needs a change to BASE_URL.
     */
    String BASE_URL_UAT = "https://staging.backend.example/";
    String BASE_URL_PROD = "https://core.backend.example/";
    /**
     * Selects the production root. BASE_URL is a compile-time constant, so it is inlined into
     * every class that reads it. Pointing the app at another environment means editing this
     * assignment and recompiling those readers, not just this interface.
     */
    String BASE_URL = BASE_URL_PROD;
    /**
     * Root of the OpenWeatherMap API. getWeatherMap's relative path must resolve against this
     * root, not against BASE_URL.
     */
    String URL_WEATHER_MAP = "https://api.openweathermap.org/";

    /**
     * Unlike the API roots, the image roots have no trailing slash. Retrofit would not accept them
     * as a base URL as written, and anything appended to them has to bring its own leading '/'.
     */
    String BASE_URL_IMAGE_DEV = "http://dev.backend.example";
    String BASE_URL_IMAGE_UAT = "https://staging.backend.example";
    String BASE_URL_IMAGE_PROD = "https://core.backend.example";
    /**
     * Like BASE_URL, this picks the production image root and is inlined at compile time into the
     * classes that read it.
     */
    String BASE_URL_IMAGE = BASE_URL_IMAGE_PROD;

    /**
     * The fixed Content-Type header labels the JSON body, which the converter registered on the
     * Retrofit instance produces from the request object. The reply comes back as a raw
     * ResponseBody that Retrofit does not parse. The caller has to read and close it, or OkHttp
     * keeps the underlying connection tied up.
     */
    @Headers("Content-Type: application/json")
    @POST("content")
    Call<ResponseBody> createArticle(@Body ArticleRequest request,
                                     @Header("Authorization") String authorization);

    /**
     * Creates a record under cultivation_seed. Deleting it takes both the id and a period in the
     * path, while updating it can use either a one-segment or a two-segment form.
     */
    @Headers("Content-Type: application/json")
    @POST("cultivation_seed")
    Call<ResponseBody> createBenurDoc(@Body BenurDocRequest request,
                                      @Header("Authorization") String authorization);

    /**
     * The path uses a hyphen, cultivation-anco, unlike the underscored cultivation_ paths around
     * it. Paths must match the server exactly, so do not normalise the separators when editing.
     */
    @Headers("Content-Type: application/json")
    @POST("cultivation-anco")
    Call<ResponseBody> createBudidayaAnco(@Body CultivationAncoRequst budidayaAncoRequest,
                                          @Header("Authorization") String authorization);

    /**
     * Posts a ShrimpHealthRequest to cultivation_shrimp_health. The id of the record created here
     * is what updateKesehatanUdang and deleteKesehatanUdang later place in their paths.
     */
    @Headers("Content-Type: application/json")
    @POST("cultivation_shrimp_health")
    Call<ResponseBody> createCultivationShrimpHealth(@Body ShrimpHealthRequest shrimpHealthRequest,
                                                     @Header("Authorization") String authorization);

    /**
     * Creates a cultivation_shrimp record. updateDataUdang sends the same ShrimpRequest type with
     * PUT, and deleteDataUdang addresses the record by its Integer id in the path.
     */
    @Headers("Content-Type: application/json")
    @POST("cultivation_shrimp")
    Call<ResponseBody> createDataUdang(@Body ShrimpRequest shrimpRequest,
                                       @Header("Authorization") String authorization);

    /**
     * Unlike most create calls here, this one has the converter parse the reply into
     * CultivationFeedResponse instead of handing back a raw body. The JSON the server returns must
     * therefore fit that type's shape.
     */
    @Headers("Content-Type: application/json")
    @POST("cultivation_feed")
    Call<CultivationFeedResponse> createFeedData(@Body FeedRequest feedRequest,
                                              @Header("Authorization") String authorization);

    /**
     * Overloaded with the next method. Both POST to cultivation_harvest and return
     * DataPanenResponse. Java picks between them by the static type of the body argument, so the
     * JSON sent depends on whether a DataPanenRequest or a CultivationHarvestRequest is passed.
     */
    @Headers("Content-Type: application/json")
    @POST("cultivation_harvest")
    Call<DataPanenResponse> createHarvestData(@Body DataPanenRequest dataPaneRequest,
                                              @Header("Authorization") String authorization);

    /**
     * This is the overload for CultivationHarvestRequest, the same type updateHarvestData sends
     * with PUT. Creating and editing a harvest can therefore share one request object.
     */
    @Headers("Content-Type: application/json")
    @POST("cultivation_harvest")
    Call<DataPanenResponse> createHarvestData(@Body CultivationHarvestRequest cultivationHarvestRequest,
                                              @Header("Authorization") String authorization);

    /**
     * ParameterBiologiRequest is imported from a response package but is serialised here as the
     * request body. updateParameterBiologi sends the same type with PUT.
     */
    @Headers("Content-Type: application/json")
    @POST("cultivation_water_biology")
    Call<ResponseBody> createParameterBiology(@Body ParameterBiologiRequest parameterRequest,
                                              @Header("Authorization") String authorization);

    /**
     * The water physic, chemical and biology calls each have a matching create, datalist, update
     * and delete, all keyed by the same cultivation_water_ path prefix.
     */
    @Headers("Content-Type: application/json")
    @POST("cultivation_water_physic")
    Call<ResponseBody> createParameterFisika(@Body ParameterFisikaRequest parameterRequest,
                                             @Header("Authorization") String authorization);

    /**
     * Same shape as the physic create. The ParameterKimiaRequest sent here is also the body type
     * of updateParameterKimia.
     */
    @Headers("Content-Type: application/json")
    @POST("cultivation_water_chemical")
    Call<ResponseBody> createParameterKimia(@Body ParameterKimiaRequest parameterRequest,
                                            @Header("Authorization") String authorization);

    /**
     * createPcrBenur and createPcrWater post different request types to the same seeds-pcr path.
     * The body is the only thing that separates the two requests. updatePcr mirrors this pair with
     * two overloads.
     */
    @Headers("Content-Type: application/json")
    @POST("seeds-pcr")
    Call<ResponseBody> createPcrBenur(@Body PcrBenurRequest pcrBenurRequest,
                                      @Header("Authorization") String authorization);

    /**
     * Sends a PcrAirRequest to the path the previous method uses. Retrofit resolves the two by
     * method, not by URL, so both can coexist.
     */
    @Headers("Content-Type: application/json")
    @POST("seeds-pcr")
    Call<ResponseBody> createPcrWater(@Body PcrAirRequest pcrAirRequest,
                                      @Header("Authorization") String authorization);

    /**
     * Returns the created pond parsed as PondResponse. updatePond later sends the same PondRequest
     * type with PATCH rather than PUT.
     */
    @Headers("Content-Type: application/json")
    @POST("ponds")
    Call<PondResponse> createPond(@Body PondRequest pondRequest,
                                  @Header("Authorization") String authorization);

    /**
     * Returns the created site as SitesResponse. updateSite sends the same SiteRequest type with
     * PATCH to sites/{id}.
     */
    @Headers("Content-Type: application/json")
    @POST("sites")
    Call<SitesResponse> createSite(@Body SiteRequest siteRequest,
                                   @Header("Authorization") String authorization);

    /**
     * Creates a seeds-score record. The same SkoringBenurRequest type is the PUT body of
     * updateSkoringBenur.
     */
    @Headers("Content-Type: application/json")
    @POST("seeds-score")
    Call<ResponseBody> createSkoringBenur(@Body SkoringBenurRequest skoringBenurRequest,
                                          @Header("Authorization") String authorization);

    /**
     * Has no Content-Type annotation, so the header comes from the media type of the body the
     * converter produces. It posts to the same treatment path as createTreatmentBudidaya but sends
     * the other TreatmentRequest class.
     */
    @POST("treatment")
    Call<ResponseBody> createTreatment(@Body TreatmentRequest treatmentRequest,
                                       @Header("Authorization") String authorization);

    /**
     * Two classes named TreatmentRequest exist. The import at the top binds the short name to the
     * treatment package's class, so this method spells out the budidaya.air class in full.
     * updateTreatment names it the same way.
     */
    @Headers("Content-Type: application/json")
    @POST("treatment")
    Call<ResponseBody> createTreatmentBudidaya(@Body id.garrero.maxmar.component.model.request.budidaya.air.TreatmentRequest treatmentRequest,
                                               @Header("Authorization") String authorization);

    /**
     * The three water_source_ create calls mirror the three cultivation_water_ ones but take
     * SumberAir request types. Their datalists are filtered by sumber_air_id and site_id instead
     * of pond and period.
     */
    @Headers("Content-Type: application/json")
    @POST("water_source_biology")
    Call<ResponseBody> createWaterSourceBiology(@Body SumberAirBiologiRequest parameterRequest,
                                                @Header("Authorization") String authorization);

    /**
     * Posts a SumberAirKimiaRequest. updateSumberAirKimia sends the same type with PUT to
     * water_source_chemical/{id}.
     */
    @Headers("Content-Type: application/json")
    @POST("water_source_chemical")
    Call<ResponseBody> createWaterSourceChemical(@Body SumberAirKimiaRequest parameterRequest,
                                                 @Header("Authorization") String authorization);

    /**
     * Posts a SumberAirFisikaRequest. updateSumberAirFisika sends the same type with PUT to
     * water_source_physic/{id}.
     */
    @Headers("Content-Type: application/json")
    @POST("water_source_physic")
    Call<ResponseBody> createWaterSourcePhysic(@Body SumberAirFisikaRequest parameterRequest,
                                               @Header("Authorization") String authorization);

    /**
     * Delete calls place the id in the path. Retrofit throws IllegalArgumentException while
     * building the request if a path value is null, so the boxed Integer has to be set before the
     * call is made.
     */
    @DELETE("content/{id}")
    Call<ResponseBody> deleteArticle(@Path("id") Integer id,
                                     @Header("Authorization") String authorization);

    /**
     * Needs both the record id and the period, in that order in the URL. For example, id 7 and
     * period 2 give cultivation_seed/7/2, which is the same key the two-segment updateBenurDoc
     * overload uses.
     */
    @DELETE("cultivation_seed/{id}/{periode}")
    Call<ResponseBody> deleteBenurDoc(@Path("id") Integer id,
                                      @Path("periode") Integer periode,
                                      @Header("Authorization") String authorization);

    /**
     * Uses the hyphenated cultivation-anco path, matching createBudidayaAnco and
     * updateBudidayaAnco.
     */
    @DELETE("cultivation-anco/{id}")
    Call<ResponseBody> deleteBudidayaAnco(@Path("id") Integer id,
                                          @Header("Authorization") String authorization);

    /**
     * Removes a cultivation_harvest record by id. The create and update calls for that resource
     * return DataPanenResponse, but this one returns a raw body.
     */
    @DELETE("cultivation_harvest/{id}")
    Call<ResponseBody> deleteBudidayaPanen(@Path("id") Integer id,
                                           @Header("Authorization") String authorization);

    /**
     * Removes a cultivation_feed record. The reply is a raw ResponseBody, unlike the typed replies
     * of createFeedData and updateFeedData.
     */
    @DELETE("cultivation_feed/{id}")
    Call<ResponseBody> deleteBudidayaPakan(@Path("id") Integer id,
                                           @Header("Authorization") String authorization);

    @DELETE("cultivation_shrimp/{id}")
    Call<ResponseBody> deleteDataUdang(@Path("id") Integer id,
                                       @Header("Authorization") String authorization);

    /**
     * Targets cultivation_shrimp_health, which is not the same resource as the cultivation_shrimp
     * path deleteDataUdang uses.
     */
    @DELETE("cultivation_shrimp_health/{id}")
    Call<ResponseBody> deleteKesehatanUdang(@Path("id") Integer id,
                                            @Header("Authorization") String authorization);

    @DELETE("cultivation_water_biology/{id}")
    Call<ResponseBody> deleteParameterBiologi(@Path("id") Integer id,
                                              @Header("Authorization") String authorization);

    @DELETE("cultivation_water_physic/{id}")
    Call<ResponseBody> deleteParameterFisika(@Path("id") Integer id,
                                             @Header("Authorization") String authorization);

    /**
     * Each parameter delete shares its path prefix with the matching create, datalist and update
     * call.
     */
    @DELETE("cultivation_water_chemical/{id}")
    Call<ResponseBody> deleteParameterKimia(@Path("id") Integer id,
                                            @Header("Authorization") String authorization);

    /**
     * Removes a seeds-pcr record by id, whichever of the two PCR request types created it.
     */
    @DELETE("seeds-pcr/{id}")
    Call<ResponseBody> deletePcrBenur(@Path("id") Integer id,
                                      @Header("Authorization") String authorization);

    @DELETE("seeds-score/{id}")
    Call<ResponseBody> deleteSkoringBenur(@Path("id") Integer id,
                                          @Header("Authorization") String authorization);

    /**
     * Water-source deletes address water_source_ records by id alone. No site or source id is
     * sent.
     */
    @DELETE("water_source_biology/{id}")
    Call<ResponseBody> deleteSumberAirBiologi(@Path("id") Integer id,
                                              @Header("Authorization") String authorization);

    @DELETE("water_source_physic/{id}")
    Call<ResponseBody> deleteSumberAirFisika(@Path("id") Integer id,
                                             @Header("Authorization") String authorization);

    @DELETE("water_source_chemical/{id}")
    Call<ResponseBody> deleteSumberAirKimia(@Path("id") Integer id,
                                            @Header("Authorization") String authorization);

    /**
     * Deletes under treatment/{id}, the same resource both treatment create calls post to.
     */
    @DELETE("treatment/{id}")
    Call<ResponseBody> deleteTreatment(@Path("id") Integer id,
                                       @Header("Authorization") String authorization);

    @PATCH("cultivation/end_cultivation/{id}")
    Call<ResponseBody> endCultivation(@Path("id") int id,
                                      @Header("Authorization") String authorization);

    /**
     * The number becomes a path segment, so a '/' or '%' in it is percent-encoded and stays within
     * one segment. The reply is parsed into ApiResponse.
     */
    @GET("users/forgotPassword/{number}")
    Call<ApiResponse> forgotPassword(@Path("number") String number,
                                     @Header("Authorization") String authorization);

    @GET("globals/asal_benur")
    Call<List<Globals>> getAsalBenur(@Query("site_id") Integer site_id,
                                     @Header("Authorization") String authorization);

    /**
     * Same single optional site_id filter as getAsalBenur. A null value leaves globals/astronomy
     * with no query string.
     */
    @GET("globals/astronomy")
    Call<Astronomy> getAstronomy(@Query("site_id") Integer site_id,
                                 @Header("Authorization") String authorization);

    /**
     * Takes no filter, so every call builds the same URL and differs only in the Authorization
     * value.
     */
    @GET("globals/bmkg/code_area")
    Call<List<BMKGResponse>> getBMKGCode(@Header("Authorization") String authorization);

    /**
     * Both filters are optional. With site 1 and a null pond, the request is
     * cultivation?site_id=1, and with both null it is a bare GET on cultivation.
     */
    @GET("cultivation")
    Call<List<CultivationPonds>> getCultivationPonds(@Query("site_id") Integer siteId,
                                                     @Query("pond_id") Integer kolamId,
                                                     @Header("Authorization") String authorization);

    /**
     * Retrofit appends query pairs in parameter order. For example, pond 3, site 1 and period 2
     * give cultivation-anco/datalist?pond_id=3&site_id=1&periode_siklus=2, and any null among them
     * is left out.
     */
    @GET("cultivation-anco/datalist")
    Call<CultivationAncoDataListResponse> getDataListBudidayaAnco(@Query("pond_id") Integer pond_id,
                                                                  @Query("site_id") Integer site_id,
                                                                  @Query("periode_siklus") Integer periode_siklus,
                                                                  @Header("Authorization") String authorization);

    /**
     * Takes no filter and returns the full list of FieldScoreOption items for the scoring form.
     */
    @GET("seeds-score/field/score_option")
    Call<List<FieldScoreOption>> getFieldScoreOption(@Header("Authorization") String authorization);

    @GET("{{}}")
    Call<List<FilterPanenLabel>> getFilterPanenLabel(@Header("Authorization") String authorization);

    /**
     * Both ids are path segments, so neither may be null. getSourceBenur reads a different path,
     * shrimp_seeds/by_sites/{id}, into the same SourceBenur element type.
     */
    @GET("globals/shrimp_seeds/{site_id}/{settings_id}")
    Call<List<SourceBenur>> getGlobalSourceBenur(@Path("site_id") Integer siteId,
                                                 @Path("settings_id") Integer settingsId,
                                                 @Header("Authorization") String authorization);

    /**
     * Returns the GradeAnco list with no filter. Only the Authorization value varies between
     * calls.
     */
    @GET("globals/grade_anco")
    Call<List<GradeAnco>> getGradeAncoList(@Header("Authorization") String authorization);

    /**
     * The Java name cult_id is sent under the key cultivation_id. Only the annotation string
     * reaches the server.
     */
    @GET("report/energy_report")
    Call<List<ReportEnergyResponse>> getHQEnergyReport(@Query("pond_id") Integer pond_id,
                                                       @Query("site_id") Integer site_id,
                                                       @Query("cultivation_id") Integer cult_id,
                                                       @Header("Authorization") String authorization);

    /**
     * year is sent as a String, so the caller controls its exact text. A null year, source or site
     * drops that pair from the query.
     */
    @GET("report/feeds_series")
    Call<ReportGraphResponse> getHQFeedReport(@Query("source_id") Integer source_id,
                                              @Query("site_id") Integer site_id,
                                              @Query("year") String year,
                                              @Header("Authorization") String authorization);

    /**
     * Both sizes are primitive ints and are always sent. For example, max 100 and min 40 give
     * ?ukuran_max=100&ukuran_min=40, with max first because Retrofit follows parameter order.
     */
    @GET("report/harga_udang_series")
    Call<ReportGraphResponse> getHQHargaUdangReport(@Query("ukuran_max") int ukuranMax,
                                                    @Query("ukuran_min") int ukuranMin,
                                                    @Header("Authorization") String authorization);

    /**
     * Same parameters and return type as getHQFeedReport, read from report/seeds_series instead.
     */
    @GET("report/seeds_series")
    Call<ReportGraphResponse> getHQSeedReport(@Query("source_id") Integer source_id,
                                              @Query("site_id") Integer site_id,
                                              @Query("year") String year,
                                              @Header("Authorization") String authorization);

    /**
     * Returns the HarvestType list with no filter.
     */
    @GET("globals/harvest_type")
    Call<List<HarvestType>> getHarvestType(@Header("Authorization") String authorization);

    /**
     * Returns a list of LastDataPakan, the same element type getLastFeedingData returns as a
     * single object for one date.
     */
    @GET("cultivation_feed/history/{pond_id}/{cultId}")
    Call<List<LastDataPakan>> getHistoryFeedingData(@Path("pond_id") int pondId,
                                                    @Path("cultId") int cultId,
                                                    @Header("Authorization") String authorization);

    /**
     * getJenisSampelList and getKategoriList both parse their items as JenisSampel, although they
     * read different globals paths.
     */
    @GET("globals/seeds_pcr_jenis_sampel")
    Call<List<JenisSampel>> getJenisSampelList(@Header("Authorization") String authorization);

    @GET("globals/kategori_lokasi")
    Call<List<JenisSampel>> getKategoriList(@Header("Authorization") String authorization);

    /**
     * Returns one LastDataBudidayaTreatment object. The two primitive ints are always present in
     * the path.
     */
    @GET("cultivation_treatment/last_history/{pond_id}/{cult_id}")
    Call<LastDataBudidayaTreatment> getLastDataCultivationTreatment(@Path("pond_id") int pondId,
                                                                    @Path("cult_id") int cultId,
                                                                    @Header("Authorization") String authorization);

    /**
     * Unlike the other last_history calls, which return one object, this one returns a list of
     * ActualHarvestResponse.
     */
    @GET("cultivation_harvest/last_history/{pond_id}/{cultId}")
    Call<List<ActualHarvestResponse>> getLastDataPanen(@Path("pond_id") int pondId,
                                                       @Path("cultId") int cultId,
                                                       @Header("Authorization") String authorization);

    /**
     * The Cache-Control value is sent verbatim. A null value omits the header, so the request then
     * matches one built without that parameter.
     */
    @GET("cultivation_water_physic/last_history/{pond_id}/{cultId}")
    Call<LastDataParameterFisika> getLastDataParameterFisika(@Path("pond_id") int pondId,
                                                             @Path("cultId") int cultId,
                                                             @Header("Cache-Control") String cacheControl,
                                                             @Header("Authorization") String authorization);

    /**
     * Same shape as the physic last_history call, with its own optional Cache-Control header and a
     * LastDataParameterKimia reply.
     */
    @GET("cultivation_water_chemical/last_history/{pond_id}/{cultId}")
    Call<LastDataParameterKimia> getLastDataParameterKimia(@Path("pond_id") int pondId,
                                                           @Path("cultId") int cultId,
                                                           @Header("Cache-Control") String cacheControl,
                                                           @Header("Authorization") String authorization);

    /**
     * Reads cultivation_shrimp/last_history. Passing null for cacheControl drops the header.
     */
    @GET("cultivation_shrimp/last_history/{pond_id}/{cultId}")
    Call<LastDataUdang> getLastDataUdang(@Path("pond_id") int pondId,
                                         @Path("cultId") int cultId,
                                         @Header("Cache-Control") String cacheControl,
                                         @Header("Authorization") String authorization);

    /**
     * The date string becomes a path segment, so a '/' inside it is sent as %2F and does not
     * create an extra segment. The server receives whatever text format the caller chose.
     */
    @GET("cultivation_feed/last_history/{pond_id}/{cultId}/{date}")
    Call<LastDataPakan> getLastFeedingData(@Path("pond_id") int pondId,
                                           @Path("cultId") int cultId,
                                           @Path("date") String date,
                                           @Header("Authorization") String authorization);

    /**
     * Returns a single HistoryCultivationSeed for the pond and period pair placed in the path.
     */
    @GET("cultivation_seed/last_history/{pond_id}/{cultId}")
    Call<HistoryCultivationSeed> getLastHistoryCultSeed(@Path("pond_id") int pondId,
                                                        @Path("cultId") int cultId,
                                                        @Header("Authorization") String authorization);

    /**
     * Returns the whole content datalist with no paging or filter parameters.
     */
    @GET("content/datalist")
    Call<ArticleResponseDatalist> getListArticle(@Header("Authorization") String authorization);

    /**
     * The category id is a primitive int in the path, so a value is always present.
     */
    @GET("content/by_category/{id}")
    Call<List<ArticleResponse>> getListArticleByCategory(@Path("id") int id,
                                                         @Header("Authorization") String authorization);

    /**
     * created_by and limit are both optional. A null for either removes it from the URL. For
     * example, user 4 with a null limit gives audit-trails/datalist?created_by=4.
     */
    @GET("audit-trails/datalist")
    Call<AuditTrailsResponse> getListAuditTrails(@Query("created_by") Integer created_by,
                                                 @Query("limit") Integer limit,
                                                 @Header("Authorization") String authorization);

    /**
     * Adds a kategori filter between site and period. Any of the four may be null and is then
     * omitted.
     */
    @GET("treatment/datalist")
    Call<LastDataBudidayaTreatmentResponse> getListBudidayaAirTreatment(@Query("pond_id") Integer pond_id,
                                                                        @Query("site_id") Integer site_id,
                                                                        @Query("kategori") Integer kategori,
                                                                        @Query("periode_siklus") Integer periode_siklus,
                                                                        @Header("Authorization") String authorization);

    /**
     * This is the only cultivation datalist here with paging. For example, page 2 and limit 20 end
     * the URL with &page=2&limit=20, and a null for either leaves that pair out.
     */
    @GET("cultivation_feed/datalist")
    Call<PakanDataListResponse> getListBudidayaPakan(@Query("pond_id") Integer pond_id,
                                                     @Query("site_id") Integer site_id,
                                                     @Query("periode_siklus") Integer periode_siklus,
                                                     @Query("page") Integer page,
                                                     @Query("limit") Integer limit,
                                                     @Header("Authorization") String authorization);

    /**
     * Parsed into CultivationHarvestDatalist, with the same three optional filters as the shrimp
     * and seed datalists.
     */
    @GET("cultivation_harvest/datalist")
    Call<CultivationHarvestDatalist> getListBudidayaPanen(@Query("pond_id") Integer pond_id,
                                                          @Query("site_id") Integer site_id,
                                                          @Query("periode_siklus") Integer periode_siklus,
                                                          @Header("Authorization") String authorization);

    /**
     * The three optional filters go out in the order pond_id, site_id, periode_siklus.
     */
    @GET("cultivation_shrimp/datalist")
    Call<UdangDataListResponse> getListBudidayaUdang(@Query("pond_id") Integer pond_id,
                                                     @Query("site_id") Integer site_id,
                                                     @Query("periode_siklus") Integer periode_siklus,
                                                     @Header("Authorization") String authorization);

    /**
     * getListCategory and getListSettingsByCategory build the identical request, GET
     * settings/by_category/{id}, parsed into SettingsByCategoryResponse. getListWaterColor(int)
     * reads the same path but parses its items as WaterColor.
     */
    @GET("settings/by_category/{id}")
    Call<List<SettingsByCategoryResponse>> getListCategory(@Path("id") int id,
                                                           @Header("Authorization") String authorization);

    /**
     * globals/pakan/{site_id} is also read by getListMerkPakan, which parses the same reply into
     * MerkPakan items. This overload takes a boxed Integer, which must not be null in a path.
     */
    @GET("globals/pakan/{site_id}")
    Call<List<SettingsByCategoryResponse>> getListFeedingBrand(@Path("site_id") Integer site_id,
                                                               @Header("Authorization") String authorization);

    @GET("{{}}")
    Call<List<FeedingBrandResponse>> getListFeedingBrand(@Header("Authorization") String authorization);

    /**
     * Takes a primitive site id, so unlike getListFeedingBrand on the same path it can never
     * receive a null.
     */
    @GET("globals/pakan/{site_id}")
    Call<List<MerkPakan>> getListMerkPakan(@Path("site_id") int siteId,
                                           @Header("Authorization") String authorization);

    /**
     * Both ids are primitive path segments. Pond 3 and probiotik 9 give
     * nutritions/by_site_category/3/9.
     */
    @GET("nutritions/by_site_category/{pond_id}/{probiotik_id}")
    Call<List<NutritionsResponse>> getListNutrition(@Path("pond_id") int pondId,
                                                    @Path("probiotik_id") int probiotikId,
                                                    @Header("Authorization") String authorization);

    /**
     * Parsed into BiologiDataListResponse, the same type getListSumberAirBiologi returns for
     * water-source samples.
     */
    @GET("cultivation_water_biology/datalist")
    Call<BiologiDataListResponse> getListParameterBiology(@Query("pond_id") Integer pond_id,
                                                          @Query("site_id") Integer site_id,
                                                          @Query("kategori") Integer kategori,
                                                          @Query("periode_siklus") Integer periode_siklus,
                                                          @Header("Authorization") String authorization);

    /**
     * Two overloads of getListParameterFisika share this path. This one filters by cycle period,
     * while the other sends a start and end date pair as caller-formatted strings.
     */
    @GET("cultivation_water_physic/datalist")
    Call<FisikaDataListResponse> getListParameterFisika(@Query("pond_id") Integer pond_id,
                                                        @Query("site_id") Integer site_id,
                                                        @Query("kategori") Integer kategori,
                                                        @Query("periode_siklus") Integer periode_siklus,
                                                        @Header("Authorization") String authorization);

    /**
     * The date-range overload. A null start_date or end_date is dropped, so sending only one bound
     * is possible.
     */
    @GET("cultivation_water_physic/datalist")
    Call<FisikaDataListResponse> getListParameterFisika(@Query("pond_id") Integer pond_id,
                                                        @Query("site_id") Integer site_id,
                                                        @Query("kategori") Integer kategori,
                                                        @Query("start_date") String start_date,
                                                        @Query("end_date") String end_date,
                                                        @Header("Authorization") String authorization);

    /**
     * Parsed into KimiaDataListResponse, the type getListSumberAirKimia also returns.
     */
    @GET("cultivation_water_chemical/datalist")
    Call<KimiaDataListResponse> getListParameterKimia(@Query("pond_id") Integer pond_id,
                                                      @Query("site_id") Integer site_id,
                                                      @Query("kategori") Integer kategori,
                                                      @Query("periode_siklus") Integer periode_siklus,
                                                      @Header("Authorization") String authorization);

    /**
     * pond_kinds and pond_types are separate paths, but both parse into PondTypes.
     */
    @GET("pond_kinds")
    Call<List<PondTypes>> getListPondKinds(@Header("Authorization") String authorization);

    @GET("pond_types")
    Call<List<PondTypes>> getListPondTypes(@Header("Authorization") String authorization);

    /**
     * The primitive site id is always sent, while the no-argument overload below sends no query at
     * all.
     */
    @GET("ponds")
    Call<List<PondResponse>> getListPonds(@Query("site_id") int siteId,
                                          @Header("Authorization") String authorization);

    @GET("ponds")
    Call<List<PondResponse>> getListPonds(@Header("Authorization") String authorization);

    /**
     * A null site_id is dropped, but type_id is a primitive and is always sent. For example, a
     * null site and type 2 give ponds?type_id=2.
     */
    @GET("ponds")
    Call<List<PondResponse>> getListPondsByType(@Query("site_id") Integer siteId,
                                                @Query("type_id") int type_id,
                                                @Header("Authorization") String authorization);

    /**
     * Returns ProbiotikId items, a type imported from a request package, read from
     * settings/id/probiotik.
     */
    @GET("settings/id/probiotik")
    Call<List<ProbiotikId>> getListProbiotikId(@Header("Authorization") String authorization);

    @GET("roles")
    Call<List<RoleResponse>> getListRole(@Header("Authorization") String authorization);

    /**
     * The query key is jenis_sample, while getJenisSampelList's path uses jenis_sampel. Each
     * string must stay as the server expects.
     */
    @GET("seeds-pcr/datalist")
    Call<SeedPcrBenurResponse> getListSeedsPcrBenur(@Query("site_id") Integer siteId,
                                                    @Query("jenis_sample") Integer jenis_sample,
                                                    @Header("Authorization") String authorization);

    /**
     * Three optional filters, each omitted when null, parsed into SeedsScoreDataListResponse.
     */
    @GET("seeds-score/datalist")
    Call<SeedsScoreDataListResponse> getListSeedsScoringBenur(@Query("pond_id") Integer pond_id,
                                                              @Query("site_id") Integer site_id,
                                                              @Query("periode_siklus") Integer periode_siklus,
                                                              @Header("Authorization") String authorization);

    @GET("settings/by_category/{id}")
    Call<List<SettingsByCategoryResponse>> getListSettingsByCategory(@Path("id") int id,
                                                                     @Header("Authorization") String authorization);

    /**
     * Sends site before pond, which is the reverse of most datalists here, and parses the reply
     * into a single Datum.
     */
    @GET("cultivation_shrimp_health/datalist")
    Call<Datum> getListShrimpHealth(@Query("site_id") Integer siteId,
                                    @Query("pond_id") Integer pondId,
                                    @Header("Authorization") String authorization);

    @GET("sites")
    Call<List<SitesResponse>> getListSites(@Header("Authorization") String authorization);

    /**
     * Differs from the one-argument overload only by the optional Cache-Control header, which a
     * null value removes.
     */
    @GET("sites")
    Call<List<SitesResponse>> getListSites(@Header("Cache-Control") String cacheControl,
                                           @Header("Authorization") String authorization);

    /**
     * Water-source datalists filter by sumber_air_id and site_id. Either may be null and is then
     * dropped.
     */
    @GET("water_source_biology/datalist")
    Call<BiologiDataListResponse> getListSumberAirBiologi(@Query("sumber_air_id") Integer sumber_air_id,
                                                          @Query("site_id") Integer site_id,
                                                          @Header("Authorization") String authorization);

    @GET("water_source_physic/datalist")
    Call<FisikaDataListResponse> getListSumberAirFisika(@Query("sumber_air_id") Integer sumber_air_id,
                                                        @Query("site_id") Integer site_id,
                                                        @Header("Authorization") String authorization);

    @GET("water_source_chemical/datalist")
    Call<KimiaDataListResponse> getListSumberAirKimia(@Query("sumber_air_id") Integer sumber_air_id,
                                                      @Query("site_id") Integer site_id,
                                                      @Header("Authorization") String authorization);

    /**
     * Reads cultivation_seed/datalist with the usual pond, site and period filters.
     */
    @GET("cultivation_seed/datalist")
    Call<BenurDataListResponse> getListTebarBenur(@Query("pond_id") Integer pond_id,
                                                  @Query("site_id") Integer site_id,
                                                  @Query("periode_siklus") Integer periode_siklus,
                                                  @Header("Authorization") String authorization);

    /**
     * Reads the settings/by_category path shared with the category methods. The int id selects
     * which settings group comes back as WaterColor.
     */
    @GET("settings/by_category/{id}")
    Call<List<WaterColor>> getListWaterColor(@Path("id") int id,
                                             @Header("Authorization") String authorization);

    /**
     * A different source for the same WaterColor type, read from pond_water_color with no
     * parameters.
     */
    @GET("pond_water_color")
    Call<List<WaterColor>> getListWaterColor(@Header("Authorization") String authorization);

    @GET("globals/moon_phase")
    Call<List<Moonphases>> getMoonPhase(@Header("Authorization") String authorization);

    @GET("report/moonphase_nextdays")
    Call<List<MoonphaseNextDays>> getMoonphaseNextDays(@Header("Authorization") String authorization);

    /**
     * Returns every NotificationResponse item the server gives for the supplied Authorization
     * value, with no paging parameter.
     */
    @GET("notifications")
    Call<List<NotificationResponse>> getNotifications(@Header("Authorization") String authorization);

    /**
     * Shares users/checkPhoneNumber/{id}/ with checkPhoneNumber and differs only in the fixed last
     * segment, which is 1 here and 0 there.
     */
    @GET("users/checkPhoneNumber/{id}/1")
    Call<ApiResponse> getOTP(@Path("id") String id,
                             @Header("Authorization") String authorization);

    /**
     * The id is a boxed Integer in the path and must not be null.
     */
    @GET("globals/periode_siklus/{id}")
    Call<List<PeriodeSiklus>> getPeriodeSiklus(@Path("id") Integer id,
                                               @Header("Authorization") String authorization);

    @GET("globals/anco/{pond_id}")
    Call<List<PondAncoGlobal>> getPondAnco(@Path("pond_id") Integer pondId,
                                           @Header("Authorization") String authorization);

    /**
     * Mixes a path id with an optional category_id query. A null category leaves the URL as
     * globals/equipment/{site_id}.
     */
    @GET("globals/equipment/{site_id}")
    Call<List<PondEquipment>> getPondEquipmentList(@Path("site_id") Integer siteId,
                                                   @Query("category_id") Integer categoryId,
                                                   @Header("Authorization") String authorization);

    @GET("ponds/{id}")
    Call<PondResponse> getPonds(@Path("id") Integer id,
                                @Header("Authorization") String authorization);

    /**
     * Same URL as the overload above, with an added Cache-Control header that is omitted when
     * null.
     */
    @GET("ponds/{id}")
    Call<PondResponse> getPonds(@Path("id") Integer id,
                                @Header("Cache-Control") String cacheControl,
                                @Header("Authorization") String authorization);

    /**
     * Both segments are required. For example, site 1 and type 2 give globals/ponds/1/2.
     */
    @GET("globals/ponds/{site_id}/{type_id}")
    Call<List<PondsByCategory>> getPondsByCategory(@Path("site_id") Integer siteId,
                                                   @Path("type_id") Integer typeId,
                                                   @Header("Authorization") String authorization);

    @GET("ponds/budidaya/{id}")
    Call<PondOnSites> getPondsCultivation(@Path("id") Integer id,
                                          @Header("Authorization") String authorization);

    /**
     * Same ponds/budidaya/{id} request as the overload above, plus an optional Cache-Control
     * header.
     */
    @GET("ponds/budidaya/{id}")
    Call<PondOnSites> getPondsCultivation(@Path("id") Integer id,
                                         @Header("Cache-Control") String cacheControl,
                                         @Header("Authorization") String authorization);

    /**
     * column is a free string the server interprets. Retrofit only encodes it as a query value, so
     * a space goes out as %20.
     */
    @GET("report/shrimp_growth")
    Call<ReportGraphResponse> getReportShrimpGrowth(@Query("pond_id") Integer pond_id,
                                                    @Query("column") String column,
                                                    @Query("cultivation_id") Integer cult_id,
                                                    @Header("Authorization") String authorization);

    /**
     * Despite its get prefix, this is a POST whose Params body is converted into the request body.
     * It returns a list of ReportGraphResponse instead of one.
     */
    @POST("report/comparative_report")
    Call<List<ReportGraphResponse>> getReportShrimpHealth(@Body Params request,
                                                          @Header("Authorization") String authorization);

    @GET("globals/saprotam_kategori")
    Call<List<SaprotamKategori>> getSaprotamKategori(@Header("Authorization") String authorization);

    /**
     * The reply items are parsed into CultivationFeedSaprotamDetail, a type from a request
     * package.
     */
    @GET("globals/saprotam/{site_id}")
    Call<List<CultivationFeedSaprotamDetail>> getSaprotamList(@Path("site_id") Integer siteId,
                                                              @Header("Authorization") String authorization);

    /**
     * Two path ints and two optional queries. For example, category 2, setting 5, site 1 and a
     * null sample give globals/seeds_pcr/2/5?site_id=1.
     */
    @GET("globals/seeds_pcr/{kategori}/{setting_id}")
    Call<List<SeedsPcr>> getSeedsPcr(@Path("kategori") int category_id,
                                     @Path("setting_id") int setting_id,
                                     @Query("jenis_sample") Integer jenis_sample,
                                     @Query("site_id") Integer siteId,
                                     @Header("Authorization") String authorization);

    /**
     * Same layout as getSeedsPcr without jenis_sample. A null site leaves just
     * globals/seeds_score/{kategori}/{setting_id}.
     */
    @GET("globals/seeds_score/{kategori}/{setting_id}")
    Call<List<SeedsScore>> getSeedsScoreCentralLocation(@Path("kategori") int category_id,
                                                        @Path("setting_id") int setting_id,
                                                        @Query("site_id") Integer siteId,
                                                        @Header("Authorization") String authorization);

    /**
     * Each of the three ids is optional and is dropped from the query when null.
     */
    @GET("report/shrimp_health_series")
    Call<ReportShrimpHealthResponse> getShrimpHealthReport(@Query("pond_id") Integer pond_id,
                                                           @Query("site_id") Integer site_id,
                                                           @Query("cultivation_id") Integer cult_id,
                                                           @Header("Authorization") String authorization);

    @GET("sites/{id}")
    Call<SitesResponse> getSite(@Path("id") int id,
                                @Header("Authorization") String authorization);

    /**
     * Same sites/{id} request with an optional Cache-Control header.
     */
    @GET("sites/{id}")
    Call<SitesResponse> getSite(@Path("id") int id,
                                @Header("Cache-Control") String cacheControl,
                                @Header("Authorization") String authorization);

    /**
     * Reads sites/budidaya/{id}, a different path from getSite, into the same SitesResponse type.
     */
    @GET("sites/budidaya/{id}")
    Call<SitesResponse> getSiteCultivation(@Path("id") int id,
                                           @Header("Authorization") String authorization);

    /**
     * An overload on report/budidaya_panen_series that can scope by site as well as pond. The
     * shorter overload below sends no site_id at all.
     */
    @GET("report/budidaya_panen_series")
    Call<ReportGraphResponse> getSiteHarvestReport(@Query("site_id") Integer site_id,
                                                   @Query("pond_id") Integer pond_id,
                                                   @Query("column") String column,
                                                   @Query("cultivation_id") Integer cult_id,
                                                   @Header("Authorization") String authorization);

    @GET("report/budidaya_panen_series")
    Call<ReportGraphResponse> getSiteHarvestReport(@Query("pond_id") Integer pond_id,
                                                   @Query("column") String column,
                                                   @Query("cultivation_id") Integer cult_id,
                                                   @Header("Authorization") String authorization);

    /**
     * The site-aware overload reads budidaya_panen_report_v2, while the pond-only overload reads
     * budidaya_panen_report. Both parse into HarvestSummaryReport even though they come from
     * different endpoints.
     */
    @GET("report/budidaya_panen_report_v2")
    Call<HarvestSummaryReport> getSiteHarvestSummaryReport(@Query("site_id") Integer site_id,
                                                           @Query("pond_id") Integer pond_id,
                                                           @Query("cultivation_id") Integer cult_id,
                                                           @Header("Authorization") String authorization);

    @GET("report/budidaya_panen_report")
    Call<HarvestSummaryReport> getSiteHarvestSummaryReport(@Query("pond_id") Integer pond_id,
                                                           @Query("cultivation_id") Integer cult_id,
                                                           @Header("Authorization") String authorization);

    /**
     * One overload sends pond_id as a query on report/budidaya_report. The other puts it in the
     * path of report/budidaya/{pond_id}, where it may not be null.
     */
    @GET("report/budidaya_report")
    Call<SiteReportReponse> getSiteReport(@Query("site_id") Integer site_id,
                                          @Query("pond_id") Integer pond_id,
                                          @Query("cultivation_id") Integer cult_id,
                                          @Header("Authorization") String authorization);

    @GET("report/budidaya/{pond_id}")
    Call<SiteReportReponse> getSiteReport(@Path("pond_id") Integer pond_id,
                                          @Query("cultivation_id") Integer cult_id,
                                          @Header("Authorization") String authorization);

    @GET("")
    Call<ReportGraphResponse> getSiteReportFeedingAverage(@Query("pond_id") int pond_id,
                                                          @Query("column") String column,
                                                          @Query("cultivation_id") String cult_id,
                                                          @Header("Authorization") String authorization);

    /**
     * Any null among site, pond, column and cultivation is dropped from the query.
     */
    @GET("report/feeding_series")
    Call<ReportGraphResponse> getSiteReportFeedingTotal(@Query("site_id") Integer site_id,
                                                        @Query("pond_id") Integer pond_id,
                                                        @Query("column") String column,
                                                        @Query("cultivation_id") Integer cult_id,
                                                        @Header("Authorization") String authorization);

    /**
     * Same four-filter layout as the feeding total report, read from report/sr_series.
     */
    @GET("report/sr_series")
    Call<ReportGraphResponse> getSiteReportSr(@Query("site_id") Integer site_id,
                                              @Query("pond_id") Integer pond_id,
                                              @Query("column") String column,
                                              @Query("cultivation_id") Integer cult_id,
                                              @Header("Authorization") String authorization);

    /**
     * Builds the same request as getSite(int, String), GET sites/{id}, parsed into SitesResponse.
     */
    @GET("sites/{id}")
    Call<SitesResponse> getSiteTreatment(@Path("id") int id,
                                         @Header("Authorization") String authorization);

    /**
     * The Java parameter names differ from the keys sent: selectParam goes out as column,
     * selectParamMin as column_min and selectParamMax as column_max. Only the annotation strings
     * reach the server. timeFrame is the one camel-case key.
     */
    @GET("report/water_quality_series")
    Call<ReportGraphResponse> getSiteWaterQualityReport(@Query("parameter") String parameter,
                                                        @Query("column") String selectParam,
                                                        @Query("column_min") String selectParamMin,
                                                        @Query("column_max") String selectParamMax,
                                                        @Query("timeFrame") String timeFrame,
                                                        @Query("cultivation_id") Integer cultivationId,
                                                        @Query("pond_id") Integer pondId,
                                                        @Header("Authorization") String authorization);

    /**
     * A Boolean is sent as the text true or false, and a null omits is_last_seven_days entirely.
     */
    @GET("report/cultivation_water")
    Call<SiteWaterReport> getSiteWaterReport(@Query("is_last_seven_days") Boolean is_last_seven_days,
                                             @Query("site_id") Integer site_id,
                                             @Query("pond_id") Integer pond_id,
                                             @Query("cultivation_id") Integer cult_id,
                                             @Header("Authorization") String authorization);

    /**
     * The id is a primitive int path segment, read from shrimp_seeds/by_sites/{id}.
     */
    @GET("shrimp_seeds/by_sites/{id}")
    Call<List<SourceBenur>> getSourceBenur(@Path("id") int id,
                                           @Header("Authorization") String authorization);

    @GET("globals/sumber_air")
    Call<List<SumberAirResponse>> getSumberAir(@Header("Authorization") String authorization);

    @GET("sites/team/{id}")
    Call<SitesResponse> getTeamBySite(@Path("id") int id,
                                      @Header("Authorization") String authorization);

    /**
     * The Cache-Control overload takes a boxed Integer while the plain one takes an int. Only this
     * form can be handed a null, which Retrofit rejects for a path value.
     */
    @GET("sites/team/{id}")
    Call<SitesResponse> getTeamBySite(@Path("id") Integer id,
                                      @Header("Cache-Control") String cacheControl,
                                      @Header("Authorization") String authorization);

    @GET("globals/tide")
    Call<List<Tide>> getTide(@Header("Authorization") String authorization);

    /**
     * getUser and getUserPermissions both parse into User and differ only in the users/permission/
     * prefix.
     */
    @GET("users/{id}")
    Call<User> getUser(@Path("id") Integer userId,
                       @Header("Authorization") String authorization);

    @GET("users/permission/{id}")
    Call<User> getUserPermissions(@Path("id") Integer userId,
                                  @Header("Authorization") String authorization);

    /**
     * Returns every User in the server's reply as a list, with no filter or paging parameter.
     */
    @GET("users")
    Call<List<User>> getUsers(@Header("Authorization") String authorization);

    /**
     * Reads config/android/version into ConfigVersion with only the Authorization header.
     */
    @GET("config/android/version")
    Call<ConfigVersion> getVersion(@Header("Authorization") String authorization);

    /**
     * The date is sent as a query string in whatever format the caller supplies. Site and pond are
     * optional.
     */
    @GET("report/daily_water_quality")
    Call<List<WaterQualityResponse>> getWaterQualityDaily(@Query("date") String date,
                                                          @Query("site_id") Integer site_id,
                                                          @Query("pond_id") Integer pond_id,
                                                          @Header("Authorization") String authorization);

    @GET("globals/weather")
    Call<List<Weather>> getWeather(@Header("Authorization") String authorization);

    /**
     * Takes no Authorization header, and the key travels as the appid query value. The relative
     * path resolves against the base URL of the Retrofit instance that created this proxy, so that
     * instance must be built on URL_WEATHER_MAP for the call to reach the weather service.
     */
    @GET("data/3.0/onecall")
    Call<WeatherResponse> getWeatherMap(
            @Query("lon") String longitude,
            @Query("lat") String latitude,
            @Query("units") String units,
            @Query("exclude") String exclude,
            @Query("appid") String appid
    );

    /**
     * One of the few backend calls with no Authorization parameter. It sends only the LoginRequest
     * body and parses the reply as LoginResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("auth/login")
    Call<LoginResponse> login(@Body LoginRequest loginRequest);

    /**
     * Also sends no Authorization header. The RequestRegister type used here is sent again by
     * updateUser with PATCH.
     */
    @Headers("Content-Type: application/json")
    @POST("auth/register")
    Call<ResponseRegister> register(@Body RequestRegister requestRegister);

    /**
     * The path id picks the article, and the full ArticleRequest goes in the body with PUT.
     */
    @Headers("Content-Type: application/json")
    @PUT("content/{id}")
    Call<ResponseBody> updateArticle(@Path("id") Integer id,
                                     @Body ArticleRequest request,
                                     @Header("Authorization") String authorization);

    /**
     * An overload that addresses the record by id alone and sends a BenurUpdateRequest, whereas
     * the other form adds the period and sends a BenurDocRequest.
     */
    @Headers("Content-Type: application/json")
    @PUT("cultivation_seed/{id}")
    Call<ResponseBody> updateBenurDoc(@Path("id") Integer id,
                                      @Body BenurUpdateRequest data,
                                      @Header("Authorization") String authorization);

    /**
     * Two-segment form, whose id and period order matches deleteBenurDoc.
     */
    @Headers("Content-Type: application/json")
    @PUT("cultivation_seed/{id}/{periode}")
    Call<ResponseBody> updateBenurDoc(@Path("id") Integer id,
                                      @Path("periode") Integer periode,
                                      @Body BenurDocRequest data,
                                      @Header("Authorization") String authorization);

    /**
     * PUT on the hyphenated cultivation-anco path, reusing the CultivationAncoRequst type that the
     * create call sends.
     */
    @Headers("Content-Type: application/json")
    @PUT("cultivation-anco/{id}")
    Call<ResponseBody> updateBudidayaAnco(@Path("id") Integer id,
                                          @Body CultivationAncoRequst request,
                                          @Header("Authorization") String authorization);

    @Headers("Content-Type: application/json")
    @PUT("cultivation_shrimp/{id}")
    Call<ResponseBody> updateDataUdang(@Path("id") Integer id,
                                       @Body ShrimpRequest data,
                                       @Header("Authorization") String authorization);

    /**
     * Returns a typed CultivationFeedResponse like createFeedData, so the caller gets parsed
     * fields instead of a raw body.
     */
    @Headers("Content-Type: application/json")
    @PUT("cultivation_feed/{id}")
    Call<CultivationFeedResponse> updateFeedData(@Path("id") Integer id,
                                           @Body FeedRequest request,
                                           @Header("Authorization") String authorization);

    /**
     * Sends a CultivationHarvestRequest only. The DataPanenRequest type has no update counterpart
     * here.
     */
    @Headers("Content-Type: application/json")
    @PUT("cultivation_harvest/{id}")
    Call<DataPanenResponse> updateHarvestData(@Path("id") Integer id,
                                              @Body CultivationHarvestRequest data,
                                              @Header("Authorization") String authorization);

    /**
     * PUT on cultivation_shrimp_health/{id} with the same request type used at creation.
     */
    @Headers("Content-Type: application/json")
    @PUT("cultivation_shrimp_health/{id}")
    Call<ResponseBody> updateKesehatanUdang(@Path("id") Integer id,
                                            @Body ShrimpHealthRequest shrimpHealthRequest,
                                            @Header("Authorization") String authorization);

    /**
     * Reuses ParameterBiologiRequest from the response package as the PUT body.
     */
    @Headers("Content-Type: application/json")
    @PUT("cultivation_water_biology/{id}")
    Call<ResponseBody> updateParameterBiologi(@Path("id") Integer id,
                                              @Body ParameterBiologiRequest parameterRequest,
                                              @Header("Authorization") String authorization);

    @Headers("Content-Type: application/json")
    @PUT("cultivation_water_physic/{id}")
    Call<ResponseBody> updateParameterFisika(@Path("id") Integer id,
                                             @Body ParameterFisikaRequest parameterRequest,
                                             @Header("Authorization") String authorization);

    @Headers("Content-Type: application/json")
    @PUT("cultivation_water_chemical/{id}")
    Call<ResponseBody> updateParameterKimia(@Path("id") Integer id,
                                            @Body ParameterKimiaRequest parameterRequest,
                                            @Header("Authorization") String authorization);

    /**
     * updatePcr is overloaded on the body type, and both overloads PUT to seeds-pcr/{id}. The
     * argument's static type decides which JSON is sent.
     */
    @Headers("Content-Type: application/json")
    @PUT("seeds-pcr/{id}")
    Call<ResponseBody> updatePcr(@Path("id") Integer id,
                                 @Body PcrAirRequest pcrAirRequest,
                                 @Header("Authorization") String authorization);

    /**
     * The PcrBenurRequest form of updatePcr, sending the same type as createPcrBenur.
     */
    @Headers("Content-Type: application/json")
    @PUT("seeds-pcr/{id}")
    Call<ResponseBody> updatePcr(@Path("id") Integer id,
                                 @Body PcrBenurRequest pcrBenurRequest,
                                 @Header("Authorization") String authorization);

    /**
     * Uses PATCH, not PUT, and returns the pond parsed as PondResponse. The primitive id is always
     * present.
     */
    @Headers("Content-Type: application/json")
    @PATCH("ponds/{id}")
    Call<PondResponse> updatePond(@Path("id") int id,
                                  @Body PondRequest pondRequest,
                                  @Header("Authorization") String authorization);

    /**
     * PATCH on sites/{id}, returning the updated site as SitesResponse.
     */
    @Headers("Content-Type: application/json")
    @PATCH("sites/{id}")
    Call<SitesResponse> updateSite(@Path("id") int id,
                                   @Body SiteRequest siteRequest,
                                   @Header("Authorization") String authorization);

    /**
     * PUT on seeds-score/{id} with the SkoringBenurRequest type also used at creation.
     */
    @Headers("Content-Type: application/json")
    @PUT("seeds-score/{id}")
    Call<ResponseBody> updateSkoringBenur(@Path("id") Integer id,
                                          @Body SkoringBenurRequest skoringBenurRequest,
                                          @Header("Authorization") String authorization);

    /**
     * The water-source updates use PUT with the same SumberAir request types as their create
     * calls.
     */
    @Headers("Content-Type: application/json")
    @PUT("water_source_biology/{id}")
    Call<ResponseBody> updateSumberAirBiologi(@Path("id") Integer id,
                                              @Body SumberAirBiologiRequest parameterRequest,
                                              @Header("Authorization") String authorization);

    @Headers("Content-Type: application/json")
    @PUT("water_source_physic/{id}")
    Call<ResponseBody> updateSumberAirFisika(@Path("id") Integer id,
                                             @Body SumberAirFisikaRequest parameterRequest,
                                             @Header("Authorization") String authorization);

    @Headers("Content-Type: application/json")
    @PUT("water_source_chemical/{id}")
    Call<ResponseBody> updateSumberAirKimia(@Path("id") Integer id,
                                            @Body SumberAirKimiaRequest parameterRequest,
                                            @Header("Authorization") String authorization);

    /**
     * Names the budidaya.air TreatmentRequest in full for the same reason as
     * createTreatmentBudidaya, so the short imported name does not pick the other class.
     */
    @Headers("Content-Type: application/json")
    @PUT("treatment/{id}")
    Call<ResponseBody> updateTreatment(@Path("id") Integer id,
                                       @Body id.garrero.maxmar.component.model.request.budidaya.air.TreatmentRequest treatmentRequest,
                                       @Header("Authorization") String authorization);

    /**
     * Reuses the registration body type RequestRegister for a PATCH on users/{id}, and parses the
     * reply as User.
     */
    @Headers("Content-Type: application/json")
    @PATCH("users/{id}")
    Call<User> updateUser(@Path("id") int id,
                              @Body RequestRegister requestRegister,
                              @Header("Authorization") String authorization);

    /**
     * The RequestBody passes through Retrofit without conversion. The caller builds it with its
     * own media type, for example a multipart body. This method attaches no Authorization header.
     */
    @POST("upload/avatar")
    Call<ImageUploadResponse> uploadAvatarImage(@Body RequestBody requestBody);

    @POST("upload/content")
    Call<ImageUploadResponse> uploadContentImage(@Body RequestBody requestBody);

    /**
     * Each upload differs only in the segment after upload/. The reply is parsed into
     * ImageUploadResponse.
     */
    @POST("upload/ekor")
    Call<ImageUploadResponse> uploadEkor(@Body RequestBody requestBody);

    @POST("upload/hepatopancreas")
    Call<ImageUploadResponse> uploadHepatopancreas(@Body RequestBody requestBody);

    @POST("upload/insang")
    Call<ImageUploadResponse> uploadInsang(@Body RequestBody requestBody);

    @POST("upload/kaki")
    Call<ImageUploadResponse> uploadKaki(@Body RequestBody requestBody);

    /**
     * Same raw-body upload shape as the others, posted to upload/sites.
     */
    @POST("upload/sites")
    Call<ImageUploadResponse> uploadSiteImage(@Body RequestBody requestBody);

    @POST("upload/usus")
    Call<ImageUploadResponse> uploadUsus(@Body RequestBody requestBody);

    /**
     * Doubles in the path are written with Double.toString. For example, 3500.5 becomes 3500.5,
     * but 12000000.0 becomes 1.2E7, because values of ten million or more switch to scientific
     * notation. The date string is sent as one encoded segment.
     */
    @GET("cultivation_harvest/calcActual/{total_biomassa}/{total_populasi}/{cultivation_id}/{tanggal}")
    Call<DataPanenResponse> calcActual(
            @Path("total_biomassa") double total_biomassa,
            @Path("total_populasi") double total_populasi,
            @Path("cultivation_id") int cultivation_id,
            @Path("tanggal") String tanggal,
            @Header("Authorization") String authorization);

    /**
     * The long seed count is written as plain decimal text. For example, pond 4 and 150000 seeds
     * give globals/calc_density/4/150000.
     */
    @GET("globals/calc_density/{pond_id}/{total_seed}")
    Call<CalcDensityResponse> calcDensity(
            @Path("pond_id") int pond_id,
            @Path("total_seed") long total_seed,
            @Header("Authorization") String authorization);

    /**
     * Parsed into CalcShrimp, the same type calcShrimp returns. A whole daily feed total such as
     * 120.0 keeps its .0 in the path.
     */
    @GET("globals/calc_fcr/{pond_id}/{periode_siklus}/{total_pakan_harian}")
    Call<CalcShrimp> calcFcr(
            @Path("pond_id") int pond_id,
            @Path("periode_siklus") int periode_siklus,
            @Path("total_pakan_harian") double total_pakan_harian,
            @Header("Authorization") String authorization);

    /**
     * Unlike the other calc calls, this one sends its inputs as optional queries. A null value or
     * date simply omits that pair, and a Double 0.5 goes out as value=0.5.
     */
    @GET("globals/calc_ppm_treatment")
    Call<CalcPpmTreatmentResponse> calcPpmTreatment(
            @Query("pond_id") Integer pond_id,
            @Query("value") Double value,
            @Query("tanggal_input") String tanggal_input,
            @Query("periode_siklus") Integer periode_siklus,
            @Query("kategori") Integer kategori,
            @Header("Authorization") String authorization);

    /**
     * Five path segments in fixed order. For example, pond 3, period 1, abw 12.5 and survival 85.0
     * give globals/calcShrimp/3/1/12.5/85.0/ followed by the date.
     */
    @GET("globals/calcShrimp/{pond_id}/{periode_siklus}/{abw_today}/{survival_rate_today}/{tanggal}")
    Call<CalcShrimp> calcShrimp(
            @Path("pond_id") int pond_id,
            @Path("periode_siklus") int periode_siklus,
            @Path("abw_today") double abw_today,
            @Path("survival_rate_today") double survival_rate_today,
            @Path("tanggal") String tanggal,
            @Header("Authorization") String authorization);

    /**
     * The single double path segment follows the same Double.toString rule, so an abw of 0.0001 is
     * sent as 1.0E-4.
     */
    @GET("cultivation_harvest/calcSize/{abw}")
    Call<DataPanenResponse> calcSize(
            @Path("abw") double abw,
            @Header("Authorization") String authorization);

    /**
     * The double weight and the long seed count are both written into the path. For example, 0.5
     * and 100000 give globals/calc_weight/0.5/100000.
     */
    @GET("globals/calc_weight/{weight}/{total_seed}")
    Call<CalcWeightResponse> calcWeight(
            @Path("weight") double weight,
            @Path("total_seed") long total_seed,
            @Header("Authorization") String authorization);

    /**
     * PATCH with a ChangePassRequest body. The raw reply must be closed by the caller like any
     * ResponseBody.
     */
    @Headers("Content-Type: application/json")
    @PATCH("users/changePassword/{id}")
    Call<ResponseBody> changePassword(@Path("id") int id,
                           @Body ChangePassRequest changePassRequest,
                           @Header("Authorization") String authorization);

    /**
     * Both strings are path segments, so a '%' in the code is sent as %25 and a '/' as %2F rather
     * than being read as separators.
     */
    @GET("users/checkVerificationCode/{number}/{verificationCode}")
    Call<ApiResponse> checkOTP(@Path("number") String number,
                               @Path("verificationCode") String verificationCode,
                               @Header("Authorization") String authorization);

    @GET("users/checkPhoneNumber/{id}/0")
    Call<ApiResponse> checkPhoneNumber(@Path("id") String number,
                                       @Header("Authorization") String authorization);
}

/*
 * Keeps the app's session, user profile and cached or offline-entered data in Hawk key-value
 * storage, each value under its own string key from the constants below. Every accessor is a
 * static pass-through to Hawk, so Hawk must be initialised first; that happens only in the
 * constructor, reached through getInstance. Getters with a default return that default when the
 * key is absent, and getters without one return whatever Hawk gives for a missing key. Login
 * writes the flag, token and user array together, and logOut resets only the session-related keys.
 */
package id.garrero.maxmar.component;

import android.content.Context;

import com.orhanobut.hawk.Hawk;

import id.garrero.maxmar.component.model.request.budidaya.air.ParameterFisikaRequest;
import id.garrero.maxmar.component.model.request.budidaya.air.ParameterKimiaRequest;
import id.garrero.maxmar.component.model.request.budidaya.pakan.FeedRequest;
import id.garrero.maxmar.component.model.request.budidaya.panen.DataPanenRequest;
import id.garrero.maxmar.component.model.request.budidaya.shrimp.ShrimpRequest;
import id.garrero.maxmar.component.network.entities.Business;
import id.garrero.maxmar.component.network.entities.Role;
import id.garrero.maxmar.component.network.entities.StockLocation;
import id.garrero.maxmar.component.network.response.SettingsByCategoryResponse;
import id.garrero.maxmar.component.network.response.budidaya.air.WaterColor;
import id.garrero.maxmar.component.network.response.budidaya.pakan.CultivationFeedResponse;
import id.garrero.maxmar.component.network.response.pond.PondResponse;
import id.garrero.maxmar.component.network.response.register.User;
import id.garrero.maxmar.component.network.response.report.CultivationPonds;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * All state lives in Hawk, not in fields, so the single instance held in mInstance exists only to
 * run the Hawk initialisation.
 */
public class PreferenceManager {

    private static final String FIRST_OPEN = "firstOpen";
    private static final String SESSION_TOKEN = "sessionToken";
    private static final String SESSION_TOKEN_ARDI = "sessionTokenArdi";
    private static final String IS_LOGIN = "isLogin";
    private static Context ctx;

    /**
     * Key for a three-element String array written by saveLogIn, ordered userId, username,
     * first_name.
     */
    private static final String USER_LOGIN = "userLogin";

    private static PreferenceManager mInstance;
    private static final String USER = "user";
    private static final String BUSINESS = "business";
    private static final String STOCK_LOCATION = "stock_location";
    private static final String ROLE = "role";

    /**
     * Per-area offline flags, each read with a default of false when it was never set.
     */
    private static final String IS_CULTIVATION_WATER_PHSYCAL = "isCultivationWaterPhyscalOffline";
    private static final String IS_CULTIVATION_WATER_CHEMICAL = "isCultivationWaterChemicalOffline";
    private static final String IS_CULTIVATION_SHRIMP = "isCultivationShrimpOffline";
    private static final String IS_CULTIVATION_FEED = "isCultivationFeedOffline";
    private static final String IS_HARVEST = "isHarvestOffline";
    /**
     * Keys for cached lists; each setter replaces the whole stored list rather than merging into
     * it.
     */
    private static String WATER_COLOR_LIST = "waterColorList";
    private static String FEEDING_BRAND_LIST = "feedingBrandList";
    private static String POND_RESPONSE_LIST = "pondResponseList";
    private static final String SHRIMP_REQUEST_LIST = "shrimpRequestList";
    private static final String FEED_REQUEST_LIST = "feedRequestList";
    private static final String CULTIVATION_FEED_RESPONSE = "cultivationFeedResponseList";
    private static final String DATA_PANEN_REQUEST_LIST = "dataPanenRequestList";
    private static final String SITE_LIST = "siteList";
    private static final String IS_ARDI = "isARDI";
    private static final String IS_AKUPAY = "isAkupay";
    private static final String PARKING_ID = "parkingId";
    private static final String AGENT = "agent";
    private static final String PARAMETER_FISIKA_REQUEST = "parameterFisikaRequest";
    private static final String PARAMETER_KIMIA_REQUEST = "parameterKimiaRequest";
    private static final String BANNER_PROFILE_PATH = "bannerProfilePath";
    private static final String KOLAM_BUDIDAYA = "kolamBudidaya";
    private static final String SIKLUS_KOLAM = "siklusKolam";
    private static final String POND_LIST = "pondList";

    /**
     * Initialises Hawk with this context; building a second instance would repeat the
     * initialisation, which getInstance avoids by reusing mInstance.
     */
    public PreferenceManager(Context context) {
        Hawk.init(context).build();
    }

    /**
     * Lazily creates the single instance under the class lock, so two threads cannot both
     * construct it; once mInstance exists, the context passed on later calls is ignored.
     */
    public static synchronized PreferenceManager getInstance(Context ctx) {
        if (mInstance == null) {
            mInstance = new PreferenceManager(ctx);
        }
        return mInstance;
    }

    public static void setIsFirstOpen(boolean isFirstOpen) {
        Hawk.put(FIRST_OPEN, isFirstOpen);
    }

    public static boolean isFirstOpen() {
        // Defaults to true so a fresh install, with no key stored yet, counts as a first open.
        return Hawk.get(FIRST_OPEN, true);
    }

    public static String getSessionToken() {
        // Returns an empty string rather than null when no token is stored, which matches the
        // value logOut writes.
        return Hawk.get(SESSION_TOKEN, "");
    }

    /**
     * Clears the login flag, both tokens and the agent, and removes the banner path and the cached
     * user. Business, stock location, role, USER_LOGIN and the cached lists keep their values.
     */
    public static void logOut() {

        Hawk.put(IS_LOGIN, false);
        Hawk.put(IS_ARDI, false);
        Hawk.put(SESSION_TOKEN, "");
        Hawk.put(SESSION_TOKEN_ARDI, "");
        Hawk.put(AGENT,null);
        Hawk.delete(BANNER_PROFILE_PATH);
        Hawk.delete(USER);
    }

    public static Boolean isLogin() {

        // Returns a boxed Boolean, but the false default means a missing key still yields false
        // rather than null.
        return Hawk.get(IS_LOGIN, false);
    }

    public static boolean getStatusAkupay() {
        return Hawk.get(IS_AKUPAY, false);
    }

    public static void setParkingId(String transactionId) {
        Hawk.put(PARKING_ID, transactionId);
    }

    public static String getParkingId() {
        // No default is given, so before any set this returns what Hawk yields for a missing key;
        // after emptyParkingId it returns an empty string.
        return Hawk.get(PARKING_ID);
    }

    public static void emptyParkingId() {
        // Stores an empty string instead of deleting the key, so callers need to treat an empty
        // value as "no parking id".
        setParkingId("");
    }

    public static void saveLogIn(String token, String userId, String first_name, String username) {
        Hawk.put(IS_LOGIN, true);
        Hawk.put(SESSION_TOKEN, token);
        // The array order differs from the parameter order: index 0 is userId, index 1 is
        // username, index 2 is first_name.
        Hawk.put(USER_LOGIN, new String[]{userId, username, first_name});
    }

    public static String getUserId() {
        // Precondition: saveLogIn must have stored the array first, since index 0 is read without
        // a null check.
        String[] data = Hawk.get(USER_LOGIN);
        return data[0];
    }

    public static List<ParameterFisikaRequest> getFisikaRequestList(){
        // When nothing is stored, a new empty list is returned but not saved, so changes to it
        // persist only after the list is passed to the matching setter. The other list getters
        // below follow the same rule.
        return  Hawk.get(PARAMETER_FISIKA_REQUEST, new ArrayList<ParameterFisikaRequest>());
    }

    public static void setFisikaRequestList(List<ParameterFisikaRequest> fisikaRequestList){
        Hawk.put(PARAMETER_FISIKA_REQUEST, fisikaRequestList);
    }

    public static List<ParameterKimiaRequest> getKimiaRequestList(){
        return  Hawk.get(PARAMETER_KIMIA_REQUEST, new ArrayList<ParameterKimiaRequest>());
    }

    public static void setKimiaRequestList(List<ParameterKimiaRequest> kimiaRequestList){
        Hawk.put(PARAMETER_KIMIA_REQUEST, kimiaRequestList);
    }

    public static void saveUser(User user) {
        Hawk.put(USER, user);
    }

    public static User getUser() {
        return Hawk.get(USER);
    }

    /**
     * Writes the same key as saveUser, so the two methods can be used interchangeably.
     */
    public static void setUser(User user) {
        Hawk.put(USER, user);
    }

    public static void saveBusiness(Business business) {
        Hawk.put(BUSINESS, business);
    }

    public static Business getBusiness() {
        return Hawk.get(BUSINESS);
    }

    public static void saveStockLocation(StockLocation stockLocation) {
        Hawk.put(STOCK_LOCATION, stockLocation);
    }

    public static StockLocation getStockLocation() {
        return Hawk.get(STOCK_LOCATION);
    }

    public static void saveRole(Role role) {
        Hawk.put(ROLE, role);
    }

    public static Role getRole() {
        // The explicit null default means a missing role comes back as null.
        return Hawk.get(ROLE, null);
    }

    public static void setIsCultivationWaterPhsycal(boolean isOffline) {
        Hawk.put(IS_CULTIVATION_WATER_PHSYCAL, isOffline);
    }

    public static boolean isCultivationWaterPhyscalOffline() {
        return Hawk.get(IS_CULTIVATION_WATER_PHSYCAL, false);
    }

    public static void setIsCultivationWaterChemical(boolean isOffline) {
        Hawk.put(IS_CULTIVATION_WATER_CHEMICAL, isOffline);
    }

    public static boolean isCultivationWaterChemicalOffline() {
        return Hawk.get(IS_CULTIVATION_WATER_CHEMICAL, false);
    }

    public static void setIsCultivationShrimp(boolean isOffline) {
        Hawk.put(IS_CULTIVATION_SHRIMP, isOffline);
    }

    public static boolean isCultivationShrimpOffline() {
        return Hawk.get(IS_CULTIVATION_SHRIMP, false);
    }

    public static void setIsCultivationFeed(boolean isOffline) {
        Hawk.put(IS_CULTIVATION_FEED, isOffline);
    }

    public static boolean isCultivationFeedOffline() {
        return Hawk.get(IS_CULTIVATION_FEED, false);
    }

    public static void setIsHarvest(boolean isOffline) {
        Hawk.put(IS_HARVEST, isOffline);
    }

    public static boolean isHarvestOffline() {
        return Hawk.get(IS_HARVEST, false);
    }

    public static List<WaterColor> getWaterColorList() {
        // For example, appending to the empty default list and never calling setWaterColorList
        // leaves storage empty on the next read.
        return Hawk.get(WATER_COLOR_LIST, new ArrayList<WaterColor>());
    }

    public static void setWaterColorList(List<WaterColor> waterColorList) {
        Hawk.put(WATER_COLOR_LIST, waterColorList);
    }

    public static List<SettingsByCategoryResponse> getFeedingBrandList() {
        return Hawk.get(FEEDING_BRAND_LIST, new ArrayList<SettingsByCategoryResponse>());
    }

    public static void setFeedingBrandList(List<SettingsByCategoryResponse> feedingBrandList) {
        Hawk.put(FEEDING_BRAND_LIST, feedingBrandList);
    }

    public static List<PondResponse> getPondResponseList() {
        return Hawk.get(POND_RESPONSE_LIST, new ArrayList<PondResponse>());
    }

    public static void setPondResponseList(List<PondResponse> pondResponseList) {
        Hawk.put(POND_RESPONSE_LIST, pondResponseList);
    }

    public static List<ShrimpRequest> getShrimpRequestList() {
        return Hawk.get(SHRIMP_REQUEST_LIST, new ArrayList<ShrimpRequest>());
    }

    public static void setShrimpRequestList(List<ShrimpRequest> shrimpRequestList) {
        Hawk.put(SHRIMP_REQUEST_LIST, shrimpRequestList);
    }

    public static List<FeedRequest> getFeedRequestList() {
        return Hawk.get(FEED_REQUEST_LIST, new ArrayList<FeedRequest>());
    }

    public static void setFeedRequestList(List<FeedRequest> feedRequestList) {
        Hawk.put(FEED_REQUEST_LIST, feedRequestList);
    }

    public static List<CultivationFeedResponse> getCultivationFeedResponse() {
        return Hawk.get(CULTIVATION_FEED_RESPONSE, new ArrayList<CultivationFeedResponse>());
    }

    public static void setCultivationFeedResponse(List<CultivationFeedResponse> cultivationFeedResponseList) {
        Hawk.put(CULTIVATION_FEED_RESPONSE, cultivationFeedResponseList);
    }

    public static void setDataPanenRequestList(List<DataPanenRequest> panenRequestList) {
        Hawk.put(DATA_PANEN_REQUEST_LIST, panenRequestList);
    }

    public static List<DataPanenRequest> getDataPanenRequestList() {
        return Hawk.get(DATA_PANEN_REQUEST_LIST, new ArrayList<DataPanenRequest>());
    }

    public static void setSiteList(List<SitesResponse> sitesResponseList) {
        Hawk.put(SITE_LIST, sitesResponseList);
    }

    public static List<SitesResponse> getSiteList() {
        return Hawk.get(SITE_LIST, new ArrayList<SitesResponse>());
    }

    public static void setBannerProfilePath(String path) {
        Hawk.put(BANNER_PROFILE_PATH, path);
    }

    public static String getBannerProfilePath() {
        // The null default means this returns null both before any set and after logOut, which
        // deletes this key.
        return Hawk.get(BANNER_PROFILE_PATH, null);
    }


    public static void setKolamBudidaya(PondOnSites pondOnSitesSelected) {
        Hawk.put(KOLAM_BUDIDAYA, pondOnSitesSelected);
    }

    public static PondOnSites getKolamBudidaya() {
        // Falls back to a fresh empty PondOnSites, so the result is not null; that default object
        // is not stored until setKolamBudidaya runs.
        return Hawk.get(KOLAM_BUDIDAYA, new PondOnSites());
    }

    public static void setSiklusKolam(CultivationPonds pondOnSitesSelected) {
        Hawk.put(SIKLUS_KOLAM, pondOnSitesSelected);
    }

    public static CultivationPonds getSiklusKolam() {
        // Falls back to a fresh empty CultivationPonds, so the result is not null; that default is
        // not stored until setSiklusKolam is called.
        return Hawk.get(SIKLUS_KOLAM, new CultivationPonds());
    }
}

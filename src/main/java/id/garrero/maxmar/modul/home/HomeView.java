/*
 * Callbacks the home screen implements for HomePresenter: results for sites, a single site's
 * ponds, weather and moon phases, one failure callback shared by the weather and moon-phase
 * requests, and two separate pairs of progress toggles.
 */
package id.garrero.maxmar.modul.home;

import id.garrero.maxmar.component.network.response.bmkg.MoonphaseNextDays;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.network.response.weathermap.Current;
import id.garrero.maxmar.component.network.response.weathermap.Daily;

import java.util.List;

public interface HomeView {
    /**
     * The four lists are index-aligned: element i of each belongs to the same site.
     */
    void onSuccessRequest(List<String> siteNameList, List<Integer> siteIdList, List<String> latitudeList, List<String> longitudeList);
    void onSuccessWeatherMapRequest(Current currentWeather, List<Daily> dailyList);
    void onSuccessMoonphaseNextDaysRequest(List<MoonphaseNextDays> moonphaseNextDaysList);
    void onFailedWeatherMapRequest();
    void onSuccessPondRequest(SitesResponse sitesResponse, List<PondOnSites> pondOnSites);
    void showLoading();
    void hideLoading();
    void showProgressOfflineData();
    void hideProgressOfflineData();
}

/*
 * Callbacks that WeatherPresenter sends to a weather screen: moon-phase results, and current plus
 * daily weather or a failure from the weather-map request.
 */
package id.garrero.maxmar.modul.home.weather;

import id.garrero.maxmar.component.network.response.bmkg.Moonphases;
import id.garrero.maxmar.component.network.response.weathermap.Current;
import id.garrero.maxmar.component.network.response.weathermap.Daily;

import java.util.List;

public interface WeatherView {

    void onSuccessRequest();

    void onSuccessMoonPhaseRequest(List<Moonphases> mList);

    /**
     * Receives the current reading and the daily list exactly as they were read from the response
     * body.
     */
    void onSuccessWeatherMapRequest(Current current, List<Daily> listDaily);

    void onFailedWeatherMapRequest();
}

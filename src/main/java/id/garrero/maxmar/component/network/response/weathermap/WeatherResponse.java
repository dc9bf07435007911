package id.garrero.maxmar.component.network.response.weathermap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of OpenWeatherMap's data/3.0/onecall: the current conditions and the daily forecast. Unix
 * times are in seconds.
 */
public class WeatherResponse {

    @SerializedName("current")
    @Expose
    private Current current;
    @SerializedName("daily")
    @Expose
    private List<Daily> daily;

    public Current getCurrent() {
        return current;
    }

    public List<Daily> getDaily() {
        return daily;
    }
}

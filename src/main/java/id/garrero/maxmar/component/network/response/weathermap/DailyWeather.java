package id.garrero.maxmar.component.network.response.weathermap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Weather condition of one forecast day; same keys as Weather.
 */
public class DailyWeather {

    @SerializedName("main")
    @Expose
    private String main;
    @SerializedName("description")
    @Expose
    private String description;

    public String getMain() {
        return main;
    }

    public String getDescription() {
        return description;
    }
}

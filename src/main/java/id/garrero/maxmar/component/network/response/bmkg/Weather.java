/*
 * One entry of a weather list, read by Gson from weather_id and weather_name.
 */
package id.garrero.maxmar.component.network.response.bmkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One weather option of globals/weather.
 */
public class Weather {

    /**
     * The id identifies the chosen option in later requests, and the name is only for display.
     */
    @SerializedName("weather_id")
    @Expose
    private Integer weatherId;
    @SerializedName("weather_name")
    @Expose
    private String weatherName;

    public Integer getWeatherId() {
        return weatherId;
    }

    public String getWeatherName() {
        return weatherName;
    }
}

/*
 * Gson model of the current-conditions block of the weather reply. All fields are boxed, so a key
 * left out of the reply reads as null instead of 0.
 */
package id.garrero.maxmar.component.network.response.weathermap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Current conditions of the onecall reply; temp in the requested units, wind_speed in metres per
 * second with metric units.
 */
public class Current {

    /**
     * dt, sunrise and sunset are Unix times in seconds. Widen to long before multiplying by 1000
     * for milliseconds: for example, 1700000000 * 1000 overflows int, while 1700000000L * 1000
     * does not.
     */
    @SerializedName("dt")
    @Expose
    private Integer dt;
    @SerializedName("sunrise")
    @Expose
    private Integer sunrise;
    @SerializedName("sunset")
    @Expose
    private Integer sunset;
    @SerializedName("temp")
    @Expose
    private Double temp;
    @SerializedName("humidity")
    @Expose
    private Integer humidity;
    @SerializedName("uvi")
    @Expose
    private Double uvi;
    @SerializedName("wind_speed")
    @Expose
    private Double windSpeed;
    /**
     * A JSON array in the reply, so reading item 0 of an empty list throws.
     */
    @SerializedName("weather")
    @Expose
    private List<Weather> weather;

    public Integer getDt() {
        return dt;
    }

    public Integer getSunrise() {
        return sunrise;
    }

    public Integer getSunset() {
        return sunset;
    }

    public Double getTemp() {
        return temp;
    }

    public Integer getHumidity() {
        return humidity;
    }

    public Double getUvi() {
        return uvi;
    }

    public Double getWindSpeed() {
        return windSpeed;
    }

    public List<Weather> getWeather() {
        return weather;
    }
}

/*
 * Gson model of one forecast day of the weather reply. Unlike Current.temp, temp here is a nested
 * Temp object rather than a number.
 */
package id.garrero.maxmar.component.network.response.weathermap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One day of the onecall forecast.
 */
public class Daily {

    /**
     * Unix seconds, like Current.dt, so widen it to long before converting to milliseconds.
     */
    @SerializedName("dt")
    @Expose
    private Integer dt;
    @SerializedName("temp")
    @Expose
    private Temp temp;
    @SerializedName("humidity")
    @Expose
    private Integer humidity;
    @SerializedName("weather")
    @Expose
    private List<Weather> weather;

    public Integer getDt() {
        return dt;
    }

    public Temp getTemp() {
        return temp;
    }

    public Integer getHumidity() {
        return humidity;
    }

    public List<Weather> getWeather() {
        return weather;
    }
}

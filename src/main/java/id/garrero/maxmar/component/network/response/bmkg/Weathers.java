/*
 * Holds one weather reading nested under Astronomy's "weathers" key: humidity and temperature each
 * as current, max and min, plus wind direction and speed, all kept as strings. Gson maps each
 * field from its annotated key, so a key missing from the response leaves its field null rather
 * than zero.
 */
package id.garrero.maxmar.component.network.response.bmkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Weathers {

@SerializedName("id")
@Expose
private Integer id;
@SerializedName("weather_id")
@Expose
private Integer weatherId;
/**
 * The JSON key is "humadity", and the three humidity annotations match that spelling exactly;
 * changing the annotation strings to another spelling would leave these fields null.
 */
@SerializedName("humadity")
@Expose
private String humadity;
@SerializedName("humadity_max")
@Expose
private String humadityMax;
@SerializedName("humadity_min")
@Expose
private String humadityMin;
@SerializedName("temperature")
@Expose
private String temperature;
/**
 * Max and min are separate strings with no check that min is not above max; a caller comparing
 * them parses both first, e.g. "30" and "24" to 30.0 and 24.0.
 */
@SerializedName("temperature_max")
@Expose
private String temperatureMax;
@SerializedName("temperature_min")
@Expose
private String temperatureMin;
@SerializedName("wind_direction")
@Expose
private String windDirection;
@SerializedName("wind_speed")
@Expose
private String windSpeed;

public Integer getId() {
return id;
}

public void setId(Integer id) {
this.id = id;
}

public String getHumadity() {
return humadity;
}

public void setHumadity(String humadity) {
this.humadity = humadity;
}

public String getHumadityMax() {
return humadityMax;
}

public void setHumadityMax(String humadityMax) {
this.humadityMax = humadityMax;
}

public String getHumadityMin() {
return humadityMin;
}

public void setHumadityMin(String humadityMin) {
this.humadityMin = humadityMin;
}

public String getTemperature() {
return temperature;
}

public void setTemperature(String temperature) {
this.temperature = temperature;
}

public String getTemperatureMax() {
return temperatureMax;
}

public void setTemperatureMax(String temperatureMax) {
this.temperatureMax = temperatureMax;
}

public String getTemperatureMin() {
return temperatureMin;
}

public void setTemperatureMin(String temperatureMin) {
this.temperatureMin = temperatureMin;
}

public Integer getWeatherId() {
return weatherId;
}

public void setWeatherId(Integer weatherId) {
this.weatherId = weatherId;
}

public String getWindDirection() {
return windDirection;
}

public void setWindDirection(String windDirection) {
this.windDirection = windDirection;
}

public String getWindSpeed() {
return windSpeed;
}

public void setWindSpeed(String windSpeed) {
this.windSpeed = windSpeed;
}

}

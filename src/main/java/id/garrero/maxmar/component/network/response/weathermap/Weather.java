package id.garrero.maxmar.component.network.response.weathermap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Weather condition of the current conditions and of each forecast day; main is the group
 * ("Clouds", "Clear", "Rain") and description the English wording.
 */
public class Weather {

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

package id.garrero.maxmar.component.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One settings item of a globals list, such as the seed origins of globals/asal_benur.
 */
public class Globals {

    @SerializedName("settings_id")
    @Expose
    private Integer settingsId;
    @SerializedName("settings_name")
    @Expose
    private String settingsName;

    public Integer getSettingsId() {
        return settingsId;
    }

    public String getSettingsName() {
        return settingsName;
    }
}

package id.garrero.maxmar.component.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Latest app version published in config/android/version, as dotted text such as "1.2.3".
 */
public class ConfigVersion {

    @SerializedName("version")
    @Expose
    private String version;

    public String getVersion() {
        return version;
    }
}

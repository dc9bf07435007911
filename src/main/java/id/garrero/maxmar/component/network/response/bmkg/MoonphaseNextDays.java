package id.garrero.maxmar.component.network.response.bmkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Moon phase of one of the coming days; tanggal is the date text.
 */
public class MoonphaseNextDays {

    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    @SerializedName("label")
    @Expose
    private String label;

    public String getTanggal() {
        return tanggal;
    }

    public String getLabel() {
        return label;
    }
}

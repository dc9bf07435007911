package id.garrero.maxmar.component.network.response.bmkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One BMKG area code with its city or regency name.
 */
public class BMKGResponse {

    @SerializedName("kota_kab_id")
    @Expose
    private String kotaKabId;
    @SerializedName("kota_kab")
    @Expose
    private String kotaKab;

    public String getKotaKabId() {
        return kotaKabId;
    }

    public String getKotaKab() {
        return kotaKab;
    }
}

package id.garrero.maxmar.component.network.response.budidaya.benur;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Total seed weight in kg from globals/calc_weight, as text.
 */
public class CalcWeightResponse {

    @SerializedName("kg")
    @Expose
    private String kg;

    public String getKg() {
        return kg;
    }
}

package id.garrero.maxmar.component.network.response.budidaya.air;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Page of the water chemistry datalists (pond and water source); the records sit under "data".
 */
public class KimiaDataListResponse {

    @SerializedName("data")
    @Expose
    private List<LastDataParameterKimia> data;

    public List<LastDataParameterKimia> getData() {
        return data;
    }
}

package id.garrero.maxmar.component.network.response.budidaya.air;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Page of the water physics datalists (pond and water source); the records sit under "data".
 */
public class FisikaDataListResponse {

    @SerializedName("data")
    @Expose
    private List<LastDataParameterFisika> data;

    public List<LastDataParameterFisika> getData() {
        return data;
    }
}

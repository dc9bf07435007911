package id.garrero.maxmar.component.network.response.budidaya.air;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Page of the water biology datalists (pond and water source); the records sit under "data".
 */
public class BiologiDataListResponse {

    @SerializedName("data")
    @Expose
    private List<LastDataBiology> data;

    public List<LastDataBiology> getData() {
        return data;
    }
}

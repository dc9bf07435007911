/*
 * Holds one parsed page of harvest records; callers unwrap it through getData to reach each
 * CultivationHarvestResponse.
 */
package id.garrero.maxmar.component.network.response.budidaya.panen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Page of cultivation_harvest/datalist; the harvests sit under "data".
 */
public class CultivationHarvestDatalist {

    @SerializedName("data")
    @Expose
    private List<CultivationHarvestResponse> data;

    /**
     * Null when the reply has no "data" key.
     */
    public List<CultivationHarvestResponse> getData() {
        return data;
    }
}

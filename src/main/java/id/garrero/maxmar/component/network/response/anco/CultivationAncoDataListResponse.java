/*
 * Reply wrapper that Gson fills from a JSON object. Only the "data" array is read; any other keys
 * are ignored.
 */
package id.garrero.maxmar.component.network.response.anco;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import id.garrero.maxmar.component.network.response.CultivationAncoResponse;

import java.util.List;

/**
 * Page of cultivation-anco/datalist; the anco checks sit under "data".
 */
public class CultivationAncoDataListResponse {

    @SerializedName("data")
    @Expose
    private List<CultivationAncoResponse> data;

    /**
     * This is null when the reply has no data key, so callers check it before iterating.
     */
    public List<CultivationAncoResponse> getData() {
        return data;
    }
}

/*
 * Holds one parsed page of feeding history; callers unwrap it through getData to reach each
 * LastDataPakan.
 */
package id.garrero.maxmar.component.network.response.budidaya.pakan.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Page of cultivation_feed/datalist; the feedings sit under "data".
 */
public class PakanDataListResponse {

    @SerializedName("data")
    @Expose
    private List<LastDataPakan> data;

    /**
     * Null when the reply has no "data" key.
     */
    public List<LastDataPakan> getData() {
        return data;
    }
}

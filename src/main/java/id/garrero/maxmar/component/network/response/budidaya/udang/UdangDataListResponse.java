/*
 * Holds one parsed page of shrimp samplings; callers unwrap it through getData to reach each
 * LastDataUdang.
 */
package id.garrero.maxmar.component.network.response.budidaya.udang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Page of cultivation_shrimp/datalist; the samplings sit under "data".
 */
public class UdangDataListResponse {

    @SerializedName("data")
    @Expose
    private List<LastDataUdang> data;

    /**
     * Null when the reply has no "data" key.
     */
    public List<LastDataUdang> getData() {
        return data;
    }
}

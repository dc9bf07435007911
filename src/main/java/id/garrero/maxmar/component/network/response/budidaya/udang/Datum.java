package id.garrero.maxmar.component.network.response.budidaya.udang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Page of cultivation_shrimp_health/datalist; the health checks sit under "data".
 */
public class Datum {

    @SerializedName("data")
    @Expose
    private List<ShrimpHealthResponse> data;

    public List<ShrimpHealthResponse> getData() {
        return data;
    }
}

package id.garrero.maxmar.component.network.response.budidaya.benur;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Page of cultivation_seed/datalist; the seed stockings sit under "data".
 */
public class BenurDataListResponse {

    @SerializedName("data")
    @Expose
    private List<HistoryTebarBenur> data;

    public List<HistoryTebarBenur> getData() {
        return data;
    }
}

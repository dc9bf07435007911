package id.garrero.maxmar.component.network.response.lab.skoringbenur;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Page of seeds-score/datalist; the scorings sit under "data".
 */
public class SeedsScoreDataListResponse {

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}

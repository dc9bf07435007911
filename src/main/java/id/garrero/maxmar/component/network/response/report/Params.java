package id.garrero.maxmar.component.network.response.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of report/comparative_report: one Param per series to compare.
 */
public class Params {

    @SerializedName("params")
    @Expose
    private List<Param> params;

    public void setParams(List<Param> params) {
        this.params = params;
    }
}

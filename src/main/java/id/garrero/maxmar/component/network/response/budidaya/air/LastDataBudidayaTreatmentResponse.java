package id.garrero.maxmar.component.network.response.budidaya.air;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import id.garrero.maxmar.component.model.request.budidaya.air.TreatmentRequest;

import java.util.List;

/**
 * Page of treatment/datalist; each record has the shape of the treatment request that created it.
 */
public class LastDataBudidayaTreatmentResponse {

    @SerializedName("data")
    @Expose
    private List<TreatmentRequest> data;

    public List<TreatmentRequest> getData() {
        return data;
    }
}

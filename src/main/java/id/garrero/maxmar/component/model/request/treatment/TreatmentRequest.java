package id.garrero.maxmar.component.model.request.treatment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Pond treatment sent to "treatment", the endpoint of the budidaya.air TreatmentRequest, so it
 * uses the same keys: the date goes under "tanggal" and the rows under "treatment_detail".
 */
public class TreatmentRequest {

    @SerializedName("pond_id")
    @Expose
    private Integer pondId;
    @SerializedName("tanggal")
    @Expose
    private String date;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("created_by")
    @Expose
    private Integer createdBy;
    @SerializedName("treatment_detail")
    @Expose
    private List<TreatmentDetail> treatmentDetail;

    public void setPondId(Integer pondId) {
        this.pondId = pondId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setTreatmentDetail(List<TreatmentDetail> treatmentDetail) {
        this.treatmentDetail = treatmentDetail;
    }
}

/*
 * Carries one auto-feeder entry for a request body. Gson maps each of the three boxed Integer
 * fields to the JSON key named in its annotation, so the Java field names never reach the wire. A
 * field left unset stays null, and Gson's default settings omit null fields from the output.
 */
package id.garrero.maxmar.component.model.request.pond;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PondAutoFeeder {

    @SerializedName("pond_auto_feeder_id")
    @Expose
    private Integer pondAutoFeederId;

    @SerializedName("total")
    @Expose
    private Integer total;

    @SerializedName("created_by")
    @Expose
    private Integer createdBy;

    public Integer getPondAutoFeederId() {
        return pondAutoFeederId;
    }

    public void setPondAutoFeederId(Integer pondAutoFeederId) {
        this.pondAutoFeederId = pondAutoFeederId;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

}

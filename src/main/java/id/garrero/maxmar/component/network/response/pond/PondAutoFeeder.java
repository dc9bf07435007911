/*
 * Maps one auto feeder record of a pond response onto Java fields using the JSON keys in each
 * @SerializedName. Gson fills it, and the accessors only read and write those fields with no
 * checks.
 */
package id.garrero.maxmar.component.network.response.pond;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PondAutoFeeder {

    /**
     * id and pondAutoFeederId come from separate keys and nothing here links them, so use the one
     * the caller's lookup expects.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("pond_auto_feeder_id")
    @Expose
    private Integer pondAutoFeederId;
    @SerializedName("created_by")
    @Expose
    private Integer createdBy;
    /**
     * Boxed Integer, so a missing total stays null and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("total")
    @Expose
    private Integer total;
    /**
     * The JSON key uses the plural feeders. The annotation decides the mapping, so renaming the
     * Java field is harmless, but editing the key breaks parsing.
     */
    @SerializedName("pond_auto_feeders_name")
    @Expose
    private String pondAutoFeedersName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPondAutoFeederId() {
        return pondAutoFeederId;
    }

    public void setPondAutoFeederId(Integer pondAutoFeederId) {
        this.pondAutoFeederId = pondAutoFeederId;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public String getPondAutoFeedersName() {
        return pondAutoFeedersName;
    }

    public void setPondAutoFeedersName(String pondAutoFeedersName) {
        this.pondAutoFeedersName = pondAutoFeedersName;
    }
}

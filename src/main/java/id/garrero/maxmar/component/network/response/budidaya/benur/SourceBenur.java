/*
 * Read-only seed source filled by Gson. Missing keys leave their fields null, including the
 * remaining count.
 */
package id.garrero.maxmar.component.network.response.budidaya.benur;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One seed source of a site with the seed count still left in it.
 */
public class SourceBenur {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("asal_benur_id")
    @Expose
    private Integer asalBenurId;
    @SerializedName("asal_benur_name")
    @Expose
    private String asalBenurName;
    /**
     * The batch id is text, not a number, so it is compared and shown as a string.
     */
    @SerializedName("benur_batch_id")
    @Expose
    private String benurBatchId;
    /**
     * The remaining count is a Long, so it can exceed the Integer range used by the ids. It is
     * null when the key is absent.
     */
    @SerializedName("sisa_benur")
    @Expose
    private Long sisaBenur;

    public Integer getId() {
        return id;
    }

    /**
     * Only id and the source name have setters, so those are the only fields a caller can change
     * after parsing.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getAsalBenurId() {
        return asalBenurId;
    }

    public String getAsalBenurName() {
        return asalBenurName;
    }

    public void setAsalBenurName(String asalBenurName) {
        this.asalBenurName = asalBenurName;
    }

    public String getBenurBatchId() {
        return benurBatchId;
    }

    public Long getSisaBenur() {
        return sisaBenur;
    }
}

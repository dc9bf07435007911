/*
 * Top-level body of a harvest submission, serialized by Gson. It carries identifiers, a date and a
 * harvest type id next to one nested CultivationHarvestDetails object. All fields are set through
 * setters and start null.
 */
package id.garrero.maxmar.component.model.request.budidaya.panen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataPanenRequest {

    @SerializedName("cultivation_id")
    @Expose
    private Integer cultivationId;
    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    @SerializedName("type_harvest_id")
    @Expose
    private Integer typeHarvestId;
    /**
     * Sent as a single JSON object, not an array, so one request carries one set of harvest
     * figures.
     */
    @SerializedName("cultivation_harvest_details")
    @Expose
    private CultivationHarvestDetails cultivationHarvestDetails;
    /**
     * siteId and pondId are separate from cultivationId; nothing here checks that they match each
     * other.
     */
    @SerializedName("site_id")
    @Expose
    private Integer siteId;
    @SerializedName("pond_id")
    @Expose
    private Integer pondId;

    public Integer getCultivationId() {
        return cultivationId;
    }

    public void setCultivationId(Integer cultivationId) {
        this.cultivationId = cultivationId;
    }

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public Integer getTypeHarvestId() {
        return typeHarvestId;
    }

    public void setTypeHarvestId(Integer typeHarvestId) {
        this.typeHarvestId = typeHarvestId;
    }

    public CultivationHarvestDetails getCultivationHarvestDetails() {
        return cultivationHarvestDetails;
    }

    public void setCultivationHarvestDetails(CultivationHarvestDetails cultivationHarvestDetails) {
        this.cultivationHarvestDetails = cultivationHarvestDetails;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public Integer getPondId() {
        return pondId;
    }

    public void setPondId(Integer pondId) {
        this.pondId = pondId;
    }
}

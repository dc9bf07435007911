/*
 * Builds the outer JSON body for an anco submission. It holds cultivation, site, pond and
 * periode_siklus ids and a tanggal string, plus a list of CultivationAncoDetail rows that Gson
 * writes as a JSON array under cultivation_anco_details. Setters store values as given and getters
 * return them unchanged, so callers must fill each field they need before handing the object to
 * Gson.
 */
package id.garrero.maxmar.component.model.request.budidaya.anco;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CultivationAncoRequst {
    /**
     * The list is stored and returned by reference, not copied, so adding rows to the list
     * returned by the getter changes this request. A null list is omitted under default Gson
     * output, while an empty list is written as [].
     */
    @Expose
    @SerializedName("cultivation_anco_details")
    private List<CultivationAncoDetail> cultivationAncoDetails;
    @Expose
    @SerializedName("cultivation_id")
    private Integer cultivationId;
    @Expose
    @SerializedName("site_id")
    private Integer siteId;
    /**
     * This tanggal is separate from the tanggal in each detail row, and neither value is copied
     * into the other.
     */
    @Expose
    @SerializedName("tanggal")
    private String tanggal;
    @Expose
    @SerializedName("pond_id")
    private Integer pondId;
    @Expose
    @SerializedName("periode_siklus")
    private Integer periodeSiklus;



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

    public List<CultivationAncoDetail> getCultivationAncoDetails() {
        return cultivationAncoDetails;
    }

    public void setCultivationAncoDetails(List<CultivationAncoDetail> cultivationAncoDetails) {
        this.cultivationAncoDetails = cultivationAncoDetails;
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

    public Integer getPeriodeSiklus() {
        return periodeSiklus;
    }

    public void setPeriodeSiklus(Integer periodeSiklus) {
        this.periodeSiklus = periodeSiklus;
    }
}

/*
 * Describes one cultivation cycle on a pond as a flat record: ids that link it to a pond, site,
 * preparation and seed, the cycle period and doc values, a population figure, a status code with
 * its name, and the ids of who created, updated or deleted it. Gson fills each field from the key
 * in its @SerializedName. Every getter and setter passes its value through unchanged, so any
 * parsing of dates, or of numbers kept as text, is left to the caller.
 */
package id.garrero.maxmar.component.network.response.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CultivationPonds {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("pond_id")
    @Expose
    private Integer pondId;
    /**
     * Holds the periode_siklus key as an Integer, and it is null when the key is missing.
     */
    @SerializedName("periode_siklus")
    @Expose
    private Integer periodeSiklus;
    /**
     * The Java name keeps the key's spelling perkiran_doc. Only the annotation string must match
     * the response, so leave that key exactly as it is.
     */
    @SerializedName("perkiran_doc")
    @Expose
    private Integer perkiranDoc;
    /**
     * Both doc bounds are raw strings with no date parsing here, so their format is whatever the
     * response carries. Either one is null when its key is absent, and they must be parsed before
     * comparing.
     */
    @SerializedName("start_doc")
    @Expose
    private String startDoc;
    @SerializedName("end_doc")
    @Expose
    private String endDoc;
    /**
     * Unlike the Integer counts around it, totalPopulasi is a String, so a JSON number arrives as
     * its text form and must be parsed before any arithmetic.
     */
    @SerializedName("total_populasi")
    @Expose
    private String totalPopulasi;
    @SerializedName("cultivation_preparation_id")
    @Expose
    private Integer cultivationPreparationId;
    @SerializedName("cultivation_seed_id")
    @Expose
    private Integer cultivationSeedId;
    /**
     * status is the numeric code and statusName is its label as sent. The class does not keep them
     * in step, so setting one leaves the other unchanged.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("created_by")
    @Expose
    private Integer createdBy;
    @SerializedName("updated_by")
    @Expose
    private Integer updatedBy;
    /**
     * Typed Object, so Gson chooses the Java type from the JSON value: null stays null, a number
     * becomes a Double and a string stays a String. Casting it to Integer therefore throws
     * ClassCastException.
     */
    @SerializedName("deleted_by")
    @Expose
    private Object deletedBy;
    /**
     * siteId, pondName and siteName are read straight from the response, not derived from pondId.
     */
    @SerializedName("site_id")
    @Expose
    private Integer siteId;
    @SerializedName("pond_name")
    @Expose
    private String pondName;
    @SerializedName("site_name")
    @Expose
    private String siteName;
    @SerializedName("status_name")
    @Expose
    private String statusName;
    

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public Integer getPerkiranDoc() {
        return perkiranDoc;
    }

    public void setPerkiranDoc(Integer perkiranDoc) {
        this.perkiranDoc = perkiranDoc;
    }

    public String getStartDoc() {
        return startDoc;
    }

    public void setStartDoc(String startDoc) {
        this.startDoc = startDoc;
    }

    public String getEndDoc() {
        return endDoc;
    }

    public void setEndDoc(String endDoc) {
        this.endDoc = endDoc;
    }

    public String getTotalPopulasi() {
        return totalPopulasi;
    }

    public void setTotalPopulasi(String totalPopulasi) {
        this.totalPopulasi = totalPopulasi;
    }

    public Integer getCultivationPreparationId() {
        return cultivationPreparationId;
    }

    public void setCultivationPreparationId(Integer cultivationPreparationId) {
        this.cultivationPreparationId = cultivationPreparationId;
    }

    public Integer getCultivationSeedId() {
        return cultivationSeedId;
    }

    public void setCultivationSeedId(Integer cultivationSeedId) {
        this.cultivationSeedId = cultivationSeedId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Object getDeletedBy() {
        return deletedBy;
    }

    /**
     * Accepts any object, so serializing this record writes out whatever type is stored here.
     */
    public void setDeletedBy(Object deletedBy) {
        this.deletedBy = deletedBy;
    }

    public String getPondName() {
        return pondName;
    }

    public void setPondName(String pondName) {
        this.pondName = pondName;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}

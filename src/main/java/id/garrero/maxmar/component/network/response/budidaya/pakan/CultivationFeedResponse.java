/*
 * Holds one cultivation feed record as Gson reads it from JSON: each field is bound to a JSON key
 * by @SerializedName, so Gson fills it by that key rather than by the Java name. The getters and
 * setters only read and write the fields, with no checks or conversion. Every field is a boxed
 * type, so a key that is missing or null in the JSON leaves its field null instead of 0.
 */
package id.garrero.maxmar.component.network.response.budidaya.pakan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CultivationFeedResponse {

    @SerializedName("cultivation_id")
    @Expose
    private Integer cultivationId;
    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    /**
     * fcr is kept as a String exactly as sent, so callers that need a number must parse it
     * themselves and handle null or non-numeric text.
     */
    @SerializedName("fcr")
    @Expose
    private String fcr;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("created_by")
    @Expose
    private Integer createdBy;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The same cumulative amount arrives in three numeric fields, mg, gr and kg, each filled only
     * from its own key. Nothing here converts one to another, so with
     * {"pemberian_pakan_kumulative_kg": 1.5} only the kg getter returns 1.5, while the mg and gr
     * getters return null.
     */
    @SerializedName("pemberian_pakan_kumulative_mg")
    @Expose
    private Double pemberianPakanKumulativeMg;
    @SerializedName("pemberian_pakan_kumulative_gr")
    @Expose
    private Double pemberianPakanKumulativeGr;
    @SerializedName("pemberian_pakan_kumulative_kg")
    @Expose
    private Double pemberianPakanKumulativeKg;
    /**
     * Each numeric field has a matching String _uom field that Gson fills from its own key; the
     * class does not tie the text to the number.
     */
    @SerializedName("pemberian_pakan_kumulative_mg_uom")
    @Expose
    private String pemberianPakanKumulativeMgUom;
    @SerializedName("pemberian_pakan_kumulative_gr_uom")
    @Expose
    private String pemberianPakanKumulativeGrUom;
    @SerializedName("pemberian_pakan_kumulative_kg_uom")
    @Expose
    private String pemberianPakanKumulativeKgUom;

    /**
     * Returns the Integer as stored; assigning it to an int unboxes it and throws
     * NullPointerException when the JSON had no id.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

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

    public String getFcr() {
        return fcr;
    }

    public void setFcr(String fcr) {
        this.fcr = fcr;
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

    public Double getPemberianPakanKumulativeMg() {
        return pemberianPakanKumulativeMg;
    }

    public void setPemberianPakanKumulativeMg(Double pemberianPakanKumulativeMg) {
        this.pemberianPakanKumulativeMg = pemberianPakanKumulativeMg;
    }

    public Double getPemberianPakanKumulativeGr() {
        return pemberianPakanKumulativeGr;
    }

    public void setPemberianPakanKumulativeGr(Double pemberianPakanKumulativeGr) {
        this.pemberianPakanKumulativeGr = pemberianPakanKumulativeGr;
    }

    public Double getPemberianPakanKumulativeKg() {
        return pemberianPakanKumulativeKg;
    }

    public void setPemberianPakanKumulativeKg(Double pemberianPakanKumulativeKg) {
        this.pemberianPakanKumulativeKg = pemberianPakanKumulativeKg;
    }

    public String getPemberianPakanKumulativeMgUom() {
        return pemberianPakanKumulativeMgUom;
    }

    public void setPemberianPakanKumulativeMgUom(String pemberianPakanKumulativeMgUom) {
        this.pemberianPakanKumulativeMgUom = pemberianPakanKumulativeMgUom;
    }

    public String getPemberianPakanKumulativeGrUom() {
        return pemberianPakanKumulativeGrUom;
    }

    public void setPemberianPakanKumulativeGrUom(String pemberianPakanKumulativeGrUom) {
        this.pemberianPakanKumulativeGrUom = pemberianPakanKumulativeGrUom;
    }

    public String getPemberianPakanKumulativeKgUom() {
        return pemberianPakanKumulativeKgUom;
    }

    public void setPemberianPakanKumulativeKgUom(String pemberianPakanKumulativeKgUom) {
        this.pemberianPakanKumulativeKgUom = pemberianPakanKumulativeKgUom;
    }
}

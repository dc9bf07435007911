/*
 * Maps one feed detail row from JSON into boxed fields through Gson @SerializedName keys, with
 * pass-through getters and setters. Amounts come as mg, gr and kg numbers plus a String _uom for
 * each, all filled separately with no conversion or check. Fields left out of the JSON stay null.
 */
package id.garrero.maxmar.component.network.response.budidaya.pakan.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CultivationFeedDetail {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * merekPakanId holds the numeric id and merkPakan the String from merk_pakan. Both are filled
     * independently, so nothing keeps them matched.
     */
    @SerializedName("merek_pakan_id")
    @Expose
    private Integer merekPakanId;
    /**
     * noPakan is a String, so leading zeros or letters in no_pakan survive as sent.
     */
    @SerializedName("no_pakan")
    @Expose
    private String noPakan;
    @SerializedName("auto_feeder_id")
    @Expose
    private Integer autoFeederId;
    @SerializedName("created_by")
    @Expose
    private Integer createdBy;
    /**
     * time is kept as the raw String; no parsing or format check happens here.
     */
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("merk_pakan")
    @Expose
    private String merkPakan;
    /**
     * Each of the three amounts comes only from its own key, so a response carrying only
     * pemberian_pakan_gr leaves the mg and kg getters returning null.
     */
    @SerializedName("pemberian_pakan_mg")
    @Expose
    private Double pemberianPakanMg;
    @SerializedName("pemberian_pakan_gr")
    @Expose
    private Double pemberianPakanGr;
    @SerializedName("pemberian_pakan_kg")
    @Expose
    private Double pemberianPakanKg;
    @SerializedName("pemberian_pakan_mg_uom")
    @Expose
    private String pemberianPakanMgUom;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMerekPakanId() {
        return merekPakanId;
    }

    public void setMerekPakanId(Integer merekPakanId) {
        this.merekPakanId = merekPakanId;
    }

    public String getNoPakan() {
        return noPakan;
    }

    public void setNoPakan(String noPakan) {
        this.noPakan = noPakan;
    }

    public Integer getAutoFeederId() {
        return autoFeederId;
    }

    public void setAutoFeederId(Integer autoFeederId) {
        this.autoFeederId = autoFeederId;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public String getMerkPakan() {
        return merkPakan;
    }

    public void setMerkPakan(String merkPakan) {
        this.merkPakan = merkPakan;
    }

    public Double getPemberianPakanMg() {
        return pemberianPakanMg;
    }

    public void setPemberianPakanMg(Double pemberianPakanMg) {
        this.pemberianPakanMg = pemberianPakanMg;
    }

    public Double getPemberianPakanGr() {
        return pemberianPakanGr;
    }

    public void setPemberianPakanGr(Double pemberianPakanGr) {
        this.pemberianPakanGr = pemberianPakanGr;
    }

    public Double getPemberianPakanKg() {
        return pemberianPakanKg;
    }

    public void setPemberianPakanKg(Double pemberianPakanKg) {
        this.pemberianPakanKg = pemberianPakanKg;
    }

    public String getPemberianPakanMgUom() {
        return pemberianPakanMgUom;
    }

    public void setPemberianPakanMgUom(String pemberianPakanMgUom) {
        this.pemberianPakanMgUom = pemberianPakanMgUom;
    }

    /**
     * This getter reads a field declared further down. Java and Gson both use fields wherever they
     * sit in the class, so the order has no effect.
     */
    public String getPemberianPakanGrUom() {
        return pemberianPakanGrUom;
    }

    public void setPemberianPakanGrUom(String pemberianPakanGrUom) {
        this.pemberianPakanGrUom = pemberianPakanGrUom;
    }

    public String getPemberianPakanKgUom() {
        return pemberianPakanKgUom;
    }

    public void setPemberianPakanKgUom(String pemberianPakanKgUom) {
        this.pemberianPakanKgUom = pemberianPakanKgUom;
    }

    /**
     * Declared after the getters, but still mapped by Gson from pemberian_pakan_gr_uom like the
     * fields above.
     */
    @SerializedName("pemberian_pakan_gr_uom")
    @Expose
    private String pemberianPakanGrUom;
    @SerializedName("pemberian_pakan_kg_uom")
    @Expose
    private String pemberianPakanKgUom;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}

/*
 * Gson model for the body sent when recording a harvest. Callers fill it with setters, and Gson
 * writes each field under its @SerializedName key. The abw, size, biomassa and under values are
 * Strings, so they go out as JSON strings: setAbw("12.5") writes "abw":"12.5" rather than a
 * number. Fields left unset stay null, and Gson leaves null fields out by default unless
 * serializeNulls is enabled.
 */
package id.garrero.maxmar.component.network.response.budidaya.panen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CultivationHarvestRequest {

    /**
     * Typed Object, so callers can pass either a number or a string. Gson serializes it by its
     * runtime type: 5 is written as 5 and "5" as "5".
     */
    @SerializedName("cultivation_id")
    @Expose
    private Object cultivationId;
    /**
     * site_id, pond_id and periode_siklus are boxed Integers. Each is written as a JSON number, or
     * skipped when left null, and nothing here checks its range.
     */
    @SerializedName("site_id")
    @Expose
    private Integer siteId;
    @SerializedName("pond_id")
    @Expose
    private Integer pondId;
    @SerializedName("periode_siklus")
    @Expose
    private Integer periodeSiklus;
    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    /**
     * This field is an Integer, while ActualHarvestResponse reads type_harvest_id as a String.
     * Values copied between the two need conversion.
     */
    @SerializedName("type_harvest_id")
    @Expose
    private Integer typeHarvestId;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * The measurement strings are sent exactly as given. Text with a comma decimal or a unit
     * suffix passes through unchanged, because this class does no validation.
     */
    @SerializedName("abw")
    @Expose
    private String abw;
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("biomassa_fresh")
    @Expose
    private String biomassaFresh;
    @SerializedName("biomassa_molting")
    @Expose
    private String biomassaMolting;
    @SerializedName("biomassa_broken")
    @Expose
    private String biomassaBroken;
    @SerializedName("biomassa_ck")
    @Expose
    private String biomassaCk;
    @SerializedName("biomassa_undersize")
    @Expose
    private String biomassaUndersize;
    @SerializedName("under_size")
    @Expose
    private String underSize;
    @SerializedName("under_qty")
    @Expose
    private String underQty;

    /**
     * Returns Object, so callers must check the runtime type before casting.
     */
    public Object getCultivationId() {
        return cultivationId;
    }

    public void setCultivationId(Object cultivationId) {
        this.cultivationId = cultivationId;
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getAbw() {
        return abw;
    }

    public void setAbw(String abw) {
        this.abw = abw;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getBiomassaFresh() {
        return biomassaFresh;
    }

    public void setBiomassaFresh(String biomassaFresh) {
        this.biomassaFresh = biomassaFresh;
    }

    public String getBiomassaMolting() {
        return biomassaMolting;
    }

    public void setBiomassaMolting(String biomassaMolting) {
        this.biomassaMolting = biomassaMolting;
    }

    public String getBiomassaBroken() {
        return biomassaBroken;
    }

    public void setBiomassaBroken(String biomassaBroken) {
        this.biomassaBroken = biomassaBroken;
    }

    public String getBiomassaCk() {
        return biomassaCk;
    }

    public void setBiomassaCk(String biomassaCk) {
        this.biomassaCk = biomassaCk;
    }

    public String getBiomassaUndersize() {
        return biomassaUndersize;
    }

    public void setBiomassaUndersize(String biomassaUndersize) {
        this.biomassaUndersize = biomassaUndersize;
    }

    /**
     * underSize and underQty have setters but no getters. Gson reads fields directly, so both are
     * still written to the request body.
     */
    public void setUnderSize(String underSize) {
        this.underSize = underSize;
    }

    public void setUnderQty(String underQty) {
        this.underQty = underQty;
    }
}

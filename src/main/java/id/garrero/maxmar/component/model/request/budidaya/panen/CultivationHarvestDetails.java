/*
 * Holds the figures of one harvest as a single nested object of a harvest request, serialized by
 * Gson under the keys in each @SerializedName. It has only the default constructor, so every value
 * starts null and is filled through its setter.
 */
package id.garrero.maxmar.component.model.request.budidaya.panen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CultivationHarvestDetails {

    /**
     * Every field, counts included, is a String, so each goes out as a JSON string in whatever
     * format the caller produced; no parsing, rounding or range check happens here.
     */
    @SerializedName("abw")
    @Expose
    private String abw;
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("total_biomassa")
    @Expose
    private String totalBiomassa;
    @SerializedName("total_populasi")
    @Expose
    private String totalPopulasi;
    @SerializedName("total_kebutuhan_pangan")
    @Expose
    private String totalKebutuhanPangan;
    @SerializedName("fcr")
    @Expose
    private String fcr;
    @SerializedName("sr")
    @Expose
    private String sr;
    @SerializedName("productivity")
    @Expose
    private String productivity;
    /**
     * The fresh, molting and broken counts are independent fields; nothing here requires them to
     * add up to totalPopulasi.
     */
    @SerializedName("jumlah_udang_fresh")
    @Expose
    private String jumlahUdangFresh;
    @SerializedName("jumlah_udang_molting")
    @Expose
    private String jumlahUdangMolting;
    @SerializedName("jumlah_udang_broken")
    @Expose
    private String jumlahUdangBroken;
    /**
     * underSize and underQty are set separately, and either may be sent without the other.
     */
    @SerializedName("under_size")
    @Expose
    private String underSize;
    @SerializedName("under_qty")
    @Expose
    private String underQty;

    /**
     * Accessors only read and write the matching field, with no validation.
     */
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

    public String getTotalBiomassa() {
        return totalBiomassa;
    }

    public void setTotalBiomassa(String totalBiomassa) {
        this.totalBiomassa = totalBiomassa;
    }

    public String getTotalPopulasi() {
        return totalPopulasi;
    }

    public void setTotalPopulasi(String totalPopulasi) {
        this.totalPopulasi = totalPopulasi;
    }

    public String getTotalKebutuhanPangan() {
        return totalKebutuhanPangan;
    }

    public void setTotalKebutuhanPangan(String totalKebutuhanPangan) {
        this.totalKebutuhanPangan = totalKebutuhanPangan;
    }

    public String getFcr() {
        return fcr;
    }

    public void setFcr(String fcr) {
        this.fcr = fcr;
    }

    public String getSr() {
        return sr;
    }

    public void setSr(String sr) {
        this.sr = sr;
    }

    public String getProductivity() {
        return productivity;
    }

    public void setProductivity(String productivity) {
        this.productivity = productivity;
    }

    public String getJumlahUdangFresh() {
        return jumlahUdangFresh;
    }

    public void setJumlahUdangFresh(String jumlahUdangFresh) {
        this.jumlahUdangFresh = jumlahUdangFresh;
    }

    public String getJumlahUdangMolting() {
        return jumlahUdangMolting;
    }

    public void setJumlahUdangMolting(String jumlahUdangMolting) {
        this.jumlahUdangMolting = jumlahUdangMolting;
    }

    public String getJumlahUdangBroken() {
        return jumlahUdangBroken;
    }

    public void setJumlahUdangBroken(String jumlahUdangBroken) {
        this.jumlahUdangBroken = jumlahUdangBroken;
    }

    public String getUnderSize() {
        return underSize;
    }

    public void setUnderSize(String underSize) {
        this.underSize = underSize;
    }

    public String getUnderQty() {
        return underQty;
    }

    public void setUnderQty(String underQty) {
        this.underQty = underQty;
    }
}

/*
 * Carries a request body as a plain Gson model: each private field has a getter and setter, and
 * @SerializedName fixes the snake_case JSON key Gson uses for it. Nothing is checked or converted,
 * so the JSON mirrors exactly what the caller set through the setters. Unlike PcrBenurRequest, it
 * also holds pond_id, cultivation_id, periode_siklus and sumber_air_id values.
 */
package id.garrero.maxmar.component.model.request.lab.pcr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PcrAirRequest {

    /**
     * All number fields are Integer, not int, so an unset one stays null; with Gson's default
     * settings a null field is left out of the JSON rather than written as 0.
     */
    @Expose
    @SerializedName("site_id")
    private Integer siteId;

    @SerializedName("kategori")
    @Expose
    private Integer kategori;

    @SerializedName("asal_benur_id")
    @Expose
    private Integer asalBenurId;

    @SerializedName("jenis_sample")
    @Expose
    private Integer jenisSample;

    /**
     * Dates travel as String: whatever text is set here is sent as is, since nothing in this class
     * parses or checks its format; the same holds for tanggalUji.
     */
    @SerializedName("tanggal_terima")
    @Expose
    private String tanggalTerima;


    @SerializedName("pond_id")
    @Expose
    private Integer pondId;

    @SerializedName("cultivation_id")
    @Expose
    private Integer cultivationId;

    @SerializedName("periode_siklus")
    @Expose
    private Integer periodeSiklus;


    @SerializedName("tanggal_uji")
    @Expose
    private String tanggalUji;

    @SerializedName("seeds_score_id")
    @Expose
    private Integer seedsScoreId;

    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * The Java name says water, but the element type is SeedsPcrDetail and the JSON key is
     * seeds_pcr_details, the same key PcrBenurRequest uses, so both requests emit their result
     * rows under one name.
     */
    @SerializedName("seeds_pcr_details")
    @Expose
    private List<SeedsPcrDetail> waterPcrDetails;

    @SerializedName("sumber_air_id")
    @Expose
    private Integer sumberAirId;


    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public Integer getKategori() {
        return kategori;
    }

    public void setKategori(Integer kategori) {
        this.kategori = kategori;
    }

    public Integer getAsalBenurId() {
        return asalBenurId;
    }

    public void setAsalBenurId(Integer asalBenurId) {
        this.asalBenurId = asalBenurId;
    }

    public Integer getJenisSample() {
        return jenisSample;
    }

    public void setJenisSample(Integer jenisSample) {
        this.jenisSample = jenisSample;
    }

    public String getTanggalTerima() {
        return tanggalTerima;
    }

    public void setTanggalTerima(String tanggalTerima) {
        this.tanggalTerima = tanggalTerima;
    }

    public String getTanggalUji() {
        return tanggalUji;
    }

    public void setTanggalUji(String tanggalUji) {
        this.tanggalUji = tanggalUji;
    }

    public Integer getSeedsScoreId() {
        return seedsScoreId;
    }

    public void setSeedsScoreId(Integer seedsScoreId) {
        this.seedsScoreId = seedsScoreId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or editing it later changes what
     * this request serializes.
     */
    public List<SeedsPcrDetail> getWaterPcrDetails() {
        return waterPcrDetails;
    }

    public void setWaterPcrDetails(List<SeedsPcrDetail> waterPcrDetails) {
        this.waterPcrDetails = waterPcrDetails;
    }

    public Integer getSumberAirId() {
        return sumberAirId;
    }

    public void setSumberAirId(Integer sumberAirId) {
        this.sumberAirId = sumberAirId;
    }

    public Integer getCultivationId() {
        return cultivationId;
    }

    public void setCultivationId(Integer cultivationId) {
        this.cultivationId = cultivationId;
    }

    public Integer getPeriodeSiklus() {
        return periodeSiklus;
    }

    public void setPeriodeSiklus(Integer periodeSiklus) {
        this.periodeSiklus = periodeSiklus;
    }

    public Integer getPondId() {
        return pondId;
    }

    public void setPondId(Integer pondId) {
        this.pondId = pondId;
    }
}

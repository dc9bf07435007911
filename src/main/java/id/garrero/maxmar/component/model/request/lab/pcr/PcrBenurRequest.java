/*
 * Carries a request body as a plain Gson model, built like PcrAirRequest but without the pond_id,
 * cultivation_id, periode_siklus and sumber_air_id fields and with a top-level bak string. Each
 * field is reached only through its getter and setter, and @SerializedName sets its JSON key;
 * nothing is validated, so Gson writes exactly what the caller set. Fields left null are omitted
 * under Gson's default settings.
 */
package id.garrero.maxmar.component.model.request.lab.pcr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PcrBenurRequest {
    @Expose
    @SerializedName("site_id")
    private Integer siteId;
    @SerializedName("asal_benur_id")
    @Expose
    private Integer asalBenurId;

    @SerializedName("kategori")
    @Expose
    private Integer kategori;

    @SerializedName("jenis_sample")
    @Expose
    private Integer jenisSample;

    @SerializedName("tanggal_terima")
    @Expose
    private String tanggalTerima;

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
     * Result rows go under seeds_pcr_details; each SeedsPcrDetail may carry its own bak beside the
     * top-level one below.
     */
    @SerializedName("seeds_pcr_details")
    @Expose
    private List<SeedsPcrDetail> seedsPcrDetails;

    /**
     * bak is a free String with no format rule here; an empty string is still written, while null
     * is dropped by Gson's defaults.
     */
    @SerializedName("bak")
    @Expose
    private String bak;

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public Integer getAsalBenurId() {
        return asalBenurId;
    }

    public void setAsalBenurId(Integer asalBenurId) {
        this.asalBenurId = asalBenurId;
    }

    public Integer getKategori() {
        return kategori;
    }

    public void setKategori(Integer kategori) {
        this.kategori = kategori;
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

    public List<SeedsPcrDetail> getSeedsPcrDetails() {
        return seedsPcrDetails;
    }

    /**
     * Stores the caller's list reference; a null list leaves seeds_pcr_details out under Gson's
     * default settings, whereas an empty list is written as [].
     */
    public void setSeedsPcrDetails(List<SeedsPcrDetail> seedsPcrDetails) {
        this.seedsPcrDetails = seedsPcrDetails;
    }

    public String getBak() {
        return bak;
    }

    public void setBak(String bak) {
        this.bak = bak;
    }
}

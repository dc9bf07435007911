/*
 * Carries a request body as a plain Gson model with the same site, kategori, jenis_sample, date,
 * seeds_score_id and status fields as PcrBenurRequest, plus induk_benur, and a seeds_score_details
 * list of SeedsScoreDetail rows in place of PCR rows. A caller fills it through the setters and
 * Gson serializes each field under its @SerializedName key; nothing is checked or converted on the
 * way.
 */
package id.garrero.maxmar.component.model.request.lab.skoring;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import id.garrero.maxmar.component.network.response.lab.skoringbenur.SeedsScoreDetail;

import java.util.List;

public class SkoringBenurRequest {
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

    /**
     * seedsScoreId is a nullable Integer; leaving it null drops seeds_score_id from the JSON under
     * Gson's default settings, which differs from sending 0.
     */
    @SerializedName("seeds_score_id")
    @Expose
    private Integer seedsScoreId;

    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * Each row is serialized by Gson from SeedsScoreDetail's own fields.
     */
    @SerializedName("seeds_score_details")
    @Expose
    private List<SeedsScoreDetail> seedsScoreDetails;

    @SerializedName("induk_benur")
    @Expose
    private String indukBenur;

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

    /**
     * Returns the live list, so edits through it change what this request will serialize.
     */
    public List<SeedsScoreDetail> getSeedsScoreDetails() {
        return seedsScoreDetails;
    }

    public void setSeedsScoreDetails(List<SeedsScoreDetail> seedsScoreDetails) {
        this.seedsScoreDetails = seedsScoreDetails;
    }

    public String getIndukBenur() {
        return indukBenur;
    }

    public void setIndukBenur(String indukBenur) {
        this.indukBenur = indukBenur;
    }

    public String getBak() {
        return bak;
    }

    /**
     * bak is kept as text as given; an empty string is still sent, while null is left out under
     * Gson's defaults.
     */
    public void setBak(String bak) {
        this.bak = bak;
    }
}

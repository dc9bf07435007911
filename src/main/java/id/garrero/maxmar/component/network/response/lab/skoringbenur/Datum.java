/*
 * Holds one scoring record that Gson fills from a JSON object, each snake_case key mapped to a
 * field by @SerializedName, together with a nested list of SeedsScoreDetail entries read from
 * seeds_score_detail. Ids, status and score_value are Integer, so an absent key or JSON null
 * leaves them null, while dates and labels stay as raw strings. Accessors only read or replace
 * fields, with no checks or derived values.
 */
package id.garrero.maxmar.component.network.response.lab.skoringbenur;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Shares keys such as site_id, asal_benur_id and tanggal_uji with SeedsPcrBenur, but the two are
 * independent classes with no common supertype.
 */
public class Datum {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("kategori")
    @Expose
    private Integer kategori;
    @SerializedName("site_id")
    @Expose
    private Integer siteId;
    @SerializedName("asal_benur_id")
    @Expose
    private Integer asalBenurId;
    @SerializedName("bak")
    @Expose
    private String bak;
    @SerializedName("usia_benur_id")
    @Expose
    private Integer usiaBenurId;
    @SerializedName("tanggal_terima")
    @Expose
    private String tanggalTerima;
    @SerializedName("tanggal_uji")
    @Expose
    private String tanggalUji;
    /**
     * score and score_value are separate keys: score is kept as text and score_value as an
     * Integer, so a quoted JSON score_value of "4" is still read as 4 by Gson's integer adapter,
     * while "4.5" makes parsing fail.
     */
    @SerializedName("score")
    @Expose
    private String score;
    @SerializedName("score_value")
    @Expose
    private Integer scoreValue;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("created_by")
    @Expose
    private Integer createdBy;
    /**
     * Display names are independent strings; changing kategori or siteId does not update
     * kategoriName or siteName.
     */
    @SerializedName("kategori_name")
    @Expose
    private String kategoriName;
    @SerializedName("site_name")
    @Expose
    private String siteName;
    @SerializedName("status_name")
    @Expose
    private String statusName;
    /**
     * Stays null when the key is absent or null, and an empty array yields an empty list, so
     * iterate only after a null check.
     */
    @SerializedName("seeds_score_detail")
    @Expose
    private List<SeedsScoreDetail> seedsScoreDetail = null;
    @SerializedName("pl_name")
    @Expose
    private String plName;
    @SerializedName("asal_benur_name")
    @Expose
    private String asalBenurName;
    /**
     * induk_benur is read as text, so a numeric JSON value arrives as its digit string.
     */
    @SerializedName("induk_benur")
    @Expose
    private String indukBenur;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getKategori() {
        return kategori;
    }

    public void setKategori(Integer kategori) {
        this.kategori = kategori;
    }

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

    public String getBak() {
        return bak;
    }

    public void setBak(String bak) {
        this.bak = bak;
    }

    public Integer getUsiaBenurId() {
        return usiaBenurId;
    }

    public void setUsiaBenurId(Integer usiaBenurId) {
        this.usiaBenurId = usiaBenurId;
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

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public Integer getScoreValue() {
        return scoreValue;
    }

    public void setScoreValue(Integer scoreValue) {
        this.scoreValue = scoreValue;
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

    /**
     * Returns the live list, not a copy; edits through it change this record.
     */
    public List<SeedsScoreDetail> getSeedsScoreDetail() {
        return seedsScoreDetail;
    }

    public void setSeedsScoreDetail(List<SeedsScoreDetail> seedsScoreDetail) {
        this.seedsScoreDetail = seedsScoreDetail;
    }

    public String getKategoriName() {
        return kategoriName;
    }

    public void setKategoriName(String kategoriName) {
        this.kategoriName = kategoriName;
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

    public String getPlName() {
        return plName;
    }

    public void setPlName(String plName) {
        this.plName = plName;
    }

    public String getAsalBenurName() {
        return asalBenurName;
    }

    public void setAsalBenurName(String asalBenurName) {
        this.asalBenurName = asalBenurName;
    }

    public String getIndukBenur() {
        return indukBenur;
    }

    public void setIndukBenur(String indukBenur) {
        this.indukBenur = indukBenur;
    }
}

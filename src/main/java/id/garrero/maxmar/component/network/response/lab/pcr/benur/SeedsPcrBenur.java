/*
 * Holds one record that Gson fills from a JSON object, mapping each snake_case key named in
 * @SerializedName to a camelCase field, plus a nested list of SeedsPcrDetail items. Numeric keys
 * land in Integer fields and everything else in String fields, so an absent key or a JSON null
 * leaves a field null rather than zero. The class does no parsing, validation or conversion of its
 * own: each getter returns the stored field and each setter replaces it, so callers that format
 * dates or look up names work on the raw values.
 */
package id.garrero.maxmar.component.network.response.lab.pcr.benur;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import id.garrero.maxmar.component.model.request.lab.pcr.SeedsPcrDetail;

import java.util.List;

public class SeedsPcrBenur {

    /**
     * Integer rather than int, so a record without an id, or with a JSON null, can be told apart
     * from id 0.
     */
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
    /**
     * The key bak is stored as text, so a numeric JSON value is read as its digits, for example 3
     * becomes "3", because Gson's string adapter accepts number tokens.
     */
    @SerializedName("bak")
    @Expose
    private String bak;
    @SerializedName("jenis_sample")
    @Expose
    private String jenisSample;
    /**
     * Dates arrive as plain strings and are kept unparsed; a format mismatch never fails
     * deserialization here and only surfaces wherever the string is later interpreted.
     */
    @SerializedName("tanggal_terima")
    @Expose
    private String tanggalTerima;
    @SerializedName("tanggal_uji")
    @Expose
    private String tanggalUji;
    /**
     * This reference is a String while the other id keys in this class are Integer, so comparing
     * it with an Integer id needs an explicit conversion.
     */
    @SerializedName("seeds_score_id")
    @Expose
    private String seedsScoreId;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * created_by is read as Integer but updated_by and deleted_by below are Strings; an Integer
     * field makes Gson throw JsonSyntaxException on non-numeric text, whereas the String fields
     * accept either a number or text.
     */
    @SerializedName("created_by")
    @Expose
    private Integer createdBy;
    @SerializedName("updated_by")
    @Expose
    private String updatedBy;
    @SerializedName("deleted_by")
    @Expose
    private String deletedBy;
    /**
     * From here on the name fields are separate display strings; nothing in this class ties them
     * to the matching ids above, so setting siteId leaves siteName unchanged.
     */
    @SerializedName("customer_name")
    @Expose
    private String customerName;
    @SerializedName("kategori_name")
    @Expose
    private String kategoriName;
    @SerializedName("site_name")
    @Expose
    private String siteName;
    @SerializedName("location_name")
    @Expose
    private String locationName;
    @SerializedName("asal_benur_name")
    @Expose
    private String asalBenurName;
    @SerializedName("seeds_score_value")
    @Expose
    private String seedsScoreValue;
    /**
     * These input variants sit alongside tanggal_terima and tanggal_uji as independent strings;
     * neither pair is derived from the other in this class.
     */
    @SerializedName("tanggal_terima_input")
    @Expose
    private String tanggalTerimaInput;
    @SerializedName("tanggal_uji_input")
    @Expose
    private String tanggalUjiInput;
    @SerializedName("status_name")
    @Expose
    private String statusName;
    @SerializedName("approval_name")
    @Expose
    private String approvalName;
    @SerializedName("approval_date")
    @Expose
    private String approvalDate;
    @SerializedName("approval_location")
    @Expose
    private String approvalLocation;
    /**
     * The explicit null equals the default: the list stays null when seeds_pcr_detail is missing
     * or null in the JSON, and an empty JSON array gives an empty list, so check for null before
     * iterating.
     */
    @SerializedName("seeds_pcr_detail")
    @Expose
    private List<SeedsPcrDetail> seedsPcrDetail = null;
    @SerializedName("jenis_sample_name")
    @Expose
    private String jenisSampleName;
    @SerializedName("pond_name")
    @Expose
    private String pondName;
    @SerializedName("sumber_air_name")
    @Expose
    private String sumberAirName;

    @SerializedName("periode_siklus")
    @Expose
    private Integer periodeSiklus;
    @SerializedName("cultivation_id")
    @Expose
    private Integer cultivationId;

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

    public String getJenisSample() {
        return jenisSample;
    }

    public void setJenisSample(String jenisSample) {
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

    public String getSeedsScoreId() {
        return seedsScoreId;
    }

    public void setSeedsScoreId(String seedsScoreId) {
        this.seedsScoreId = seedsScoreId;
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

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(String deletedBy) {
        this.deletedBy = deletedBy;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this object.
     */
    public List<SeedsPcrDetail> getSeedsPcrDetail() {
        return seedsPcrDetail;
    }

    /**
     * Keeps the given reference; later changes the caller makes to that list show through
     * getSeedsPcrDetail.
     */
    public void setSeedsPcrDetail(List<SeedsPcrDetail> seedsPcrDetail) {
        this.seedsPcrDetail = seedsPcrDetail;
    }


    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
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

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getAsalBenurName() {
        return asalBenurName;
    }

    public void setAsalBenurName(String asalBenurName) {
        this.asalBenurName = asalBenurName;
    }

    public String getSeedsScoreValue() {
        return seedsScoreValue;
    }

    public void setSeedsScoreValue(String seedsScoreValue) {
        this.seedsScoreValue = seedsScoreValue;
    }

    public String getTanggalTerimaInput() {
        return tanggalTerimaInput;
    }

    public void setTanggalTerimaInput(String tanggalTerimaInput) {
        this.tanggalTerimaInput = tanggalTerimaInput;
    }

    public String getTanggalUjiInput() {
        return tanggalUjiInput;
    }

    public void setTanggalUjiInput(String tanggalUjiInput) {
        this.tanggalUjiInput = tanggalUjiInput;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getApprovalName() {
        return approvalName;
    }

    public void setApprovalName(String approvalName) {
        this.approvalName = approvalName;
    }

    public String getApprovalDate() {
        return approvalDate;
    }

    public void setApprovalDate(String approvalDate) {
        this.approvalDate = approvalDate;
    }

    public String getApprovalLocation() {
        return approvalLocation;
    }

    public String getJenisSampleName() {
        return jenisSampleName;
    }

    public void setJenisSampleName(String jenisSampleName) {
        this.jenisSampleName = jenisSampleName;
    }

    public void setApprovalLocation(String approvalLocation) {
        this.approvalLocation = approvalLocation;
    }

    public String getPondName() {
        return pondName;
    }

    public void setPondName(String pondName) {
        this.pondName = pondName;
    }

    public String getSumberAirName() {
        return sumberAirName;
    }

    public void setSumberAirName(String sumberAirName) {
        this.sumberAirName = sumberAirName;
    }

    public Integer getPeriodeSiklus() {
        return periodeSiklus;
    }

    public void setPeriodeSiklus(Integer periodeSiklus) {
        this.periodeSiklus = periodeSiklus;
    }

    public Integer getCultivationId() {
        return cultivationId;
    }

    public void setCultivationId(Integer cultivationId) {
        this.cultivationId = cultivationId;
    }
}

/*
 * Receives one detailed record from JSON, with Gson mapping each snake_case key onto a camelCase
 * field through @SerializedName. Holds scalar ids, values, counts and status data next to three
 * nested objects of one shared type, plus creator and settings fields. Getters and setters only
 * pass references through, so nothing checks that an id agrees with its matching value or nested
 * object. Every field is a boxed or reference type, so any key absent from the JSON leaves its
 * field null.
 */
package id.garrero.maxmar.component.network.response.budidaya.benur;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailBenur {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Dates arrive and stay as raw strings; nothing here parses them, and tanggal_tebar_benur and
     * tanggal_tebar_benur_input are kept as two separate fields with no link between them.
     */
    @SerializedName("tanggal_tebar_benur")
    @Expose
    private String tanggalTebarBenur;
    @SerializedName("asal_benur_id")
    @Expose
    private Integer asalBenurId;
    /**
     * Double rather than Integer, so a JSON count such as 1500 comes back as 1500.0; callers
     * formatting it as a whole number must convert it themselves.
     */
    @SerializedName("total_seed")
    @Expose
    private Double totalSeed;
    @SerializedName("total_kantong")
    @Expose
    private Double totalKantong;
    /**
     * Id types are mixed: this one is a String while seeds_score_location_id below is an Integer,
     * so comparing them needs a conversion first.
     */
    @SerializedName("seeds_score_central_id")
    @Expose
    private String seedsScoreCentralId;
    @SerializedName("seeds_score_central_value")
    @Expose
    private String seedsScoreCentralValue;
    /**
     * Gson's Integer reading accepts a JSON number or a numeric string, but non-numeric text here
     * makes parsing fail with JsonSyntaxException for the whole record.
     */
    @SerializedName("seeds_score_location_id")
    @Expose
    private Integer seedsScoreLocationId;
    @SerializedName("seeds_score_location_value")
    @Expose
    private String seedsScoreLocationValue;
    @SerializedName("seeds_pcr_central_id")
    @Expose
    private String seedsPcrCentralId;
    @SerializedName("seeds_pcr_central_value")
    @Expose
    private String seedsPcrCentralValue;
    @SerializedName("seeds_pcr_detail_id")
    @Expose
    private String seedsPcrDetailId;
    @SerializedName("seeds_pcr_location_id")
    @Expose
    private String seedsPcrLocationId;
    @SerializedName("seeds_pcr_location_value")
    @Expose
    private String seedsPcrLocationValue;
    /**
     * Numeric status code with its display text held separately in status_name; the two are set
     * independently and never cross-checked.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("status_name")
    @Expose
    private String statusName;
    /**
     * These three nested objects share the SeedsScoreLocation type, so a change to that class
     * affects how all three keys are parsed.
     */
    @SerializedName("seeds_score_central")
    @Expose
    private SeedsScoreLocation seedsScoreCentral;
    @SerializedName("seeds_score_location")
    @Expose
    private SeedsScoreLocation seedsScoreLocation;
    @SerializedName("seeds_pcr")
    @Expose
    private SeedsScoreLocation seedsPcr;
    @SerializedName("asal_benur_name")
    @Expose
    private String asalBenurName;
    @SerializedName("tanggal_tebar_benur_input")
    @Expose
    private String tanggalTebarBenurInput;
    /**
     * created_by is an Integer while updated_by and deleted_by are Strings, so the three cannot be
     * compared without converting one side.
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
     * Separate from asal_benur_name above; both may be filled, and nothing here picks which one a
     * caller should show.
     */
    @SerializedName("settings_asal_benur_name")
    @Expose
    private String settingsAsalBenurName;
    @SerializedName("settings_id")
    @Expose
    private Integer settingsId;

    public Integer getSettingsId() {
        return settingsId;
    }

    public void setSettingsId(Integer settingsId) {
        this.settingsId = settingsId;
    }

    public String getSettingsAsalBenurName() {
        return settingsAsalBenurName;
    }

    public void setSettingsAsalBenurName(String settingsAsalBenurName) {
        this.settingsAsalBenurName = settingsAsalBenurName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTanggalTebarBenur() {
        return tanggalTebarBenur;
    }

    public void setTanggalTebarBenur(String tanggalTebarBenur) {
        this.tanggalTebarBenur = tanggalTebarBenur;
    }

    public Integer getAsalBenurId() {
        return asalBenurId;
    }

    public void setAsalBenurId(Integer asalBenurId) {
        this.asalBenurId = asalBenurId;
    }

    public Double getTotalSeed() {
        return totalSeed;
    }

    public void setTotalSeed(Double totalSeed) {
        this.totalSeed = totalSeed;
    }

    /**
     * Returns null, not 0.0, when total_kantong was absent, so arithmetic on it must check first.
     */
    public Double getTotalKantong() {
        return totalKantong;
    }

    public void setTotalKantong(Double totalKantong) {
        this.totalKantong = totalKantong;
    }

    public String getSeedsScoreCentralId() {
        return seedsScoreCentralId;
    }

    public void setSeedsScoreCentralId(String seedsScoreCentralId) {
        this.seedsScoreCentralId = seedsScoreCentralId;
    }

    public Integer getSeedsScoreLocationId() {
        return seedsScoreLocationId;
    }

    public void setSeedsScoreLocationId(Integer seedsScoreLocationId) {
        this.seedsScoreLocationId = seedsScoreLocationId;
    }

    public String getSeedsPcrCentralId() {
        return seedsPcrCentralId;
    }

    public void setSeedsPcrCentralId(String seedsPcrCentralId) {
        this.seedsPcrCentralId = seedsPcrCentralId;
    }

    public String getSeedsPcrDetailId() {
        return seedsPcrDetailId;
    }

    public void setSeedsPcrDetailId(String seedsPcrDetailId) {
        this.seedsPcrDetailId = seedsPcrDetailId;
    }

    /**
     * May be null when status was absent; unboxing it for an int switch or comparison without a
     * check throws NullPointerException.
     */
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
     * Returns the nested object itself, not a copy, so changes made through it are seen by every
     * holder of this DetailBenur.
     */
    public SeedsScoreLocation getSeedsScoreCentral() {
        return seedsScoreCentral;
    }

    public void setSeedsScoreCentral(SeedsScoreLocation seedsScoreCentral) {
        this.seedsScoreCentral = seedsScoreCentral;
    }

    public SeedsScoreLocation getSeedsScoreLocation() {
        return seedsScoreLocation;
    }

    public void setSeedsScoreLocation(SeedsScoreLocation seedsScoreLocation) {
        this.seedsScoreLocation = seedsScoreLocation;
    }

    public SeedsScoreLocation getSeedsPcr() {
        return seedsPcr;
    }

    public void setSeedsPcr(SeedsScoreLocation seedsPcr) {
        this.seedsPcr = seedsPcr;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getAsalBenurName() {
        return asalBenurName;
    }

    public void setAsalBenurName(String asalBenurName) {
        this.asalBenurName = asalBenurName;
    }

    public String getTanggalTebarBenurInput() {
        return tanggalTebarBenurInput;
    }

    public void setTanggalTebarBenurInput(String tanggalTebarBenurInput) {
        this.tanggalTebarBenurInput = tanggalTebarBenurInput;
    }

    public String getSeedsScoreCentralValue() {
        return seedsScoreCentralValue;
    }

    public void setSeedsScoreCentralValue(String seedsScoreCentralValue) {
        this.seedsScoreCentralValue = seedsScoreCentralValue;
    }

    public String getSeedsScoreLocationValue() {
        return seedsScoreLocationValue;
    }

    public void setSeedsScoreLocationValue(String seedsScoreLocationValue) {
        this.seedsScoreLocationValue = seedsScoreLocationValue;
    }

    public String getSeedsPcrCentralValue() {
        return seedsPcrCentralValue;
    }

    public void setSeedsPcrCentralValue(String seedsPcrCentralValue) {
        this.seedsPcrCentralValue = seedsPcrCentralValue;
    }

    public String getSeedsPcrLocationValue() {
        return seedsPcrLocationValue;
    }

    public void setSeedsPcrLocationValue(String seedsPcrLocationValue) {
        this.seedsPcrLocationValue = seedsPcrLocationValue;
    }

    public String getSeedsPcrLocationId() {
        return seedsPcrLocationId;
    }

    /**
     * Stores the String as given; it is not tied to seeds_pcr_location_value or the nested
     * seeds_pcr object.
     */
    public void setSeedsPcrLocationId(String seedsPcrLocationId) {
        this.seedsPcrLocationId = seedsPcrLocationId;
    }
}

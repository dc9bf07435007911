/*
 * Describes one seed entry nested in BenurDocRequest and BenurUpdateRequest. It holds ids for
 * score and PCR records at central and location level, an asal_benur_id, counts for total_kantong
 * and total_seed, and a tanggal_tebar_benur string. Every field is a Gson-mapped boxed value
 * behind a plain getter and setter, so any value that is never set stays null.
 */
package id.garrero.maxmar.component.model.request.budidaya.benur;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CultivationSeedDetail {
    /**
     * The field is named benurId but its JSON key is settings_id. Gson uses the annotation, so
     * renaming the field or its accessors does not change the key; only editing the annotation
     * does.
     */
    @Expose
    @SerializedName("settings_id")
    private Integer benurId;
    @Expose
    @SerializedName("seeds_score_central_id")
    private Integer seedsScoreCentralId;
    @Expose
    @SerializedName("seeds_score_location_id")
    private Integer seedsScoreLocationId;
    @Expose
    @SerializedName("seeds_pcr_central_id")
    private Integer seedsPcrCentralId;
    @Expose
    @SerializedName("seeds_pcr_location_id")
    private Integer seedsPcrLocationId;
    /**
     * The counts are Integer, so the largest value they can hold is 2147483647. Nothing here
     * checks that they are positive or that total_seed relates to total_kantong.
     */
    @Expose
    @SerializedName("total_kantong")
    private Integer totalKantong;
    @Expose
    @SerializedName("total_seed")
    private Integer totalSeed;
    @Expose
    @SerializedName("asal_benur_id")
    private Integer asalBenurId;
    /**
     * The date is an unparsed String, so its format is whatever the caller sets, and Gson writes
     * it out unchanged.
     */
    @Expose
    @SerializedName("tanggal_tebar_benur")
    private String tanggalTebarBenur;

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

    public Integer getBenurId() {
        return benurId;
    }

    public void setBenurId(Integer benurId) {
        this.benurId = benurId;
    }

    public Integer getTotalSeed() {
        return totalSeed;
    }

    public void setTotalSeed(Integer totalSeed) {
        this.totalSeed = totalSeed;
    }

    public Integer getTotalKantong() {
        return totalKantong;
    }

    public void setTotalKantong(Integer totalKantong) {
        this.totalKantong = totalKantong;
    }

    public Integer getSeedsScoreCentralId() {
        return seedsScoreCentralId;
    }

    public void setSeedsScoreCentralId(Integer seedsScoreCentralId) {
        this.seedsScoreCentralId = seedsScoreCentralId;
    }

    public Integer getSeedsScoreLocationId() {
        return seedsScoreLocationId;
    }

    public void setSeedsScoreLocationId(Integer seedsScoreLocationId) {
        this.seedsScoreLocationId = seedsScoreLocationId;
    }

    public Integer getSeedsPcrCentralId() {
        return seedsPcrCentralId;
    }

    public void setSeedsPcrCentralId(Integer seedsPcrCentralId) {
        this.seedsPcrCentralId = seedsPcrCentralId;
    }

    public Integer getSeedsPcrLocationId() {
        return seedsPcrLocationId;
    }

    public void setSeedsPcrLocationId(Integer seedsPcrLocationId) {
        this.seedsPcrLocationId = seedsPcrLocationId;
    }
}

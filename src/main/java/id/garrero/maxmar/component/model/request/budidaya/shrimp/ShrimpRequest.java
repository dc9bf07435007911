/*
 * Carries one record of measured values for a cultivation, pond and site as a mutable bean mapped
 * by Gson, with each field bound to a fixed snake_case key through @SerializedName. Callers fill
 * it through the setters and pass it to Gson. No field is checked or derived from another, and
 * fields left null are by default omitted from the JSON.
 */
package id.garrero.maxmar.component.model.request.budidaya.shrimp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShrimpRequest {
    @SerializedName("cultivation_id")
    @Expose
    private Integer cultivationId;
    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    /**
     * From avg_body_weight through scoring_udang the values are Strings, so Gson writes JSON
     * strings and does no numeric handling. For example, setAvgBodyWeight("12.5") yields
     * "avg_body_weight":"12.5", not 12.5.
     */
    @SerializedName("avg_body_weight")
    @Expose
    private String avgBodyWeight;
    @SerializedName("avg_daily_growth")
    @Expose
    private String avgDailyGrowth;
    @SerializedName("survival_rate")
    @Expose
    private String survivalRate;
    @SerializedName("total_biomassa")
    @Expose
    private String totalBiomassa;
    @SerializedName("ukuran_udang")
    @Expose
    private String ukuranUdang;
    @SerializedName("scoring_udang")
    @Expose
    private String scoringUdang;
    /**
     * The ids and status are Integers, written as JSON numbers, or left out when null.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("pond_id")
    @Expose
    private Integer pondId;
    @SerializedName("site_id")
    @Expose
    private Integer siteId;
    /**
     * Unlike the String measures above, total_populasi is an Integer, so it is sent as a JSON
     * number. A value that is not a whole number would fail to parse when Gson reads it back in.
     */
    @SerializedName("total_populasi")
    @Expose
    private Integer totalPopulasi;

    public Integer getCultivationId() {
        return cultivationId;
    }

    public void setCultivationId(Integer cultivationId) {
        this.cultivationId = cultivationId;
    }

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public String getAvgBodyWeight() {
        return avgBodyWeight;
    }

    public void setAvgBodyWeight(String avgBodyWeight) {
        this.avgBodyWeight = avgBodyWeight;
    }

    public String getAvgDailyGrowth() {
        return avgDailyGrowth;
    }

    public void setAvgDailyGrowth(String avgDailyGrowth) {
        this.avgDailyGrowth = avgDailyGrowth;
    }

    public String getSurvivalRate() {
        return survivalRate;
    }

    public void setSurvivalRate(String survivalRate) {
        this.survivalRate = survivalRate;
    }

    public String getTotalBiomassa() {
        return totalBiomassa;
    }

    public void setTotalBiomassa(String totalBiomassa) {
        this.totalBiomassa = totalBiomassa;
    }

    public String getUkuranUdang() {
        return ukuranUdang;
    }

    public void setUkuranUdang(String ukuranUdang) {
        this.ukuranUdang = ukuranUdang;
    }

    public String getScoringUdang() {
        return scoringUdang;
    }

    public void setScoringUdang(String scoringUdang) {
        this.scoringUdang = scoringUdang;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getPondId() {
        return pondId;
    }

    public void setPondId(Integer pondId) {
        this.pondId = pondId;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public Integer getTotalPopulasi() {
        return totalPopulasi;
    }

    public void setTotalPopulasi(Integer totalPopulasi) {
        this.totalPopulasi = totalPopulasi;
    }

    /**
     * Declared after the accessors but mapped by its annotation like the rest, so moving it within
     * the class does not change the JSON key.
     */
    @SerializedName("periode_siklus")
    @Expose
    private Integer periodeSiklus;

    public Integer getPeriodeSiklus() {
        return periodeSiklus;
    }

    public void setPeriodeSiklus(Integer periodeSiklus) {
        this.periodeSiklus = periodeSiklus;
    }
}

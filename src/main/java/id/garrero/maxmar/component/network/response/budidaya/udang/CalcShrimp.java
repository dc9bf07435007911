/*
 * Holds one JSON response object that Gson fills by reflection, matching each field to the key in
 * its SerializedName annotation. The class does no arithmetic: the mg, gr and kg variants of a
 * measure are separate fields read from separate keys, and the getters and setters only read and
 * write the stored values.
 */
package id.garrero.maxmar.component.network.response.budidaya.udang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only the implicit no-argument constructor exists, so fields start null and stay null for any key
 * missing from the JSON; unboxing a getter result into a primitive can then throw
 * NullPointerException.
 */
public class CalcShrimp {

    @SerializedName("total_populasi")
    @Expose
    private Integer totalPopulasi;
    /**
     * The three biomass values are not derived from one another: JSON with 1500.0 under the mg key
     * and no kg key leaves getTotalBiomassaKg returning null, not 0.0015.
     */
    @SerializedName("total_biomassa_mg")
    @Expose
    private Double totalBiomassaMg;
    @SerializedName("total_biomassa_gr")
    @Expose
    private Double totalBiomassaGr;
    @SerializedName("total_biomassa_kg")
    @Expose
    private Double totalBiomassaKg;
    @SerializedName("ukuran_mm_abw_mg")
    @Expose
    private Double ukuranMmAbwMg;
    @SerializedName("ukuran_cm_abw_gr")
    @Expose
    private Double ukuranCmAbwGr;
    @SerializedName("ukuran_m_abw_kg")
    @Expose
    private Double ukuranMAbwKg;
    @SerializedName("avg_daily_growth_mg")
    @Expose
    private Double avgDailyGrowthMg;
    @SerializedName("avg_daily_growth_gr")
    @Expose
    private Double avgDailyGrowthGr;
    @SerializedName("avg_daily_growth_kg")
    @Expose
    private Double avgDailyGrowthKg;
    @SerializedName("previous_doc_scoring")
    @Expose
    private Double previousDocScoring;
    @SerializedName("current_doc_scoring")
    @Expose
    private Double currentDocScoring;
    /**
     * Typed Object, so Gson chooses the Java type from the JSON token: a number arrives as Double,
     * a string as String and a JSON object as a Map. Callers must test with instanceof before
     * casting.
     */
    @SerializedName("scoring")
    @Expose
    private Object scoring;

    public Double getAvgDailyGrowthMg() {
        return avgDailyGrowthMg;
    }

    public void setAvgDailyGrowthMg(Double avgDailyGrowthMg) {
        this.avgDailyGrowthMg = avgDailyGrowthMg;
    }

    public Double getAvgDailyGrowthGr() {
        return avgDailyGrowthGr;
    }

    public void setAvgDailyGrowthGr(Double avgDailyGrowthGr) {
        this.avgDailyGrowthGr = avgDailyGrowthGr;
    }

    public Double getAvgDailyGrowthKg() {
        return avgDailyGrowthKg;
    }

    public void setAvgDailyGrowthKg(Double avgDailyGrowthKg) {
        this.avgDailyGrowthKg = avgDailyGrowthKg;
    }

    public Double getPreviousDocScoring() {
        return previousDocScoring;
    }

    public void setPreviousDocScoring(Double previousDocScoring) {
        this.previousDocScoring = previousDocScoring;
    }

    public Double getCurrentDocScoring() {
        return currentDocScoring;
    }

    public void setCurrentDocScoring(Double currentDocScoring) {
        this.currentDocScoring = currentDocScoring;
    }

    public Object getScoring() {
        return scoring;
    }

    /**
     * Accepts any value, and Gson writes it back out using the runtime type of whatever was
     * stored.
     */
    public void setScoring(Object scoring) {
        this.scoring = scoring;
    }

    public Double getTotalBiomassaMg() {
        return totalBiomassaMg;
    }

    public void setTotalBiomassaMg(Double totalBiomassaMg) {
        this.totalBiomassaMg = totalBiomassaMg;
    }

    public Double getTotalBiomassaGr() {
        return totalBiomassaGr;
    }

    public void setTotalBiomassaGr(Double totalBiomassaGr) {
        this.totalBiomassaGr = totalBiomassaGr;
    }

    public Double getTotalBiomassaKg() {
        return totalBiomassaKg;
    }

    public void setTotalBiomassaKg(Double totalBiomassaKg) {
        this.totalBiomassaKg = totalBiomassaKg;
    }

    public Double getUkuranMmAbwMg() {
        return ukuranMmAbwMg;
    }

    public void setUkuranMmAbwMg(Double ukuranMmAbwMg) {
        this.ukuranMmAbwMg = ukuranMmAbwMg;
    }

    public Double getUkuranCmAbwGr() {
        return ukuranCmAbwGr;
    }

    public void setUkuranCmAbwGr(Double ukuranCmAbwGr) {
        this.ukuranCmAbwGr = ukuranCmAbwGr;
    }

    public Double getUkuranMAbwKg() {
        return ukuranMAbwKg;
    }

    public void setUkuranMAbwKg(Double ukuranMAbwKg) {
        this.ukuranMAbwKg = ukuranMAbwKg;
    }

    public Integer getTotalPopulasi() {
        return totalPopulasi;
    }

    public void setTotalPopulasi(Integer totalPopulasi) {
        this.totalPopulasi = totalPopulasi;
    }

}

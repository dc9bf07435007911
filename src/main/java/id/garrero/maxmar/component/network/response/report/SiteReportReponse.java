/*
 * Holds one site-level report record that Gson fills from a JSON object: each of the thirteen
 * private fields is bound by @SerializedName to one snake_case key, and its public getter and
 * setter only read or replace that field. Every value is kept as a String, so a number sent by the
 * server arrives as its text, and any arithmetic, rounding or formatting is left to the code that
 * reads it. A key that is absent from the JSON, or sent as null, leaves its field null, and
 * nothing here checks or converts values.
 */
package id.garrero.maxmar.component.network.response.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SiteReportReponse  {
    @SerializedName("avg_doc_percentage")
    @Expose
    private String avgDocPercentage;
    @SerializedName("avg_luas")
    @Expose
    private String avgLuas;
    /**
     * total_luas is the only key here without the avg_ prefix; it is read into its own field and
     * is not computed from avg_luas or any other value.
     */
    @SerializedName("total_luas")
    @Expose
    private String totalLuas;
    @SerializedName("avg_partial_harvest_count")
    @Expose
    private String avgPartialHarvestCount;
    @SerializedName("avg_full_harvest_count")
    @Expose
    private String avgFullHarvestCount;
    @SerializedName("avg_sr")
    @Expose
    private String avgSr;
    @SerializedName("avg_abw")
    @Expose
    private String avgAbw;
    @SerializedName("avg_adg")
    @Expose
    private String avgAdg;
    @SerializedName("avg_biomassa")
    @Expose
    private String avgBiomassa;
    @SerializedName("avg_populasi")
    @Expose
    private String avgPopulasi;
    @SerializedName("avg_size")
    @Expose
    private String avgSize;
    @SerializedName("avg_fcr")
    @Expose
    private String avgFcr;
    @SerializedName("avg_score")
    @Expose
    private String avgScore;





    /**
     * Gson writes the fields directly by reflection, so these accessors play no part in parsing;
     * they return the stored reference as is and accept null or any text without checks.
     */
    public String getTotalLuas() {
        return totalLuas;
    }

    public void setTotalLuas(String totalLuas) {
        this.totalLuas = totalLuas;
    }

    public String getAvgDocPercentage() {
        return avgDocPercentage;
    }

    public void setAvgDocPercentage(String avgDocPercentage) {
        this.avgDocPercentage = avgDocPercentage;
    }

    public String getAvgLuas() {
        return avgLuas;
    }

    public void setAvgLuas(String avgLuas) {
        this.avgLuas = avgLuas;
    }

    public String getAvgPartialHarvestCount() {
        return avgPartialHarvestCount;
    }

    public void setAvgPartialHarvestCount(String avgPartialHarvestCount) {
        this.avgPartialHarvestCount = avgPartialHarvestCount;
    }

    public String getAvgFullHarvestCount() {
        return avgFullHarvestCount;
    }

    public void setAvgFullHarvestCount(String avgFullHarvestCount) {
        this.avgFullHarvestCount = avgFullHarvestCount;
    }

    public String getAvgSr() {
        return avgSr;
    }

    public void setAvgSr(String avgSr) {
        this.avgSr = avgSr;
    }

    public String getAvgAbw() {
        return avgAbw;
    }

    public void setAvgAbw(String avgAbw) {
        this.avgAbw = avgAbw;
    }

    public String getAvgAdg() {
        return avgAdg;
    }

    public void setAvgAdg(String avgAdg) {
        this.avgAdg = avgAdg;
    }

    public String getAvgBiomassa() {
        return avgBiomassa;
    }

    public void setAvgBiomassa(String avgBiomassa) {
        this.avgBiomassa = avgBiomassa;
    }

    public String getAvgPopulasi() {
        return avgPopulasi;
    }

    public void setAvgPopulasi(String avgPopulasi) {
        this.avgPopulasi = avgPopulasi;
    }

    public String getAvgSize() {
        return avgSize;
    }

    public void setAvgSize(String avgSize) {
        this.avgSize = avgSize;
    }

    public String getAvgFcr() {
        return avgFcr;
    }

    public void setAvgFcr(String avgFcr) {
        this.avgFcr = avgFcr;
    }

    public String getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(String avgScore) {
        this.avgScore = avgScore;
    }
}

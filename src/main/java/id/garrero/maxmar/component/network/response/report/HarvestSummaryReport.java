/*
 * Holds one row of a harvest summary for a cultivation and pond: a name, a period count and a set
 * of figures, all carried as strings. Gson fills each field from its @SerializedName key. The
 * getters and setters pass values through with no parsing or rounding, so any arithmetic or
 * formatting belongs to the caller.
 */
package id.garrero.maxmar.component.network.response.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HarvestSummaryReport {
    /**
     * The two ids are Integer, so a missing key gives null, and unboxing that into an int throws
     * NullPointerException.
     */
    @SerializedName("cultivation_id")
    @Expose
    private Integer cultivationId;
    @SerializedName("pond_id")
    @Expose
    private Integer pondId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * totalPeriode is a String even though it holds a count, so parse it before comparing: as text
     * "10" sorts before "9".
     */
    @SerializedName("total_periode")
    @Expose
    private String totalPeriode;
    /**
     * The Java names carry an avg prefix but the JSON keys do not, so the key abw fills avgAbw.
     * The key in the annotation decides the mapping, so renaming the Java field changes nothing on
     * the wire, while editing the key breaks parsing.
     */
    @SerializedName("abw")
    @Expose
    private String avgAbw;
    @SerializedName("size")
    @Expose
    private String avgSize;
    @SerializedName("total_biomassa")
    @Expose
    private String avgTotalBiomassa;
    @SerializedName("total_populasi")
    @Expose
    private String avgTotalPopulasi;
    /**
     * All the figures from sr through productivity are text. A JSON number is read into its string
     * form, so 1.5 arrives as "1.5" and must go through Double.parseDouble before use, which
     * throws on null or non-numeric text.
     */
    @SerializedName("sr")
    @Expose
    private String avgSr;
    @SerializedName("fcr")
    @Expose
    private String avgFcr;
    @SerializedName("total_kebutuhan_pangan")
    @Expose
    private String avgTotalKebutuhanPangan;
    @SerializedName("productivity")
    @Expose
    private String avgProductivity;
    /**
     * totalSeed is a String count like totalPeriode and needs the same parsing before any sum or
     * comparison.
     */
    @SerializedName("total_seed")
    @Expose
    private String totalSeed;

    public Integer getCultivationId() {
        return cultivationId;
    }

    public void setCultivationId(Integer cultivationId) {
        this.cultivationId = cultivationId;
    }

    public Integer getPondId() {
        return pondId;
    }

    public void setPondId(Integer pondId) {
        this.pondId = pondId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotalPeriode() {
        return totalPeriode;
    }

    public void setTotalPeriode(String totalPeriode) {
        this.totalPeriode = totalPeriode;
    }

    public String getAvgAbw() {
        return avgAbw;
    }

    public void setAvgAbw(String avgAbw) {
        this.avgAbw = avgAbw;
    }

    public String getAvgSize() {
        return avgSize;
    }

    public void setAvgSize(String avgSize) {
        this.avgSize = avgSize;
    }

    public String getAvgTotalBiomassa() {
        return avgTotalBiomassa;
    }

    public void setAvgTotalBiomassa(String avgTotalBiomassa) {
        this.avgTotalBiomassa = avgTotalBiomassa;
    }

    public String getAvgTotalPopulasi() {
        return avgTotalPopulasi;
    }

    public void setAvgTotalPopulasi(String avgTotalPopulasi) {
        this.avgTotalPopulasi = avgTotalPopulasi;
    }

    public String getAvgSr() {
        return avgSr;
    }

    public void setAvgSr(String avgSr) {
        this.avgSr = avgSr;
    }

    public String getAvgFcr() {
        return avgFcr;
    }

    public void setAvgFcr(String avgFcr) {
        this.avgFcr = avgFcr;
    }

    public String getAvgTotalKebutuhanPangan() {
        return avgTotalKebutuhanPangan;
    }

    public void setAvgTotalKebutuhanPangan(String avgTotalKebutuhanPangan) {
        this.avgTotalKebutuhanPangan = avgTotalKebutuhanPangan;
    }

    public String getAvgProductivity() {
        return avgProductivity;
    }

    public void setAvgProductivity(String avgProductivity) {
        this.avgProductivity = avgProductivity;
    }

    public String getTotalSeed() {
        return totalSeed;
    }

    public void setTotalSeed(String totalSeed) {
        this.totalSeed = totalSeed;
    }
}

/*
 * Holds one record parsed from a JSON response by Gson, with each field matched by reflection to
 * the key named in its SerializedName annotation. Measured quantities come as mg, gr and kg values
 * in separate fields, each beside a String field holding its unit text, and the class neither
 * converts between them nor checks that they agree. Dates are kept as raw Strings, and every
 * getter and setter reads or writes one field with no validation, so any parsing or cross-checking
 * falls to the callers.
 */
package id.garrero.maxmar.component.network.response.budidaya.udang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only the implicit no-argument constructor exists, and Gson uses it. Every field starts null, and
 * any key missing from the JSON leaves its field null, so callers that unbox an Integer or Double
 * getter into a primitive must check for null first.
 */
public class LastDataUdang {

    /**
     * All Integer fields here are boxed. A JSON number with a fractional part, such as 3.5, makes
     * the Gson parse fail rather than round.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("cultivation_id")
    @Expose
    private Integer cultivationId;
    /**
     * Date values are taken verbatim as text with no format enforced here, so a malformed or empty
     * string is accepted and only fails later if a caller parses it.
     */
    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("created_by")
    @Expose
    private Integer createdBy;
    /**
     * Kept separate from tanggal; nothing here ties the two values together or orders them.
     */
    @SerializedName("tanggal_input")
    @Expose
    private String tanggalInput;
    /**
     * Stored as sent; no code here compares it with doc or with the start_doc and end_doc strings.
     */
    @SerializedName("perkiran_doc")
    @Expose
    private Integer perkiranDoc;
    @SerializedName("periode_siklus")
    @Expose
    private Integer periodeSiklus;
    /**
     * Unlike doc, these two are Strings, so nothing checks that their content is numeric or a
     * date.
     */
    @SerializedName("start_doc")
    @Expose
    private String startDoc;
    @SerializedName("end_doc")
    @Expose
    private String endDoc;
    @SerializedName("doc")
    @Expose
    private Integer doc;
    @SerializedName("pond_name")
    @Expose
    private String pondName;
    /**
     * Each of the three body weight values is read from its own key, and none is computed from
     * another. A response with 2500.0 under the mg key and no kg key leaves getAvgBodyWeightKg
     * returning null, not 0.0025.
     */
    @SerializedName("avg_body_weight_mg")
    @Expose
    private Double avgBodyWeightMg;
    @SerializedName("avg_body_weight_gr")
    @Expose
    private Double avgBodyWeightGr;
    @SerializedName("avg_body_weight_kg")
    @Expose
    private Double avgBodyWeightKg;
    /**
     * The unit Strings are independent of the numbers above, and the class never checks that the
     * mg unit field actually says mg. Callers that rely on the unit should read this text rather
     * than trust the field name.
     */
    @SerializedName("avg_body_weight_mg_uom")
    @Expose
    private String avgBodyWeightMgUom;
    @SerializedName("avg_body_weight_gr_uom")
    @Expose
    private String avgBodyWeightGrUom;
    @SerializedName("avg_body_weight_kg_uom")
    @Expose
    private String avgBodyWeightKgUom;
    /**
     * The daily growth values follow the same pattern as body weight: three unrelated Doubles plus
     * three unit Strings, with no conversion or consistency check.
     */
    @SerializedName("avg_daily_growth_mg")
    @Expose
    private Double avgDailyGrowthMg;
    @SerializedName("avg_daily_growth_gr")
    @Expose
    private Double avgDailyGrowthGr;
    @SerializedName("avg_daily_growth_kg")
    @Expose
    private Double avgDailyGrowthKg;
    @SerializedName("avg_daily_growth_mg_uom")
    @Expose
    private String avgDailyGrowthMgUom;
    @SerializedName("avg_daily_growth_gr_uom")
    @Expose
    private String avgDailyGrowthGrUom;
    @SerializedName("avg_daily_growth_kg_uom")
    @Expose
    private String avgDailyGrowthKgUom;
    /**
     * The rate and its unit come from two separate keys. The number is stored as sent with no
     * range check, so a value above 100 or below zero is kept as is.
     */
    @SerializedName("survival_rate_value")
    @Expose
    private Double survivalRateValue;
    @SerializedName("survival_rate_uom")
    @Expose
    private String survivalRateUom;
    /**
     * These biomass fields use the same keys as the matching fields of CalcShrimp. Gson ignores
     * keys a class does not declare, so one JSON object can fill either class for these values.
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
    @SerializedName("total_biomassa_mg_uom")
    @Expose
    private String totalBiomassaMgUom;
    @SerializedName("total_biomassa_gr_uom")
    @Expose
    private String totalBiomassaGrUom;
    @SerializedName("total_biomassa_kg_uom")
    @Expose
    private String totalBiomassaKgUom;
    /**
     * The ukuran values likewise share keys with CalcShrimp, but here each one also has its own
     * unit String.
     */
    @SerializedName("ukuran_mm_abw_mg")
    @Expose
    private Double ukuranMmAbwMg;
    @SerializedName("ukuran_cm_abw_gr")
    @Expose
    private Double ukuranCmAbwGr;
    @SerializedName("ukuran_m_abw_kg")
    @Expose
    private Double ukuranMAbwKg;
    @SerializedName("ukuran_mm_abw_mg_uom")
    @Expose
    private String ukuranMmAbwMgUom;
    @SerializedName("ukuran_cm_abw_gr_uom")
    @Expose
    private String ukuranCmAbwGrUom;
    @SerializedName("ukuran_m_abw_kg_uom")
    @Expose
    private String ukuranMAbwKgUom;
    /**
     * Declared Double here, while the field with the same key in CalcShrimp is Object. If the
     * server sends a non-numeric string or an object under this key, Gson fails the whole parse
     * instead of storing it.
     */
    @SerializedName("scoring")
    @Expose
    private Double scoring;

    /**
     * Returns null when the key was absent, so compare with equals or check for null rather than
     * unboxing.
     */
    public Integer getId() {
        return id;
    }

    /**
     * Setters store the argument as is, including null. A Gson instance without serializeNulls
     * then omits that key when the object is written back to JSON.
     */
    public void setId(Integer id) {
        this.id = id;
    }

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

    public String getTanggalInput() {
        return tanggalInput;
    }

    public void setTanggalInput(String tanggalInput) {
        this.tanggalInput = tanggalInput;
    }

    public Integer getPerkiranDoc() {
        return perkiranDoc;
    }

    public void setPerkiranDoc(Integer perkiranDoc) {
        this.perkiranDoc = perkiranDoc;
    }

    public Integer getPeriodeSiklus() {
        return periodeSiklus;
    }

    public void setPeriodeSiklus(Integer periodeSiklus) {
        this.periodeSiklus = periodeSiklus;
    }

    public String getStartDoc() {
        return startDoc;
    }

    public void setStartDoc(String startDoc) {
        this.startDoc = startDoc;
    }

    public String getEndDoc() {
        return endDoc;
    }

    public void setEndDoc(String endDoc) {
        this.endDoc = endDoc;
    }

    public Integer getDoc() {
        return doc;
    }

    public void setDoc(Integer doc) {
        this.doc = doc;
    }

    public String getPondName() {
        return pondName;
    }

    public void setPondName(String pondName) {
        this.pondName = pondName;
    }

    public Double getAvgBodyWeightMg() {
        return avgBodyWeightMg;
    }

    public void setAvgBodyWeightMg(Double avgBodyWeightMg) {
        this.avgBodyWeightMg = avgBodyWeightMg;
    }

    public Double getAvgBodyWeightGr() {
        return avgBodyWeightGr;
    }

    public void setAvgBodyWeightGr(Double avgBodyWeightGr) {
        this.avgBodyWeightGr = avgBodyWeightGr;
    }

    public Double getAvgBodyWeightKg() {
        return avgBodyWeightKg;
    }

    public void setAvgBodyWeightKg(Double avgBodyWeightKg) {
        this.avgBodyWeightKg = avgBodyWeightKg;
    }

    public String getAvgBodyWeightMgUom() {
        return avgBodyWeightMgUom;
    }

    public void setAvgBodyWeightMgUom(String avgBodyWeightMgUom) {
        this.avgBodyWeightMgUom = avgBodyWeightMgUom;
    }

    public String getAvgBodyWeightGrUom() {
        return avgBodyWeightGrUom;
    }

    public void setAvgBodyWeightGrUom(String avgBodyWeightGrUom) {
        this.avgBodyWeightGrUom = avgBodyWeightGrUom;
    }

    public String getAvgBodyWeightKgUom() {
        return avgBodyWeightKgUom;
    }

    public void setAvgBodyWeightKgUom(String avgBodyWeightKgUom) {
        this.avgBodyWeightKgUom = avgBodyWeightKgUom;
    }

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

    public String getAvgDailyGrowthMgUom() {
        return avgDailyGrowthMgUom;
    }

    public void setAvgDailyGrowthMgUom(String avgDailyGrowthMgUom) {
        this.avgDailyGrowthMgUom = avgDailyGrowthMgUom;
    }

    public String getAvgDailyGrowthGrUom() {
        return avgDailyGrowthGrUom;
    }

    public void setAvgDailyGrowthGrUom(String avgDailyGrowthGrUom) {
        this.avgDailyGrowthGrUom = avgDailyGrowthGrUom;
    }

    public String getAvgDailyGrowthKgUom() {
        return avgDailyGrowthKgUom;
    }

    public void setAvgDailyGrowthKgUom(String avgDailyGrowthKgUom) {
        this.avgDailyGrowthKgUom = avgDailyGrowthKgUom;
    }

    public Double getSurvivalRateValue() {
        return survivalRateValue;
    }

    public void setSurvivalRateValue(Double survivalRateValue) {
        this.survivalRateValue = survivalRateValue;
    }

    public String getSurvivalRateUom() {
        return survivalRateUom;
    }

    public void setSurvivalRateUom(String survivalRateUom) {
        this.survivalRateUom = survivalRateUom;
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

    public String getTotalBiomassaMgUom() {
        return totalBiomassaMgUom;
    }

    public void setTotalBiomassaMgUom(String totalBiomassaMgUom) {
        this.totalBiomassaMgUom = totalBiomassaMgUom;
    }

    public String getTotalBiomassaGrUom() {
        return totalBiomassaGrUom;
    }

    public void setTotalBiomassaGrUom(String totalBiomassaGrUom) {
        this.totalBiomassaGrUom = totalBiomassaGrUom;
    }

    public String getTotalBiomassaKgUom() {
        return totalBiomassaKgUom;
    }

    public void setTotalBiomassaKgUom(String totalBiomassaKgUom) {
        this.totalBiomassaKgUom = totalBiomassaKgUom;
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

    public String getUkuranMmAbwMgUom() {
        return ukuranMmAbwMgUom;
    }

    public void setUkuranMmAbwMgUom(String ukuranMmAbwMgUom) {
        this.ukuranMmAbwMgUom = ukuranMmAbwMgUom;
    }

    public String getUkuranCmAbwGrUom() {
        return ukuranCmAbwGrUom;
    }

    public void setUkuranCmAbwGrUom(String ukuranCmAbwGrUom) {
        this.ukuranCmAbwGrUom = ukuranCmAbwGrUom;
    }

    public String getUkuranMAbwKgUom() {
        return ukuranMAbwKgUom;
    }

    public void setUkuranMAbwKgUom(String ukuranMAbwKgUom) {
        this.ukuranMAbwKgUom = ukuranMAbwKgUom;
    }

    public Double getScoring() {
        return scoring;
    }

    public void setScoring(Double scoring) {
        this.scoring = scoring;
    }

}

/*
 * Gson fills one pond row: its identity, status and type, the running cultivation's ids and day
 * counts, growth and conversion figures, and paired water readings. Most fields are set only by
 * parsing. id, siteId, the cultivation id, cycle, day counts and stocking date also have setters,
 * so a caller can build or adjust an instance by hand. The two water-source fields have both
 * getters and setters but are never parsed, so they stay null until set.
 */
package id.garrero.maxmar.component.network.response.site;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A pond as listed under a site, or as ponds/budidaya/{id} gives it, with the running cultivation
 * (budidaya_*) and its latest figures. The budidaya_* keys are null when no cultivation runs.
 * sumber_air_id and sumber_air_name are not sent; the water source screens put the picked source
 * here.
 */
public class PondOnSites {

    /**
     * Boxed, like all numeric fields here, so unboxing a missing value into an int throws
     * NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("site_id")
    @Expose
    private Integer siteId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * An Integer code with no name beside it in this class, unlike typeName, which arrives as
     * text.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * An Integer flag, not a boolean. A JSON true or false here fails the parse, so compare it by
     * value and check for null first.
     */
    @SerializedName("is_cultivation")
    @Expose
    private Integer isCultivation;
    @SerializedName("type_name")
    @Expose
    private String typeName;
    @SerializedName("size_m2_uom")
    @Expose
    private String sizeM2Uom;
    /**
     * The setter lets a caller attach or clear a cultivation id. Setting null matches how a parsed
     * pond without a running cultivation looks.
     */
    @SerializedName("budidaya_id")
    @Expose
    private Integer budidayaId;
    /**
     * Integer counts: a value like 12.5 fails the parse, while a missing key leaves null.
     */
    @SerializedName("budidaya_periode_siklus")
    @Expose
    private Integer budidayaPeriodeSiklus;
    /**
     * budidayaDoc and budidayaPerkiraanDoc are both Integers, so their difference, for example 120
     * - 45 = 75, can be taken after null checks. No getter here computes it.
     */
    @SerializedName("budidaya_doc")
    @Expose
    private Integer budidayaDoc;
    @SerializedName("budidaya_perkiraan_doc")
    @Expose
    private Integer budidayaPerkiraanDoc;
    /**
     * Kept as text, unlike the Integer day counts, so whatever form the server sends arrives
     * unchanged and must be parsed before use as a number.
     */
    @SerializedName("budidaya_progress")
    @Expose
    private String budidayaProgress;
    /**
     * Date text with a setter; nothing here parses or validates its format.
     */
    @SerializedName("budidaya_tanggal_tebar_benur")
    @Expose
    private String budidayaTanggalTebarBenur;
    /**
     * Parsed as a Double. avgBodyWeightGrUom is a separate String and is not derived from it here.
     */
    @SerializedName("avg_body_weight_gr")
    @Expose
    private Double avgBodyWeightGr;
    @SerializedName("avg_body_weight_gr_uom")
    @Expose
    private String avgBodyWeightGrUom;
    /**
     * Only the text forms of daily growth and survival are parsed; no numeric fields exist for
     * them.
     */
    @SerializedName("avg_daily_growth_gr_uom")
    @Expose
    private String avgDailyGrowthGrUom;
    /**
     * foodConversionRate is text, while cultivationFcrGr below is a Double. They are parsed from
     * different keys and not reconciled.
     */
    @SerializedName("food_conversion_rate")
    @Expose
    private String foodConversionRate;
    @SerializedName("survival_rate_uom")
    @Expose
    private String survivalRateUom;
    /**
     * A Double, so decimals such as 0.75 parse as sent.
     */
    @SerializedName("ukuran_mm_abw_mg")
    @Expose
    private Double ukuranMmAbwMg;
    @SerializedName("cultivation_fcr_gr")
    @Expose
    private Double cultivationFcrGr;
    /**
     * Readings come in suffix pairs (pagi/sore, subuh/malam), all as Strings. A JSON number such
     * as 7.8 arrives as "7.8" and must be parsed before comparing against a limit.
     */
    @SerializedName("cultivation_tinggi_air_pagi")
    @Expose
    private String cultivationTinggiAirPagi;
    @SerializedName("cultivation_tinggi_air_sore")
    @Expose
    private String cultivationTinggiAirSore;
    @SerializedName("cultivation_kecerahan_pagi")
    @Expose
    private String cultivationKecerahanPagi;
    @SerializedName("cultivation_kecerahan_sore")
    @Expose
    private String cultivationKecerahanSore;
    @SerializedName("cultivation_warna_air_pagi")
    @Expose
    private String cultivationWarnaAirPagi;
    @SerializedName("cultivation_warna_air_sore")
    @Expose
    private String cultivationWarnaAirSore;
    @SerializedName("cultivation_suhu_pagi")
    @Expose
    private String cultivationSuhuPagi;
    @SerializedName("cultivation_suhu_sore")
    @Expose
    private String cultivationSuhuSore;
    @SerializedName("cultivation_ph_subuh")
    @Expose
    private String cultivationPhSubuh;
    @SerializedName("cultivation_ph_malam")
    @Expose
    private String cultivationPhMalam;
    @SerializedName("cultivation_do_subuh")
    @Expose
    private String cultivationDoSubuh;
    @SerializedName("cultivation_do_malam")
    @Expose
    private String cultivationDoMalam;
    /**
     * Never set by parsing, so both start null. Call setSumberAirId and setSumberAirName together
     * to keep the pair consistent, since nothing links them.
     */
    @SerializedName("sumber_air_id")
    @Expose
    private Integer sumberAirId;
    @SerializedName("sumber_air_name")
    @Expose
    private String sumberAirName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public String getName() {
        return name;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getIsCultivation() {
        return isCultivation;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getSizeM2Uom() {
        return sizeM2Uom;
    }

    public Integer getBudidayaId() {
        return budidayaId;
    }

    public void setBudidayaId(Integer budidayaId) {
        this.budidayaId = budidayaId;
    }

    public Integer getBudidayaPeriodeSiklus() {
        return budidayaPeriodeSiklus;
    }

    public void setBudidayaPeriodeSiklus(Integer budidayaPeriodeSiklus) {
        this.budidayaPeriodeSiklus = budidayaPeriodeSiklus;
    }

    public Integer getBudidayaDoc() {
        return budidayaDoc;
    }

    public void setBudidayaDoc(Integer budidayaDoc) {
        this.budidayaDoc = budidayaDoc;
    }

    public Integer getBudidayaPerkiraanDoc() {
        return budidayaPerkiraanDoc;
    }

    public void setBudidayaPerkiraanDoc(Integer budidayaPerkiraanDoc) {
        this.budidayaPerkiraanDoc = budidayaPerkiraanDoc;
    }

    public String getBudidayaProgress() {
        return budidayaProgress;
    }

    public String getBudidayaTanggalTebarBenur() {
        return budidayaTanggalTebarBenur;
    }

    public void setBudidayaTanggalTebarBenur(String budidayaTanggalTebarBenur) {
        this.budidayaTanggalTebarBenur = budidayaTanggalTebarBenur;
    }

    public Double getAvgBodyWeightGr() {
        return avgBodyWeightGr;
    }

    public String getAvgBodyWeightGrUom() {
        return avgBodyWeightGrUom;
    }

    public String getAvgDailyGrowthGrUom() {
        return avgDailyGrowthGrUom;
    }

    public String getFoodConversionRate() {
        return foodConversionRate;
    }

    public String getSurvivalRateUom() {
        return survivalRateUom;
    }

    public Double getUkuranMmAbwMg() {
        return ukuranMmAbwMg;
    }

    public Double getCultivationFcrGr() {
        return cultivationFcrGr;
    }

    public String getCultivationTinggiAirPagi() {
        return cultivationTinggiAirPagi;
    }

    public String getCultivationTinggiAirSore() {
        return cultivationTinggiAirSore;
    }

    public String getCultivationKecerahanPagi() {
        return cultivationKecerahanPagi;
    }

    public String getCultivationKecerahanSore() {
        return cultivationKecerahanSore;
    }

    public String getCultivationWarnaAirPagi() {
        return cultivationWarnaAirPagi;
    }

    public String getCultivationWarnaAirSore() {
        return cultivationWarnaAirSore;
    }

    public String getCultivationSuhuPagi() {
        return cultivationSuhuPagi;
    }

    public String getCultivationSuhuSore() {
        return cultivationSuhuSore;
    }

    public String getCultivationPhSubuh() {
        return cultivationPhSubuh;
    }

    public String getCultivationPhMalam() {
        return cultivationPhMalam;
    }

    public String getCultivationDoSubuh() {
        return cultivationDoSubuh;
    }

    public String getCultivationDoMalam() {
        return cultivationDoMalam;
    }

    public Integer getSumberAirId() {
        return sumberAirId;
    }

    public void setSumberAirId(Integer sumberAirId) {
        this.sumberAirId = sumberAirId;
    }

    public String getSumberAirName() {
        return sumberAirName;
    }

    public void setSumberAirName(String sumberAirName) {
        this.sumberAirName = sumberAirName;
    }
}

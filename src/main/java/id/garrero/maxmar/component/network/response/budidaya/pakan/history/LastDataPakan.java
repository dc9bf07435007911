/*
 * Holds one feed record with its detail lists, as Gson reads it from JSON: each field is bound to
 * a snake_case key by @SerializedName, and the getters and setters move values in and out
 * unchanged. Daily amounts, cumulative amounts and total_biomassa each arrive as mg, gr and kg
 * numbers with a String _uom for each, all filled separately with no conversion. Two lists carry
 * the per-item detail and nutrition rows, built as request-model objects. Every field is boxed or
 * a reference, so any key missing from the JSON leaves it null.
 */
package id.garrero.maxmar.component.network.response.budidaya.pakan.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import id.garrero.maxmar.component.model.request.budidaya.pakan.CultivationFeedSaprotamDetail;

import java.util.List;

public class LastDataPakan {

    /**
     * Like every field here, a missing or null id key leaves this null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * cultivationId is kept as a bare Integer from cultivation_id; no object is looked up from it
     * here.
     */
    @SerializedName("cultivation_id")
    @Expose
    private Integer cultivationId;
    /**
     * siteId and pondId come as numbers, while siteName and pondName arrive as separate Strings;
     * nothing links a name to its id here.
     */
    @SerializedName("site_id")
    @Expose
    private Integer siteId;
    @SerializedName("pond_id")
    @Expose
    private Integer pondId;
    /**
     * periode_siklus arrives as an Integer and, being boxed, is null when the key is absent.
     */
    @SerializedName("periode_siklus")
    @Expose
    private Integer periodeSiklus;
    /**
     * tanggal and tanggal_input are two separate String keys kept as sent; neither is parsed or
     * checked here.
     */
    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    /**
     * Kept as a String, unlike the Double pemberian_pakan amounts below, so callers must parse it
     * before doing arithmetic.
     */
    @SerializedName("pemberian_saprotam_kumulative")
    @Expose
    private String pemberianSaprotamKumulative;
    /**
     * status is a bare Integer with no checks, so any value the JSON sends is stored as is.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * created_by and updated_by are Integer ids taken directly from JSON, while deleted_by below
     * is untyped.
     */
    @SerializedName("created_by")
    @Expose
    private Integer createdBy;
    @SerializedName("updated_by")
    @Expose
    private Integer updatedBy;
    /**
     * Declared as Object, so Gson stores whatever shape the JSON holds: null, a String, a Double
     * for any number, or a map or list for nested data. Callers must check the type before
     * casting.
     */
    @SerializedName("deleted_by")
    @Expose
    private Object deletedBy;
    /**
     * Written out in full because this package has its own CultivationFeedDetail. The simple name
     * would bind to that class, while this list is filled with the request-model type instead.
     */
    @SerializedName("cultivation_feed_detail")
    @Expose
    private List<id.garrero.maxmar.component.model.request.budidaya.pakan.CultivationFeedDetail> cultivationFeedDetail = null;
    /**
     * The = null start means a response without this key leaves the list null, not empty, so
     * callers must null-check before iterating; the same holds for the list above.
     */
    @SerializedName("cultivation_feed_nutrition_detail")
    @Expose
    private List<CultivationFeedSaprotamDetail> cultivationFeedNutritionDetail = null;
    @SerializedName("doc")
    @Expose
    private Integer doc;
    @SerializedName("pond_name")
    @Expose
    private String pondName;
    @SerializedName("site_name")
    @Expose
    private String siteName;
    @SerializedName("tanggal_input")
    @Expose
    private String tanggalInput;
    /**
     * Daily amounts arrive in three numeric units filled separately. With
     * {"pemberian_pakan_harian_kg": 2.0}, only the kg getter returns 2.0, while the mg and gr
     * getters return null.
     */
    @SerializedName("pemberian_pakan_harian_mg")
    @Expose
    private Double pemberianPakanHarianMg;
    @SerializedName("pemberian_pakan_harian_gr")
    @Expose
    private Double pemberianPakanHarianGr;
    @SerializedName("pemberian_pakan_harian_kg")
    @Expose
    private Double pemberianPakanHarianKg;
    /**
     * Each _uom String is set from its own key and is not derived from or checked against the
     * matching number.
     */
    @SerializedName("pemberian_pakan_harian_mg_uom")
    @Expose
    private String pemberianPakanHarianMgUom;
    @SerializedName("pemberian_pakan_harian_gr_uom")
    @Expose
    private String pemberianPakanHarianGrUom;
    @SerializedName("pemberian_pakan_harian_kg_uom")
    @Expose
    private String pemberianPakanHarianKgUom;
    /**
     * Cumulative amounts follow the same three-unit pattern as the daily ones, each filled on its
     * own without conversion.
     */
    @SerializedName("pemberian_pakan_kumulative_mg")
    @Expose
    private Double pemberianPakanKumulativeMg;
    @SerializedName("pemberian_pakan_kumulative_gr")
    @Expose
    private Double pemberianPakanKumulativeGr;
    @SerializedName("pemberian_pakan_kumulative_kg")
    @Expose
    private Double pemberianPakanKumulativeKg;
    @SerializedName("pemberian_pakan_kumulative_mg_uom")
    @Expose
    private String pemberianPakanKumulativeMgUom;
    @SerializedName("pemberian_pakan_kumulative_gr_uom")
    @Expose
    private String pemberianPakanKumulativeGrUom;
    @SerializedName("pemberian_pakan_kumulative_kg_uom")
    @Expose
    private String pemberianPakanKumulativeKgUom;
    /**
     * total_biomassa is likewise sent in mg, gr and kg, and this class neither sums nor converts
     * them.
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
     * food_conversion_rate is a String and fcr_calc a Double. Both come straight from their own
     * keys, and nothing here computes one from the other.
     */
    @SerializedName("food_conversion_rate")
    @Expose
    private String foodConversionRate;
    @SerializedName("fcr_calc")
    @Expose
    private Double fcrCalc;

    /**
     * Returns the boxed value as stored; assigning it to an int unboxes it and throws
     * NullPointerException when id was absent.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCultivationId() {
        return cultivationId;
    }

    public void setCultivationId(Integer cultivationId) {
        this.cultivationId = cultivationId;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public Integer getPondId() {
        return pondId;
    }

    public void setPondId(Integer pondId) {
        this.pondId = pondId;
    }

    public Integer getPeriodeSiklus() {
        return periodeSiklus;
    }

    public void setPeriodeSiklus(Integer periodeSiklus) {
        this.periodeSiklus = periodeSiklus;
    }

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public String getPemberianSaprotamKumulative() {
        return pemberianSaprotamKumulative;
    }

    public void setPemberianSaprotamKumulative(String pemberianSaprotamKumulative) {
        this.pemberianSaprotamKumulative = pemberianSaprotamKumulative;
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

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * Returns the untyped value Gson produced. A whole-number JSON value comes back as a Double,
     * so an instanceof Integer check would fail.
     */
    public Object getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(Object deletedBy) {
        this.deletedBy = deletedBy;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object; it may be null.
     */
    public List<id.garrero.maxmar.component.model.request.budidaya.pakan.CultivationFeedDetail> getCultivationFeedDetail() {
        return cultivationFeedDetail;
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public void setCultivationFeedDetail(List<id.garrero.maxmar.component.model.request.budidaya.pakan.CultivationFeedDetail> cultivationFeedDetail) {
        this.cultivationFeedDetail = cultivationFeedDetail;
    }

    /**
     * Works like the detail list: returns the stored reference, which is null when the JSON had no
     * cultivation_feed_nutrition_detail key.
     */
    public List<CultivationFeedSaprotamDetail> getCultivationFeedNutritionDetail() {
        return cultivationFeedNutritionDetail;
    }

    public void setCultivationFeedNutritionDetail(List<CultivationFeedSaprotamDetail> cultivationFeedNutritionDetail) {
        this.cultivationFeedNutritionDetail = cultivationFeedNutritionDetail;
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

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getTanggalInput() {
        return tanggalInput;
    }

    public void setTanggalInput(String tanggalInput) {
        this.tanggalInput = tanggalInput;
    }

    public Double getPemberianPakanHarianMg() {
        return pemberianPakanHarianMg;
    }

    public void setPemberianPakanHarianMg(Double pemberianPakanHarianMg) {
        this.pemberianPakanHarianMg = pemberianPakanHarianMg;
    }

    public Double getPemberianPakanHarianGr() {
        return pemberianPakanHarianGr;
    }

    public void setPemberianPakanHarianGr(Double pemberianPakanHarianGr) {
        this.pemberianPakanHarianGr = pemberianPakanHarianGr;
    }

    public Double getPemberianPakanHarianKg() {
        return pemberianPakanHarianKg;
    }

    public void setPemberianPakanHarianKg(Double pemberianPakanHarianKg) {
        this.pemberianPakanHarianKg = pemberianPakanHarianKg;
    }

    public String getPemberianPakanHarianMgUom() {
        return pemberianPakanHarianMgUom;
    }

    public void setPemberianPakanHarianMgUom(String pemberianPakanHarianMgUom) {
        this.pemberianPakanHarianMgUom = pemberianPakanHarianMgUom;
    }

    public String getPemberianPakanHarianGrUom() {
        return pemberianPakanHarianGrUom;
    }

    public void setPemberianPakanHarianGrUom(String pemberianPakanHarianGrUom) {
        this.pemberianPakanHarianGrUom = pemberianPakanHarianGrUom;
    }

    public String getPemberianPakanHarianKgUom() {
        return pemberianPakanHarianKgUom;
    }

    public void setPemberianPakanHarianKgUom(String pemberianPakanHarianKgUom) {
        this.pemberianPakanHarianKgUom = pemberianPakanHarianKgUom;
    }

    /**
     * Reads the cumulative mg amount as stored; it is not computed from the daily fields or the
     * detail rows.
     */
    public Double getPemberianPakanKumulativeMg() {
        return pemberianPakanKumulativeMg;
    }

    public void setPemberianPakanKumulativeMg(Double pemberianPakanKumulativeMg) {
        this.pemberianPakanKumulativeMg = pemberianPakanKumulativeMg;
    }

    public Double getPemberianPakanKumulativeGr() {
        return pemberianPakanKumulativeGr;
    }

    public void setPemberianPakanKumulativeGr(Double pemberianPakanKumulativeGr) {
        this.pemberianPakanKumulativeGr = pemberianPakanKumulativeGr;
    }

    public Double getPemberianPakanKumulativeKg() {
        return pemberianPakanKumulativeKg;
    }

    public void setPemberianPakanKumulativeKg(Double pemberianPakanKumulativeKg) {
        this.pemberianPakanKumulativeKg = pemberianPakanKumulativeKg;
    }

    public String getPemberianPakanKumulativeMgUom() {
        return pemberianPakanKumulativeMgUom;
    }

    public void setPemberianPakanKumulativeMgUom(String pemberianPakanKumulativeMgUom) {
        this.pemberianPakanKumulativeMgUom = pemberianPakanKumulativeMgUom;
    }

    public String getPemberianPakanKumulativeGrUom() {
        return pemberianPakanKumulativeGrUom;
    }

    public void setPemberianPakanKumulativeGrUom(String pemberianPakanKumulativeGrUom) {
        this.pemberianPakanKumulativeGrUom = pemberianPakanKumulativeGrUom;
    }

    public String getPemberianPakanKumulativeKgUom() {
        return pemberianPakanKumulativeKgUom;
    }

    public void setPemberianPakanKumulativeKgUom(String pemberianPakanKumulativeKgUom) {
        this.pemberianPakanKumulativeKgUom = pemberianPakanKumulativeKgUom;
    }

    /**
     * Returns the stored total_biomassa_mg value; the gr and kg getters do not fall back to it
     * when their own fields are null.
     */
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

    public String getFoodConversionRate() {
        return foodConversionRate;
    }

    public void setFoodConversionRate(String foodConversionRate) {
        this.foodConversionRate = foodConversionRate;
    }

    /**
     * Returns the Double as sent; it is null when fcr_calc is missing, so unboxing it into a
     * double throws NullPointerException.
     */
    public Double getFcrCalc() {
        return fcrCalc;
    }

    public void setFcrCalc(Double fcrCalc) {
        this.fcrCalc = fcrCalc;
    }

}

/*
 * Holds one harvest record decoded by Gson from a JSON response. Each private field is bound to a
 * snake_case key through @SerializedName, and Gson writes the fields directly by reflection, so
 * the setters play no part in decoding. Every field is a boxed or reference type, so a key that is
 * absent or sent as null leaves its field null. The class does no conversion, validation or
 * calculation of its own: each getter and each setter touches exactly one field, and related
 * fields never update each other.
 */
package id.garrero.maxmar.component.network.response.budidaya.panen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor, so the implicit no-argument one is what Gson uses to create
 * instances. No equals, hashCode or toString override exists, so two instances holding identical
 * values are still unequal under equals.
 */
public class CultivationHarvestResponse {

    /**
     * The JSON key string is what ties a field to the payload. Renaming the Java field is
     * harmless, but changing the annotation value makes that key go unmatched, and the field then
     * stays null with no error. When an instance is serialized by a default Gson, null fields are
     * left out of the output entirely.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("cultivation_id")
    @Expose
    private Integer cultivationId;
    @SerializedName("site_id")
    @Expose
    private Integer siteId;
    @SerializedName("pond_id")
    @Expose
    private Integer pondId;
    /**
     * An Integer field accepts a whole JSON number, such as 3. A fractional value like 3.5, or one
     * beyond int range, makes Gson throw while parsing instead of rounding or truncating.
     */
    @SerializedName("periode_siklus")
    @Expose
    private Integer periodeSiklus;
    /**
     * Kept as the raw text received, without any date parsing or format check. Any ordering or
     * arithmetic on it has to parse it first.
     */
    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    @SerializedName("type_harvest_id")
    @Expose
    private Integer typeHarvestId;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("created_by")
    @Expose
    private Integer createdBy;
    /**
     * Declared as Object, so Gson chooses the runtime type from the JSON token. A number becomes a
     * Double, a string a String, an object a LinkedTreeMap, an array an ArrayList, and null stays
     * null. For example, a JSON value of 7 arrives as Double 7.0, so casting it to Integer throws
     * ClassCastException.
     */
    @SerializedName("updated_by")
    @Expose
    private Object updatedBy;
    /**
     * Decoded the same way as updatedBy: its runtime type follows whatever token the JSON holds.
     */
    @SerializedName("deleted_by")
    @Expose
    private Object deletedBy;
    @SerializedName("doc")
    @Expose
    private Integer doc;
    /**
     * The name fields are stored separately from the matching ids. Nothing keeps siteName
     * consistent with siteId, or pondName with pondId, if either one is set later.
     */
    @SerializedName("site_name")
    @Expose
    private String siteName;
    @SerializedName("pond_name")
    @Expose
    private String pondName;
    @SerializedName("tanggal_input")
    @Expose
    private String tanggalInput;
    @SerializedName("type_harvest_name")
    @Expose
    private String typeHarvestName;
    @SerializedName("date_harvest_name")
    @Expose
    private String dateHarvestName;
    /**
     * panenSize is an Integer while panenAbw is a Double. A JSON value of 12.5 therefore decodes
     * into panenAbw but fails parsing if it arrives under panen_size.
     */
    @SerializedName("panen_size")
    @Expose
    private Integer panenSize;
    @SerializedName("panen_abw")
    @Expose
    private Double panenAbw;
    /**
     * The count and its unit string are independent fields. The unit is never applied to or
     * checked against the number here.
     */
    @SerializedName("panen_total_populasi")
    @Expose
    private Integer panenTotalPopulasi;
    @SerializedName("panen_total_populasi_uom")
    @Expose
    private String panenTotalPopulasiUom;
    /**
     * A Double, so a whole JSON number such as 85 is accepted and stored as 85.0; the companion
     * unit string is kept separately.
     */
    @SerializedName("panen_sr")
    @Expose
    private Double panenSr;
    @SerializedName("panen_sr_uom")
    @Expose
    private String panenSrUom;
    /**
     * The Mg, Gr and Kg variants are three separately decoded values, and the class never converts
     * between them. If the server sends Kg 1.5 and Gr 1500.0, both are stored as-is. Setting Kg to
     * 2.0 afterwards leaves Gr at 1500.0, so callers must update every variant they rely on.
     */
    @SerializedName("panen_total_biomassa_mg")
    @Expose
    private Double panenTotalBiomassaMg;
    @SerializedName("panen_total_biomassa_gr")
    @Expose
    private Double panenTotalBiomassaGr;
    @SerializedName("panen_total_biomassa_kg")
    @Expose
    private Double panenTotalBiomassaKg;
    /**
     * One unit string per numeric variant. Each is stored verbatim and is not linked to its value
     * field.
     */
    @SerializedName("panen_total_biomassa_mg_uom")
    @Expose
    private String panenTotalBiomassaMgUom;
    @SerializedName("panen_total_biomassa_gr_uom")
    @Expose
    private String panenTotalBiomassaGrUom;
    @SerializedName("panen_total_biomassa_kg_uom")
    @Expose
    private String panenTotalBiomassaKgUom;
    /**
     * The same six-field pattern of three Double values plus three unit strings repeats for the
     * fresh, molting, broken, ck and undersize groups. A new group needs all six keys added with
     * matching annotation strings.
     */
    @SerializedName("panen_biomassa_fresh_mg")
    @Expose
    private Double panenBiomassaFreshMg;
    @SerializedName("panen_biomassa_fresh_gr")
    @Expose
    private Double panenBiomassaFreshGr;
    @SerializedName("panen_biomassa_fresh_kg")
    @Expose
    private Double panenBiomassaFreshKg;
    @SerializedName("panen_biomassa_fresh_mg_uom")
    @Expose
    private String panenBiomassaFreshMgUom;
    @SerializedName("panen_biomassa_fresh_gr_uom")
    @Expose
    private String panenBiomassaFreshGrUom;
    @SerializedName("panen_biomassa_fresh_kg_uom")
    @Expose
    private String panenBiomassaFreshKgUom;
    /**
     * The molting group follows the fresh group's layout exactly. A key missing here nulls only
     * its own field.
     */
    @SerializedName("panen_biomassa_molting_mg")
    @Expose
    private Double panenBiomassaMoltingMg;
    @SerializedName("panen_biomassa_molting_gr")
    @Expose
    private Double panenBiomassaMoltingGr;
    @SerializedName("panen_biomassa_molting_kg")
    @Expose
    private Double panenBiomassaMoltingKg;
    @SerializedName("panen_biomassa_molting_mg_uom")
    @Expose
    private String panenBiomassaMoltingMgUom;
    @SerializedName("panen_biomassa_molting_gr_uom")
    @Expose
    private String panenBiomassaMoltingGrUom;
    @SerializedName("panen_biomassa_molting_kg_uom")
    @Expose
    private String panenBiomassaMoltingKgUom;
    /**
     * The broken group has the same shape; its values are not summed into or derived from the
     * total biomass fields.
     */
    @SerializedName("panen_biomassa_broken_mg")
    @Expose
    private Double panenBiomassaBrokenMg;
    @SerializedName("panen_biomassa_broken_gr")
    @Expose
    private Double panenBiomassaBrokenGr;
    @SerializedName("panen_biomassa_broken_kg")
    @Expose
    private Double panenBiomassaBrokenKg;
    @SerializedName("panen_biomassa_broken_mg_uom")
    @Expose
    private String panenBiomassaBrokenMgUom;
    @SerializedName("panen_biomassa_broken_gr_uom")
    @Expose
    private String panenBiomassaBrokenGrUom;
    @SerializedName("panen_biomassa_broken_kg_uom")
    @Expose
    private String panenBiomassaBrokenKgUom;
    /**
     * The ck group's keys keep the ck spelling inside the annotation strings, which must match the
     * JSON exactly.
     */
    @SerializedName("panen_biomassa_ck_mg")
    @Expose
    private Double panenBiomassaCkMg;
    @SerializedName("panen_biomassa_ck_gr")
    @Expose
    private Double panenBiomassaCkGr;
    @SerializedName("panen_biomassa_ck_kg")
    @Expose
    private Double panenBiomassaCkKg;
    @SerializedName("panen_biomassa_ck_mg_uom")
    @Expose
    private String panenBiomassaCkMgUom;
    @SerializedName("panen_biomassa_ck_gr_uom")
    @Expose
    private String panenBiomassaCkGrUom;
    @SerializedName("panen_biomassa_ck_kg_uom")
    @Expose
    private String panenBiomassaCkKgUom;
    /**
     * The undersize group closes the biomass sets; like the others, its Mg, Gr and Kg values are
     * never reconciled with each other.
     */
    @SerializedName("panen_biomassa_undersize_mg")
    @Expose
    private Double panenBiomassaUndersizeMg;
    @SerializedName("panen_biomassa_undersize_gr")
    @Expose
    private Double panenBiomassaUndersizeGr;
    @SerializedName("panen_biomassa_undersize_kg")
    @Expose
    private Double panenBiomassaUndersizeKg;
    @SerializedName("panen_biomassa_undersize_mg_uom")
    @Expose
    private String panenBiomassaUndersizeMgUom;
    @SerializedName("panen_biomassa_undersize_gr_uom")
    @Expose
    private String panenBiomassaUndersizeGrUom;
    @SerializedName("panen_biomassa_undersize_kg_uom")
    @Expose
    private String panenBiomassaUndersizeKgUom;
    /**
     * The counts are Integer, unlike the Double biomass fields, so a fractional JSON count fails
     * parsing. Each count has its own unit string.
     */
    @SerializedName("panen_jumlah_udang_fresh")
    @Expose
    private Integer panenJumlahUdangFresh;
    @SerializedName("panen_jumlah_udang_fresh_uom")
    @Expose
    private String panenJumlahUdangFreshUom;
    @SerializedName("panen_jumlah_udang_molting")
    @Expose
    private Integer panenJumlahUdangMolting;
    @SerializedName("panen_jumlah_udang_molting_uom")
    @Expose
    private String panenJumlahUdangMoltingUom;
    @SerializedName("panen_jumlah_udang_broken")
    @Expose
    private Integer panenJumlahUdangBroken;
    @SerializedName("panen_jumlah_udang_broken_uom")
    @Expose
    private String panenJumlahUdangBrokenUom;
    @SerializedName("panen_jumlah_udang_ck")
    @Expose
    private Integer panenJumlahUdangCk;
    @SerializedName("panen_jumlah_udang_ck_uom")
    @Expose
    private String panenJumlahUdangCkUom;
    @SerializedName("panen_jumlah_udang_undersize")
    @Expose
    private Integer panenJumlahUdangUndersize;
    @SerializedName("panen_jumlah_udang_undersize_uom")
    @Expose
    private String panenJumlahUdangUndersizeUom;

    /**
     * statusName is stored independently of the numeric status field, and nothing checks that the
     * two agree.
     */
    @SerializedName("status_name")
    @Expose
    private String statusName;

    /**
     * Returns null when the key was missing. Assigning the result to an int auto-unboxes it and
     * throws NullPointerException, so null-check first.
     */
    public Integer getId() {
        return id;
    }

    /**
     * The setters store whatever they are given, null included, without validation.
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

    public Integer getTypeHarvestId() {
        return typeHarvestId;
    }

    public void setTypeHarvestId(Integer typeHarvestId) {
        this.typeHarvestId = typeHarvestId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * createdBy is typed as Integer, unlike updatedBy and deletedBy. A JSON string here fails
     * parsing unless it holds a plain whole number.
     */
    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Callers need an instanceof check before using the value, because its runtime type depends on
     * the JSON token, as described on the field.
     */
    public Object getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * Same typing caveat as getUpdatedBy: a numeric id comes back as a Double, not an Integer.
     */
    public Object getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(Object deletedBy) {
        this.deletedBy = deletedBy;
    }

    public Integer getDoc() {
        return doc;
    }

    public void setDoc(Integer doc) {
        this.doc = doc;
    }

    /**
     * The pond getters come before the site getters, unlike the field order. Declaration order has
     * no effect on Gson, which maps by annotation.
     */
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

    public String getTypeHarvestName() {
        return typeHarvestName;
    }

    public void setTypeHarvestName(String typeHarvestName) {
        this.typeHarvestName = typeHarvestName;
    }

    public String getDateHarvestName() {
        return dateHarvestName;
    }

    public void setDateHarvestName(String dateHarvestName) {
        this.dateHarvestName = dateHarvestName;
    }

    public Integer getPanenSize() {
        return panenSize;
    }

    public void setPanenSize(Integer panenSize) {
        this.panenSize = panenSize;
    }

    /**
     * Returns only the stored Mg value; it neither falls back to nor derives from the Gr or Kg
     * fields when this one is null.
     */
    public Double getPanenTotalBiomassaMg() {
        return panenTotalBiomassaMg;
    }

    public void setPanenTotalBiomassaMg(Double panenTotalBiomassaMg) {
        this.panenTotalBiomassaMg = panenTotalBiomassaMg;
    }

    public Double getPanenTotalBiomassaGr() {
        return panenTotalBiomassaGr;
    }

    public void setPanenTotalBiomassaGr(Double panenTotalBiomassaGr) {
        this.panenTotalBiomassaGr = panenTotalBiomassaGr;
    }

    public Double getPanenTotalBiomassaKg() {
        return panenTotalBiomassaKg;
    }

    /**
     * Changes only the Kg field; the Mg and Gr fields keep their previous values.
     */
    public void setPanenTotalBiomassaKg(Double panenTotalBiomassaKg) {
        this.panenTotalBiomassaKg = panenTotalBiomassaKg;
    }

    public String getPanenTotalBiomassaMgUom() {
        return panenTotalBiomassaMgUom;
    }

    public void setPanenTotalBiomassaMgUom(String panenTotalBiomassaMgUom) {
        this.panenTotalBiomassaMgUom = panenTotalBiomassaMgUom;
    }

    public String getPanenTotalBiomassaGrUom() {
        return panenTotalBiomassaGrUom;
    }

    public void setPanenTotalBiomassaGrUom(String panenTotalBiomassaGrUom) {
        this.panenTotalBiomassaGrUom = panenTotalBiomassaGrUom;
    }

    public String getPanenTotalBiomassaKgUom() {
        return panenTotalBiomassaKgUom;
    }

    public void setPanenTotalBiomassaKgUom(String panenTotalBiomassaKgUom) {
        this.panenTotalBiomassaKgUom = panenTotalBiomassaKgUom;
    }

    /**
     * The population accessors sit after the total biomass ones although the fields come before
     * them; nothing depends on this order.
     */
    public Integer getPanenTotalPopulasi() {
        return panenTotalPopulasi;
    }

    public void setPanenTotalPopulasi(Integer panenTotalPopulasi) {
        this.panenTotalPopulasi = panenTotalPopulasi;
    }

    public String getPanenTotalPopulasiUom() {
        return panenTotalPopulasiUom;
    }

    public void setPanenTotalPopulasiUom(String panenTotalPopulasiUom) {
        this.panenTotalPopulasiUom = panenTotalPopulasiUom;
    }

    /**
     * May be null if panen_sr was absent. Note that its unit comes from a separate getter, not
     * from the value itself.
     */
    public Double getPanenSr() {
        return panenSr;
    }

    public void setPanenSr(Double panenSr) {
        this.panenSr = panenSr;
    }

    public String getPanenSrUom() {
        return panenSrUom;
    }

    public void setPanenSrUom(String panenSrUom) {
        this.panenSrUom = panenSrUom;
    }

    /**
     * The fresh accessors mirror the total biomass ones: a plain read or write of one field, with
     * no unit handling.
     */
    public Double getPanenBiomassaFreshMg() {
        return panenBiomassaFreshMg;
    }

    public void setPanenBiomassaFreshMg(Double panenBiomassaFreshMg) {
        this.panenBiomassaFreshMg = panenBiomassaFreshMg;
    }

    public Double getPanenBiomassaFreshGr() {
        return panenBiomassaFreshGr;
    }

    public void setPanenBiomassaFreshGr(Double panenBiomassaFreshGr) {
        this.panenBiomassaFreshGr = panenBiomassaFreshGr;
    }

    public Double getPanenBiomassaFreshKg() {
        return panenBiomassaFreshKg;
    }

    public void setPanenBiomassaFreshKg(Double panenBiomassaFreshKg) {
        this.panenBiomassaFreshKg = panenBiomassaFreshKg;
    }

    public String getPanenBiomassaFreshMgUom() {
        return panenBiomassaFreshMgUom;
    }

    public void setPanenBiomassaFreshMgUom(String panenBiomassaFreshMgUom) {
        this.panenBiomassaFreshMgUom = panenBiomassaFreshMgUom;
    }

    public String getPanenBiomassaFreshGrUom() {
        return panenBiomassaFreshGrUom;
    }

    public void setPanenBiomassaFreshGrUom(String panenBiomassaFreshGrUom) {
        this.panenBiomassaFreshGrUom = panenBiomassaFreshGrUom;
    }

    public String getPanenBiomassaFreshKgUom() {
        return panenBiomassaFreshKgUom;
    }

    public void setPanenBiomassaFreshKgUom(String panenBiomassaFreshKgUom) {
        this.panenBiomassaFreshKgUom = panenBiomassaFreshKgUom;
    }

    /**
     * Molting accessors, same pattern: no cross-update between the Mg, Gr and Kg fields.
     */
    public Double getPanenBiomassaMoltingMg() {
        return panenBiomassaMoltingMg;
    }

    public void setPanenBiomassaMoltingMg(Double panenBiomassaMoltingMg) {
        this.panenBiomassaMoltingMg = panenBiomassaMoltingMg;
    }

    public Double getPanenBiomassaMoltingGr() {
        return panenBiomassaMoltingGr;
    }

    public void setPanenBiomassaMoltingGr(Double panenBiomassaMoltingGr) {
        this.panenBiomassaMoltingGr = panenBiomassaMoltingGr;
    }

    public Double getPanenBiomassaMoltingKg() {
        return panenBiomassaMoltingKg;
    }

    public void setPanenBiomassaMoltingKg(Double panenBiomassaMoltingKg) {
        this.panenBiomassaMoltingKg = panenBiomassaMoltingKg;
    }

    public String getPanenBiomassaMoltingMgUom() {
        return panenBiomassaMoltingMgUom;
    }

    public void setPanenBiomassaMoltingMgUom(String panenBiomassaMoltingMgUom) {
        this.panenBiomassaMoltingMgUom = panenBiomassaMoltingMgUom;
    }

    public String getPanenBiomassaMoltingGrUom() {
        return panenBiomassaMoltingGrUom;
    }

    public void setPanenBiomassaMoltingGrUom(String panenBiomassaMoltingGrUom) {
        this.panenBiomassaMoltingGrUom = panenBiomassaMoltingGrUom;
    }

    public String getPanenBiomassaMoltingKgUom() {
        return panenBiomassaMoltingKgUom;
    }

    public void setPanenBiomassaMoltingKgUom(String panenBiomassaMoltingKgUom) {
        this.panenBiomassaMoltingKgUom = panenBiomassaMoltingKgUom;
    }

    /**
     * Broken accessors, same pattern; a null return means the matching key was absent or null in
     * the JSON.
     */
    public Double getPanenBiomassaBrokenMg() {
        return panenBiomassaBrokenMg;
    }

    public void setPanenBiomassaBrokenMg(Double panenBiomassaBrokenMg) {
        this.panenBiomassaBrokenMg = panenBiomassaBrokenMg;
    }

    public Double getPanenBiomassaBrokenGr() {
        return panenBiomassaBrokenGr;
    }

    public void setPanenBiomassaBrokenGr(Double panenBiomassaBrokenGr) {
        this.panenBiomassaBrokenGr = panenBiomassaBrokenGr;
    }

    public Double getPanenBiomassaBrokenKg() {
        return panenBiomassaBrokenKg;
    }

    public void setPanenBiomassaBrokenKg(Double panenBiomassaBrokenKg) {
        this.panenBiomassaBrokenKg = panenBiomassaBrokenKg;
    }

    public String getPanenBiomassaBrokenMgUom() {
        return panenBiomassaBrokenMgUom;
    }

    public void setPanenBiomassaBrokenMgUom(String panenBiomassaBrokenMgUom) {
        this.panenBiomassaBrokenMgUom = panenBiomassaBrokenMgUom;
    }

    public String getPanenBiomassaBrokenGrUom() {
        return panenBiomassaBrokenGrUom;
    }

    public void setPanenBiomassaBrokenGrUom(String panenBiomassaBrokenGrUom) {
        this.panenBiomassaBrokenGrUom = panenBiomassaBrokenGrUom;
    }

    public String getPanenBiomassaBrokenKgUom() {
        return panenBiomassaBrokenKgUom;
    }

    public void setPanenBiomassaBrokenKgUom(String panenBiomassaBrokenKgUom) {
        this.panenBiomassaBrokenKgUom = panenBiomassaBrokenKgUom;
    }

    /**
     * ck accessors, same pattern, each tied to its own annotated field.
     */
    public Double getPanenBiomassaCkMg() {
        return panenBiomassaCkMg;
    }

    public void setPanenBiomassaCkMg(Double panenBiomassaCkMg) {
        this.panenBiomassaCkMg = panenBiomassaCkMg;
    }

    public Double getPanenBiomassaCkGr() {
        return panenBiomassaCkGr;
    }

    public void setPanenBiomassaCkGr(Double panenBiomassaCkGr) {
        this.panenBiomassaCkGr = panenBiomassaCkGr;
    }

    public Double getPanenBiomassaCkKg() {
        return panenBiomassaCkKg;
    }

    public void setPanenBiomassaCkKg(Double panenBiomassaCkKg) {
        this.panenBiomassaCkKg = panenBiomassaCkKg;
    }

    public String getPanenBiomassaCkMgUom() {
        return panenBiomassaCkMgUom;
    }

    public void setPanenBiomassaCkMgUom(String panenBiomassaCkMgUom) {
        this.panenBiomassaCkMgUom = panenBiomassaCkMgUom;
    }

    public String getPanenBiomassaCkGrUom() {
        return panenBiomassaCkGrUom;
    }

    public void setPanenBiomassaCkGrUom(String panenBiomassaCkGrUom) {
        this.panenBiomassaCkGrUom = panenBiomassaCkGrUom;
    }

    public String getPanenBiomassaCkKgUom() {
        return panenBiomassaCkKgUom;
    }

    public void setPanenBiomassaCkKgUom(String panenBiomassaCkKgUom) {
        this.panenBiomassaCkKgUom = panenBiomassaCkKgUom;
    }

    /**
     * Undersize accessors, same pattern as the other biomass groups.
     */
    public Double getPanenBiomassaUndersizeMg() {
        return panenBiomassaUndersizeMg;
    }

    public void setPanenBiomassaUndersizeMg(Double panenBiomassaUndersizeMg) {
        this.panenBiomassaUndersizeMg = panenBiomassaUndersizeMg;
    }

    public Double getPanenBiomassaUndersizeGr() {
        return panenBiomassaUndersizeGr;
    }

    public void setPanenBiomassaUndersizeGr(Double panenBiomassaUndersizeGr) {
        this.panenBiomassaUndersizeGr = panenBiomassaUndersizeGr;
    }

    public Double getPanenBiomassaUndersizeKg() {
        return panenBiomassaUndersizeKg;
    }

    public void setPanenBiomassaUndersizeKg(Double panenBiomassaUndersizeKg) {
        this.panenBiomassaUndersizeKg = panenBiomassaUndersizeKg;
    }

    public String getPanenBiomassaUndersizeMgUom() {
        return panenBiomassaUndersizeMgUom;
    }

    public void setPanenBiomassaUndersizeMgUom(String panenBiomassaUndersizeMgUom) {
        this.panenBiomassaUndersizeMgUom = panenBiomassaUndersizeMgUom;
    }

    public String getPanenBiomassaUndersizeGrUom() {
        return panenBiomassaUndersizeGrUom;
    }

    public void setPanenBiomassaUndersizeGrUom(String panenBiomassaUndersizeGrUom) {
        this.panenBiomassaUndersizeGrUom = panenBiomassaUndersizeGrUom;
    }

    public String getPanenBiomassaUndersizeKgUom() {
        return panenBiomassaUndersizeKgUom;
    }

    public void setPanenBiomassaUndersizeKgUom(String panenBiomassaUndersizeKgUom) {
        this.panenBiomassaUndersizeKgUom = panenBiomassaUndersizeKgUom;
    }

    /**
     * Count accessors return Integer; unbox only after a null check.
     */
    public Integer getPanenJumlahUdangFresh() {
        return panenJumlahUdangFresh;
    }

    public void setPanenJumlahUdangFresh(Integer panenJumlahUdangFresh) {
        this.panenJumlahUdangFresh = panenJumlahUdangFresh;
    }

    public String getPanenJumlahUdangFreshUom() {
        return panenJumlahUdangFreshUom;
    }

    public void setPanenJumlahUdangFreshUom(String panenJumlahUdangFreshUom) {
        this.panenJumlahUdangFreshUom = panenJumlahUdangFreshUom;
    }

    public Integer getPanenJumlahUdangMolting() {
        return panenJumlahUdangMolting;
    }

    public void setPanenJumlahUdangMolting(Integer panenJumlahUdangMolting) {
        this.panenJumlahUdangMolting = panenJumlahUdangMolting;
    }

    public String getPanenJumlahUdangMoltingUom() {
        return panenJumlahUdangMoltingUom;
    }

    public void setPanenJumlahUdangMoltingUom(String panenJumlahUdangMoltingUom) {
        this.panenJumlahUdangMoltingUom = panenJumlahUdangMoltingUom;
    }

    public Integer getPanenJumlahUdangBroken() {
        return panenJumlahUdangBroken;
    }

    public void setPanenJumlahUdangBroken(Integer panenJumlahUdangBroken) {
        this.panenJumlahUdangBroken = panenJumlahUdangBroken;
    }

    public String getPanenJumlahUdangBrokenUom() {
        return panenJumlahUdangBrokenUom;
    }

    public void setPanenJumlahUdangBrokenUom(String panenJumlahUdangBrokenUom) {
        this.panenJumlahUdangBrokenUom = panenJumlahUdangBrokenUom;
    }

    public Integer getPanenJumlahUdangCk() {
        return panenJumlahUdangCk;
    }

    public void setPanenJumlahUdangCk(Integer panenJumlahUdangCk) {
        this.panenJumlahUdangCk = panenJumlahUdangCk;
    }

    public String getPanenJumlahUdangCkUom() {
        return panenJumlahUdangCkUom;
    }

    public void setPanenJumlahUdangCkUom(String panenJumlahUdangCkUom) {
        this.panenJumlahUdangCkUom = panenJumlahUdangCkUom;
    }

    public Integer getPanenJumlahUdangUndersize() {
        return panenJumlahUdangUndersize;
    }

    public void setPanenJumlahUdangUndersize(Integer panenJumlahUdangUndersize) {
        this.panenJumlahUdangUndersize = panenJumlahUdangUndersize;
    }

    public String getPanenJumlahUdangUndersizeUom() {
        return panenJumlahUdangUndersizeUom;
    }

    public void setPanenJumlahUdangUndersizeUom(String panenJumlahUdangUndersizeUom) {
        this.panenJumlahUdangUndersizeUom = panenJumlahUdangUndersizeUom;
    }

    /**
     * Returns the text as received, with no lookup from the numeric status.
     */
    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * The accessors for panenAbw sit at the end although the field is declared near the top. Gson
     * matches by annotation, so moving them changes nothing.
     */
    public Double getPanenAbw() {
        return panenAbw;
    }

    public void setPanenAbw(Double panenAbw) {
        this.panenAbw = panenAbw;
    }

}

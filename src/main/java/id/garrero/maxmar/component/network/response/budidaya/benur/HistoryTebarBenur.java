/*
 * Holds one record of a benur history response, filled by Gson from JSON. Gson reads each field by
 * reflection from the key named in its @SerializedName, and the getters and setters only read and
 * write those fields, with no conversion, checks or derived values. Most measurements come as
 * three numeric fields, one per unit (mg, gr, kg; mm, cm, m; or mm2, cm2, m2), each with a string
 * from its matching "_uom" key, and all of them are stored independently. The detail key nests a
 * list of DetailBenur objects. No method depends on another being called first.
 */
package id.garrero.maxmar.component.network.response.budidaya.benur;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every numeric field is a boxed Integer or Double, so a key that is absent or null in the JSON
 * leaves the field null, and a caller that unboxes such a getter result into int or double gets a
 * NullPointerException.
 */
public class HistoryTebarBenur {
    /**
     * Both date keys, tanggal_tebar_benur_input here and tanggal_tebar_benur further down, are
     * kept as raw strings; nothing in this class parses them, so their format is whatever the JSON
     * carries.
     */
    @SerializedName("tanggal_tebar_benur_input")
    @Expose
    private String tanggalTebarBenurInput;
    /**
     * The three berat values come from separate JSON keys and none is derived from another:
     * setBeratGr(1500.0) leaves beratKg at whatever it held, say 1.2, so a caller that edits one
     * unit must set the others itself if they are read later.
     */
    @SerializedName("berat_mg")
    @Expose
    private Double beratMg;
    @SerializedName("berat_gr")
    @Expose
    private Double beratGr;
    @SerializedName("berat_kg")
    @Expose
    private Double beratKg;
    /**
     * Each _uom string is tied to its numeric twin only by its name; the class never checks that
     * beratMgUom belongs with beratMg, and either can be null while the other is set.
     */
    @SerializedName("berat_mg_uom")
    @Expose
    private String beratMgUom;
    @SerializedName("berat_gr_uom")
    @Expose
    private String beratGrUom;
    @SerializedName("berat_kg_uom")
    @Expose
    private String beratKgUom;
    /**
     * The ukuran fields use the same three-unit layout with mm, cm and m keys, and each unit is
     * stored exactly as received.
     */
    @SerializedName("ukuran_mm")
    @Expose
    private Double ukuranMm;
    @SerializedName("ukuran_cm")
    @Expose
    private Double ukuranCm;
    @SerializedName("ukuran_m")
    @Expose
    private Double ukuranM;
    @SerializedName("ukuran_mm_uom")
    @Expose
    private String ukuranMmUom;
    @SerializedName("ukuran_cm_uom")
    @Expose
    private String ukuranCmUom;
    @SerializedName("ukuran_m_uom")
    @Expose
    private String ukuranMUom;
    /**
     * The size_akhir fields repeat the mm, cm and m layout of ukuran, but they are separate keys
     * with no link to the ukuran values.
     */
    @SerializedName("size_akhir_mm")
    @Expose
    private Double sizeAkhirMm;
    @SerializedName("size_akhir_cm")
    @Expose
    private Double sizeAkhirCm;
    @SerializedName("size_akhir_m")
    @Expose
    private Double sizeAkhirM;
    @SerializedName("size_akhir_mm_uom")
    @Expose
    private String sizeAkhirMmUom;
    @SerializedName("size_akhir_cm_uom")
    @Expose
    private String sizeAkhirCmUom;
    @SerializedName("size_akhir_m_uom")
    @Expose
    private String sizeAkhirMUom;
    /**
     * site_name and pond_name are strings sent alongside the numeric site_id and pond_id declared
     * further down; nothing here checks that a name matches its id.
     */
    @SerializedName("site_name")
    @Expose
    private String siteName;
    @SerializedName("pond_name")
    @Expose
    private String pondName;
    /**
     * The JSON key is spelled perkiran_doc and must stay so in the annotation, because Gson
     * matches keys exactly; renaming only the Java field does not change the mapping.
     */
    @SerializedName("perkiran_doc")
    @Expose
    private Integer perkiranDoc;
    /**
     * The tonase keys follow the mg, gr, kg pattern. Their _uom fields are declared in gr, mg, kg
     * order, which has no effect because Gson matches by key, not by position.
     */
    @SerializedName("tonase_mg")
    @Expose
    private Double tonaseMg;
    @SerializedName("tonase_gr")
    @Expose
    private Double tonaseGr;
    @SerializedName("tonase_kg")
    @Expose
    private Double tonaseKg;
    @SerializedName("tonase_gr_uom")
    @Expose
    private String tonaseGrUom;
    @SerializedName("tonase_mg_uom")
    @Expose
    private String tonaseMgUom;
    @SerializedName("tonase_kg_uom")
    @Expose
    private String tonaseKgUom;
    /**
     * The density keys name squared units. A JSON number with a fraction fits these Double fields,
     * whereas the Integer fields in this class reject one such as 2.5 with a parse error.
     */
    @SerializedName("density_mm2")
    @Expose
    private Double densityMm2;
    @SerializedName("density_cm2")
    @Expose
    private Double densityCm2;
    @SerializedName("density_m2")
    @Expose
    private Double densityM2;
    @SerializedName("density_mm2_uom")
    @Expose
    private String densityMm2Uom;
    @SerializedName("density_cm2_uom")
    @Expose
    private String densityCm2Uom;
    @SerializedName("density_m2_uom")
    @Expose
    private String densityM2Uom;
    /**
     * The total_bio_mass keys repeat the mg, gr, kg pattern, each unit with its own _uom string
     * and no conversion between them.
     */
    @SerializedName("total_bio_mass_mg")
    @Expose
    private Double totalBioMassMg;
    @SerializedName("total_bio_mass_gr")
    @Expose
    private Double totalBioMassGr;
    @SerializedName("total_bio_mass_kg")
    @Expose
    private Double totalBioMassKg;
    @SerializedName("total_bio_mass_mg_uom")
    @Expose
    private String totalBioMassMgUom;
    @SerializedName("total_bio_mass_gr_uom")
    @Expose
    private String totalBioMassGrUom;
    @SerializedName("total_bio_mass_kg_uom")
    @Expose
    private String totalBioMassKgUom;
    /**
     * status carries a numeric code and status_name a string for it; both come from the server and
     * no table here links them, so setStatus leaves statusName unchanged.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("status_name")
    @Expose
    private String statusName;

    @SerializedName("pond_id")
    @Expose
    private Integer pondId;
    /**
     * total_seed and total_kantong are Integer, so a count above 2147483647 in the JSON makes
     * parsing fail instead of wrapping around.
     */
    @SerializedName("total_seed")
    @Expose
    private Integer totalSeed;
    @SerializedName("total_kantong")
    @Expose
    private Integer totalKantong;

    @SerializedName("periode_siklus")
    @Expose
    private Integer periodeSiklus;

    @SerializedName("tanggal_tebar_benur")
    @Expose
    private String tanggalTebarBenur;

    @SerializedName("site_id")
    @Expose
    private Integer siteId;

    /**
     * deleted_by is a String field, so Gson stores a number sent under this key as its text form;
     * it is null when the key is missing.
     */
    @SerializedName("deleted_by")
    @Expose
    private String deletedBy;

    /**
     * doc and perkiran_doc are separate keys, and this class does no arithmetic between them.
     */
    @SerializedName("doc")
    @Expose
    private Integer doc;

    /**
     * The null initializer equals the default: when the detail key is absent the field stays null
     * rather than an empty list, so code that iterates getDetail() must check for null first. When
     * the key is present, Gson builds an ArrayList for this List field.
     */
    @SerializedName("detail")
    @Expose
    private List<DetailBenur> detail = null;

    /**
     * The accessors below pass values straight through. Gson writes the fields directly and does
     * not call these setters, so logic added to a setter would not run while a response is parsed.
     */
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

    public String getTanggalTebarBenur() {
        return tanggalTebarBenur;
    }

    public void setTanggalTebarBenur(String tanggalTebarBenur) {
        this.tanggalTebarBenur = tanggalTebarBenur;
    }

    public String getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(String deletedBy) {
        this.deletedBy = deletedBy;
    }

    public Integer getDoc() {
        return doc;
    }

    public void setDoc(Integer doc) {
        this.doc = doc;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTanggalTebarBenurInput() {
        return tanggalTebarBenurInput;
    }

    public void setTanggalTebarBenurInput(String tanggalTebarBenurInput) {
        this.tanggalTebarBenurInput = tanggalTebarBenurInput;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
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

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getPondName() {
        return pondName;
    }

    public void setPondName(String pondName) {
        this.pondName = pondName;
    }

    public Integer getPerkiranDoc() {
        return perkiranDoc;
    }

    public void setPerkiranDoc(Integer perkiranDoc) {
        this.perkiranDoc = perkiranDoc;
    }

    /**
     * As with the other unit groups, reading beratMg says nothing about beratGr or beratKg, which
     * may be null even when this one is set.
     */
    public Double getBeratMg() {
        return beratMg;
    }

    public void setBeratMg(Double beratMg) {
        this.beratMg = beratMg;
    }

    public Double getBeratGr() {
        return beratGr;
    }

    public void setBeratGr(Double beratGr) {
        this.beratGr = beratGr;
    }

    public Double getBeratKg() {
        return beratKg;
    }

    public void setBeratKg(Double beratKg) {
        this.beratKg = beratKg;
    }

    public String getBeratMgUom() {
        return beratMgUom;
    }

    public void setBeratMgUom(String beratMgUom) {
        this.beratMgUom = beratMgUom;
    }

    public String getBeratGrUom() {
        return beratGrUom;
    }

    public void setBeratGrUom(String beratGrUom) {
        this.beratGrUom = beratGrUom;
    }

    public String getBeratKgUom() {
        return beratKgUom;
    }

    public void setBeratKgUom(String beratKgUom) {
        this.beratKgUom = beratKgUom;
    }

    public Double getUkuranMm() {
        return ukuranMm;
    }

    public void setUkuranMm(Double ukuranMm) {
        this.ukuranMm = ukuranMm;
    }

    public Double getUkuranCm() {
        return ukuranCm;
    }

    public void setUkuranCm(Double ukuranCm) {
        this.ukuranCm = ukuranCm;
    }

    public Double getUkuranM() {
        return ukuranM;
    }

    public void setUkuranM(Double ukuranM) {
        this.ukuranM = ukuranM;
    }

    public String getUkuranMmUom() {
        return ukuranMmUom;
    }

    public void setUkuranMmUom(String ukuranMmUom) {
        this.ukuranMmUom = ukuranMmUom;
    }

    public String getUkuranCmUom() {
        return ukuranCmUom;
    }

    public void setUkuranCmUom(String ukuranCmUom) {
        this.ukuranCmUom = ukuranCmUom;
    }

    public String getUkuranMUom() {
        return ukuranMUom;
    }

    public void setUkuranMUom(String ukuranMUom) {
        this.ukuranMUom = ukuranMUom;
    }

    public Double getSizeAkhirMm() {
        return sizeAkhirMm;
    }

    public void setSizeAkhirMm(Double sizeAkhirMm) {
        this.sizeAkhirMm = sizeAkhirMm;
    }

    public Double getSizeAkhirCm() {
        return sizeAkhirCm;
    }

    public void setSizeAkhirCm(Double sizeAkhirCm) {
        this.sizeAkhirCm = sizeAkhirCm;
    }

    public Double getSizeAkhirM() {
        return sizeAkhirM;
    }

    public void setSizeAkhirM(Double sizeAkhirM) {
        this.sizeAkhirM = sizeAkhirM;
    }

    public String getSizeAkhirMmUom() {
        return sizeAkhirMmUom;
    }

    public void setSizeAkhirMmUom(String sizeAkhirMmUom) {
        this.sizeAkhirMmUom = sizeAkhirMmUom;
    }

    public String getSizeAkhirCmUom() {
        return sizeAkhirCmUom;
    }

    public void setSizeAkhirCmUom(String sizeAkhirCmUom) {
        this.sizeAkhirCmUom = sizeAkhirCmUom;
    }

    public String getSizeAkhirMUom() {
        return sizeAkhirMUom;
    }

    public void setSizeAkhirMUom(String sizeAkhirMUom) {
        this.sizeAkhirMUom = sizeAkhirMUom;
    }

    public Double getTonaseMg() {
        return tonaseMg;
    }

    public void setTonaseMg(Double tonaseMg) {
        this.tonaseMg = tonaseMg;
    }

    public Double getTonaseGr() {
        return tonaseGr;
    }

    public void setTonaseGr(Double tonaseGr) {
        this.tonaseGr = tonaseGr;
    }

    public Double getTonaseKg() {
        return tonaseKg;
    }

    public void setTonaseKg(Double tonaseKg) {
        this.tonaseKg = tonaseKg;
    }

    public String getTonaseGrUom() {
        return tonaseGrUom;
    }

    public void setTonaseGrUom(String tonaseGrUom) {
        this.tonaseGrUom = tonaseGrUom;
    }

    public String getTonaseMgUom() {
        return tonaseMgUom;
    }

    public void setTonaseMgUom(String tonaseMgUom) {
        this.tonaseMgUom = tonaseMgUom;
    }

    public String getTonaseKgUom() {
        return tonaseKgUom;
    }

    public void setTonaseKgUom(String tonaseKgUom) {
        this.tonaseKgUom = tonaseKgUom;
    }

    public Double getDensityMm2() {
        return densityMm2;
    }

    public void setDensityMm2(Double densityMm2) {
        this.densityMm2 = densityMm2;
    }

    public Double getDensityCm2() {
        return densityCm2;
    }

    public void setDensityCm2(Double densityCm2) {
        this.densityCm2 = densityCm2;
    }

    public Double getDensityM2() {
        return densityM2;
    }

    public void setDensityM2(Double densityM2) {
        this.densityM2 = densityM2;
    }

    public String getDensityMm2Uom() {
        return densityMm2Uom;
    }

    public void setDensityMm2Uom(String densityMm2Uom) {
        this.densityMm2Uom = densityMm2Uom;
    }

    public String getDensityCm2Uom() {
        return densityCm2Uom;
    }

    public void setDensityCm2Uom(String densityCm2Uom) {
        this.densityCm2Uom = densityCm2Uom;
    }

    public String getDensityM2Uom() {
        return densityM2Uom;
    }

    public void setDensityM2Uom(String densityM2Uom) {
        this.densityM2Uom = densityM2Uom;
    }

    public Double getTotalBioMassMg() {
        return totalBioMassMg;
    }

    public void setTotalBioMassMg(Double totalBioMassMg) {
        this.totalBioMassMg = totalBioMassMg;
    }

    public Double getTotalBioMassGr() {
        return totalBioMassGr;
    }

    public void setTotalBioMassGr(Double totalBioMassGr) {
        this.totalBioMassGr = totalBioMassGr;
    }

    public Double getTotalBioMassKg() {
        return totalBioMassKg;
    }

    public void setTotalBioMassKg(Double totalBioMassKg) {
        this.totalBioMassKg = totalBioMassKg;
    }

    public String getTotalBioMassMgUom() {
        return totalBioMassMgUom;
    }

    public void setTotalBioMassMgUom(String totalBioMassMgUom) {
        this.totalBioMassMgUom = totalBioMassMgUom;
    }

    public String getTotalBioMassGrUom() {
        return totalBioMassGrUom;
    }

    public void setTotalBioMassGrUom(String totalBioMassGrUom) {
        this.totalBioMassGrUom = totalBioMassGrUom;
    }

    public String getTotalBioMassKgUom() {
        return totalBioMassKgUom;
    }

    public void setTotalBioMassKgUom(String totalBioMassKgUom) {
        this.totalBioMassKgUom = totalBioMassKgUom;
    }

    /**
     * Returns the field itself, not a copy, so changes made through the returned list alter this
     * object's contents.
     */
    public List<DetailBenur> getDetail() {
        return detail;
    }

    /**
     * Stores the given reference as is, null included; later changes the caller makes to that list
     * show through getDetail().
     */
    public void setDetail(List<DetailBenur> detail) {
        this.detail = detail;
    }
}

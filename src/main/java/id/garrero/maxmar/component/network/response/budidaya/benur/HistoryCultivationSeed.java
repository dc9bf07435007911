/*
 * Holds one record that Gson decodes from a JSON response. Each snake_case key maps to a private
 * boxed field, and each field has a plain getter and setter. Gson fills the fields by reflection,
 * so the setters do not run during parsing, and any key missing from the JSON leaves its field
 * null. Six measured quantities each arrive as three numeric values in different units, each with
 * its own unit label string. Nothing in the class derives one value from another.
 */
package id.garrero.maxmar.component.network.response.budidaya.benur;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryCultivationSeed {
    @Expose @SerializedName("id") private Integer id;
    @Expose @SerializedName("pond_id") private Integer pondId;
    /**
     * Kept as a raw String with no parsing or format check. Any consumer that needs a structured
     * value must parse it and handle null or an unexpected format.
     */
    @Expose @SerializedName("tanggal_tebar_benur") private String tanggalTebarBenur;
    @Expose @SerializedName("asal_benur_id") private Integer asalBenurId;
    /**
     * Integer fields reject a JSON number with a fraction. A value such as 12.5 here makes Gson
     * fail the whole parse, while 12 parses to 12.
     */
    @Expose @SerializedName("total_seed") private Integer totalSeed;
    @Expose @SerializedName("periode_siklus") private Integer periodeSiklus;
    @Expose @SerializedName("perkiran_doc") private Integer perkiranDoc;
    /**
     * Stored as whatever number the JSON holds, with no set of allowed values enforced.
     */
    @Expose @SerializedName("status") private Integer status;
    @Expose @SerializedName("created_by") private Integer createdBy;
    /**
     * Like the other String fields, this is copied from the JSON as is, with no parsing or
     * validation.
     */
    @Expose @SerializedName("start_doc") private String startDoc;
    @Expose @SerializedName("end_doc") private String endDoc;
    @Expose @SerializedName("pond_name") private String pondName;
    /**
     * The only measure delivered in a single unit. Its companion field on the next line holds a
     * unit label, not a number.
     */
    @Expose @SerializedName("umur_hr") private Integer umurHr;
    @Expose @SerializedName("umur_hr_uom") private String umurHrUom;
    /**
     * Each of the six groups starting here holds one quantity in three units plus three unit
     * labels, and the class keeps them independent. For example, a record with berat_gr 12.5 and
     * no berat_kg key gives getBeratGr 12.5 and getBeratKg null, not 0.0125.
     */
    @Expose @SerializedName("berat_gr") private Double beratGr;
    @Expose @SerializedName("berat_mg") private Double beratMg;
    @Expose @SerializedName("berat_kg") private Double beratKg;
    @Expose @SerializedName("berat_gr_uom") private String beratGrUom;
    @Expose @SerializedName("berat_mg_uom") private String beratMgUom;
    @Expose @SerializedName("berat_kg_uom") private String beratKgUom;
    @Expose @SerializedName("ukuran_mm") private Double ukuranMm;
    @Expose @SerializedName("ukuran_cm") private Double ukuranCm;
    @Expose @SerializedName("ukuran_m") private Double ukuranM;
    @Expose @SerializedName("ukuran_mm_uom") private String ukuranMmUom;
    @Expose @SerializedName("ukuran_cm_uom") private String ukuranCmUom;
    @Expose @SerializedName("ukuran_m_uom") private String ukuranMUom;
    /**
     * This group is separate from the ukuran group above, and nothing links or compares their
     * values.
     */
    @Expose @SerializedName("size_akhir_mm") private Double sizeAkhirMm;
    @Expose @SerializedName("size_akhir_cm") private Double sizeAkhirCm;
    @Expose @SerializedName("size_akhir_m") private Double sizeAkhirM;
    @Expose @SerializedName("size_akhir_mm_uom") private String sizeAkhirMmUom;
    @Expose @SerializedName("size_akhir_cm_uom") private String sizeAkhirCmUom;
    @Expose @SerializedName("size_akhir_m_uom") private String sizeAkhirMUom;
    @Expose @SerializedName("tonase_gr") private Double tonaseGr;
    @Expose @SerializedName("tonase_mg") private Double tonaseMg;
    @Expose @SerializedName("tonase_kg") private Double tonaseKg;
    @Expose @SerializedName("tonase_gr_uom") private String tonaseGrUom;
    @Expose @SerializedName("tonase_mg_uom") private String tonaseMgUom;
    @Expose @SerializedName("tonase_kg_uom") private String tonaseKgUom;
    /**
     * Same layout as the other groups. Nothing checks that the three values describe the same
     * amount.
     */
    @Expose @SerializedName("density_mm2") private Double densityMm2;
    @Expose @SerializedName("density_cm2") private Double densityCm2;
    @Expose @SerializedName("density_m2") private Double densityM2;
    @Expose @SerializedName("density_mm2_uom") private String densityMm2Uom;
    @Expose @SerializedName("density_cm2_uom") private String densityCm2Uom;
    @Expose @SerializedName("density_m2_uom") private String densityM2Uom;
    /**
     * Last group in the mapping. Adding a key only needs a field with matching annotations plus
     * its accessors, since reflective Gson mapping needs no other registration.
     */
    @Expose @SerializedName("total_bio_mass_gr") private Double totalBioMassGr;
    @Expose @SerializedName("total_bio_mass_mg") private Double totalBioMassMg;
    @Expose @SerializedName("total_bio_mass_kg") private Double totalBioMassKg;
    @Expose @SerializedName("total_bio_mass_gr_uom") private String totalBioMassGrUom;
    @Expose @SerializedName("total_bio_mass_mg_uom") private String totalBioMassMgUom;
    @Expose @SerializedName("total_bio_mass_kg_uom") private String totalBioMassKgUom;
    
    /**
     * Accessors return the stored reference directly. A null here throws NullPointerException if
     * the caller assigns it to an int or double.
     */
    public Integer getId() {
        return id;
    }

    /**
     * Setters overwrite without validation and Gson does not call them, so any checks added to a
     * setter will not run on parsed data.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPondId() {
        return pondId;
    }

    public void setPondId(Integer pondId) {
        this.pondId = pondId;
    }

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

    public Integer getTotalSeed() {
        return totalSeed;
    }

    public void setTotalSeed(Integer totalSeed) {
        this.totalSeed = totalSeed;
    }

    public Integer getPeriodeSiklus() {
        return periodeSiklus;
    }

    public void setPeriodeSiklus(Integer periodeSiklus) {
        this.periodeSiklus = periodeSiklus;
    }

    public Integer getPerkiranDoc() {
        return perkiranDoc;
    }

    public void setPerkiranDoc(Integer perkiranDoc) {
        this.perkiranDoc = perkiranDoc;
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

    public String getPondName() {
        return pondName;
    }

    public void setPondName(String pondName) {
        this.pondName = pondName;
    }

    /**
     * May be null when the JSON omitted umur_hr, so unbox it only after a null check.
     */
    public Integer getUmurHr() {
        return umurHr;
    }

    public void setUmurHr(Integer umurHr) {
        this.umurHr = umurHr;
    }

    public String getUmurHrUom() {
        return umurHrUom;
    }

    public void setUmurHrUom(String umurHrUom) {
        this.umurHrUom = umurHrUom;
    }

    /**
     * Accessors in this group are ordered differently from the fields. Gson output follows field
     * declaration order, not method order, so this has no effect on serialization.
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

    /**
     * Changing one unit's value leaves the sibling units and the label untouched. A caller
     * updating this quantity must set each of the three values to keep them consistent.
     */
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

    /**
     * Can be null on its own even when the ukuran values are present, because the two groups come
     * from separate keys.
     */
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

    /**
     * Not computed from the berat values or from the seed count. The number is whatever the
     * response held.
     */
    public Double getTonaseGr() {
        return tonaseGr;
    }

    public void setTonaseGr(Double tonaseGr) {
        this.tonaseGr = tonaseGr;
    }

    public Double getTonaseMg() {
        return tonaseMg;
    }

    public void setTonaseMg(Double tonaseMg) {
        this.tonaseMg = tonaseMg;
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

    /**
     * Returned as a Double, so comparing two of these with == checks references, not values. Use
     * equals, or unbox after a null check.
     */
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

    /**
     * Like the other measures, this is not derived from the tonase or berat fields here. The JSON
     * value is returned unchanged.
     */
    public Double getTotalBioMassGr() {
        return totalBioMassGr;
    }

    public void setTotalBioMassGr(Double totalBioMassGr) {
        this.totalBioMassGr = totalBioMassGr;
    }

    public Double getTotalBioMassMg() {
        return totalBioMassMg;
    }

    public void setTotalBioMassMg(Double totalBioMassMg) {
        this.totalBioMassMg = totalBioMassMg;
    }

    public Double getTotalBioMassKg() {
        return totalBioMassKg;
    }

    public void setTotalBioMassKg(Double totalBioMassKg) {
        this.totalBioMassKg = totalBioMassKg;
    }

    /**
     * Unit labels are free text copied from the response. Nothing ties them to the unit implied by
     * the field they accompany.
     */
    public String getTotalBioMassGrUom() {
        return totalBioMassGrUom;
    }

    public void setTotalBioMassGrUom(String totalBioMassGrUom) {
        this.totalBioMassGrUom = totalBioMassGrUom;
    }

    public String getTotalBioMassMgUom() {
        return totalBioMassMgUom;
    }

    public void setTotalBioMassMgUom(String totalBioMassMgUom) {
        this.totalBioMassMgUom = totalBioMassMgUom;
    }

    public String getTotalBioMassKgUom() {
        return totalBioMassKgUom;
    }

    /**
     * Passing null clears the label. If this object is later serialized by Gson, a null field is
     * left out of the output unless serializeNulls is enabled.
     */
    public void setTotalBioMassKgUom(String totalBioMassKgUom) {
        this.totalBioMassKgUom = totalBioMassKgUom;
    }
}

/*
 * Carries one record of water chemistry readings parsed from JSON, with each private field bound
 * by Gson to a snake_case key and reached through a plain getter and setter. Gson sets the fields
 * directly by reflection, so nothing runs during parsing and no value is checked, converted or
 * given a default. Measurements are nullable Double values, some paired with a separate String
 * unit field, while dates and the start and end markers stay as raw text. The object shares no
 * state and needs no call order, and any field may be null after parsing.
 */
package id.garrero.maxmar.component.network.response.budidaya.air;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson writes fields without calling the setters, so accessors can look unused to the IDE; this
 * silences that inspection and the warning about the suppression itself.
 */
@SuppressWarnings({
        "unused",
        "RedundantSuppression"
})
public class LastDataParameterKimia {

    // The literal in @SerializedName decides which JSON key fills the field, so renaming the field
    // or its accessors is harmless but editing the literal stops incoming data from binding.
    // @Expose matters only when the Gson instance is built with
    // excludeFieldsWithoutExposeAnnotation, and then a field without it would be skipped.
    @SerializedName("sumber_air_id")
    @Expose
    private Integer sumberAirId;

    // Returns null when the key was missing or sent as JSON null, so assigning the result to an
    // int throws NullPointerException on unboxing.
    public Integer getSumberAirId() {
        return sumberAirId;
    }

    // Only assigns the value, with no validation, and Gson never calls it, so it runs only when
    // app code changes the object after parsing.
    public void setSumberAirId(Integer sumberAirId) {
        this.sumberAirId = sumberAirId;
    }

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("cultivation_id")
    @Expose
    private Integer cultivationId;
    // Dates are kept exactly as the server sent them, and nothing here parses them or checks their
    // format, so any comparison or display must parse the text first.
    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    @SerializedName("created_by")
    @Expose
    private Integer createdBy;
    // Declared as Object, so Gson stores whatever JSON type arrives: null stays null, text becomes
    // a String, an object becomes a map, and a number becomes a Double by default. For example, a
    // sent value of 7 comes back as 7.0, so casting it to Integer throws ClassCastException.
    @SerializedName("updated_by")
    @Expose
    private Object updatedBy;
    @SerializedName("deleted_by")
    @Expose
    private Object deletedBy;
    @SerializedName("tanggal_input")
    @Expose
    private String tanggalInput;
    // Integer fields reject a fractional JSON number such as 12.5, and that makes the whole parse
    // fail rather than leaving just this field null.
    @SerializedName("perkiran_doc")
    @Expose
    private Integer perkiranDoc;
    @SerializedName("periode_siklus")
    @Expose
    private Integer periodeSiklus;
    // The Double fields accept a JSON number, and Gson also reads a quoted numeric string such as
    // "7.5" into them. A non-numeric string makes parsing fail, while a missing key leaves null.
    @SerializedName("kimia_suhu_air_do")
    @Expose
    private Double suhuAirDoValue;
    // The start and end markers are text while doc is an Integer, and this class neither compares
    // them nor keeps them consistent with each other.
    @SerializedName("start_doc")
    @Expose
    private String startDoc;
    @SerializedName("end_doc")
    @Expose
    private String endDoc;
    @SerializedName("kimia_kalium_k")
    @Expose
    private Double kalium;
    @SerializedName("doc")
    @Expose
    private Integer doc;
    @SerializedName("pond_name")
    @Expose
    private String pondName;
    @SerializedName("kimia_ph")
    @Expose
    private Double phValue;
    @SerializedName("kimia_do")
    @Expose
    private Double doValue;
    // A value and its unit arrive under separate keys and nothing links them, so either can be
    // null on its own, and a display must read both getters and handle each case.
    @SerializedName("kimia_do_uom")
    @Expose
    private String doUom;
    @SerializedName("kimia_salinitas")
    @Expose
    private Double salinitasValue;
    @SerializedName("kimia_salinitas_uom")
    @Expose
    private String salinitasUom;
    @SerializedName("kimia_co3")
    @Expose
    private Double co3Value;
    @SerializedName("kimia_hco3")
    @Expose
    private Double hco3Value;
    // The total is read from its own key and is not computed here from the co3 and hco3 values, so
    // it may not equal their sum.
    @SerializedName("kimia_total_alkalinitas")
    @Expose
    private Double alkalinitasValue;
    @SerializedName("kimia_alkalinitas_uom")
    @Expose
    private String alkalinitasUom;
    @SerializedName("kimia_ammonium_nh4")
    @Expose
    private Double ammoniumNh4Value;
    @SerializedName("kimia_ammonium_nh4_uom")
    @Expose
    private String ammoniumNh4Uom;
    @SerializedName("kimia_nitrit_no2")
    @Expose
    private Double nitritNo2Value;
    @SerializedName("kimia_nitrit_no2_uom")
    @Expose
    private String nitritNo2Uom;
    @SerializedName("kimia_nitrat_no3")
    @Expose
    private Double nitratNo3Value;
    @SerializedName("kimia_nitrit_no3_uom")
    @Expose
    private String nitritNo3Uom;
    @SerializedName("kimia_phosphate_po4")
    @Expose
    private Double phosphatePo4Value;
    @SerializedName("kimia_phosphate_po4_uom")
    @Expose
    private String phosphatePo4Uom;
    @SerializedName("kimia_iron_fe")
    @Expose
    private Double ironFeValue;
    @SerializedName("kimia_iron_fe_uom")
    @Expose
    private String ironFeUom;
    @SerializedName("kimia_magensium_mg")
    @Expose
    private Double magensiumMgValue;
    @SerializedName("kimia_magensium_mg_uom")
    @Expose
    private String magensiumMgUom;
    @SerializedName("kimia_calsium_ca")
    @Expose
    private Double calsiumCaValue;
    @SerializedName("kimia_calium_ca_uom")
    @Expose
    private String caliumCaUom;
    // Hardness, like several readings above it, has no companion unit field, so any unit shown for
    // it must come from elsewhere.
    @SerializedName("kimia_total_hardness")
    @Expose
    private Double hardnessValue;
    @SerializedName("kimia_residual_chlorin_ci")
    @Expose
    private Double residualChlorinCiValue;
    @SerializedName("kimia_redox_mv")
    @Expose
    private Double redoxValue;
    @SerializedName("kimia_redox_uom")
    @Expose
    private String redoxUom;
    // This value is a String while the other readings are Double. Gson reads a JSON number into it
    // as its text, so 12.5 arrives as "12.5", and numeric use needs parsing with a null check.
    @SerializedName("kimia_total_organic_matters")
    @Expose
    private String kimiaTotalOrganicMatters;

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

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    // Because the type is Object, callers must test the runtime type with instanceof before
    // casting; a number will be a Double, not an Integer.
    public Object getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Object getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(Object deletedBy) {
        this.deletedBy = deletedBy;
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

    public Double getSuhuAirDoValue() {
        return suhuAirDoValue;
    }

    public void setSuhuAirDoValue(Double suhuAirDoValue) {
        this.suhuAirDoValue = suhuAirDoValue;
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

    public Double getKalium() {
        return kalium;
    }

    public void setKalium(Double kalium) {
        this.kalium = kalium;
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

    public Double getPhValue() {
        return phValue;
    }

    public void setPhValue(Double phValue) {
        this.phValue = phValue;
    }

    public Double getDoValue() {
        return doValue;
    }

    public void setDoValue(Double doValue) {
        this.doValue = doValue;
    }

    public String getDoUom() {
        return doUom;
    }

    public void setDoUom(String doUom) {
        this.doUom = doUom;
    }

    public Double getSalinitasValue() {
        return salinitasValue;
    }

    public void setSalinitasValue(Double salinitasValue) {
        this.salinitasValue = salinitasValue;
    }

    public String getSalinitasUom() {
        return salinitasUom;
    }

    public void setSalinitasUom(String salinitasUom) {
        this.salinitasUom = salinitasUom;
    }

    public Double getCo3Value() {
        return co3Value;
    }

    public void setCo3Value(Double co3Value) {
        this.co3Value = co3Value;
    }

    public Double getHco3Value() {
        return hco3Value;
    }

    public void setHco3Value(Double hco3Value) {
        this.hco3Value = hco3Value;
    }

    public Double getAlkalinitasValue() {
        return alkalinitasValue;
    }

    public void setAlkalinitasValue(Double alkalinitasValue) {
        this.alkalinitasValue = alkalinitasValue;
    }

    public String getAlkalinitasUom() {
        return alkalinitasUom;
    }

    public void setAlkalinitasUom(String alkalinitasUom) {
        this.alkalinitasUom = alkalinitasUom;
    }

    public Double getAmmoniumNh4Value() {
        return ammoniumNh4Value;
    }

    public void setAmmoniumNh4Value(Double ammoniumNh4Value) {
        this.ammoniumNh4Value = ammoniumNh4Value;
    }

    public String getAmmoniumNh4Uom() {
        return ammoniumNh4Uom;
    }

    public void setAmmoniumNh4Uom(String ammoniumNh4Uom) {
        this.ammoniumNh4Uom = ammoniumNh4Uom;
    }

    public Double getNitritNo2Value() {
        return nitritNo2Value;
    }

    public void setNitritNo2Value(Double nitritNo2Value) {
        this.nitritNo2Value = nitritNo2Value;
    }

    public String getNitritNo2Uom() {
        return nitritNo2Uom;
    }

    public void setNitritNo2Uom(String nitritNo2Uom) {
        this.nitritNo2Uom = nitritNo2Uom;
    }

    public Double getNitratNo3Value() {
        return nitratNo3Value;
    }

    public void setNitratNo3Value(Double nitratNo3Value) {
        this.nitratNo3Value = nitratNo3Value;
    }

    public String getNitritNo3Uom() {
        return nitritNo3Uom;
    }

    public void setNitritNo3Uom(String nitritNo3Uom) {
        this.nitritNo3Uom = nitritNo3Uom;
    }

    public Double getPhosphatePo4Value() {
        return phosphatePo4Value;
    }

    public void setPhosphatePo4Value(Double phosphatePo4Value) {
        this.phosphatePo4Value = phosphatePo4Value;
    }

    public String getPhosphatePo4Uom() {
        return phosphatePo4Uom;
    }

    public void setPhosphatePo4Uom(String phosphatePo4Uom) {
        this.phosphatePo4Uom = phosphatePo4Uom;
    }

    public Double getIronFeValue() {
        return ironFeValue;
    }

    public void setIronFeValue(Double ironFeValue) {
        this.ironFeValue = ironFeValue;
    }

    public String getIronFeUom() {
        return ironFeUom;
    }

    public void setIronFeUom(String ironFeUom) {
        this.ironFeUom = ironFeUom;
    }

    public Double getMagensiumMgValue() {
        return magensiumMgValue;
    }

    public void setMagensiumMgValue(Double magensiumMgValue) {
        this.magensiumMgValue = magensiumMgValue;
    }

    public String getMagensiumMgUom() {
        return magensiumMgUom;
    }

    public void setMagensiumMgUom(String magensiumMgUom) {
        this.magensiumMgUom = magensiumMgUom;
    }

    public Double getCalsiumCaValue() {
        return calsiumCaValue;
    }

    public void setCalsiumCaValue(Double calsiumCaValue) {
        this.calsiumCaValue = calsiumCaValue;
    }

    public String getCaliumCaUom() {
        return caliumCaUom;
    }

    public void setCaliumCaUom(String caliumCaUom) {
        this.caliumCaUom = caliumCaUom;
    }

    public Double getHardnessValue() {
        return hardnessValue;
    }

    public void setHardnessValue(Double hardnessValue) {
        this.hardnessValue = hardnessValue;
    }

    public Double getResidualChlorinCiValue() {
        return residualChlorinCiValue;
    }

    public void setResidualChlorinCiValue(Double residualChlorinCiValue) {
        this.residualChlorinCiValue = residualChlorinCiValue;
    }

    public Double getRedoxValue() {
        return redoxValue;
    }

    public void setRedoxValue(Double redoxValue) {
        this.redoxValue = redoxValue;
    }

    public String getRedoxUom() {
        return redoxUom;
    }

    public void setRedoxUom(String redoxUom) {
        this.redoxUom = redoxUom;
    }

    // Returns text, possibly null, so callers doing arithmetic must parse it and handle both a
    // null and a non-numeric string.
    public String getKimiaTotalOrganicMatters() {
        return kimiaTotalOrganicMatters;
    }

    public void setKimiaTotalOrganicMatters(String kimiaTotalOrganicMatters) {
        this.kimiaTotalOrganicMatters = kimiaTotalOrganicMatters;
    }
}

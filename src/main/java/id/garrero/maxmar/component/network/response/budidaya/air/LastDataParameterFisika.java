/*
 * Holds the most recent physical water reading for a cultivation, decoded by Gson from JSON.
 * @SerializedName ties each field to its key, and several field names differ from their keys.
 * Measurements are Doubles, and each comes with a separate unit string supplied by the server. No
 * conversion happens here, and nothing keeps related fields in step. doc and periode are Strings
 * here, unlike the Integer doc and periodeSiklus in LastDataBiology and LastDataBudidayaTreatment.
 */
package id.garrero.maxmar.component.network.response.budidaya.air;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LastDataParameterFisika {
    //last fisik
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("cultivation_id")
    @Expose
    private Integer cultivationId;
    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    /**
     * The colour id, code and name below are three independent fields; setting one does not update
     * the others.
     */
    @SerializedName("fisika_warna_id")
    @Expose
    private Integer warnaId;
    @SerializedName("created_by")
    @Expose
    private Integer createdBy;
    /**
     * Object-typed; Gson decodes a JSON number here as Double, an object as a map, or null.
     */
    @SerializedName("updated_by")
    @Expose
    private Object updatedBy;
    @SerializedName("deleted_by")
    @Expose
    private Object deletedBy;
    @SerializedName("tanggal_input")
    @Expose
    private String tanggalInput;
    /**
     * The water height is held in three units as three separate values; the class never converts
     * one from another, so they can disagree.
     */
    @SerializedName("fisika_tinggi_air_mm")
    @Expose
    private Double tinggiAirMm;
    @SerializedName("fisika_tinggi_air_cm")
    @Expose
    private Double tinggiAirCm;
    @SerializedName("fisika_tinggi_air_m")
    @Expose
    private Double tinggiAirM;
    /**
     * Each unit string is stored as sent and is not checked against the matching value.
     */
    @SerializedName("fisika_tinggi_air_mm_uom")
    @Expose
    private String tinggiAirMmUom;
    @SerializedName("fisika_tinggi_air_cm_uom")
    @Expose
    private String tinggiAirCmUom;
    @SerializedName("fisika_tinggi_air_m_uom")
    @Expose
    private String tinggiAirMUom;
    /**
     * Temperature as a nullable Double with its own unit string below.
     */
    @SerializedName("fisika_suhu_air_c")
    @Expose
    private Double suhuAirC;
    @SerializedName("fisika_suhu_air_c_uom")
    @Expose
    private String suhuAirCUom;
    /**
     * Brightness reading; its unit comes from "fisika_kecerahan_cm_uom", stored in kecerahanUom.
     */
    @SerializedName("fisika_kecerahan_cm")
    @Expose
    private Double kecerahanCm;
    @SerializedName("fisika_kecerahan_cm_uom")
    @Expose
    private String kecerahanUom;
    @SerializedName("fisika_warna_kode")
    @Expose
    private String warnaKode;
    @SerializedName("fisika_warna_name")
    @Expose
    private String warnaName;
    /**
     * A String here, so a JSON number under "doc" is read as its text; numeric use needs parsing.
     */
    @SerializedName("doc")
    @Expose
    private String doc;
    /**
     * Filled from "periode_siklus", but exposed as getPeriode and kept as a String.
     */
    @SerializedName("periode_siklus")
    @Expose
    private String periode;

    /**
     * Filled from "fisika_weather_name"; the field for the key "fisika_cuaca" is fisikaCuacaId
     * further down.
     */
    @SerializedName("fisika_weather_name")
    @Expose
    private String fisikaCuaca;

    /**
     * Tide height is kept as a String, not a Double like the other measurements, so arithmetic
     * needs parsing first.
     */
    @SerializedName("fisika_tide_height")
    @Expose
    private String fisikaPasangSurut;

    @SerializedName("fisika_moonPhase_name")
    @Expose
    private String fisikaFaseBulan;
    /**
     * Filled from "fisika_cuaca" and typed String, even though the name ends in Id.
     */
    @SerializedName("fisika_cuaca")
    @Expose
    private String fisikaCuacaId;

    @SerializedName("sumber_air_id")
    @Expose
    private Integer sumberAirId;

    /**
     * Accessor order does not affect decoding, because Gson binds through the field annotations.
     */
    public Integer getSumberAirId() {
        return sumberAirId;
    }

    public void setSumberAirId(Integer sumberAirId) {
        this.sumberAirId = sumberAirId;
    }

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

    public Integer getWarnaId() {
        return warnaId;
    }

    public void setWarnaId(Integer warnaId) {
        this.warnaId = warnaId;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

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

    public Double getTinggiAirMm() {
        return tinggiAirMm;
    }

    public void setTinggiAirMm(Double tinggiAirMm) {
        this.tinggiAirMm = tinggiAirMm;
    }

    public Double getTinggiAirCm() {
        return tinggiAirCm;
    }

    public void setTinggiAirCm(Double tinggiAirCm) {
        this.tinggiAirCm = tinggiAirCm;
    }

    public Double getTinggiAirM() {
        return tinggiAirM;
    }

    public void setTinggiAirM(Double tinggiAirM) {
        this.tinggiAirM = tinggiAirM;
    }

    public String getTinggiAirMmUom() {
        return tinggiAirMmUom;
    }

    public void setTinggiAirMmUom(String tinggiAirMmUom) {
        this.tinggiAirMmUom = tinggiAirMmUom;
    }

    public String getTinggiAirCmUom() {
        return tinggiAirCmUom;
    }

    public void setTinggiAirCmUom(String tinggiAirCmUom) {
        this.tinggiAirCmUom = tinggiAirCmUom;
    }

    public String getTinggiAirMUom() {
        return tinggiAirMUom;
    }

    public void setTinggiAirMUom(String tinggiAirMUom) {
        this.tinggiAirMUom = tinggiAirMUom;
    }

    public Double getSuhuAirC() {
        return suhuAirC;
    }

    public void setSuhuAirC(Double suhuAirC) {
        this.suhuAirC = suhuAirC;
    }

    public String getSuhuAirCUom() {
        return suhuAirCUom;
    }

    public void setSuhuAirCUom(String suhuAirCUom) {
        this.suhuAirCUom = suhuAirCUom;
    }

    public Double getKecerahanCm() {
        return kecerahanCm;
    }

    public void setKecerahanCm(Double kecerahanCm) {
        this.kecerahanCm = kecerahanCm;
    }

    public String getKecerahanUom() {
        return kecerahanUom;
    }

    public void setKecerahanUom(String kecerahanUom) {
        this.kecerahanUom = kecerahanUom;
    }

    public String getWarnaKode() {
        return warnaKode;
    }

    public void setWarnaKode(String warnaKode) {
        this.warnaKode = warnaKode;
    }

    public String getWarnaName() {
        return warnaName;
    }

    public void setWarnaName(String warnaName) {
        this.warnaName = warnaName;
    }

    /**
     * Returns the raw string or null; parse it before comparing with the Integer doc of the other
     * records.
     */
    public String getDoc() {
        return doc;
    }

    public void setDoc(String doc) {
        this.doc = doc;
    }

    public String getPeriode() {
        return periode;
    }

    public void setPeriode(String periode) {
        this.periode = periode;
    }

    public String getFisikaCuaca() {
        return fisikaCuaca;
    }

    public void setFisikaCuaca(String fisikaCuaca) {
        this.fisikaCuaca = fisikaCuaca;
    }

    public String getFisikaPasangSurut() {
        return fisikaPasangSurut;
    }

    public void setFisikaPasangSurut(String fisikaPasangSurut) {
        this.fisikaPasangSurut = fisikaPasangSurut;
    }

    public String getFisikaFaseBulan() {
        return fisikaFaseBulan;
    }

    public void setFisikaFaseBulan(String fisikaFaseBulan) {
        this.fisikaFaseBulan = fisikaFaseBulan;
    }

    public String getFisikaCuacaId() {
        return fisikaCuacaId;
    }

    public void setFisikaCuacaId(String fisikaCuacaId) {
        this.fisikaCuacaId = fisikaCuacaId;
    }
}

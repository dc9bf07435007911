/*
 * Holds one set of water-condition readings from a report response. Each field is bound to a JSON
 * key through @SerializedName, so Gson can fill it by reflection. Measurements are boxed Double
 * values, and many come paired with a String field holding their unit label, so a caller must read
 * both to show a reading with its unit. Gson writes the fields directly, not through the setters,
 * and a key missing from the response leaves its field null. Nothing here validates, converts or
 * defaults values. The getters and setters only read and replace the stored references, with no
 * shared state or call order.
 */
package id.garrero.maxmar.component.network.response.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has only the implicit no-argument constructor, which Gson uses to create the object before
 * writing fields, so every field starts as null, not 0.0 or an empty string.
 */
public class KondisiAir {

    @SerializedName("algino")
    @Expose
    private Double algino;
    /**
     * Unit label for alkalinitasValue. The two come from separate keys, so either can be present
     * without the other, and a null unit does not mean the value is missing.
     */
    @SerializedName("alkalinitas_uom")
    @Expose
    private String alkalinitasUom;
    /**
     * Boxed Double, so an absent or JSON null reading stays null instead of becoming 0.0. A JSON
     * integer such as 120 is read as 120.0, and a value that is not a number makes parsing throw
     * rather than leaving the field null.
     */
    @SerializedName("alkalinitas_value")
    @Expose
    private Double alkalinitasValue;
    @SerializedName("ammonium_nh4_uom")
    @Expose
    private String ammoniumNh4Uom;
    @SerializedName("ammonium_nh4_value")
    @Expose
    private Double ammoniumNh4Value;
    @SerializedName("bga")
    @Expose
    private Double bga;
    @SerializedName("calium_ca_uom")
    @Expose
    private String caliumCaUom;
    @SerializedName("calium_ca_value")
    @Expose
    private Double caliumCaValue;
    @SerializedName("chlorela")
    @Expose
    private Double chlorela;
    @SerializedName("cloro")
    @Expose
    private Double cloro;
    /**
     * co3Value and hco3Value have no unit field beside them, unlike alkalinitasValue, so any unit
     * shown for them is not carried by this object.
     */
    @SerializedName("co3_value")
    @Expose
    private Double co3Value;
    @SerializedName("density")
    @Expose
    private Double density;
    @SerializedName("diatom")
    @Expose
    private Double diatom;
    @SerializedName("do_uom")
    @Expose
    private String doUom;
    @SerializedName("do_value")
    @Expose
    private Double doValue;
    @SerializedName("dyno")
    @Expose
    private Double dyno;
    @SerializedName("ga")
    @Expose
    private Double ga;
    @SerializedName("hardness_value")
    @Expose
    private Double hardnessValue;
    @SerializedName("hco3_value")
    @Expose
    private Double hco3Value;
    @SerializedName("hijau")
    @Expose
    private Double hijau;
    @SerializedName("hitam")
    @Expose
    private Double hitam;
    @SerializedName("iron_fe_uom")
    @Expose
    private String ironFeUom;
    @SerializedName("iron_fe_value")
    @Expose
    private Double ironFeValue;
    /**
     * Stored apart from kecerahanMm, each with its own unit label. Nothing here converts one into
     * the other or requires both, so a reader should check which one is non-null.
     */
    @SerializedName("kecerahan_cm")
    @Expose
    private Double kecerahanCm;
    @SerializedName("kecerahan_cm_uom")
    @Expose
    private String kecerahanCmUom;
    @SerializedName("kecerahan_mm")
    @Expose
    private Double kecerahanMm;
    @SerializedName("kecerahan_mm_uom")
    @Expose
    private String kecerahanMmUom;
    /**
     * Free text taken exactly as sent; it may be null, empty or untrimmed.
     */
    @SerializedName("keterangan")
    @Expose
    private String keterangan;
    @SerializedName("kuning")
    @Expose
    private Double kuning;
    @SerializedName("lumph")
    @Expose
    private Double lumph;
    @SerializedName("magensium_mg_uom")
    @Expose
    private String magensiumMgUom;
    @SerializedName("magensium_mg_value")
    @Expose
    private Double magensiumMgValue;
    @SerializedName("nitrit_no2_uom")
    @Expose
    private String nitritNo2Uom;
    @SerializedName("nitrit_no2_value")
    @Expose
    private Double nitritNo2Value;
    /**
     * Filled from its own value and unit keys, separate from nitritNo2Value and nitritNo2Uom;
     * neither pair is derived from the other.
     */
    @SerializedName("nitrit_no3_uom")
    @Expose
    private String nitritNo3Uom;
    @SerializedName("nitrit_no3_value")
    @Expose
    private Double nitritNo3Value;
    @SerializedName("nyala")
    @Expose
    private Double nyala;
    /**
     * Its JSON key is literally other. Like its neighbours it is a nullable Double with no unit
     * field.
     */
    @SerializedName("other")
    @Expose
    private Double other;
    @SerializedName("parahaema")
    @Expose
    private Double parahaema;
    @SerializedName("ph_value")
    @Expose
    private Double phValue;
    @SerializedName("phosphate_po4_uom")
    @Expose
    private String phosphatePo4Uom;
    @SerializedName("phosphate_po4_value")
    @Expose
    private Double phosphatePo4Value;
    @SerializedName("proto")
    @Expose
    private Double proto;
    @SerializedName("redox_uom")
    @Expose
    private String redoxUom;
    /**
     * Stored as sent, with no range check, so negative or fractional numbers pass through
     * unchanged.
     */
    @SerializedName("redox_value")
    @Expose
    private Double redoxValue;
    @SerializedName("residual_chlorin_ci_value")
    @Expose
    private Double residualChlorinCiValue;
    @SerializedName("salinitas_uom")
    @Expose
    private String salinitasUom;
    @SerializedName("salinitas_value")
    @Expose
    private Double salinitasValue;
    @SerializedName("suhu_air_c")
    @Expose
    private Double suhuAirC;
    @SerializedName("suhu_air_c_uom")
    @Expose
    private String suhuAirCUom;
    /**
     * One of three tinggi_air fields, keyed _cm, _m and _mm, each with its own unit string. Gson
     * fills only the keys the response contains and leaves the rest null, and no field here is
     * computed from another.
     */
    @SerializedName("tinggi_air_cm")
    @Expose
    private Double tinggiAirCm;
    @SerializedName("tinggi_air_cm_uom")
    @Expose
    private String tinggiAirCmUom;
    @SerializedName("tinggi_air_m")
    @Expose
    private Double tinggiAirM;
    @SerializedName("tinggi_air_m_uom")
    @Expose
    private String tinggiAirMUom;
    @SerializedName("tinggi_air_mm")
    @Expose
    private Double tinggiAirMm;
    @SerializedName("tinggi_air_mm_uom")
    @Expose
    private String tinggiAirMmUom;
    @SerializedName("total_bacillus")
    @Expose
    private Double totalBacillus;
    @SerializedName("total_organic_matters")
    @Expose
    private Double totalOrganicMatters;
    /**
     * Counts are held as Double, so a JSON 1500 reads as 1500.0. Code needing a whole number must
     * check for null and then convert, for example with intValue(), which drops any fraction.
     */
    @SerializedName("total_vibrio_chro_count")
    @Expose
    private Double totalVibrioChroCount;
    @SerializedName("total_vibrio_tcbs_count")
    @Expose
    private Double totalVibrioTcbsCount;
    /**
     * warna_kode and warna_name are independent strings. Nothing here checks that the code and
     * name belong together or that either is present.
     */
    @SerializedName("warna_kode")
    @Expose
    private String warnaKode;
    @SerializedName("warna_name")
    @Expose
    private String warnaName;

    /**
     * Getters return the stored reference unchanged, including null. Assigning the result to a
     * primitive, as in double h = getTinggiAirMm(), throws NullPointerException when the key was
     * absent.
     */
    public Double getTinggiAirMm() {
        return tinggiAirMm;
    }

    /**
     * Setters assign without any range or unit check. Gson does not call them during parsing, so
     * logic added here would not apply to parsed values.
     */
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

    /**
     * Read independently of getSuhuAirC, since a response can carry the unit without the value or
     * the value without the unit.
     */
    public String getSuhuAirCUom() {
        return suhuAirCUom;
    }

    public void setSuhuAirCUom(String suhuAirCUom) {
        this.suhuAirCUom = suhuAirCUom;
    }

    public Double getKecerahanMm() {
        return kecerahanMm;
    }

    public void setKecerahanMm(Double kecerahanMm) {
        this.kecerahanMm = kecerahanMm;
    }

    public String getKecerahanMmUom() {
        return kecerahanMmUom;
    }

    public void setKecerahanMmUom(String kecerahanMmUom) {
        this.kecerahanMmUom = kecerahanMmUom;
    }

    public Double getKecerahanCm() {
        return kecerahanCm;
    }

    public void setKecerahanCm(Double kecerahanCm) {
        this.kecerahanCm = kecerahanCm;
    }

    public String getKecerahanCmUom() {
        return kecerahanCmUom;
    }

    public void setKecerahanCmUom(String kecerahanCmUom) {
        this.kecerahanCmUom = kecerahanCmUom;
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
     * No unit field exists for this reading, so only the number is available.
     */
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

    public Double getNitritNo3Value() {
        return nitritNo3Value;
    }

    public void setNitritNo3Value(Double nitritNo3Value) {
        this.nitritNo3Value = nitritNo3Value;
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

    public Double getCaliumCaValue() {
        return caliumCaValue;
    }

    public void setCaliumCaValue(Double caliumCaValue) {
        this.caliumCaValue = caliumCaValue;
    }

    public String getCaliumCaUom() {
        return caliumCaUom;
    }

    public void setCaliumCaUom(String caliumCaUom) {
        this.caliumCaUom = caliumCaUom;
    }

    /**
     * Another value with no unit partner, unlike caliumCaValue and magensiumMgValue, which each
     * have one.
     */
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

    public Double getDensity() {
        return density;
    }

    public void setDensity(Double density) {
        this.density = density;
    }

    public Double getCloro() {
        return cloro;
    }

    public void setCloro(Double cloro) {
        this.cloro = cloro;
    }

    public Double getProto() {
        return proto;
    }

    public void setProto(Double proto) {
        this.proto = proto;
    }

    public Double getDiatom() {
        return diatom;
    }

    public void setDiatom(Double diatom) {
        this.diatom = diatom;
    }

    public Double getDyno() {
        return dyno;
    }

    public void setDyno(Double dyno) {
        this.dyno = dyno;
    }

    public Double getGa() {
        return ga;
    }

    public void setGa(Double ga) {
        this.ga = ga;
    }

    public Double getBga() {
        return bga;
    }

    public void setBga(Double bga) {
        this.bga = bga;
    }

    public Double getOther() {
        return other;
    }

    public void setOther(Double other) {
        this.other = other;
    }

    public Double getKuning() {
        return kuning;
    }

    public void setKuning(Double kuning) {
        this.kuning = kuning;
    }

    public Double getHijau() {
        return hijau;
    }

    public void setHijau(Double hijau) {
        this.hijau = hijau;
    }

    public Double getHitam() {
        return hitam;
    }

    public void setHitam(Double hitam) {
        this.hitam = hitam;
    }

    public Double getNyala() {
        return nyala;
    }

    public void setNyala(Double nyala) {
        this.nyala = nyala;
    }

    /**
     * Same Double handling as the other counts: 3000 in JSON comes back as 3000.0, and the getter
     * returns null when the key is missing.
     */
    public Double getTotalVibrioTcbsCount() {
        return totalVibrioTcbsCount;
    }

    public void setTotalVibrioTcbsCount(Double totalVibrioTcbsCount) {
        this.totalVibrioTcbsCount = totalVibrioTcbsCount;
    }

    public Double getAlgino() {
        return algino;
    }

    public void setAlgino(Double algino) {
        this.algino = algino;
    }

    public Double getChlorela() {
        return chlorela;
    }

    public void setChlorela(Double chlorela) {
        this.chlorela = chlorela;
    }

    public Double getParahaema() {
        return parahaema;
    }

    public void setParahaema(Double parahaema) {
        this.parahaema = parahaema;
    }

    public Double getLumph() {
        return lumph;
    }

    public void setLumph(Double lumph) {
        this.lumph = lumph;
    }

    public Double getTotalVibrioChroCount() {
        return totalVibrioChroCount;
    }

    public void setTotalVibrioChroCount(Double totalVibrioChroCount) {
        this.totalVibrioChroCount = totalVibrioChroCount;
    }

    public Double getTotalBacillus() {
        return totalBacillus;
    }

    public void setTotalBacillus(Double totalBacillus) {
        this.totalBacillus = totalBacillus;
    }

    public Double getTotalOrganicMatters() {
        return totalOrganicMatters;
    }

    public void setTotalOrganicMatters(Double totalOrganicMatters) {
        this.totalOrganicMatters = totalOrganicMatters;
    }

    /**
     * Returns null when the response had no keterangan key, as every getter here does for its own
     * key.
     */
    public String getKeterangan() {
        return keterangan;
    }

    /**
     * Passing null clears the note. A Gson instance with default settings then leaves the key out
     * entirely when serializing, since it omits null fields unless serializeNulls is enabled.
     */
    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

}

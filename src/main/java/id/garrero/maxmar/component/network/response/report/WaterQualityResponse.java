/*
 * Holds one water-quality report record as Gson decodes it from JSON: each private field is bound
 * to one JSON key through @SerializedName, so Gson fills and writes the fields by reflection and
 * never calls the getters or setters. The five identifier fields are boxed Integers and every
 * measurement field is a String, so a key missing from the payload leaves its field null rather
 * than zero or empty. Callers read the values through the plain getters and may overwrite them
 * through the setters. No method converts, validates or relates one field to another.
 */
package id.garrero.maxmar.component.network.response.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson uses the implicit no-argument constructor, so every field starts null and stays null unless
 * its key appears in the JSON.
 */
public class WaterQualityResponse {
    @SerializedName("cultivation_id")
    @Expose
    private Integer cultivationId;
    @SerializedName("periode")
    @Expose
    private Integer periode;
    /**
     * Integer fields accept a JSON number such as 12 or a quoted "12", and JSON null gives null. A
     * value like 12.5 is rejected with a JsonSyntaxException that aborts the whole parse.
     */
    @SerializedName("doc")
    @Expose
    private Integer doc;
    /**
     * The ids and the pond_name and site_name values are independent fields, so nothing checks
     * that a name matches its id.
     */
    @SerializedName("pond_id")
    @Expose
    private Integer pondId;
    @SerializedName("site_id")
    @Expose
    private Integer siteId;
    @SerializedName("pond_name")
    @Expose
    private String pondName;
    @SerializedName("site_name")
    @Expose
    private String siteName;
    /**
     * Measurement values are Strings, so Gson keeps the text the server sends: a JSON number 28.5
     * becomes "28.5" and true becomes "true". A nested object or array under one of these keys
     * fails the parse. Callers must parse the text themselves and handle non-numeric values.
     */
    @SerializedName("suhu_air_subuh")
    @Expose
    private String suhuAirSubuh;
    @SerializedName("suhu_air_malam")
    @Expose
    private String suhuAirMalam;
    /**
     * Many keys come in pairs that share a stem and end in _pagi and _sore, or in _subuh and
     * _malam. Each half is a separate field and may be null while the other is set.
     */
    @SerializedName("tinggi_air_pagi")
    @Expose
    private String tinggiAirPagi;
    @SerializedName("tinggi_air_sore")
    @Expose
    private String tinggiAirSore;
    @SerializedName("kecerahan_pagi")
    @Expose
    private String kecerahanPagi;
    @SerializedName("kecerahan_sore")
    @Expose
    private String kecerahanSore;
    @SerializedName("warna_pagi")
    @Expose
    private String warnaPagi;
    @SerializedName("warna_sore")
    @Expose
    private String warnaSore;
    /**
     * The *_code keys are stored apart from warna_pagi and warna_sore, so both forms travel side
     * by side and neither is derived from the other.
     */
    @SerializedName("warna_pagi_code")
    @Expose
    private String warnaPagiCode;
    @SerializedName("warna_sore_code")
    @Expose
    private String warnaSoreCode;
    @SerializedName("ph_pagi")
    @Expose
    private String phPagi;
    @SerializedName("ph_sore")
    @Expose
    private String phSore;
    @SerializedName("fluk")
    @Expose
    private String fluk;
    @SerializedName("do_subuh")
    @Expose
    private String doSubuh;
    @SerializedName("do_malam")
    @Expose
    private String doMalam;
    @SerializedName("total_organic_matters")
    @Expose
    private String totalOrganicMatters;
    @SerializedName("salinitas")
    @Expose
    private String salinitas;
    @SerializedName("co3")
    @Expose
    private String co3;
    @SerializedName("hco3")
    @Expose
    private String hco3;
    /**
     * total_alkalinitas is stored as received, not computed from the co3 and hco3 fields above it,
     * so the three can disagree if the payload does.
     */
    @SerializedName("total_alkalinitas")
    @Expose
    private String totalAlkalinitas;
    @SerializedName("ammonium_nh4")
    @Expose
    private String ammoniumNh4;
    @SerializedName("nitrit_no2")
    @Expose
    private String nitritNo2;
    /**
     * The key nitrit_no3 is bound to the field nitritNo3, and its getter and setter use that name,
     * so code that wants this value must call getNitritNo3.
     */
    @SerializedName("nitrit_no3")
    @Expose
    private String nitritNo3;
    @SerializedName("proto")
    @Expose
    private String proto;
    @SerializedName("phosphate_po4")
    @Expose
    private String phosphatePo4;
    @SerializedName("iron_fe")
    @Expose
    private String ironFe;
    @SerializedName("density")
    @Expose
    private String density;
    /**
     * The keys from density through other, and from kuning through hitam, each map to their own
     * String field. The class keeps no total or sum across either group.
     */
    @SerializedName("diatom")
    @Expose
    private String diatom;
    @SerializedName("ga")
    @Expose
    private String ga;
    @SerializedName("dyno")
    @Expose
    private String dyno;
    @SerializedName("bga")
    @Expose
    private String bga;
    @SerializedName("other")
    @Expose
    private String other;
    @SerializedName("kuning")
    @Expose
    private String kuning;
    @SerializedName("hijau")
    @Expose
    private String hijau;
    @SerializedName("nyala")
    @Expose
    private String nyala;
    @SerializedName("hitam")
    @Expose
    private String hitam;
    /**
     * Both vibrio counts arrive as Strings, so a count too large for an int, or one written with
     * separators, reaches callers unchanged and only fails if a caller parses it.
     */
    @SerializedName("total_vibrio_chro_count")
    @Expose
    private String totalVibrioChroCount;
    @SerializedName("total_vibrio_tcbs_count")
    @Expose
    private String totalVibrioTcbsCount;
    @SerializedName("total_bacillus")
    @Expose
    private String totalBacillus;
    @SerializedName("algino")
    @Expose
    private String algino;
    @SerializedName("chlorela")
    @Expose
    private String chlorela;
    @SerializedName("parahaema")
    @Expose
    private String parahaema;
    /**
     * This is the last mapped key; Gson skips any JSON key not declared in this class, without
     * error.
     */
    @SerializedName("lumph")
    @Expose
    private String lumph;

    /**
     * Getters return the stored value as is, null included. Unboxing getCultivationId, getPeriode,
     * getDoc, getPondId or getSiteId into an int throws NullPointerException when its key was
     * missing.
     */
    public Integer getCultivationId() {
        return cultivationId;
    }

    /**
     * Setters replace the field without checks and accept null. A value set here is what Gson
     * writes under the same key if the object is serialized; nulls are left out unless the Gson
     * instance enables serializeNulls.
     */
    public void setCultivationId(Integer cultivationId) {
        this.cultivationId = cultivationId;
    }

    public Integer getPeriode() {
        return periode;
    }

    public void setPeriode(Integer periode) {
        this.periode = periode;
    }

    public Integer getDoc() {
        return doc;
    }

    public void setDoc(Integer doc) {
        this.doc = doc;
    }

    public Integer getPondId() {
        return pondId;
    }

    public void setPondId(Integer pondId) {
        this.pondId = pondId;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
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

    public String getSuhuAirSubuh() {
        return suhuAirSubuh;
    }

    public void setSuhuAirSubuh(String suhuAirSubuh) {
        this.suhuAirSubuh = suhuAirSubuh;
    }

    public String getSuhuAirMalam() {
        return suhuAirMalam;
    }

    public void setSuhuAirMalam(String suhuAirMalam) {
        this.suhuAirMalam = suhuAirMalam;
    }

    public String getTinggiAirPagi() {
        return tinggiAirPagi;
    }

    public void setTinggiAirPagi(String tinggiAirPagi) {
        this.tinggiAirPagi = tinggiAirPagi;
    }

    public String getTinggiAirSore() {
        return tinggiAirSore;
    }

    public void setTinggiAirSore(String tinggiAirSore) {
        this.tinggiAirSore = tinggiAirSore;
    }

    public String getKecerahanPagi() {
        return kecerahanPagi;
    }

    public void setKecerahanPagi(String kecerahanPagi) {
        this.kecerahanPagi = kecerahanPagi;
    }

    public String getKecerahanSore() {
        return kecerahanSore;
    }

    public void setKecerahanSore(String kecerahanSore) {
        this.kecerahanSore = kecerahanSore;
    }

    public String getWarnaPagi() {
        return warnaPagi;
    }

    public void setWarnaPagi(String warnaPagi) {
        this.warnaPagi = warnaPagi;
    }

    public String getWarnaSore() {
        return warnaSore;
    }

    public void setWarnaSore(String warnaSore) {
        this.warnaSore = warnaSore;
    }

    public String getWarnaPagiCode() {
        return warnaPagiCode;
    }

    public void setWarnaPagiCode(String warnaPagiCode) {
        this.warnaPagiCode = warnaPagiCode;
    }

    public String getWarnaSoreCode() {
        return warnaSoreCode;
    }

    public void setWarnaSoreCode(String warnaSoreCode) {
        this.warnaSoreCode = warnaSoreCode;
    }

    public String getPhPagi() {
        return phPagi;
    }

    public void setPhPagi(String phPagi) {
        this.phPagi = phPagi;
    }

    public String getPhSore() {
        return phSore;
    }

    public void setPhSore(String phSore) {
        this.phSore = phSore;
    }

    public String getFluk() {
        return fluk;
    }

    public void setFluk(String fluk) {
        this.fluk = fluk;
    }

    public String getDoSubuh() {
        return doSubuh;
    }

    public void setDoSubuh(String doSubuh) {
        this.doSubuh = doSubuh;
    }

    public String getDoMalam() {
        return doMalam;
    }

    public void setDoMalam(String doMalam) {
        this.doMalam = doMalam;
    }

    public String getTotalOrganicMatters() {
        return totalOrganicMatters;
    }

    public void setTotalOrganicMatters(String totalOrganicMatters) {
        this.totalOrganicMatters = totalOrganicMatters;
    }

    public String getSalinitas() {
        return salinitas;
    }

    public void setSalinitas(String salinitas) {
        this.salinitas = salinitas;
    }

    public String getCo3() {
        return co3;
    }

    public void setCo3(String co3) {
        this.co3 = co3;
    }

    public String getHco3() {
        return hco3;
    }

    public void setHco3(String hco3) {
        this.hco3 = hco3;
    }

    public String getTotalAlkalinitas() {
        return totalAlkalinitas;
    }

    public void setTotalAlkalinitas(String totalAlkalinitas) {
        this.totalAlkalinitas = totalAlkalinitas;
    }

    public String getAmmoniumNh4() {
        return ammoniumNh4;
    }

    public void setAmmoniumNh4(String ammoniumNh4) {
        this.ammoniumNh4 = ammoniumNh4;
    }

    public String getNitritNo2() {
        return nitritNo2;
    }

    public void setNitritNo2(String nitritNo2) {
        this.nitritNo2 = nitritNo2;
    }

    public String getNitritNo3() {
        return nitritNo3;
    }

    public void setNitritNo3(String nitritNo3) {
        this.nitritNo3 = nitritNo3;
    }

    public String getPhosphatePo4() {
        return phosphatePo4;
    }

    public void setPhosphatePo4(String phosphatePo4) {
        this.phosphatePo4 = phosphatePo4;
    }

    public String getIronFe() {
        return ironFe;
    }

    public void setIronFe(String ironFe) {
        this.ironFe = ironFe;
    }

    /**
     * The accessors below do not follow the field order, but each one still reads or writes only
     * the field it is named after.
     */
    public String getGa() {
        return ga;
    }

    public void setGa(String ga) {
        this.ga = ga;
    }

    public String getDiatom() {
        return diatom;
    }

    public void setDiatom(String diatom) {
        this.diatom = diatom;
    }

    public String getDyno() {
        return dyno;
    }

    public void setDyno(String dyno) {
        this.dyno = dyno;
    }

    public String getBga() {
        return bga;
    }

    public void setBga(String bga) {
        this.bga = bga;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getDensity() {
        return density;
    }

    public void setDensity(String density) {
        this.density = density;
    }

    public String getProto() {
        return proto;
    }

    public void setProto(String proto) {
        this.proto = proto;
    }

    public String getKuning() {
        return kuning;
    }

    public void setKuning(String kuning) {
        this.kuning = kuning;
    }

    public String getHijau() {
        return hijau;
    }

    public void setHijau(String hijau) {
        this.hijau = hijau;
    }

    public String getNyala() {
        return nyala;
    }

    public void setNyala(String nyala) {
        this.nyala = nyala;
    }

    public String getHitam() {
        return hitam;
    }

    public void setHitam(String hitam) {
        this.hitam = hitam;
    }

    public String getTotalVibrioTcbsCount() {
        return totalVibrioTcbsCount;
    }

    public void setTotalVibrioTcbsCount(String totalVibrioTcbsCount) {
        this.totalVibrioTcbsCount = totalVibrioTcbsCount;
    }

    public String getTotalBacillus() {
        return totalBacillus;
    }

    public void setTotalBacillus(String totalBacillus) {
        this.totalBacillus = totalBacillus;
    }

    public String getAlgino() {
        return algino;
    }

    public void setAlgino(String algino) {
        this.algino = algino;
    }

    public String getChlorela() {
        return chlorela;
    }

    public void setChlorela(String chlorela) {
        this.chlorela = chlorela;
    }

    public String getParahaema() {
        return parahaema;
    }

    public void setParahaema(String parahaema) {
        this.parahaema = parahaema;
    }

    public String getLumph() {
        return lumph;
    }

    public void setLumph(String lumph) {
        this.lumph = lumph;
    }

    /**
     * The Chro count accessors sit at the end, apart from the Tcbs ones. They are an independent
     * String field with no combined total.
     */
    public String getTotalVibrioChroCount() {
        return totalVibrioChroCount;
    }

    public void setTotalVibrioChroCount(String totalVibrioChroCount) {
        this.totalVibrioChroCount = totalVibrioChroCount;
    }

}

/*
 * Carries one water-measurement record for a site as Gson reads it from a JSON object: each
 * private field is tied by @SerializedName to one snake_case key, and its public getter and setter
 * only read or replace it. All fields are Strings except cuacaPagi and cuacaSore, which are
 * Integers, so most readings arrive as text and callers parse them as needed. A key that is
 * missing or null leaves its field null. The JSON key do cannot be a Java identifier, so it maps
 * to the field _do, which is reachable through two accessor pairs.
 */
package id.garrero.maxmar.component.network.response.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SiteWaterReport {
    /**
     * The _pagi and _sore keys come in matching pairs (tinggi_air, kecerahan, suhu_air, warna,
     * warna code, cuaca, ph) whose fields are spread through the list rather than kept side by
     * side; when adding, renaming or retyping one half, find its partner so the two stay
     * consistent.
     */
    @SerializedName("tinggi_air_pagi")
    @Expose
    private String tinggiAirPagi;
    @SerializedName("kecerahan_pagi")
    @Expose
    private String kecerahanPagi;
    @SerializedName("suhu_air_pagi")
    @Expose
    private String suhuAirPagi;
    @SerializedName("warna_pagi")
    @Expose
    private String warnaPagi;
    /**
     * warna_pagi_code is a separate key from warna_pagi, and nothing here links them, so a record
     * can carry the text without the code, the code without the text, or both null.
     */
    @SerializedName("warna_pagi_code")
    @Expose
    private String warnaPagiCode;
    @SerializedName("warna_sore")
    @Expose
    private String warnaSore;
    @SerializedName("warna_sore_code")
    @Expose
    private String warnaSoreCode;
    /**
     * Unlike its String neighbours, cuaca_pagi is an Integer: Gson must read the value as a whole
     * number, and a value it cannot read as one, such as 2.5 or a word, makes parsing of the whole
     * record fail instead of being kept as text. A missing key still gives null, so unboxing the
     * getter result into an int throws for such records.
     */
    @SerializedName("cuaca_pagi")
    @Expose
    private Integer cuacaPagi;
    @SerializedName("cuaca_sore")
    @Expose
    private Integer cuacaSore;
    @SerializedName("tinggi_air_sore")
    @Expose
    private String tinggiAirSore;
    @SerializedName("kecerahan_sore")
    @Expose
    private String kecerahanSore;
    @SerializedName("suhu_air_sore")
    @Expose
    private String suhuAirSore;
    /**
     * ph is its own key, apart from ph_pagi and ph_sore further down; the three are filled
     * independently and nothing here derives one from the others.
     */
    @SerializedName("ph")
    @Expose
    private String ph;
    @SerializedName("do")
    @Expose
    private String _do;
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
     * The keys from ammonium_nh4 down to total_hardness form one flat run of String readings; Gson
     * matches each annotation string character for character with the server's key, so a spelling
     * change in either place leaves that field null without any error.
     */
    @SerializedName("ammonium_nh4")
    @Expose
    private String ammoniumNh4;
    @SerializedName("nitrit_no2")
    @Expose
    private String nitritNo2;
    @SerializedName("nitrat_no3")
    @Expose
    private String nitratNo3;
    @SerializedName("phosphate_po4")
    @Expose
    private String phosphatePo4;
    @SerializedName("iron_fe")
    @Expose
    private String ironFe;
    @SerializedName("magensium_mg")
    @Expose
    private String magensiumMg;
    @SerializedName("calsium_ca")
    @Expose
    private String calsiumCa;
    @SerializedName("kalium_k")
    @Expose
    private String kaliumK;
    /**
     * suhu_air_do, suhu_air_do_subuh and suhu_air_do_malam are three distinct keys; a response
     * that sends only one of them leaves the other two null, and no fallback from one to another
     * happens here.
     */
    @SerializedName("suhu_air_do")
    @Expose
    private String suhuAirDo;
    @SerializedName("residual_chlorin_ci")
    @Expose
    private String residualChlorinCi;
    @SerializedName("redox_mv")
    @Expose
    private String redoxMv;
    @SerializedName("total_organic_matters")
    @Expose
    private String totalOrganicMatters;
    @SerializedName("total_alkalinitas")
    @Expose
    private String totalAlkalinitas;
    @SerializedName("total_hardness")
    @Expose
    private String totalHardness;
    @SerializedName("ph_pagi")
    @Expose
    private String phPagi;
    @SerializedName("ph_sore")
    @Expose
    private String phSore;
    @SerializedName("fluk")
    @Expose
    private String fluk;
    /**
     * do_subuh and do_malam are separate from the plain do key held in _do, so each of the three
     * is read on its own and may be present or null independently.
     */
    @SerializedName("do_subuh")
    @Expose
    private String doSubuh;
    @SerializedName("do_malam")
    @Expose
    private String doMalam;
    @SerializedName("suhu_air_do_subuh")
    @Expose
    private String suhuAirDoSubuh;
    @SerializedName("suhu_air_do_malam")
    @Expose
    private String suhuAirDoMalam;

    /**
     * The run from density to other holds one String per key; other is an ordinary key like the
     * rest and simply receives whatever the server sends under that name.
     */
    @SerializedName("density")
    @Expose
    private String density;
    @SerializedName("cloro")
    @Expose
    private String cloro;
    @SerializedName("protozoa")
    @Expose
    private String protozoa;
    @SerializedName("diatom")
    @Expose
    private String diatom;
    @SerializedName("dynoflagellata")
    @Expose
    private String dynoflagellata;
    @SerializedName("green_algae")
    @Expose
    private String greenAlgae;
    @SerializedName("blue_green_algae")
    @Expose
    private String blueGreenAlgae;
    @SerializedName("other")
    @Expose
    private String other;

    /**
     * tvc_kuning, tvc_hijau, tvc_hitam and tvc_nyala sit beside total_vibrio_count as separate
     * fields; the total is stored as sent, and nothing here sums the four or checks the total
     * against them.
     */
    @SerializedName("tvc_kuning")
    @Expose
    private String tvcKuning;
    @SerializedName("tvc_hijau")
    @Expose
    private String tvcHijau;
    @SerializedName("tvc_hitam")
    @Expose
    private String tvcHitam;
    @SerializedName("tvc_nyala")
    @Expose
    private String tvcNyala;
    @SerializedName("total_vibrio_count")
    @Expose
    private String totalVibrioCount;

    /**
     * The tvch_ keys and total_vibrio_chroam_count follow the same pattern as the tvc_ block
     * above: four readings and a total, each parsed on its own with no cross-check.
     */
    @SerializedName("tvch_alginolyticus")
    @Expose
    private String tvchAlginolyticus;
    @SerializedName("tvch_cholerae")
    @Expose
    private String tvchCholerae;
    @SerializedName("tvch_parahaemalyticus")
    @Expose
    private String tvchParahaemalyticus;
    @SerializedName("tvch_nyala")
    @Expose
    private String tvchNyala;
    @SerializedName("total_vibrio_chroam_count")
    @Expose
    private String totalVibrioChroamCount;

    /**
     * total_bacteria_count and total_bacillus stand alone and are not tied to either vibrio block;
     * each is filled only from its own key.
     */
    @SerializedName("total_bacteria_count")
    @Expose
    private String totalBacteriaCount;

    @SerializedName("total_bacillus")
    @Expose
    private String totalBacillus;

    /**
     * suhu_air_subuh and suhu_air_malam are different keys from suhu_air_do_subuh and
     * suhu_air_do_malam, so each of the four is filled only by its own key.
     */
    @SerializedName("suhu_air_subuh")
    @Expose
    private String suhuAirSubuh;
    @SerializedName("suhu_air_malam")
    @Expose
    private String suhuAirMalam;
    /**
     * Gson fills fields directly by reflection, so none of these accessors run during parsing;
     * each getter returns the stored reference unchanged, and each setter replaces it without any
     * check, accepting null or any text.
     */
    public String getTinggiAirPagi() {
        return tinggiAirPagi;
    }

    public void setTinggiAirPagi(String tinggiAirPagi) {
        this.tinggiAirPagi = tinggiAirPagi;
    }

    public String getKecerahanPagi() {
        return kecerahanPagi;
    }

    public void setKecerahanPagi(String kecerahanPagi) {
        this.kecerahanPagi = kecerahanPagi;
    }

    public String getSuhuAirPagi() {
        return suhuAirPagi;
    }

    public void setSuhuAirPagi(String suhuAirPagi) {
        this.suhuAirPagi = suhuAirPagi;
    }

    public String getWarnaPagi() {
        return warnaPagi;
    }

    public void setWarnaPagi(String warnaPagi) {
        this.warnaPagi = warnaPagi;
    }

    public String getWarnaPagiCode() {
        return warnaPagiCode;
    }

    public void setWarnaPagiCode(String warnaPagiCode) {
        this.warnaPagiCode = warnaPagiCode;
    }

    public String getWarnaSore() {
        return warnaSore;
    }

    public void setWarnaSore(String warnaSore) {
        this.warnaSore = warnaSore;
    }

    public String getWarnaSoreCode() {
        return warnaSoreCode;
    }

    public void setWarnaSoreCode(String warnaSoreCode) {
        this.warnaSoreCode = warnaSoreCode;
    }

    /**
     * Returns the boxed Integer, which is null whenever cuaca_pagi was missing or null in the
     * JSON; callers comparing with == or unboxing need to handle that case.
     */
    public Integer getCuacaPagi() {
        return cuacaPagi;
    }

    public void setCuacaPagi(Integer cuacaPagi) {
        this.cuacaPagi = cuacaPagi;
    }

    public Integer getCuacaSore() {
        return cuacaSore;
    }

    public void setCuacaSore(Integer cuacaSore) {
        this.cuacaSore = cuacaSore;
    }

    public String getTinggiAirSore() {
        return tinggiAirSore;
    }

    public void setTinggiAirSore(String tinggiAirSore) {
        this.tinggiAirSore = tinggiAirSore;
    }

    public String getKecerahanSore() {
        return kecerahanSore;
    }

    public void setKecerahanSore(String kecerahanSore) {
        this.kecerahanSore = kecerahanSore;
    }

    public String getSuhuAirSore() {
        return suhuAirSore;
    }

    public void setSuhuAirSore(String suhuAirSore) {
        this.suhuAirSore = suhuAirSore;
    }

    public String getPh() {
        return ph;
    }

    public void setPh(String ph) {
        this.ph = ph;
    }

    /**
     * getDo and setDo work on the same _do field as get_do and set_do at the end of the class, so
     * either pair sees changes made through the other.
     */
    public String getDo() {
        return _do;
    }

    public void setDo(String _do) {
        this._do = _do;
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

    public String getNitratNo3() {
        return nitratNo3;
    }

    public void setNitratNo3(String nitratNo3) {
        this.nitratNo3 = nitratNo3;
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

    public String getMagensiumMg() {
        return magensiumMg;
    }

    public void setMagensiumMg(String magensiumMg) {
        this.magensiumMg = magensiumMg;
    }

    public String getCalsiumCa() {
        return calsiumCa;
    }

    public void setCalsiumCa(String calsiumCa) {
        this.calsiumCa = calsiumCa;
    }

    public String getKaliumK() {
        return kaliumK;
    }

    public void setKaliumK(String kaliumK) {
        this.kaliumK = kaliumK;
    }

    public String getSuhuAirDo() {
        return suhuAirDo;
    }

    public void setSuhuAirDo(String suhuAirDo) {
        this.suhuAirDo = suhuAirDo;
    }

    public String getResidualChlorinCi() {
        return residualChlorinCi;
    }

    public void setResidualChlorinCi(String residualChlorinCi) {
        this.residualChlorinCi = residualChlorinCi;
    }

    public String getRedoxMv() {
        return redoxMv;
    }

    public void setRedoxMv(String redoxMv) {
        this.redoxMv = redoxMv;
    }

    public String getTotalOrganicMatters() {
        return totalOrganicMatters;
    }

    public void setTotalOrganicMatters(String totalOrganicMatters) {
        this.totalOrganicMatters = totalOrganicMatters;
    }

    public String getTotalAlkalinitas() {
        return totalAlkalinitas;
    }

    public void setTotalAlkalinitas(String totalAlkalinitas) {
        this.totalAlkalinitas = totalAlkalinitas;
    }

    public String getTotalHardness() {
        return totalHardness;
    }

    public void setTotalHardness(String totalHardness) {
        this.totalHardness = totalHardness;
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

    public String getSuhuAirDoSubuh() {
        return suhuAirDoSubuh;
    }

    public void setSuhuAirDoSubuh(String suhuAirDoSubuh) {
        this.suhuAirDoSubuh = suhuAirDoSubuh;
    }

    public String getSuhuAirDoMalam() {
        return suhuAirDoMalam;
    }

    public void setSuhuAirDoMalam(String suhuAirDoMalam) {
        this.suhuAirDoMalam = suhuAirDoMalam;
    }

    public String getDensity() {
        return density;
    }

    public void setDensity(String density) {
        this.density = density;
    }

    public String getCloro() {
        return cloro;
    }

    public void setCloro(String cloro) {
        this.cloro = cloro;
    }

    public String getProtozoa() {
        return protozoa;
    }

    public void setProtozoa(String protozoa) {
        this.protozoa = protozoa;
    }

    public String getDiatom() {
        return diatom;
    }

    public void setDiatom(String diatom) {
        this.diatom = diatom;
    }

    public String getDynoflagellata() {
        return dynoflagellata;
    }

    public void setDynoflagellata(String dynoflagellata) {
        this.dynoflagellata = dynoflagellata;
    }

    public String getGreenAlgae() {
        return greenAlgae;
    }

    public void setGreenAlgae(String greenAlgae) {
        this.greenAlgae = greenAlgae;
    }

    public String getBlueGreenAlgae() {
        return blueGreenAlgae;
    }

    public void setBlueGreenAlgae(String blueGreenAlgae) {
        this.blueGreenAlgae = blueGreenAlgae;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getTvcKuning() {
        return tvcKuning;
    }

    public void setTvcKuning(String tvcKuning) {
        this.tvcKuning = tvcKuning;
    }

    public String getTvcHijau() {
        return tvcHijau;
    }

    public void setTvcHijau(String tvcHijau) {
        this.tvcHijau = tvcHijau;
    }

    public String getTvcHitam() {
        return tvcHitam;
    }

    public void setTvcHitam(String tvcHitam) {
        this.tvcHitam = tvcHitam;
    }

    public String getTvcNyala() {
        return tvcNyala;
    }

    public void setTvcNyala(String tvcNyala) {
        this.tvcNyala = tvcNyala;
    }

    public String getTotalVibrioCount() {
        return totalVibrioCount;
    }

    public void setTotalVibrioCount(String totalVibrioCount) {
        this.totalVibrioCount = totalVibrioCount;
    }

    public String getTvchAlginolyticus() {
        return tvchAlginolyticus;
    }

    public void setTvchAlginolyticus(String tvchAlginolyticus) {
        this.tvchAlginolyticus = tvchAlginolyticus;
    }

    public String getTvchCholerae() {
        return tvchCholerae;
    }

    public void setTvchCholerae(String tvchCholerae) {
        this.tvchCholerae = tvchCholerae;
    }

    public String getTvchParahaemalyticus() {
        return tvchParahaemalyticus;
    }

    public void setTvchParahaemalyticus(String tvchParahaemalyticus) {
        this.tvchParahaemalyticus = tvchParahaemalyticus;
    }

    public String getTvchNyala() {
        return tvchNyala;
    }

    public void setTvchNyala(String tvchNyala) {
        this.tvchNyala = tvchNyala;
    }

    public String getTotalVibrioChroamCount() {
        return totalVibrioChroamCount;
    }

    public void setTotalVibrioChroamCount(String totalVibrioChroamCount) {
        this.totalVibrioChroamCount = totalVibrioChroamCount;
    }

    public String getTotalBacteriaCount() {
        return totalBacteriaCount;
    }

    public void setTotalBacteriaCount(String totalBacteriaCount) {
        this.totalBacteriaCount = totalBacteriaCount;
    }

    public String getTotalBacillus() {
        return totalBacillus;
    }

    public void setTotalBacillus(String totalBacillus) {
        this.totalBacillus = totalBacillus;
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

    /**
     * A second accessor pair for _do beside getDo and setDo; a value stored through either setter
     * is returned by both getters.
     */
    public String get_do() {
        return _do;
    }

    public void set_do(String _do) {
        this._do = _do;
    }
}

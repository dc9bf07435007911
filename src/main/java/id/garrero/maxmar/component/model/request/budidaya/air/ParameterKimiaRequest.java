/*
 * Request body for chemical water readings, serialized to JSON by Gson through its @SerializedName
 * keys. Like ParameterFisikaRequest, it opens with site, pond and cultivation ids and a date
 * string, and ends with kategori and periode_siklus. In between are many measured values, every
 * one a String, so each is sent exactly as the caller typed it, with no unit handling or numeric
 * parsing. Boxed Integer ids and unset Strings stay null, and with Gson's default settings those
 * fields are left out of the JSON. The class only stores values and never checks or relates them.
 */
package id.garrero.maxmar.component.model.request.budidaya.air;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParameterKimiaRequest {

    /**
     * These three ids are independent boxed Integers; nothing here checks that the pond lies in
     * the site or the cultivation in the pond.
     */
    @SerializedName("site_id")
    @Expose
    private Integer siteId;
    @SerializedName("pond_id")
    @Expose
    private Integer pondId;
    @SerializedName("cultivation_id")
    @Expose
    private Integer cultivationId;
    /**
     * The date string is passed through unparsed, so its format is set entirely by the caller.
     */
    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    /**
     * ph is text, not a number, so a value like "7.5" goes out as a JSON string.
     */
    @SerializedName("ph")
    @Expose
    private String ph;
    @SerializedName("do")
    @Expose
    private String dos;
    @SerializedName("salinitas")
    @Expose
    private String salinitas;
    @SerializedName("suhu_termo")
    @Expose
    private String suhuTermo;
    /**
     * The Java name suhuDo differs from its key suhu_air_do. Renaming the field keeps the JSON the
     * same, while editing the key changes it.
     */
    @SerializedName("suhu_air_do")
    @Expose
    private String suhuDo;
    /**
     * From here on, each measurement is a String under its own key. Any empty or non-numeric text
     * is sent as-is.
     */
    @SerializedName("co3")
    @Expose
    private String co3;
    @SerializedName("hco3")
    @Expose
    private String hco3;
    @SerializedName("total_alkalinitas")
    @Expose
    private String totalAlkalinitas;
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
    /**
     * Gson matches keys character for character, so this key must stay exactly as written. Only
     * the Java field name can be changed freely.
     */
    @SerializedName("magensium_mg")
    @Expose
    private String magensiumMg;
    /**
     * The same rule holds for this key and for residual_chlorin_ci below: the string is what
     * reaches the JSON.
     */
    @SerializedName("calsium_ca")
    @Expose
    private String calsiumCa;
    @SerializedName("total_hardness")
    @Expose
    private String totalHardness;
    @SerializedName("residual_chlorin_ci")
    @Expose
    private String residualChlorinCi;
    @SerializedName("kalium_k")
    @Expose
    private String kaliumK;
    @SerializedName("redox_mv")
    @Expose
    private String redoxMv;
    @SerializedName("total_organic_matters")
    @Expose
    private String totalOrganicMatters;
    /**
     * kategori and periode_siklus use the same keys as in ParameterFisikaRequest and
     * TreatmentRequest.
     */
    @SerializedName("kategori")
    @Expose
    private Integer kategori;
    @SerializedName("periode_siklus")
    @Expose
    private Integer periodeSiklus;

    public Integer getKategori() {
        return kategori;
    }

    public void setKategori(Integer kategori) {
        this.kategori = kategori;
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

    public String getPh() {
        return ph;
    }

    public void setPh(String ph) {
        this.ph = ph;
    }

    /**
     * This accessor pair serves the "do" key; its name follows the field, not the key.
     */
    public String getDos() {
        return dos;
    }

    public void setDos(String dos) {
        this.dos = dos;
    }

    public String getSalinitas() {
        return salinitas;
    }

    public void setSalinitas(String salinitas) {
        this.salinitas = salinitas;
    }

    public String getSuhuTermo() {
        return suhuTermo;
    }

    public void setSuhuTermo(String suhuTermo) {
        this.suhuTermo = suhuTermo;
    }

    /**
     * This pair reads and writes the value sent under suhu_air_do.
     */
    public String getSuhuDo() {
        return suhuDo;
    }

    public void setSuhuDo(String suhuDo) {
        this.suhuDo = suhuDo;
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

    public String getTotalHardness() {
        return totalHardness;
    }

    public void setTotalHardness(String totalHardness) {
        this.totalHardness = totalHardness;
    }

    public String getResidualChlorinCi() {
        return residualChlorinCi;
    }

    public void setResidualChlorinCi(String residualChlorinCi) {
        this.residualChlorinCi = residualChlorinCi;
    }

    public String getKaliumK() {
        return kaliumK;
    }

    public void setKaliumK(String kaliumK) {
        this.kaliumK = kaliumK;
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

    public Integer getPeriodeSiklus() {
        return periodeSiklus;
    }

    public void setPeriodeSiklus(Integer periodeSiklus) {
        this.periodeSiklus = periodeSiklus;
    }
}

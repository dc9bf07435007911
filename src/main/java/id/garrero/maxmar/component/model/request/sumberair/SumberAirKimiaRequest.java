/*
 * Holds one set of chemical readings for a request body, such as pH, dissolved ions, alkalinity,
 * hardness and redox. It uses the same sumber_air_id, site_id and tanggal keys as the other
 * sumber_air requests. Gson maps each field by its @SerializedName key, so Java field names never
 * appear in the JSON. The id fields are boxed Integers that stay null until set and are left out
 * under Gson's default settings. Every measurement is a String passed through unchanged.
 */
package id.garrero.maxmar.component.model.request.sumberair;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SumberAirKimiaRequest {

    @SerializedName("sumber_air_id")
    @Expose
    private Integer sumberAirId;

    public Integer getSumberAirId() {
        return sumberAirId;
    }

    public void setSumberAirId(Integer sumberAirId) {
        this.sumberAirId = sumberAirId;
    }

    @SerializedName("site_id")
    @Expose
    private Integer siteId;

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    @SerializedName("tanggal")
    @Expose
    private String tanggal;

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    /**
     * Every reading below is a String, so numeric values are sent as quoted JSON strings with no
     * range or format check. A blank reading is sent as an empty string rather than dropped.
     */
    @SerializedName("ph")
    @Expose
    private String ph;
    /**
     * The field is named _do because do is a Java keyword, while the annotation keeps the JSON key
     * as do. Its accessors are getDo and setDo.
     */
    @SerializedName("do")
    @Expose
    private String _do;
    /**
     * suhu_air_do is its own key, distinct from suhu_air in SumberAirFisikaRequest. The three
     * sumber_air requests share only the sumber_air_id, site_id and tanggal keys.
     */
    @SerializedName("suhu_air_do")
    @Expose
    private String suhuAirDo;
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
     * total_alkalinitas is its own field. Nothing here derives it from co3 and hco3, so the caller
     * sets all three.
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
    @SerializedName("nitrat_no3")
    @Expose
    private String nitratNo3;
    @SerializedName("phosphate_po4")
    @Expose
    private String phosphatePo4;
    /**
     * Keys such as magensium_mg, calsium_ca and residual_chlorin_ci are matched letter for letter.
     * Changing the spelling in an annotation changes the key the receiver gets, while renaming the
     * Java field alone does not.
     */
    @SerializedName("iron_fe")
    @Expose
    private String ironFe;
    @SerializedName("magensium_mg")
    @Expose
    private String magensiumMg;
    @SerializedName("calsium_ca")
    @Expose
    private String calsiumCa;
    /**
     * Likewise, total_hardness is supplied by the caller, not computed from magensium_mg and
     * calsium_ca.
     */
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
     * The accessors are pass-throughs with no validation. Setters accept null, and getters return
     * null until a value is set.
     */
    public String getPh() {
        return ph;
    }

    public void setPh(String ph) {
        this.ph = ph;
    }

    public String getDo() {
        return _do;
    }

    public void setDo(String _do) {
        this._do = _do;
    }

    public String getSuhuAirDo() {
        return suhuAirDo;
    }

    public void setSuhuAirDo(String suhuAirDo) {
        this.suhuAirDo = suhuAirDo;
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

}

/*
 * Carries one health-check record for a cultivation, pond and site as a mutable bean that Gson
 * turns into JSON, or fills from JSON, with each field bound by @SerializedName to a fixed
 * snake_case key. Callers build it with the implicit no-argument constructor, set the values they
 * have through the setters, and hand the object to Gson. Nothing here validates fields or links
 * one field to another, so any mix of set and null fields is accepted. Every field is a boxed
 * Integer or a String, so an unset field stays null, and by default Gson leaves null fields out of
 * the output instead of writing 0 or "".
 */
package id.garrero.maxmar.component.model.request.budidaya.shrimp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShrimpHealthRequest {
    @SerializedName("cultivation_id")
    @Expose
    private Integer cultivationId;
    @SerializedName("pond_id")
    @Expose
    private Integer pondId;
    /**
     * Held as a String, so Gson copies the caller's text as-is with no parsing or formatting. Any
     * format rule for this value lives with whoever builds or reads the record, not here.
     */
    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    /**
     * An Integer with no check against the per-organ counts below. A count larger than
     * jumlah_sampel, or a negative one, passes through unchanged.
     */
    @SerializedName("jumlah_sampel")
    @Expose
    private Integer jumlahSampel;
    /**
     * Types differ between neighbouring keys: this one is an Integer while hepatopankreas_kerut
     * and hepatopankreas_kosong are Strings. Changing a field's type switches Gson between writing
     * a JSON number and a JSON string, for example 3 versus "3", which the receiving side may
     * treat differently.
     */
    @SerializedName("hepatopankreas_necrosis")
    @Expose
    private Integer hepatopankreasNecrosis;
    @SerializedName("hepatopankreas_kerut")
    @Expose
    private String hepatopankreasKerut;
    @SerializedName("hepatopankreas_kosong")
    @Expose
    private String hepatopankreasKosong;
    @SerializedName("hepatopankreas_rusak_mikrofilli")
    @Expose
    private Integer hepatopankreasRusakMikrofilli;
    @SerializedName("hepatopankreas_gregarin")
    @Expose
    private Integer hepatopankreasGregarin;
    @SerializedName("hepatopankreas_lipid")
    @Expose
    private Integer hepatopankreasLipid;
    @SerializedName("usus_gregarin")
    @Expose
    private Integer ususGregarin;
    @SerializedName("usus_kromatofor")
    @Expose
    private Integer ususKromatofor;
    /**
     * usus_visual is a String among Integer siblings, so it is written as a JSON string and may
     * hold any text.
     */
    @SerializedName("usus_visual")
    @Expose
    private String ususVisual;
    @SerializedName("insang_ektoparasit")
    @Expose
    private Integer insangEktoparasit;
    @SerializedName("insang_necrosis")
    @Expose
    private Integer insangNecrosis;
    @SerializedName("kaki_ektoparasit")
    @Expose
    private Integer kakiEktoparasit;
    @SerializedName("kaki_necrosis")
    @Expose
    private Integer kakiNecrosis;
    @SerializedName("ekor_ektoparasit")
    @Expose
    private Integer ekorEktoparasit;
    @SerializedName("ekor_necrosis")
    @Expose
    private Integer ekorNecrosis;
    @SerializedName("karapas_jamur")
    @Expose
    private Integer karapasJamur;
    /**
     * The tvc_* values are Strings, so Gson writes them as JSON strings even when they hold only
     * digits. For example, setTvcKuning("120") produces "tvc_kuning":"120", not 120.
     */
    @SerializedName("tvc_kuning")
    @Expose
    private String tvcKuning;

    @SerializedName("tvc_hijau")
    @Expose
    private String tvcHijau;
    @SerializedName("tvc_nyala")
    @Expose
    private String tvcNyala;
    @SerializedName("tvc_tvc")
    @Expose
    private String tvcTvc;

    @SerializedName("crhoramagar_algin_olyticus")
    @Expose
    private String crhoramagarAlginOlyticus;
    @SerializedName("crhoramagar_cholera")
    @Expose
    private String crhoramagarCholera;
    @SerializedName("crhoramagar_parahaemolyticus")
    @Expose
    private String crhoramagarParahaemolyticus;
    /**
     * thc and the two spora_ehp_* values are Strings and pass through untouched. The trailing 0
     * and 1 are part of the key names, not array indexes.
     */
    @SerializedName("thc")
    @Expose
    private String thc;
    @SerializedName("spora_ehp_0")
    @Expose
    private String sporaEhp0;
    @SerializedName("spora_ehp_1")
    @Expose
    private String sporaEhp1;
    /**
     * No range or set of allowed values is defined here, so any Integer, including null, is
     * accepted and sent.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * The photo_*_id fields hold ids of images kept elsewhere; this class holds only the numbers.
     * A null id leaves its key out of the JSON, so a record can go without any photo attached.
     */
    @SerializedName("photo_hepatopancreas_id")
    @Expose
    private Integer photoHepatopancreasId;
    @SerializedName("photo_usus_id")
    @Expose
    private Integer photoUsusId;
    @SerializedName("photo_insang_id")
    @Expose
    private Integer photoInsangId;
    @SerializedName("photo_kaki_id")
    @Expose
    private Integer photoKakiId;
    @SerializedName("photo_ekor_id")
    @Expose
    private Integer photoEkorId;

    /**
     * Like cultivation_id and pond_id, a null site_id is omitted from the JSON rather than sent as
     * 0.
     */
    @SerializedName("site_id")
    @Expose
    private Integer siteId;


    /**
     * Each accessor pair only reads or assigns its field, with no copying, defaulting or
     * validation. A setter called with null clears the value, which then drops out of the JSON.
     */
    public Integer getCultivationId() {
        return cultivationId;
    }

    public void setCultivationId(Integer cultivationId) {
        this.cultivationId = cultivationId;
    }

    public Integer getPondId() {
        return pondId;
    }

    public void setPondId(Integer pondId) {
        this.pondId = pondId;
    }

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public Integer getJumlahSampel() {
        return jumlahSampel;
    }

    public void setJumlahSampel(Integer jumlahSampel) {
        this.jumlahSampel = jumlahSampel;
    }

    public Integer getHepatopankreasNecrosis() {
        return hepatopankreasNecrosis;
    }

    public void setHepatopankreasNecrosis(Integer hepatopankreasNecrosis) {
        this.hepatopankreasNecrosis = hepatopankreasNecrosis;
    }

    public String getHepatopankreasKerut() {
        return hepatopankreasKerut;
    }

    public void setHepatopankreasKerut(String hepatopankreasKerut) {
        this.hepatopankreasKerut = hepatopankreasKerut;
    }

    public String getHepatopankreasKosong() {
        return hepatopankreasKosong;
    }

    public void setHepatopankreasKosong(String hepatopankreasKosong) {
        this.hepatopankreasKosong = hepatopankreasKosong;
    }

    public Integer getHepatopankreasRusakMikrofilli() {
        return hepatopankreasRusakMikrofilli;
    }

    public void setHepatopankreasRusakMikrofilli(Integer hepatopankreasRusakMikrofilli) {
        this.hepatopankreasRusakMikrofilli = hepatopankreasRusakMikrofilli;
    }

    public Integer getHepatopankreasGregarin() {
        return hepatopankreasGregarin;
    }

    public void setHepatopankreasGregarin(Integer hepatopankreasGregarin) {
        this.hepatopankreasGregarin = hepatopankreasGregarin;
    }

    public Integer getHepatopankreasLipid() {
        return hepatopankreasLipid;
    }

    public void setHepatopankreasLipid(Integer hepatopankreasLipid) {
        this.hepatopankreasLipid = hepatopankreasLipid;
    }

    public Integer getUsusGregarin() {
        return ususGregarin;
    }

    public void setUsusGregarin(Integer ususGregarin) {
        this.ususGregarin = ususGregarin;
    }

    public Integer getUsusKromatofor() {
        return ususKromatofor;
    }

    public void setUsusKromatofor(Integer ususKromatofor) {
        this.ususKromatofor = ususKromatofor;
    }

    public String getUsusVisual() {
        return ususVisual;
    }

    public void setUsusVisual(String ususVisual) {
        this.ususVisual = ususVisual;
    }

    public Integer getInsangEktoparasit() {
        return insangEktoparasit;
    }

    public void setInsangEktoparasit(Integer insangEktoparasit) {
        this.insangEktoparasit = insangEktoparasit;
    }

    public Integer getInsangNecrosis() {
        return insangNecrosis;
    }

    public void setInsangNecrosis(Integer insangNecrosis) {
        this.insangNecrosis = insangNecrosis;
    }

    public Integer getKakiEktoparasit() {
        return kakiEktoparasit;
    }

    public void setKakiEktoparasit(Integer kakiEktoparasit) {
        this.kakiEktoparasit = kakiEktoparasit;
    }

    public Integer getKakiNecrosis() {
        return kakiNecrosis;
    }

    public void setKakiNecrosis(Integer kakiNecrosis) {
        this.kakiNecrosis = kakiNecrosis;
    }

    public Integer getEkorEktoparasit() {
        return ekorEktoparasit;
    }

    public void setEkorEktoparasit(Integer ekorEktoparasit) {
        this.ekorEktoparasit = ekorEktoparasit;
    }

    public Integer getEkorNecrosis() {
        return ekorNecrosis;
    }

    public void setEkorNecrosis(Integer ekorNecrosis) {
        this.ekorNecrosis = ekorNecrosis;
    }

    public Integer getKarapasJamur() {
        return karapasJamur;
    }

    public void setKarapasJamur(Integer karapasJamur) {
        this.karapasJamur = karapasJamur;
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

    public String getTvcNyala() {
        return tvcNyala;
    }

    public void setTvcNyala(String tvcNyala) {
        this.tvcNyala = tvcNyala;
    }

    public String getTvcTvc() {
        return tvcTvc;
    }

    public void setTvcTvc(String tvcTvc) {
        this.tvcTvc = tvcTvc;
    }

    public String getCrhoramagarAlginOlyticus() {
        return crhoramagarAlginOlyticus;
    }

    public void setCrhoramagarAlginOlyticus(String crhoramagarAlginOlyticus) {
        this.crhoramagarAlginOlyticus = crhoramagarAlginOlyticus;
    }

    public String getCrhoramagarCholera() {
        return crhoramagarCholera;
    }

    public void setCrhoramagarCholera(String crhoramagarCholera) {
        this.crhoramagarCholera = crhoramagarCholera;
    }

    public String getCrhoramagarParahaemolyticus() {
        return crhoramagarParahaemolyticus;
    }

    public void setCrhoramagarParahaemolyticus(String crhoramagarParahaemolyticus) {
        this.crhoramagarParahaemolyticus = crhoramagarParahaemolyticus;
    }

    public String getThc() {
        return thc;
    }

    public void setThc(String thc) {
        this.thc = thc;
    }

    public String getSporaEhp0() {
        return sporaEhp0;
    }

    public void setSporaEhp0(String sporaEhp0) {
        this.sporaEhp0 = sporaEhp0;
    }

    public String getSporaEhp1() {
        return sporaEhp1;
    }

    public void setSporaEhp1(String sporaEhp1) {
        this.sporaEhp1 = sporaEhp1;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getPhotoHepatopancreasId() {
        return photoHepatopancreasId;
    }

    public void setPhotoHepatopancreasId(Integer photoHepatopancreasId) {
        this.photoHepatopancreasId = photoHepatopancreasId;
    }

    public Integer getPhotoUsusId() {
        return photoUsusId;
    }

    public void setPhotoUsusId(Integer photoUsusId) {
        this.photoUsusId = photoUsusId;
    }

    public Integer getPhotoInsangId() {
        return photoInsangId;
    }

    public void setPhotoInsangId(Integer photoInsangId) {
        this.photoInsangId = photoInsangId;
    }

    public Integer getPhotoKakiId() {
        return photoKakiId;
    }

    public void setPhotoKakiId(Integer photoKakiId) {
        this.photoKakiId = photoKakiId;
    }

    public Integer getPhotoEkorId() {
        return photoEkorId;
    }

    public void setPhotoEkorId(Integer photoEkorId) {
        this.photoEkorId = photoEkorId;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    /**
     * Declared after the accessors, but its position in the class has no effect on mapping. Gson
     * binds it by the periode_siklus annotation like every other field.
     */
    @SerializedName("periode_siklus")
    @Expose
    private Integer periodeSiklus;

    public Integer getPeriodeSiklus() {
        return periodeSiklus;
    }

    public void setPeriodeSiklus(Integer periodeSiklus) {
        this.periodeSiklus = periodeSiklus;
    }
}

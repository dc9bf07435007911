/*
 * Gson fills one health check here, and Java code only reads it. The fields fall into groups:
 * identity and cycle fields, a score in text and numeric form, growth figures, per-organ findings,
 * lab results, spore results, and five photo id and path pairs. There are no setters and no
 * constructor logic. Types differ per key: some findings are Integer and others String. A key
 * whose JSON value does not fit its Java type, such as 2.5 for an Integer, makes Gson fail the
 * whole parse rather than skip that field.
 */
package id.garrero.maxmar.component.network.response.budidaya.udang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One shrimp health check as listed by cultivation_shrimp_health/datalist. The keys follow
 * ShrimpHealthRequest; the image_path_* keys are the stored photos' paths, to be put after the
 * image host.
 */
public class ShrimpHealthResponse {

    /**
     * Boxed like every numeric field here, so a missing key reads back as null. Unboxing it into
     * an int without a check throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Only the cultivation's id is kept; pondName arrives as text beside it, so showing the pond
     * needs no further lookup.
     */
    @SerializedName("cultivation_id")
    @Expose
    private Integer cultivationId;
    @SerializedName("pond_name")
    @Expose
    private String pondName;
    /**
     * Kept as the server's text. Parse it before sorting or comparing, since string order matches
     * date order only for fixed-width formats such as yyyy-MM-dd.
     */
    @SerializedName("tanggal_input")
    @Expose
    private String tanggalInput;
    /**
     * String here, while PondOnSites holds budidaya_doc as an Integer, so convert one side before
     * comparing them.
     */
    @SerializedName("doc")
    @Expose
    private String doc;
    @SerializedName("periode_siklus")
    @Expose
    private String periodeSiklus;
    /**
     * score holds the text form and scoreValue the Integer form; nothing in this class keeps the
     * two in step.
     */
    @SerializedName("score")
    @Expose
    private String score;
    @SerializedName("score_value")
    @Expose
    private Integer scoreValue;
    /**
     * Growth figures are Strings. A JSON number such as 12.5 arrives as the text "12.5" and must
     * be parsed before any arithmetic.
     */
    @SerializedName("abw")
    @Expose
    private String abw;
    @SerializedName("adg")
    @Expose
    private String adg;
    /**
     * Integer count; Gson rejects a fractional value such as 2.5 for this key and fails the parse.
     */
    @SerializedName("jumlah_sampel")
    @Expose
    private Integer jumlahSampel;
    /**
     * The hepatopankreas findings mix types. necrosis, rusak_mikrofilli, gregarin and lipid are
     * Integer, while kerut and kosong are String. Only the String ones can carry values an Integer
     * cannot hold.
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
    /**
     * The usus findings follow the same split: gregarin and kromatofor are Integer, visual is
     * String.
     */
    @SerializedName("usus_gregarin")
    @Expose
    private Integer ususGregarin;
    @SerializedName("usus_kromatofor")
    @Expose
    private Integer ususKromatofor;
    @SerializedName("usus_visual")
    @Expose
    private String ususVisual;
    /**
     * insang, kaki and ekor each have an Integer ektoparasit and necrosis pair in the same order,
     * so code walking these three can treat them alike.
     */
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
    /**
     * A single Integer finding with no necrosis or ektoparasit partner.
     */
    @SerializedName("karapas_jamur")
    @Expose
    private Integer karapasJamur;
    /**
     * Every tvc_*, crhoramagar_* and thc result is a String, passed through exactly as sent with
     * no conversion.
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
    /**
     * The Java field name can change freely, but the SerializedName string must stay spelled
     * exactly as the server sends it. Gson matches keys letter for letter, and a mismatch silently
     * leaves the field null.
     */
    @SerializedName("crhoramagar_algin_olyticus")
    @Expose
    private String crhoramagarAlginOlyticus;
    @SerializedName("crhoramagar_cholera")
    @Expose
    private String crhoramagarCholera;
    @SerializedName("crhoramagar_parahaemolyticus")
    @Expose
    private String crhoramagarParahaemolyticus;
    @SerializedName("thc")
    @Expose
    private String thc;
    /**
     * Two separate String results; the _0 and _1 suffixes are part of the keys themselves.
     */
    @SerializedName("spora_ehp_0")
    @Expose
    private String sporaEhp0;
    @SerializedName("spora_ehp_1")
    @Expose
    private String sporaEhp1;
    /**
     * Photo ids run parallel to the image_path_* keys, organ by organ, in the order
     * hepatopancreas, usus, insang, kaki, ekor. Each id and path is parsed independently, so one
     * can be null while its partner is set.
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
     * Returned unchanged by its getter; null when the key is absent, so check before building a
     * URL from it.
     */
    @SerializedName("image_path_hepatopancreas")
    @Expose
    private String imagePathHepatopancreas;
    @SerializedName("image_path_usus")
    @Expose
    private String imagePathUsus;
    @SerializedName("image_path_insang")
    @Expose
    private String imagePathInsang;
    @SerializedName("image_path_kaki")
    @Expose
    private String imagePathKaki;
    @SerializedName("image_path_ekor")
    @Expose
    private String imagePathEkor;

    /**
     * No getter converts, trims or defaults anything, so null and server text reach the caller as
     * parsed.
     */
    public Integer getId() {
        return id;
    }

    public Integer getCultivationId() {
        return cultivationId;
    }

    public String getPondName() {
        return pondName;
    }

    public String getTanggalInput() {
        return tanggalInput;
    }

    public String getDoc() {
        return doc;
    }

    public String getPeriodeSiklus() {
        return periodeSiklus;
    }

    public String getScore() {
        return score;
    }

    public Integer getScoreValue() {
        return scoreValue;
    }

    public String getAbw() {
        return abw;
    }

    public String getAdg() {
        return adg;
    }

    public Integer getJumlahSampel() {
        return jumlahSampel;
    }

    public Integer getHepatopankreasNecrosis() {
        return hepatopankreasNecrosis;
    }

    public String getHepatopankreasKerut() {
        return hepatopankreasKerut;
    }

    public String getHepatopankreasKosong() {
        return hepatopankreasKosong;
    }

    public Integer getHepatopankreasRusakMikrofilli() {
        return hepatopankreasRusakMikrofilli;
    }

    public Integer getHepatopankreasGregarin() {
        return hepatopankreasGregarin;
    }

    public Integer getHepatopankreasLipid() {
        return hepatopankreasLipid;
    }

    public Integer getUsusGregarin() {
        return ususGregarin;
    }

    public Integer getUsusKromatofor() {
        return ususKromatofor;
    }

    public String getUsusVisual() {
        return ususVisual;
    }

    public Integer getInsangEktoparasit() {
        return insangEktoparasit;
    }

    public Integer getInsangNecrosis() {
        return insangNecrosis;
    }

    public Integer getKakiEktoparasit() {
        return kakiEktoparasit;
    }

    public Integer getKakiNecrosis() {
        return kakiNecrosis;
    }

    public Integer getEkorEktoparasit() {
        return ekorEktoparasit;
    }

    public Integer getEkorNecrosis() {
        return ekorNecrosis;
    }

    public Integer getKarapasJamur() {
        return karapasJamur;
    }

    public String getTvcKuning() {
        return tvcKuning;
    }

    public String getTvcHijau() {
        return tvcHijau;
    }

    public String getTvcNyala() {
        return tvcNyala;
    }

    public String getCrhoramagarAlginOlyticus() {
        return crhoramagarAlginOlyticus;
    }

    public String getCrhoramagarCholera() {
        return crhoramagarCholera;
    }

    public String getCrhoramagarParahaemolyticus() {
        return crhoramagarParahaemolyticus;
    }

    public String getThc() {
        return thc;
    }

    public String getSporaEhp0() {
        return sporaEhp0;
    }

    public String getSporaEhp1() {
        return sporaEhp1;
    }

    public String getImagePathHepatopancreas() {
        return imagePathHepatopancreas;
    }

    public String getImagePathUsus() {
        return imagePathUsus;
    }

    public String getImagePathInsang() {
        return imagePathInsang;
    }

    public String getImagePathKaki() {
        return imagePathKaki;
    }

    public String getImagePathEkor() {
        return imagePathEkor;
    }

    public Integer getPhotoHepatopancreasId() {
        return photoHepatopancreasId;
    }

    public Integer getPhotoUsusId() {
        return photoUsusId;
    }

    public Integer getPhotoInsangId() {
        return photoInsangId;
    }

    public Integer getPhotoKakiId() {
        return photoKakiId;
    }

    public Integer getPhotoEkorId() {
        return photoEkorId;
    }
}

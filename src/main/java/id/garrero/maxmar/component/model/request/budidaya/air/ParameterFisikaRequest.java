/*
 * Request body for physical water readings, serialized to JSON by Gson. It carries site, pond and
 * cultivation ids, a date string, the readings themselves and several lookup ids. The readings
 * (tinggiAir, kecerahan, suhuAir, suhuTermo and tideHeight) are Strings, so they are sent exactly
 * as entered without numeric parsing. Id and category fields are boxed Integers that stay null
 * until set, and Gson by default omits null fields. Setters only store values; nothing checks
 * ranges, formats or that the ids belong together.
 */
package id.garrero.maxmar.component.model.request.budidaya.air;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParameterFisikaRequest {

    /**
     * Only the key string reaches the JSON. Renaming the Java field leaves the output unchanged,
     * but editing the key changes what is sent.
     */
    @SerializedName("moonPhase_id")
    @Expose
    private Integer moonPhaseId;
    @SerializedName("tide_height")
    @Expose
    private String tideHeight;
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
     * The date is a plain String in whatever format the caller builds; nothing here parses it.
     */
    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    @SerializedName("tinggi_air")
    @Expose
    private String tinggiAir;
    @SerializedName("kecerahan")
    @Expose
    private String kecerahan;
    @SerializedName("warna_id")
    @Expose
    private Integer warnaId;
    @SerializedName("suhu_air")
    @Expose
    private String suhuAir;
    @SerializedName("suhu_termo")
    @Expose
    private String suhuTermo;
    /**
     * The Java name cuaca differs from its key weather_id, so searching for the key will not turn
     * up the accessors getCuaca and setCuaca.
     */
    @SerializedName("weather_id")
    @Expose
    private Integer cuaca;
    /**
     * kategori and periode_siklus use the same keys in ParameterKimiaRequest and TreatmentRequest,
     * so the three bodies share these two values in the same shape.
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

    public String getTinggiAir() {
        return tinggiAir;
    }

    public void setTinggiAir(String tinggiAir) {
        this.tinggiAir = tinggiAir;
    }

    public String getKecerahan() {
        return kecerahan;
    }

    public void setKecerahan(String kecerahan) {
        this.kecerahan = kecerahan;
    }

    public Integer getWarnaId() {
        return warnaId;
    }

    public void setWarnaId(Integer warnaId) {
        this.warnaId = warnaId;
    }

    public String getSuhuAir() {
        return suhuAir;
    }

    public void setSuhuAir(String suhuAir) {
        this.suhuAir = suhuAir;
    }

    public String getSuhuTermo() {
        return suhuTermo;
    }

    public void setSuhuTermo(String suhuTermo) {
        this.suhuTermo = suhuTermo;
    }

    public Integer getCuaca() {
        return cuaca;
    }

    public void setCuaca(Integer cuaca) {
        this.cuaca = cuaca;
    }

    public String getTideHeight() {
        return tideHeight;
    }

    public void setTideHeight(String tideHeight) {
        this.tideHeight = tideHeight;
    }

    public Integer getMoonPhaseId() {
        return moonPhaseId;
    }

    public void setMoonPhaseId(Integer moonPhaseId) {
        this.moonPhaseId = moonPhaseId;
    }

    public Integer getPeriodeSiklus() {
        return periodeSiklus;
    }

    public void setPeriodeSiklus(Integer periodeSiklus) {
        this.periodeSiklus = periodeSiklus;
    }
}

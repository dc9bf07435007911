/*
 * Holds one set of physical readings for a request body: water height, brightness, colour, water
 * temperature, weather, tide height and moon phase. Each set is tied to a sumber_air_id, a site_id
 * and a tanggal text. Gson maps each field through its annotated key. Measured values are Strings
 * sent verbatim. The id-style fields are boxed Integers written as JSON numbers, or left out under
 * Gson's defaults when null. The accessors only store and return values.
 */
package id.garrero.maxmar.component.model.request.sumberair;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SumberAirFisikaRequest {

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
     * Text readings are not parsed or range-checked here, so "1.2" and "abc" serialize alike, as
     * quoted JSON strings.
     */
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
    /**
     * The Java name cuaca differs from its key. Gson writes this field as weather_id, and getCuaca
     * and setCuaca are its only accessors.
     */
    @SerializedName("weather_id")
    @Expose
    private Integer cuaca;
    @SerializedName("tide_height")
    @Expose
    private String tideHeight;
    /**
     * This key mixes cases as moonPhase_id, unlike the snake_case keys around it. It must be
     * matched exactly, since Gson compares keys case-sensitively.
     */
    @SerializedName("moonPhase_id")
    @Expose
    private Integer moonPhaseId;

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

}

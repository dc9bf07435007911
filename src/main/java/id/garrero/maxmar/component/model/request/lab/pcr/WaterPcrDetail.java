/*
 * Describes one result row with the same JSON keys as SeedsPcrDetail except id, mapped by Gson
 * through @SerializedName. PcrAirRequest holds SeedsPcrDetail rather than this type. Every field
 * has a getter and setter, and none is validated.
 */
package id.garrero.maxmar.component.model.request.lab.pcr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WaterPcrDetail {

    @Expose
    @SerializedName("parameter")
    private String parameter;

    @Expose
    @SerializedName("hasil")
    private Integer hasil;

    @Expose
    @SerializedName("spesifikasi")
    private String spesifikasi;

    @Expose
    @SerializedName("hasil_name")
    private String hasilName;

    @Expose
    @SerializedName("pond_name")
    private String pondName;

    /**
     * pondId and pondName are independent fields; nothing ties the name to the id, so the caller
     * must set both together.
     */
    @Expose
    @SerializedName("pond_id")
    private Integer pondId;

    @Expose
    @SerializedName("keterangan")
    private String keterangan;

    @Expose
    @SerializedName("bak")
    private String bak;

    public String getBak() {
        return bak;
    }

    public void setBak(String bak) {
        this.bak = bak;
    }

    public Integer getPondId() {
        return pondId;
    }

    public void setPondId(Integer pondId) {
        this.pondId = pondId;
    }

    public String getPondName() {
        return pondName;
    }

    public void setPondName(String pondName) {
        this.pondName = pondName;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public Integer getHasil() {
        return hasil;
    }

    public void setHasil(Integer hasil) {
        this.hasil = hasil;
    }

    public String getSpesifikasi() {
        return spesifikasi;
    }

    public void setSpesifikasi(String spesifikasi) {
        this.spesifikasi = spesifikasi;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

    /**
     * hasilName is stored apart from the numeric hasil and is not derived from it.
     */
    public String getHasilName() {
        return hasilName;
    }

    public void setHasilName(String hasilName) {
        this.hasilName = hasilName;
    }
}

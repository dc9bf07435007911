/*
 * Describes one result row inside the seeds_pcr_details array held by both PcrAirRequest and
 * PcrBenurRequest. Fields map one-to-one to snake_case JSON keys and are set and read through
 * plain accessors with no checks.
 */
package id.garrero.maxmar.component.model.request.lab.pcr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeedsPcrDetail {
    @Expose
    @SerializedName("parameter")
    private String parameter;

    /**
     * hasil is a numeric code while hasilName is a separate String, and nothing here keeps the two
     * in step; a caller that changes one must set the other itself.
     */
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

    @Expose
    @SerializedName("pond_id")
    private Integer pondId;

   @Expose
    @SerializedName("keterangan")
    private String keterangan;

    @Expose
    @SerializedName("bak")
    private String bak;

    /**
     * id has no getter or setter, so Java code cannot set it here; it is only read from or written
     * to JSON by Gson, which accesses fields directly.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    public String getBak() {
        return bak;
    }

    public void setBak(String bak) {
        this.bak = bak;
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

    public String getHasilName() {
        return hasilName;
    }

    public void setHasilName(String hasilName) {
        this.hasilName = hasilName;
    }

    public String getPondName() {
        return pondName;
    }

    public void setPondName(String pondName) {
        this.pondName = pondName;
    }

    public Integer getPondId() {
        return pondId;
    }

    public void setPondId(Integer pondId) {
        this.pondId = pondId;
    }
}

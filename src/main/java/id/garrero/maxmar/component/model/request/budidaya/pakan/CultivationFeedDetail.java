/*
 * Holds one feed entry of a feed request and is turned to JSON by Gson, each field under the key
 * named in its @SerializedName. Both constructors fill a different subset of fields, and any other
 * field stays null until its setter is called. With Gson's default settings, null fields are left
 * out of the JSON, so an unset field is omitted rather than sent as null.
 */
package id.garrero.maxmar.component.model.request.budidaya.pakan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CultivationFeedDetail {

    /**
     * Date of this single entry, kept separately from the date on the enclosing request; nothing
     * here checks that the two match.
     */
    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    @SerializedName("merek_pakan_id")
    @Expose
    private Integer merekPakanId;
    @SerializedName("no_pakan")
    @Expose
    private String noPakan;
    @SerializedName("auto_feeder_id")
    @Expose
    private Integer autoFeederId;
    /**
     * The amount is held as a String, so it goes out as a JSON string exactly as the caller
     * formatted it, with no numeric check.
     */
    @SerializedName("pemberian_pakan")
    @Expose
    private String pemberianPakan;
    @SerializedName("merk_pakan_name")
    @Expose
    private String merkPakanName;
    @SerializedName("pemberian_pakan_kg")
    @Expose
    private String pemberianPakanKg;
    @SerializedName("asal_pakan_name")
    @Expose
    private String asalPakanName;
    @SerializedName("time")
    @Expose
    private String time;

    /**
     * Leaves merkPakanName, pemberianPakanKg, asalPakanName and time null, so they are omitted
     * unless set afterwards.
     */
    public CultivationFeedDetail(String tanggal, Integer merekPakanId, String noPakan, Integer autoFeederId, String pemberianPakan) {
        this.tanggal = tanggal;
        this.merekPakanId = merekPakanId;
        this.noPakan = noPakan;

        this.autoFeederId = autoFeederId;
        this.pemberianPakan = pemberianPakan;
    }

    /**
     * merkPakanName comes before noPakan, and both are Strings, so swapping the arguments still
     * compiles but sends each value under the wrong key; pemberianPakanKg and asalPakanName still
     * start null.
     */
    public CultivationFeedDetail(String tanggal, Integer merekPakanId, String merkPakanName, String noPakan, Integer autoFeederId, String pemberianPakan, String time) {
        this.tanggal = tanggal;
        this.merekPakanId = merekPakanId;
        this.merkPakanName = merkPakanName;
        this.noPakan = noPakan;
        this.autoFeederId = autoFeederId;
        this.pemberianPakan = pemberianPakan;
        this.time = time;
    }

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public Integer getMerekPakanId() {
        return merekPakanId;
    }

    public void setMerekPakanId(Integer merekPakanId) {
        this.merekPakanId = merekPakanId;
    }

    public String getNoPakan() {
        return noPakan;
    }

    public void setNoPakan(String noPakan) {
        this.noPakan = noPakan;
    }

    public Integer getAutoFeederId() {
        return autoFeederId;
    }

    public void setAutoFeederId(Integer autoFeederId) {
        this.autoFeederId = autoFeederId;
    }

    public String getPemberianPakan() {
        return pemberianPakan;
    }

    public void setPemberianPakan(String pemberianPakan) {
        this.pemberianPakan = pemberianPakan;
    }

    public String getMerkPakanName() {
        return merkPakanName;
    }

    public void setMerkPakanName(String merkPakanName) {
        this.merkPakanName = merkPakanName;
    }

    public String getPemberianPakanKg() {
        return pemberianPakanKg;
    }

    public void setPemberianPakanKg(String pemberianPakanKg) {
        this.pemberianPakanKg = pemberianPakanKg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAsalPakanName() {
        return asalPakanName;
    }

    public void setAsalPakanName(String asalPakanName) {
        this.asalPakanName = asalPakanName;
    }
}

/*
 * Holds one set of biological readings for a request body: density, plankton groups, vibrio counts
 * and a total bacteria count. Each set is keyed by a sumber_air_id and site_id pair plus a tanggal
 * text. Gson reads every field through its @SerializedName key, so renaming a Java field alone
 * changes nothing on the wire. The accessors only store and return values, with no checks, parsing
 * or defaults. Every reading is a String sent exactly as given, while the two ids are boxed
 * Integers written as JSON numbers.
 */
package id.garrero.maxmar.component.model.request.sumberair;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SumberAirBiologiRequest {

    /**
     * Boxed so that an unset id stays null rather than 0. With Gson's default settings, a null id
     * is dropped from the output instead of being sent as null.
     */
    @SerializedName("sumber_air_id")
    @Expose
    private Integer sumberAirId;

    public Integer getSumberAirId() {
        return sumberAirId;
    }

    public void setSumberAirId(Integer sumberAirId) {
        this.sumberAirId = sumberAirId;
    }

    /**
     * Handled the same way as sumber_air_id: a boxed Integer that stays null until set and is
     * omitted while null.
     */
    @SerializedName("site_id")
    @Expose
    private Integer siteId;

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    /**
     * Kept as raw text. No date type or format is enforced here, so the caller must supply
     * whatever form the receiving side parses.
     */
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
     * All readings from here down are Strings. A value such as 12.5 is therefore serialized as the
     * JSON string "12.5", not as a number. An empty string is sent as-is rather than omitted; only
     * null is dropped.
     */
    @SerializedName("density")
    @Expose
    private String density;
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
     * The tvc_ fields and total_vibrio_count are separate keys. Nothing here sums the group into
     * the total, so the caller must set each one independently.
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
     * The tvch_ keys are matched letter for letter, so editing an annotation string changes the
     * key the receiver sees, while editing the Java field name does not.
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
    /**
     * Like total_vibrio_count, this total is supplied by the caller and is not derived from the
     * tvch_ fields above.
     */
    @SerializedName("total_vibrio_chroam_count")
    @Expose
    private String totalVibrioChroamCount;
    @SerializedName("total_bacteria_count")
    @Expose
    private String totalBacteriaCount;
    /**
     * A plain String with no length or content limit imposed here. Like every other field, it is
     * dropped from the JSON when null.
     */
    @SerializedName("keterangan")
    @Expose
    private String keterangan;

    /**
     * The accessors below are pass-throughs. Setters accept null, and getters return whatever was
     * last set, or null if nothing was set.
     */
    public String getDensity() {
        return density;
    }

    public void setDensity(String density) {
        this.density = density;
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

    public String getKeterangan() {
        return keterangan;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }
}

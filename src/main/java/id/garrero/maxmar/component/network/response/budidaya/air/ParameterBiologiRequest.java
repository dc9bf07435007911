/*
 * Collects the biology readings for one pond and cultivation as a Gson-mapped object, with each
 * private field bound to a snake_case JSON key and set or read through plain accessors. Every
 * measurement is held as a String, so whatever text a caller sets is passed through verbatim with
 * no parsing, rounding or range check. The site, pond, cultivation, category and cycle fields are
 * nullable Integers. Calls can come in any order, and by default Gson leaves any field that is
 * still null out of the JSON it writes.
 */
package id.garrero.maxmar.component.network.response.budidaya.air;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The accessors may be reached only from app code and the fields only by Gson, so the IDE unused
 * inspection is silenced.
 */
@SuppressWarnings({
        "unused",
        "RedundantSuppression"
})
public class ParameterBiologiRequest {

    // With Gson's defaults, null fields are skipped when serializing, so a category never set
    // produces no "kategori" key at all rather than a JSON null.
    @SerializedName("kategori")
    @Expose
    private Integer kategori;

    public Integer getKategori() {
        return kategori;
    }

    public void setKategori(Integer kategori) {
        this.kategori = kategori;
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

    @SerializedName("pond_id")
    @Expose
    private Integer pondId;

    public Integer getPondId() {
        return pondId;
    }

    public void setPondId(Integer pondId) {
        this.pondId = pondId;
    }

    @SerializedName("cultivation_id")
    @Expose
    private Integer cultivationId;
    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    // Measurements are Strings, so a reading like 1.5E3 is sent exactly as typed. When the JSON
    // holds a number instead, Gson stores its text form.
    @SerializedName("density")
    @Expose
    private String density;
    @SerializedName("cloro")
    @Expose
    private String cloro;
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
    // The total vibrio count has its own key and is not summed from the tvc_ fields above, so
    // callers must set it themselves if the server expects it.
    @SerializedName("total_vibrio_count")
    @Expose
    private String totalVibrioCount;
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
    // Like the other totals, this is set independently and nothing keeps it in step with the tvch_
    // fields.
    @SerializedName("total_vibrio_chroam_count")
    @Expose
    private String totalVibrioChroam;
    // The JSON key, not the field name, controls binding, so this field reads and writes
    // "total_bacteria_count".
    @SerializedName("total_bacteria_count")
    @Expose
    private String totalBacillus;
    @SerializedName("total_organic_matters")
    @Expose
    private String totalOrganicMatters;
    @SerializedName("keterangan")
    @Expose
    private String keterangan;
    // Unlike the measurements, the cycle period is an Integer, and a fractional JSON number for it
    // makes parsing fail.
    @SerializedName("periode_siklus")
    @Expose
    private Integer periodeSiklus;

    // Each accessor only returns or assigns its field, without validation or copying, so a null
    // set here stays null and is left out of the output.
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

    public String getDensity() {
        return density;
    }

    public void setDensity(String density) {
        this.density = density;
    }

    public String getCloro() {
        return cloro;
    }

    public void setCloro(String cloro) {
        this.cloro = cloro;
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

    public String getTotalVibrioChroam() {
        return totalVibrioChroam;
    }

    public void setTotalVibrioChroam(String totalVibrioChroam) {
        this.totalVibrioChroam = totalVibrioChroam;
    }

    public String getTotalBacillus() {
        return totalBacillus;
    }

    public void setTotalBacillus(String totalBacillus) {
        this.totalBacillus = totalBacillus;
    }

    public String getTotalOrganicMatters() {
        return totalOrganicMatters;
    }

    public void setTotalOrganicMatters(String totalOrganicMatters) {
        this.totalOrganicMatters = totalOrganicMatters;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

    public Integer getPeriodeSiklus() {
        return periodeSiklus;
    }

    // Sets the value that is sent under "periode_siklus"; leaving it null drops that key from the
    // serialized request.
    public void setPeriodeSiklus(Integer periodeSiklus) {
        this.periodeSiklus = periodeSiklus;
    }

}

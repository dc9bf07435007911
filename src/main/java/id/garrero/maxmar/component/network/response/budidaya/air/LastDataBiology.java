/*
 * Holds the most recent biology sample record for a cultivation, as decoded by Gson from a JSON
 * response. Each field is bound to its JSON key by @SerializedName rather than by its Java name.
 * @Expose matters only when the Gson instance is built to require it. Gson fills the private
 * fields directly, so the getters and setters see whatever was decoded. All values are boxed or
 * reference types, so any key missing from the response leaves its field null.
 */
package id.garrero.maxmar.component.network.response.budidaya.air;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LastDataBiology {

    //last biology
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("cultivation_id")
    @Expose
    private Integer cultivationId;
    /**
     * The date stays as the raw server string; nothing here parses or checks its format.
     */
    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    @SerializedName("created_by")
    @Expose
    private Integer createdBy;
    /**
     * Declared as Object, so Gson chooses the runtime type from the JSON: null, Double for a
     * number, String, Boolean, or a map for a nested object. A caller must check the type before
     * casting.
     */
    @SerializedName("updated_by")
    @Expose
    private Object updatedBy;
    @SerializedName("deleted_by")
    @Expose
    private Object deletedBy;
    @SerializedName("pond_id")
    @Expose
    private Integer pondId;
    @SerializedName("pond_name")
    @Expose
    private String pondName;
    @SerializedName("site_id")
    @Expose
    private Integer siteId;
    @SerializedName("site_name")
    @Expose
    private String siteName;
    /**
     * Kept apart from tanggal; the class enforces no relation between the two date strings.
     */
    @SerializedName("tanggal_input")
    @Expose
    private String tanggalInput;
    /**
     * Density and plankton values are nullable Doubles; unboxing a null into a primitive double
     * throws NullPointerException.
     */
    @SerializedName("bio_density")
    @Expose
    private Double bioDensity;
    @SerializedName("bio_cloro")
    @Expose
    private Double bioCloro;
    /**
     * The Java name differs from the key: this field is filled from "bio_protozoa".
     */
    @SerializedName("bio_protozoa")
    @Expose
    private Double bioProto;
    @SerializedName("bio_diatom")
    @Expose
    private Double bioDiatom;
    @SerializedName("bio_dynoflagellata")
    @Expose
    private Double bioDyno;
    @SerializedName("bio_green_algae")
    @Expose
    private Double bioGa;
    @SerializedName("bio_blue_green_algae")
    @Expose
    private Double bioBga;
    @SerializedName("bio_other")
    @Expose
    private Double bioOther;

    /**
     * The four tvc colour readings below are stored as sent; none of them is derived from another.
     */
    @SerializedName("bio_tvc_kuning")
    @Expose
    private Double bioKuning;
    @SerializedName("bio_tvc_hijau")
    @Expose
    private Double bioHijau;
    @SerializedName("bio_tvc_hitam")
    @Expose
    private Double bioHitam;
    @SerializedName("bio_tvc_nyala")
    @Expose
    private Double bioNyala;
    /**
     * Holds the total exactly as the server sent it. Setting the colour fields above does not
     * recompute it, so the parts and the total can disagree.
     */
    @SerializedName("bio_total_vibrio_count")
    @Expose
    private Double bioTotalVibrioTcbsCount;
    @SerializedName("bio_tvch_alginolyticus")
    @Expose
    private Double bioAlgino;
    /**
     * Filled from "bio_tvch_cholerae", so getBioChlorela returns that key's value.
     */
    @SerializedName("bio_tvch_cholerae")
    @Expose
    private Double bioChlorela;
    @SerializedName("bio_tvch_parahaemalyticus")
    @Expose
    private Double bioParahaema;
    /**
     * Filled from "bio_tvch_nyala", which is a different key from "bio_tvc_nyala" behind bioNyala;
     * the two are easy to mix up when adding fields.
     */
    @SerializedName("bio_tvch_nyala")
    @Expose
    private Double bioLumph;
    /**
     * Like the TCBS total, this value is taken as sent and never derived from the tvch fields.
     */
    @SerializedName("bio_total_vibrio_chroam_count")
    @Expose
    private Double bioTotalVibrioChroCount;
    /**
     * Filled from "bio_total_bacteria_count" despite the field name.
     */
    @SerializedName("bio_total_bacteria_count")
    @Expose
    private Double bioTotalBacillus;

    /**
     * Free text note, null when the key is absent.
     */
    @SerializedName("bio_keterangan")
    @Expose
    private String bioKeterangan;

    @SerializedName("periode_siklus")
    @Expose
    private Integer periodeSiklus;
    /**
     * Integer here, while LastDataParameterFisika declares doc as a String, so code comparing the
     * two must convert one side.
     */
    @SerializedName("doc")
    @Expose
    private Integer doc;
    @SerializedName("sumber_air_id")
    @Expose
    private Integer sumberAirId;

    /**
     * The accessors below only read or assign their field; none of them validates, converts or
     * copies anything.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Object getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(Object deletedBy) {
        this.deletedBy = deletedBy;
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

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getTanggalInput() {
        return tanggalInput;
    }

    public void setTanggalInput(String tanggalInput) {
        this.tanggalInput = tanggalInput;
    }

    public Double getBioDensity() {
        return bioDensity;
    }

    public void setBioDensity(Double bioDensity) {
        this.bioDensity = bioDensity;
    }

    public Double getBioCloro() {
        return bioCloro;
    }

    public void setBioCloro(Double bioCloro) {
        this.bioCloro = bioCloro;
    }

    public Double getBioProto() {
        return bioProto;
    }

    public void setBioProto(Double bioProto) {
        this.bioProto = bioProto;
    }

    public Double getBioDiatom() {
        return bioDiatom;
    }

    public void setBioDiatom(Double bioDiatom) {
        this.bioDiatom = bioDiatom;
    }

    public Double getBioDyno() {
        return bioDyno;
    }

    public void setBioDyno(Double bioDyno) {
        this.bioDyno = bioDyno;
    }

    public Double getBioGa() {
        return bioGa;
    }

    public void setBioGa(Double bioGa) {
        this.bioGa = bioGa;
    }

    public Double getBioBga() {
        return bioBga;
    }

    public void setBioBga(Double bioBga) {
        this.bioBga = bioBga;
    }

    public Double getBioOther() {
        return bioOther;
    }

    public void setBioOther(Double bioOther) {
        this.bioOther = bioOther;
    }

    public Double getBioKuning() {
        return bioKuning;
    }

    public void setBioKuning(Double bioKuning) {
        this.bioKuning = bioKuning;
    }

    public Double getBioHijau() {
        return bioHijau;
    }

    public void setBioHijau(Double bioHijau) {
        this.bioHijau = bioHijau;
    }

    public Double getBioHitam() {
        return bioHitam;
    }

    public void setBioHitam(Double bioHitam) {
        this.bioHitam = bioHitam;
    }

    public Double getBioNyala() {
        return bioNyala;
    }

    public void setBioNyala(Double bioNyala) {
        this.bioNyala = bioNyala;
    }

    /**
     * Returns the stored total, which may be null even when individual colour counts are present.
     */
    public Double getBioTotalVibrioTcbsCount() {
        return bioTotalVibrioTcbsCount;
    }

    public void setBioTotalVibrioTcbsCount(Double bioTotalVibrioTcbsCount) {
        this.bioTotalVibrioTcbsCount = bioTotalVibrioTcbsCount;
    }

    public Double getBioAlgino() {
        return bioAlgino;
    }

    public void setBioAlgino(Double bioAlgino) {
        this.bioAlgino = bioAlgino;
    }

    public Double getBioChlorela() {
        return bioChlorela;
    }

    public void setBioChlorela(Double bioChlorela) {
        this.bioChlorela = bioChlorela;
    }

    public Double getBioParahaema() {
        return bioParahaema;
    }

    public void setBioParahaema(Double bioParahaema) {
        this.bioParahaema = bioParahaema;
    }

    public Double getBioLumph() {
        return bioLumph;
    }

    public void setBioLumph(Double bioLumph) {
        this.bioLumph = bioLumph;
    }

    public Double getBioTotalVibrioChroCount() {
        return bioTotalVibrioChroCount;
    }

    public void setBioTotalVibrioChroCount(Double bioTotalVibrioChroCount) {
        this.bioTotalVibrioChroCount = bioTotalVibrioChroCount;
    }

    public Double getBioTotalBacillus() {
        return bioTotalBacillus;
    }

    public void setBioTotalBacillus(Double bioTotalBacillus) {
        this.bioTotalBacillus = bioTotalBacillus;
    }

    public String getBioKeterangan() {
        return bioKeterangan;
    }

    public void setBioKeterangan(String bioKeterangan) {
        this.bioKeterangan = bioKeterangan;
    }

    public Integer getPeriodeSiklus() {
        return periodeSiklus;
    }

    public void setPeriodeSiklus(Integer periodeSiklus) {
        this.periodeSiklus = periodeSiklus;
    }

    /**
     * Returns null when the response has no "doc" key, so callers that unbox must check first.
     */
    public Integer getDoc() {
        return doc;
    }

    public void setDoc(Integer doc) {
        this.doc = doc;
    }

    public Integer getSumberAirId() {
        return sumberAirId;
    }

    public void setSumberAirId(Integer sumberAirId) {
        this.sumberAirId = sumberAirId;
    }

}

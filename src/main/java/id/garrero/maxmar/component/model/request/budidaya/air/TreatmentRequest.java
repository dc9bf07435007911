/*
 * Request body for a treatment entry, serialized to JSON by Gson. Besides its own id, it carries
 * the site, pond and cultivation ids, dates and category values shared with the two parameter
 * requests. It also holds a list of TreatmentDetail items, which Gson writes as a nested JSON
 * array under treatment_detail. Unset boxed fields stay null and, by Gson's default, are omitted
 * from the output.
 */
package id.garrero.maxmar.component.model.request.budidaya.air;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import id.garrero.maxmar.component.model.request.treatment.TreatmentDetail;

import java.util.List;

public class TreatmentRequest {

    /**
     * Unlike the two parameter requests, this body carries its own id. When left null, it is
     * omitted under Gson's default settings.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("site_id")
    @Expose
    private Integer siteId;
    @SerializedName("pond_id")
    @Expose
    private Integer pondId;
    @SerializedName("cultivation_id")
    @Expose
    private Integer cultivationId;
    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    /**
     * An empty list is written as [], while a null list is left out entirely by default. Each
     * element is serialized by TreatmentDetail's own field mapping.
     */
    @SerializedName("treatment_detail")
    @Expose
    private List<TreatmentDetail> treatmentList;
    @SerializedName("kategori")
    @Expose
    private Integer kategori;
    @SerializedName("periode_siklus")
    @Expose
    private Integer periodeSiklus;
    /**
     * doc is a bare Integer passed through under the key "doc"; nothing here computes it.
     */
    @SerializedName("doc")
    @Expose
    private Integer doc;
    /**
     * tanggalInput is sent next to tanggal as a second, separate date string, and nothing here
     * ties the two together.
     */
    @SerializedName("tanggal_input")
    @Expose
    private String tanggalInput;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public List<TreatmentDetail> getTreatmentList() {
        return treatmentList;
    }

    public Integer getKategori() {
        return kategori;
    }

    public void setKategori(Integer kategori) {
        this.kategori = kategori;
    }

    /**
     * The list is stored by reference, so items added to or removed from it after this call still
     * show up when the request is serialized.
     */
    public void setTreatmentList(List<TreatmentDetail> treatmentList) {
        this.treatmentList = treatmentList;
    }

    public Integer getPeriodeSiklus() {
        return periodeSiklus;
    }

    public void setPeriodeSiklus(Integer periodeSiklus) {
        this.periodeSiklus = periodeSiklus;
    }

    public Integer getDoc() {
        return doc;
    }

    public void setDoc(Integer doc) {
        this.doc = doc;
    }

    public String getTanggalInput() {
        return tanggalInput;
    }

    public void setTanggalInput(String tanggalInput) {
        this.tanggalInput = tanggalInput;
    }
}

/*
 * Gson-bound response for one anco record of a cultivation: scalar ids and dates, a list of
 * CultivationAncoDetail rows, and display names such as pond_name and site_name. Every field uses
 * @SerializedName for its snake_case key and has a plain getter and setter with no logic between
 * them. Ids and counts are boxed Integer, so keys missing from the JSON leave null rather than 0.
 */
package id.garrero.maxmar.component.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import id.garrero.maxmar.component.model.request.budidaya.anco.CultivationAncoDetail;

import java.util.List;

public class CultivationAncoResponse {

    /**
     * Unboxing a null Integer, for example int id = getId() when "id" was absent, throws
     * NullPointerException, so check for null first.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("cultivation_id")
    @Expose
    private Integer cultivationId;
    @SerializedName("site_id")
    @Expose
    private Integer siteId;
    @SerializedName("pond_id")
    @Expose
    private Integer pondId;
    @SerializedName("periode_siklus")
    @Expose
    private Integer periodeSiklus;
    /**
     * tanggal is kept as the raw JSON string; no date parsing happens in this class.
     */
    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    /**
     * status is numeric and statusName, further down, is a separate String field; nothing here
     * derives one from the other.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("created_by")
    @Expose
    private Integer createdBy;
    /**
     * Typed Object so any JSON value fits; Gson then yields null, a String, a Double for any
     * number, or a map for an object, so callers must check the runtime type.
     */
    @SerializedName("updated_by")
    @Expose
    private Object updatedBy;
    @SerializedName("deleted_by")
    @Expose
    private Object deletedBy;
    /**
     * The explicit null matches the default; when the key is missing or null, the getter returns
     * null, not an empty list.
     */
    @SerializedName("cultivation_anco_detail")
    @Expose
    private List<CultivationAncoDetail> cultivationAncoDetail = null;
    @SerializedName("doc")
    @Expose
    private Integer doc;
    @SerializedName("pond_name")
    @Expose
    private String pondName;
    @SerializedName("site_name")
    @Expose
    private String siteName;
    /**
     * tanggalInput is a String distinct from tanggal, mapped from its own key.
     */
    @SerializedName("tanggal_input")
    @Expose
    private String tanggalInput;
    @SerializedName("status_name")
    @Expose
    private String statusName;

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

    public Integer getPeriodeSiklus() {
        return periodeSiklus;
    }

    public void setPeriodeSiklus(Integer periodeSiklus) {
        this.periodeSiklus = periodeSiklus;
    }

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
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

    public List<CultivationAncoDetail> getCultivationAncoDetail() {
        return cultivationAncoDetail;
    }

    /**
     * The setter stores the caller's list reference as given, so later changes to that list show
     * through the getter.
     */
    public void setCultivationAncoDetail(List<CultivationAncoDetail> cultivationAncoDetail) {
        this.cultivationAncoDetail = cultivationAncoDetail;
    }

    public Integer getDoc() {
        return doc;
    }

    public void setDoc(Integer doc) {
        this.doc = doc;
    }

    public String getPondName() {
        return pondName;
    }

    public void setPondName(String pondName) {
        this.pondName = pondName;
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

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}

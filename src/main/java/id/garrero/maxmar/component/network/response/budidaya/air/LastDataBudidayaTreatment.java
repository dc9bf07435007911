/*
 * Holds the most recent treatment record for a cultivation, together with the treatments it lists,
 * as decoded by Gson from JSON. Keys map to fields through @SerializedName. The nested detail type
 * carries one entry per treatment item in the "cultivation_treatment_detail" array. Missing keys
 * leave fields null.
 */
package id.garrero.maxmar.component.network.response.budidaya.air;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LastDataBudidayaTreatment {

    //last Treatment
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("cultivation_id")
    @Expose
    private Integer cultivationId;
    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    @SerializedName("created_by")
    @Expose
    private Integer createdBy;
    /**
     * Object-typed, so Gson decodes whatever JSON value arrives; callers must inspect the runtime
     * type before use.
     */
    @SerializedName("updated_by")
    @Expose
    private Object updatedBy;
    @SerializedName("deleted_by")
    @Expose
    private Object deletedBy;
    @SerializedName("tanggal_input")
    @Expose
    private String tanggalInput;
    /**
     * An Integer, while startDoc and endDoc below are Strings; nothing here links or checks the
     * three.
     */
    @SerializedName("perkiran_doc")
    @Expose
    private Integer perkiranDoc;
    @SerializedName("periode_siklus")
    @Expose
    private Integer periodeSiklus;
    /**
     * Raw strings; the class does not check that the start comes before the end.
     */
    @SerializedName("start_doc")
    @Expose
    private String startDoc;
    @SerializedName("end_doc")
    @Expose
    private String endDoc;
    @SerializedName("doc")
    @Expose
    private Integer doc;
    @SerializedName("pond_name")
    @Expose
    private String pondName;

    /**
     * Null when the key is absent and an empty list when the JSON array is empty; callers should
     * handle both.
     */
    @SerializedName("cultivation_treatment_detail")
    @Expose
    private List<CultivationTreatmentDetail> cultivationTreatmentDetail;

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

    public String getTanggalInput() {
        return tanggalInput;
    }

    public void setTanggalInput(String tanggalInput) {
        this.tanggalInput = tanggalInput;
    }

    public Integer getPerkiranDoc() {
        return perkiranDoc;
    }

    public void setPerkiranDoc(Integer perkiranDoc) {
        this.perkiranDoc = perkiranDoc;
    }

    public Integer getPeriodeSiklus() {
        return periodeSiklus;
    }

    public void setPeriodeSiklus(Integer periodeSiklus) {
        this.periodeSiklus = periodeSiklus;
    }

    public String getStartDoc() {
        return startDoc;
    }

    public void setStartDoc(String startDoc) {
        this.startDoc = startDoc;
    }

    public String getEndDoc() {
        return endDoc;
    }

    public void setEndDoc(String endDoc) {
        this.endDoc = endDoc;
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

    /**
     * Returns the field itself, so changes made through the returned list change this object.
     */
    public List<CultivationTreatmentDetail> getCultivationTreatmentDetail() {
        return cultivationTreatmentDetail;
    }

    /**
     * Keeps the caller's list reference as is, without copying or checking it.
     */
    public void setCultivationTreatmentDetail(List<CultivationTreatmentDetail> cultivationTreatmentDetail) {
        this.cultivationTreatmentDetail = cultivationTreatmentDetail;
    }

    /**
     * A non-static inner class, so code outside Gson must create it through an enclosing instance,
     * as in outer.new CultivationTreatmentDetail().
     */
    public class CultivationTreatmentDetail {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("treatment")
        @Expose
        private String treatment;
        /**
         * Free text describing the treatment's function, taken as sent.
         */
        @SerializedName("fungsi")
        @Expose
        private String fungsi;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getTreatment() {
            return treatment;
        }

        public void setTreatment(String treatment) {
            this.treatment = treatment;
        }

        public String getFungsi() {
            return fungsi;
        }

        public void setFungsi(String fungsi) {
            this.fungsi = fungsi;
        }

    }


}

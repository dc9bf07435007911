/*
 * Holds the body for updating a benur record. It uses the same JSON keys and types as
 * BenurDocRequest except that there is no site_id field, so the serialized object never includes
 * that key. Values go in and out through plain setters and getters; nothing is derived, validated
 * or defaulted, and unset boxed fields stay null. The nested seed rows reuse
 * CultivationSeedDetail, so a change to that class alters the shape of both this body and the
 * create body.
 */
package id.garrero.maxmar.component.model.request.budidaya.benur;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BenurUpdateRequest {

    @Expose
    @SerializedName("ukuran")
    private String ukuran;
    @Expose
    @SerializedName("perkiran_doc")
    private Integer perkiranDoc;
    /**
     * pond_id, periode_siklus and cultivation_preparation_id are the ids this body can carry;
     * there is no field for a site.
     */
    @Expose
    @SerializedName("pond_id")
    private Integer pondId;
    @Expose
    @SerializedName("periode_siklus")
    private Integer periodeSiklus;
    /**
     * The measured values are Strings, so a weight such as 12.5 has to be set as the text "12.5",
     * and it is then emitted as the JSON string "12.5" rather than the number 12.5.
     */
    @Expose
    @SerializedName("berat")
    private String berat;
    @Expose
    @SerializedName("density")
    private String density;
    @Expose
    @SerializedName("total_bio_mass")
    private String totalBioMass;
    @Expose
    @SerializedName("tonase")
    private String tonase;
    @Expose
    @SerializedName("size_akhir")
    private String sizeAkhir;
    @Expose
    @SerializedName("cultivation_preparation_id")
    private Integer cultivationPreparationId;
    @Expose
    @SerializedName("status")
    private Integer status;
    /**
     * Under default Gson settings a null list leaves the cultivation_seed_details key out of the
     * body, whereas an empty list is written as []. The two cases produce different JSON.
     */
    @Expose
    @SerializedName("cultivation_seed_details")
    private List<CultivationSeedDetail> cultivationSeedDetails;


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

    public Integer getPerkiranDoc() {
        return perkiranDoc;
    }

    public void setPerkiranDoc(Integer perkiranDoc) {
        this.perkiranDoc = perkiranDoc;
    }

    public String getUkuran() {
        return ukuran;
    }

    public void setUkuran(String ukuran) {
        this.ukuran = ukuran;
    }

    public String getBerat() {
        return berat;
    }

    public void setBerat(String berat) {
        this.berat = berat;
    }

    public String getDensity() {
        return density;
    }

    public void setDensity(String density) {
        this.density = density;
    }

    public String getTotalBioMass() {
        return totalBioMass;
    }

    public void setTotalBioMass(String totalBioMass) {
        this.totalBioMass = totalBioMass;
    }

    public String getTonase() {
        return tonase;
    }

    public void setTonase(String tonase) {
        this.tonase = tonase;
    }

    public String getSizeAkhir() {
        return sizeAkhir;
    }

    public void setSizeAkhir(String sizeAkhir) {
        this.sizeAkhir = sizeAkhir;
    }

    public Integer getCultivationPreparationId() {
        return cultivationPreparationId;
    }

    public void setCultivationPreparationId(Integer cultivationPreparationId) {
        this.cultivationPreparationId = cultivationPreparationId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<CultivationSeedDetail> getCultivationSeedDetails() {
        return cultivationSeedDetails;
    }

    public void setCultivationSeedDetails(List<CultivationSeedDetail> cultivationSeedDetails) {
        this.cultivationSeedDetails = cultivationSeedDetails;
    }
}

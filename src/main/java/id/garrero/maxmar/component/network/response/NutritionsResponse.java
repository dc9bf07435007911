/*
 * Gson-bound record of one nutrition entry with ids, a kind string, a status code and display
 * names for site, spv, uom and probiotik label. Each field maps to a snake_case key through
 * @SerializedName and has a plain getter and setter.
 */
package id.garrero.maxmar.component.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NutritionsResponse {
    /**
     * The id fields are primitive int, so a missing or null JSON value leaves 0 rather than null.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("site_id")
    @Expose
    private int siteId;

    @SerializedName("spv_id")
    @Expose
    private int spvId;

    @SerializedName("kind")
    @Expose
    private String kind;

    /**
     * status is also an int and reads 0 when absent, the same as a sent 0.
     */
    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("site_name")
    @Expose
    private String siteName;

    @SerializedName("spv_name")
    @Expose
    private String spvName;

    @SerializedName("uom_name")
    @Expose
    private String uomName;

    /**
     * Same "label_probiotik" key that TreatmentDetail maps to nutritionName, so both classes read
     * the label under one JSON name.
     */
    @SerializedName("label_probiotik")
    @Expose
    private String labelProbiotik;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public int getSpvId() {
        return spvId;
    }

    public void setSpvId(int spvId) {
        this.spvId = spvId;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getSpvName() {
        return spvName;
    }

    public void setSpvName(String spvName) {
        this.spvName = spvName;
    }

    public String getUomName() {
        return uomName;
    }

    public void setUomName(String uomName) {
        this.uomName = uomName;
    }

    public String getLabelProbiotik() {
        return labelProbiotik;
    }

    public void setLabelProbiotik(String labelProbiotik) {
        this.labelProbiotik = labelProbiotik;
    }
}

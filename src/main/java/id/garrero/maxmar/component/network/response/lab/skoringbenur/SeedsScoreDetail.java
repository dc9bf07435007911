/*
 * Holds one parameter row of a scoring record, read by Gson from each element of the
 * seeds_score_detail array in Datum. Its two ids are Integer and stay null when their keys are
 * absent, while the value and caption fields stay raw strings. Accessors only read or replace
 * fields.
 */
package id.garrero.maxmar.component.network.response.lab.skoringbenur;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeedsScoreDetail {

    @SerializedName("seeds_score_parameter_id")
    @Expose
    private Integer seedsScoreParameterId;
    /**
     * value is kept as text even when the JSON sends a number, so numeric comparisons need
     * explicit parsing by the caller.
     */
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("seeds_score_parameter_name")
    @Expose
    private String seedsScoreParameterName;
    /**
     * Integer, so an absent metode_id stays null; a non-numeric string here makes Gson throw
     * JsonSyntaxException.
     */
    @SerializedName("metode_id")
    @Expose
    private Integer metodeId;
    @SerializedName("metode_name")
    @Expose
    private String metodeName;
    /**
     * value_caption, value_parameter and value_metode are separate keys from value; this class
     * neither fills nor checks one from another.
     */
    @SerializedName("value_caption")
    @Expose
    private String valueCaption;
    @SerializedName("value_parameter")
    @Expose
    private String valueParameter;
    @SerializedName("value_metode")
    @Expose
    private String valueMetode;

    public Integer getSeedsScoreParameterId() {
        return seedsScoreParameterId;
    }

    public void setSeedsScoreParameterId(Integer seedsScoreParameterId) {
        this.seedsScoreParameterId = seedsScoreParameterId;
    }

    public String getValueParameter() {
        return valueParameter;
    }

    public void setValueParameter(String valueParameter) {
        this.valueParameter = valueParameter;
    }

    public String getValueMetode() {
        return valueMetode;
    }

    public void setValueMetode(String valueMetode) {
        this.valueMetode = valueMetode;
    }

    public Integer getMetodeId() {
        return metodeId;
    }

    public void setMetodeId(Integer metodeId) {
        this.metodeId = metodeId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSeedsScoreParameterName() {
        return seedsScoreParameterName;
    }

    public void setSeedsScoreParameterName(String seedsScoreParameterName) {
        this.seedsScoreParameterName = seedsScoreParameterName;
    }

    public String getMetodeName() {
        return metodeName;
    }

    public void setMetodeName(String metodeName) {
        this.metodeName = metodeName;
    }

    public String getValueCaption() {
        return valueCaption;
    }

    public void setValueCaption(String valueCaption) {
        this.valueCaption = valueCaption;
    }

}

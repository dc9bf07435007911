/*
 * Holds one entry of the saprotam list inside a feed request, serialized by Gson under the keys in
 * each @SerializedName. The no-argument constructor and three others each fill a different subset
 * of fields. Whatever a constructor skips stays null until its setter runs.
 */
package id.garrero.maxmar.component.model.request.budidaya.pakan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CultivationFeedSaprotamDetail {

    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    /**
     * The JSON key comes from the annotation, not the Java name, so renaming the field or its
     * accessors does not change what is sent as saprotam_id.
     */
    @SerializedName("saprotam_id")
    @Expose
    private Integer sapotramId;
    @SerializedName("pemberian_saprotam")
    @Expose
    private String pemberianSapotram;
    @SerializedName("saprotam_name")
    @Expose
    private String saprotamName;
    @SerializedName("saprotam_label")
    @Expose
    private String saprotamLabel;
    /**
     * value is text while ppm is a Double, so value goes out as a JSON string and ppm as a JSON
     * number; ppm is absent from the output while it is null.
     */
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("ppm")
    @Expose
    private Double ppm;
    /**
     * nutritionId, labelProbiotik and saprotamLabel are not taken by any constructor and can only
     * be filled through their setters.
     */
    @SerializedName("nutrition_id")
    @Expose
    private Integer nutritionId;
    @SerializedName("label_probiotik")
    @Expose
    private String labelProbiotik;
    @SerializedName("time")
    @Expose
    private String time;

    /**
     * Empty constructor for building an entry purely through setters; every field starts null.
     */
    public CultivationFeedSaprotamDetail() {
    }

    public CultivationFeedSaprotamDetail(String tanggal, Integer sapotramId, String pemberianSapotram) {
        this.tanggal = tanggal;
        this.sapotramId = sapotramId;
        this.pemberianSapotram = pemberianSapotram;
    }

    public CultivationFeedSaprotamDetail(String tanggal, Integer sapotramId, String saprotamName, String pemberianSapotram) {
        this.tanggal = tanggal;
        this.sapotramId = sapotramId;
        this.saprotamName = saprotamName;
        this.pemberianSapotram = pemberianSapotram;
    }

    /**
     * saprotamName, pemberianSapotram and value are three Strings passed in a row, so the compiler
     * cannot catch a swapped order. Only saprotamLabel, nutritionId and labelProbiotik remain
     * null.
     */
    public CultivationFeedSaprotamDetail(String tanggal, Integer sapotramId, String saprotamName, String pemberianSapotram, String value, Double ppm, String time) {
        this.tanggal = tanggal;
        this.sapotramId = sapotramId;
        this.saprotamName = saprotamName;
        this.pemberianSapotram = pemberianSapotram;
        this.value = value;
        this.ppm = ppm;
        this.time = time;
    }

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public Integer getSapotramId() {
        return sapotramId;
    }

    public void setSapotramId(Integer sapotramId) {
        this.sapotramId = sapotramId;
    }

    public String getPemberianSapotram() {
        return pemberianSapotram;
    }

    public void setPemberianSapotram(String pemberianSapotram) {
        this.pemberianSapotram = pemberianSapotram;
    }

    public String getSaprotamName() {
        return saprotamName;
    }

    public void setSaprotamName(String saprotamName) {
        this.saprotamName = saprotamName;
    }

    public String getSaprotamLabel() {
        return saprotamLabel;
    }

    public void setSaprotamLabel(String saprotamLabel) {
        this.saprotamLabel = saprotamLabel;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Double getPpm() {
        return ppm;
    }

    public void setPpm(Double ppm) {
        this.ppm = ppm;
    }

    public Integer getNutritionId() {
        return nutritionId;
    }

    public void setNutritionId(Integer nutritionId) {
        this.nutritionId = nutritionId;
    }

    public String getLabelProbiotik() {
        return labelProbiotik;
    }

    public void setLabelProbiotik(String labelProbiotik) {
        this.labelProbiotik = labelProbiotik;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

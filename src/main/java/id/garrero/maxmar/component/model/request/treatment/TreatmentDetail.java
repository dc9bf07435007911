/*
 * Gson-mapped treatment entry: each field is bound to a snake_case JSON key through
 * @SerializedName, and @Expose keeps it when Gson is set to skip fields that lack that annotation.
 */
package id.garrero.maxmar.component.model.request.treatment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TreatmentDetail {
    @SerializedName("nutrition_id")
    @Expose
    private int nutritionId;

    @SerializedName("value")
    @Expose
    private String value;

    @SerializedName("ppm")
    @Expose
    private String ppm;

    @SerializedName("created_by")
    @Expose
    private int createdBy;

    /**
     * The JSON key here differs from the field name, so the field can be renamed but changing the
     * annotation string breaks the mapping; NutritionsResponse reads the same key.
     */
    @SerializedName("label_probiotik")
    @Expose
    private String nutritionName;

    public int getNutritionId() {
        return nutritionId;
    }

    public void setNutritionId(int nutritionId) {
        this.nutritionId = nutritionId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getPpm() {
        return ppm;
    }

    public void setPpm(String ppm) {
        this.ppm = ppm;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public String getNutritionName() {
        return nutritionName;
    }

    public void setNutritionName(String nutritionName) {
        this.nutritionName = nutritionName;
    }
}

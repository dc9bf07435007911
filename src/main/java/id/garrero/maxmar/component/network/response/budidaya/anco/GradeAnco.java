/*
 * Anco grade read by Gson from grade_id and grade_name; the id is what identifies the grade, and
 * the name is for display.
 */
package id.garrero.maxmar.component.network.response.budidaya.anco;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One anco grade option.
 */
public class GradeAnco {

    @SerializedName("grade_id")
    @Expose
    private Integer gradeId;
    @SerializedName("grade_name")
    @Expose
    private String gradeName;

    public Integer getGradeId() {
        return gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }
}

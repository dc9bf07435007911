/*
 * Carries one anco row as a Gson-mapped bean: each private field is bound to a snake_case JSON key
 * by @SerializedName, and plain getters and setters read and write the fields with no checks or
 * conversion. CultivationAncoRequst nests a list of these rows under cultivation_anco_details, so
 * this shape is part of that outer body.
 */
package id.garrero.maxmar.component.model.request.budidaya.anco;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CultivationAncoDetail {
    /**
     * Ids are boxed Integer so an unset id stays null, and under Gson's default settings a null
     * field is left out of the JSON rather than written as 0.
     */
    @Expose
    @SerializedName("cultivation_anco_id")
    private Integer cultivationAncoId;
    @Expose
    @SerializedName("pond_anco_id")
    private Integer pondAncoId;
    @Expose
    @SerializedName("grade_id")
    private Integer gradeId;
    @Expose
    @SerializedName("pond_anco_name")
    private String pondAncoName;
    /**
     * tanggal and time are kept as raw strings; no format is parsed or checked here, so whatever
     * text is set is sent unchanged.
     */
    @Expose
    @SerializedName("tanggal")
    private String tanggal;
    @Expose
    @SerializedName("grade_name")
    private String gradeName;
    /**
     * id is its own JSON key beside cultivation_anco_id and pond_anco_id; setting one of them
     * never fills the others.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("time")
    private String time;


    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public Integer getPondAncoId() {
        return pondAncoId;
    }

    public void setPondAncoId(Integer pondAncoId) {
        this.pondAncoId = pondAncoId;
    }

    public Integer getGradeId() {
        return gradeId;
    }

    public void setGradeId(Integer gradeId) {
        this.gradeId = gradeId;
    }

    public String getPondAncoName() {
        return pondAncoName;
    }

    public void setPondAncoName(String pondAncoName) {
        this.pondAncoName = pondAncoName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCultivationAncoId() {
        return cultivationAncoId;
    }

    public void setCultivationAncoId(Integer cultivationAncoId) {
        this.cultivationAncoId = cultivationAncoId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

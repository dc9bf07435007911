/*
 * Maps one water wheel record of a pond response onto Java fields using the JSON keys in each
 * @SerializedName. Gson builds it, and every getter and setter moves a value without validating
 * it.
 */
package id.garrero.maxmar.component.network.response.pond;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PondWaterWheel {

    /**
     * id and pondWaterWheelId are separate keys. A caller that mixes them up gets the wrong record
     * without any error from this class.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("pond_water_wheel_id")
    @Expose
    private Integer pondWaterWheelId;
    @SerializedName("created_by")
    @Expose
    private Integer createdBy;
    /**
     * total is a boxed Integer that is null when the key is missing, so check it before doing
     * arithmetic or unboxing.
     */
    @SerializedName("total")
    @Expose
    private Integer total;
    /**
     * The key is the plural wheels name. Keep the annotation string as it is even if the Java
     * field is renamed.
     */
    @SerializedName("pond_water_wheels_name")
    @Expose
    private String pondWaterWheelsName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPondWaterWheelId() {
        return pondWaterWheelId;
    }

    public void setPondWaterWheelId(Integer pondWaterWheelId) {
        this.pondWaterWheelId = pondWaterWheelId;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public String getPondWaterWheelsName() {
        return pondWaterWheelsName;
    }

    public void setPondWaterWheelsName(String pondWaterWheelsName) {
        this.pondWaterWheelsName = pondWaterWheelsName;
    }
}

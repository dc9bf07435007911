/*
 * Carries one water-wheel entry for a request body, with three boxed Integer fields mapped by Gson
 * to their annotated keys. The accessors only store and return values, with no checks. A value
 * never set reads back as null and, under Gson's defaults, is left out of the JSON.
 */
package id.garrero.maxmar.component.model.request.pond;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PondWaterWheel {

    @SerializedName("pond_water_wheel_id")
    @Expose
    private Integer pondWaterWheelId;

    @SerializedName("total")
    @Expose
    private Integer total;

    @SerializedName("created_by")
    @Expose
    private Integer createdBy;

    public Integer getPondWaterWheelId() {
        return pondWaterWheelId;
    }

    public void setPondWaterWheelId(Integer pondWaterWheelId) {
        this.pondWaterWheelId = pondWaterWheelId;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

}

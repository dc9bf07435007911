/*
 * Carries one water-pump entry for a request body. Gson maps its three boxed Integer fields to
 * their annotated keys. Because the fields are boxed rather than int, an unset value stays null
 * instead of becoming 0, and Gson's default settings then drop that key.
 */
package id.garrero.maxmar.component.model.request.pond;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PondWaterPump {

    @SerializedName("pond_water_pump_id")
    @Expose
    private Integer pondWaterPumpId;

    @SerializedName("total")
    @Expose
    private Integer total;

    @SerializedName("created_by")
    @Expose
    private Integer createdBy;

    public Integer getPondWaterPumpId() {
        return pondWaterPumpId;
    }

    public void setPondWaterPumpId(Integer pondWaterPumpId) {
        this.pondWaterPumpId = pondWaterPumpId;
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

/*
 * Maps one water pump record of a pond response onto Java fields using the JSON keys in each
 * @SerializedName. It has the same shape as the auto feeder and water wheel records, and the
 * accessors pass values through unchanged.
 */
package id.garrero.maxmar.component.network.response.pond;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PondWaterPump {

    /**
     * id and pondWaterPumpId are read from different keys, and nothing here requires them to match
     * or links one to the other.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("pond_water_pump_id")
    @Expose
    private Integer pondWaterPumpId;
    @SerializedName("created_by")
    @Expose
    private Integer createdBy;
    /**
     * Boxed Integer, so total is null when its key is absent, and auto-unboxing it into an int
     * then throws NullPointerException.
     */
    @SerializedName("total")
    @Expose
    private Integer total;
    @SerializedName("pond_water_pumps_name")
    @Expose
    private String pondWaterPumpsName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPondWaterPumpId() {
        return pondWaterPumpId;
    }

    public void setPondWaterPumpId(Integer pondWaterPumpId) {
        this.pondWaterPumpId = pondWaterPumpId;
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

    public String getPondWaterPumpsName() {
        return pondWaterPumpsName;
    }

    public void setPondWaterPumpsName(String pondWaterPumpsName) {
        this.pondWaterPumpsName = pondWaterPumpsName;
    }
}

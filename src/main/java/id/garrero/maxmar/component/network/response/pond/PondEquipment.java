/*
 * Two key sets share this class. The catalogue keys (equipment_id, equipment_name, brand_name,
 * model) have only getters and stay as parsed. id, name and unit_quantity have setters, so they
 * can be filled in by hand after parsing.
 */
package id.garrero.maxmar.component.network.response.pond;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One equipment item. globals/equipment/{site_id} lists the site's equipment by equipment_id and
 * equipment_name; the pond screens keep the picked item's id, name and unit_quantity.
 */
public class PondEquipment {

    /**
     * Not filled from equipment_id. A catalogue entry parsed without an "id" key keeps this null
     * until setId is called.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Boxed, so an unset quantity stays null. Gson rejects a non-integer value such as 1.5 for
     * this key.
     */
    @SerializedName("unit_quantity")
    @Expose
    private Integer unitQuantity;
    /**
     * Read-only after parsing; no setter exists, so copying a pick means calling setId with this
     * value.
     */
    @SerializedName("equipment_id")
    @Expose
    private Integer equipmentId;
    @SerializedName("equipment_name")
    @Expose
    private String equipmentName;
    @SerializedName("brand_name")
    @Expose
    private String brandName;
    @SerializedName("model")
    @Expose
    private String model;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getUnitQuantity() {
        return unitQuantity;
    }

    public void setUnitQuantity(Integer unitQuantity) {
        this.unitQuantity = unitQuantity;
    }

    public Integer getEquipmentId() {
        return equipmentId;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getModel() {
        return model;
    }
}

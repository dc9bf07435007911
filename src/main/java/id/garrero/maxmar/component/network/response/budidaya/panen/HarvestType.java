/*
 * Pairs a harvest type id with its name. The field names match the snake_case keys type_harvest_id
 * and type_harvest_name exactly, so Gson's default naming maps them without annotations.
 */
package id.garrero.maxmar.component.network.response.budidaya.panen;

public class HarvestType {
    private Integer type_harvest_id;
    private String type_harvest_name;

    public Integer getType_harvest_id() {
        return type_harvest_id;
    }

    public void setType_harvest_id(Integer type_harvest_id) {
        this.type_harvest_id = type_harvest_id;
    }

    public String getType_harvest_name() {
        return type_harvest_name;
    }

    public void setType_harvest_name(String type_harvest_name) {
        this.type_harvest_name = type_harvest_name;
    }
}

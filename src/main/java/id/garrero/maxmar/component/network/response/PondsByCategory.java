/*
 * Pond entry with an id, name, label and site id; with no annotations, Gson-style mapping uses the
 * field names as JSON keys.
 */
package id.garrero.maxmar.component.network.response;

public class PondsByCategory {

    private Integer pond_id;
    private String pond_name;
    private String label;
    /**
     * siteId is camelCase unlike pond_id, so the JSON must use that exact spelling for this field
     * to fill.
     */
    private Integer siteId;

    public Integer getPond_id() {
        return pond_id;
    }

    public void setPond_id(Integer pond_id) {
        this.pond_id = pond_id;
    }

    public String getPond_name() {
        return pond_name;
    }

    public void setPond_name(String pond_name) {
        this.pond_name = pond_name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

}

/*
 * Three int ids for a cultivation, pond and site; as primitives they read 0 when never set, which
 * cannot be told apart from a real id of 0.
 */
package id.garrero.maxmar.component.network.response;

public class DataNotif {
    private int cultivation_id;
    private int pond_id;
    private int site_id;

    public int getCultivation_id() {
        return cultivation_id;
    }

    public void setCultivation_id(int cultivation_id) {
        this.cultivation_id = cultivation_id;
    }

    public int getPond_id() {
        return pond_id;
    }

    public void setPond_id(int pond_id) {
        this.pond_id = pond_id;
    }

    public int getSite_id() {
        return site_id;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }
}

/*
 * Carries only a primitive int id, which stays 0 until set.
 */
package id.garrero.maxmar.component.network.response.budidaya.pakan;

public class FeedingBrandResponse {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

/*
 * Wraps a single primitive int id that reads 0 when never set.
 */
package id.garrero.maxmar.component.network.response.budidaya.pakan;

public class FeedingResponse {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

/*
 * Holds a single int id with accessors; an unset id reads as 0.
 */
package id.garrero.maxmar.component.network.response.budidaya.panen;

public class FilterPanenLabel {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

/*
 * Mutable holder pairing an int id with a String value; id defaults to 0 and value to null until
 * set.
 */
package id.garrero.maxmar.component.model.request.treatment;

public class ProbiotikId {

    private int id;
    private String value;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

package id.garrero.maxmar.component.model;

/**
 * Just a simple implementation of Cell with Special type.
 */
public class RowHeader extends Cell {

    /**
     * Adds no state of its own; id and data go straight to Cell.
     */
    public RowHeader(String id, String data) {
        super(id, data);
    }
}

package id.garrero.maxmar.component.model;

/**
 * A table cell: the id of its row or column and the text it shows.
 */
public class Cell {
    private String id;
    private String data;

    public Cell(String id, String data) {
        this.id = id;
        this.data = data;
    }
}

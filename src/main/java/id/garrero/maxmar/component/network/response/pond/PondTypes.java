/*
 * Holds an id and name pair that only Gson fills, since there are no setters.
 */
package id.garrero.maxmar.component.network.response.pond;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One pond type (pond_types) or pond kind (pond_kinds).
 */
public class PondTypes {

    /**
     * Boxed, so an absent id reads back as null, not 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

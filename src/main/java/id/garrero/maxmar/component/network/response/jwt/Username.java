package id.garrero.maxmar.component.network.response.jwt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Claim "username" of the login token as ParseJwt reads it from the claim map.
 */
public class Username {

    @SerializedName("value")
    @Expose
    private String value;

    public String getValue() {
        return value;
    }
}

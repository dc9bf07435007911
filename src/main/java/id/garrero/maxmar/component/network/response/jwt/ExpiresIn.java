package id.garrero.maxmar.component.network.response.jwt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Claim "expiresIn" of the login token as ParseJwt reads it from the claim map.
 */
public class ExpiresIn {

    @SerializedName("value")
    @Expose
    private String value;
}

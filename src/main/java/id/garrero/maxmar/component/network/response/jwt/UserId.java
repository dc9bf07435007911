package id.garrero.maxmar.component.network.response.jwt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Claim "id_user" of the login token as ParseJwt reads it from the claim map.
 */
public class UserId {

    @SerializedName("value")
    @Expose
    private Integer value;

    public Integer getValue() {
        return value;
    }
}

/*
 * Carries three values that Gson reads from the JSON keys expiresIn, id_user and username, each
 * into its own wrapper type, with accessors that only read or replace them.
 */
package id.garrero.maxmar.component.network.response.jwt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParseJwt {
    @SerializedName("expiresIn")
    @Expose
    private ExpiresIn expiresIn;

    public UserId getUserId() {
        return userId;
    }

    public void setUserId(UserId userId) {
        this.userId = userId;
    }

    public ExpiresIn getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(ExpiresIn expiresIn) {
        this.expiresIn = expiresIn;
    }

    public Username getUsername() {
        return username;
    }

    public void setUsername(Username username) {
        this.username = username;
    }

    /**
     * The Java name differs from the key, so the JSON must use id_user for this field to be
     * filled.
     */
    @SerializedName("id_user")
    @Expose
    private UserId userId;
    @SerializedName("username")
    @Expose
    private Username username;
}

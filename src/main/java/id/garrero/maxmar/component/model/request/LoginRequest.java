package id.garrero.maxmar.component.model.request;

/**
 * Has no SerializedName, so the field names, fcm_token included, are the JSON keys.
 */
public class LoginRequest {

    private String username;
    private String password;
    private String fcm_token;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setFcm_token(String fcm_token) {
        this.fcm_token = fcm_token;
    }
}

package id.garrero.maxmar.component.network.response;

/**
 * Plain reply of the phone, OTP and forgot-password checks. No SerializedName is used, so the
 * field names are the JSON keys; user_id is sent only by the forgot-password check.
 */
public class ApiResponse {

    private String message;
    private Integer user_id;

    public String getMessage() {
        return message;
    }

    public Integer getUser_id() {
        return user_id;
    }
}

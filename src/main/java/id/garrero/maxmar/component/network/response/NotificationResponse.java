package id.garrero.maxmar.component.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification; data is the payload the app opens the notification with, as JSON text or
 * object.
 */
public class NotificationResponse {

    @SerializedName("type_code")
    @Expose
    private String typeCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    @SerializedName("data")
    @Expose
    private Object data;

    public String getTypeCode() {
        return typeCode;
    }

    public String getMessage() {
        return message;
    }

    public String getTanggal() {
        return tanggal;
    }

    public Object getData() {
        return data;
    }
}

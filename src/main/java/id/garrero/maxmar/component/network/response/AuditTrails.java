package id.garrero.maxmar.component.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One audit log entry: the HTTP action, the page it was made on and its message.
 */
public class AuditTrails {

    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("page")
    @Expose
    private String page;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getAction() {
        return action;
    }

    public String getPage() {
        return page;
    }

    public String getMessage() {
        return message;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}

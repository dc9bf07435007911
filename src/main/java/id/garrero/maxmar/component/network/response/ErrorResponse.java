package id.garrero.maxmar.component.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Error body whose "message" key holds a list of texts, e.g. {"status": false, "message":
 * ["..."]}. A plain string under "message" does not fit the list and makes Gson throw.
 */
public class ErrorResponse {

    @SerializedName("message")
    @Expose
    private List<String> messages;

    public List<String> getMessages() {
        return messages;
    }
}

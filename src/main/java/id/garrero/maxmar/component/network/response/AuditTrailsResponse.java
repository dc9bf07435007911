package id.garrero.maxmar.component.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Page of audit-trails/datalist; the entries sit under "data".
 */
public class AuditTrailsResponse {

    @SerializedName("data")
    @Expose
    private List<AuditTrails> data;

    public List<AuditTrails> getData() {
        return data;
    }
}

/*
 * Carries one site, pond and cultivation combination, each given as an Integer id next to its name
 * string. Gson reads and writes it using the keys in each @SerializedName, and the accessors pass
 * values through unchanged.
 */
package id.garrero.maxmar.component.network.response.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CultivationFilter {

    /**
     * Ids here are Integer, while Filter in this package keeps the same keys as String, so moving
     * values between the two classes needs conversion.
     */
    @SerializedName("site_id")
    @Expose
    private Integer siteId;
    @SerializedName("site_name")
    @Expose
    private String siteName;
    /**
     * A missing pond_id leaves pondId null, and the matching pondName may still be present,
     * because nothing ties an id to its name.
     */
    @SerializedName("pond_id")
    @Expose
    private Integer pondId;
    @SerializedName("pond_name")
    @Expose
    private String pondName;
    /**
     * cultivationId and cultivationName are set independently, so changing one through its setter
     * leaves the other as it was.
     */
    @SerializedName("cultivation_id")
    @Expose
    private Integer cultivationId;
    @SerializedName("cultivation_name")
    @Expose
    private String cultivationName;

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public Integer getPondId() {
        return pondId;
    }

    public void setPondId(Integer pondId) {
        this.pondId = pondId;
    }

    public Integer getCultivationId() {
        return cultivationId;
    }

    public void setCultivationId(Integer cultivationId) {
        this.cultivationId = cultivationId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getPondName() {
        return pondName;
    }

    public void setPondName(String pondName) {
        this.pondName = pondName;
    }

    public String getCultivationName() {
        return cultivationName;
    }

    public void setCultivationName(String cultivationName) {
        this.cultivationName = cultivationName;
    }
}

/*
 * Top-level body of a feed submission, serialized by Gson. It pairs identifiers for the
 * cultivation, site, pond and cycle with a request date and two lists of detail entries. Fields
 * are filled only through setters, as there is no constructor apart from the default.
 */
package id.garrero.maxmar.component.model.request.budidaya.pakan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedRequest {

    @SerializedName("cultivation_id")
    @Expose
    private Integer cultivationId;
    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    @SerializedName("site_id")
    @Expose
    private Integer siteId;

    @SerializedName("pond_id")
    @Expose
    private Integer pondId;
    @SerializedName("periode_siklus")
    @Expose
    private Integer periodeSiklus;
    /**
     * Sent as a JSON array of feed entries; an empty list gives an empty array, while a null list
     * is omitted under Gson's default settings.
     */
    @SerializedName("cultivation_feed_details")
    @Expose
    private List<CultivationFeedDetail> cultivationFeedDetails;
    /**
     * The saprotam entries go out under the key cultivation_feed_nutrition_details, not under a
     * key that follows the field name.
     */
    @SerializedName("cultivation_feed_nutrition_details")
    @Expose
    private List<CultivationFeedSaprotamDetail> cultivationFeedSaprotamDetails;

    public Integer getCultivationId() {
        return cultivationId;
    }

    public void setCultivationId(Integer cultivationId) {
        this.cultivationId = cultivationId;
    }

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    /**
     * Returns the stored list itself, so adding to it changes what this request will serialize.
     */
    public List<CultivationFeedDetail> getCultivationFeedDetails() {
        return cultivationFeedDetails;
    }

    public void setCultivationFeedDetails(List<CultivationFeedDetail> cultivationFeedDetails) {
        this.cultivationFeedDetails = cultivationFeedDetails;
    }

    public List<CultivationFeedSaprotamDetail> getCultivationFeedSaprotamDetails() {
        return cultivationFeedSaprotamDetails;
    }

    public void setCultivationFeedSaprotamDetails(List<CultivationFeedSaprotamDetail> cultivationFeedSaprotamDetails) {
        this.cultivationFeedSaprotamDetails = cultivationFeedSaprotamDetails;
    }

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

    public Integer getPeriodeSiklus() {
        return periodeSiklus;
    }

    public void setPeriodeSiklus(Integer periodeSiklus) {
        this.periodeSiklus = periodeSiklus;
    }
}

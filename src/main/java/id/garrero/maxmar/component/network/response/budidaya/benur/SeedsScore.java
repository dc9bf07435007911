/*
 * Holds a seeds score id, name and result string read by Gson. Because nothing carries
 * @SerializedName, the snake_case field names serve directly as JSON keys, and pcr_result_string
 * uses the same key name as in SeedsPcr.
 */
package id.garrero.maxmar.component.network.response.budidaya.benur;

public class SeedsScore {
    private Integer seeds_score_id;
    private String seeds_score_name;
    private String pcr_result_string;

    public Integer getSeeds_score_id() {
        return seeds_score_id;
    }

    public void setSeeds_score_id(Integer seeds_score_id) {
        this.seeds_score_id = seeds_score_id;
    }

    public String getSeeds_score_name() {
        return seeds_score_name;
    }

    public void setSeeds_score_name(String seeds_score_name) {
        this.seeds_score_name = seeds_score_name;
    }

    public String getPcr_result_string() {
        return pcr_result_string;
    }

    public void setPcr_result_string(String pcr_result_string) {
        this.pcr_result_string = pcr_result_string;
    }
}

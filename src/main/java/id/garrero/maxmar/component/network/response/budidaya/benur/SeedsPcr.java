/*
 * Holds one SeedsPcr record, read by Gson, with plain getters and setters. No field has
 * @SerializedName, so Gson uses the Java field names as the JSON keys, and renaming a field such
 * as seeds_pcr_id changes the key it reads.
 */
package id.garrero.maxmar.component.network.response.budidaya.benur;

public class SeedsPcr {
    private Integer seeds_pcr_id;
    private Integer seeds_pcr_detail_id;
    private String seeds_pcr_label;
    private String pcr_result_string;

    public Integer getSeeds_pcr_id() {
        return seeds_pcr_id;
    }

    public void setSeeds_pcr_id(Integer seeds_pcr_id) {
        this.seeds_pcr_id = seeds_pcr_id;
    }

    public Integer getSeeds_pcr_detail_id() {
        return seeds_pcr_detail_id;
    }

    public void setSeeds_pcr_detail_id(Integer seeds_pcr_detail_id) {
        this.seeds_pcr_detail_id = seeds_pcr_detail_id;
    }

    public String getSeeds_pcr_label() {
        return seeds_pcr_label;
    }

    public void setSeeds_pcr_label(String seeds_pcr_label) {
        this.seeds_pcr_label = seeds_pcr_label;
    }

    public String getPcr_result_string() {
        return pcr_result_string;
    }

    public void setPcr_result_string(String pcr_result_string) {
        this.pcr_result_string = pcr_result_string;
    }
}

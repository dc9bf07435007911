/*
 * Holds one score entry read by Gson from the keys id, score, score_value and seeds_score_detail.
 * score arrives as text and score_value as a whole number, and both are stored as received with no
 * conversion between them. The nested list holds SeedsScoreDetail objects from the lab
 * skoringbenur package.
 */
package id.garrero.maxmar.component.network.response.budidaya.benur;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import id.garrero.maxmar.component.network.response.lab.skoringbenur.SeedsScoreDetail;

import java.util.List;

public class SeedsScoreLocation {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("score")
    @Expose
    private String score;
    @SerializedName("score_value")
    @Expose
    private Integer scoreValue;
    /**
     * The list stays null when seeds_score_detail is absent, and the getter returns this same list
     * rather than a copy, so callers must check for null before iterating it.
     */
    @SerializedName("seeds_score_detail")
    @Expose
    private List<SeedsScoreDetail> seedsScoreDetail = null;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public Integer getScoreValue() {
        return scoreValue;
    }

    public void setScoreValue(Integer scoreValue) {
        this.scoreValue = scoreValue;
    }

    public List<SeedsScoreDetail> getSeedsScoreDetail() {
        return seedsScoreDetail;
    }

    public void setSeedsScoreDetail(List<SeedsScoreDetail> seedsScoreDetail) {
        this.seedsScoreDetail = seedsScoreDetail;
    }
}

package id.garrero.maxmar.component.network.response.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import id.garrero.maxmar.component.network.response.report.Filter;

import java.util.List;

/**
 * One chart series: label, value and condition are parallel lists, one item per point. filter
 * tells which site, pond and cycle the series belongs to.
 */
public class ReportGraphResponse {

    @SerializedName("filter")
    @Expose
    private Filter filter;
    @SerializedName("label")
    @Expose
    private List<String> label;
    @SerializedName("value")
    @Expose
    private List<String> value;
    @SerializedName("condition")
    @Expose
    private List<String> condition;

    public Filter getFilter() {
        return filter;
    }

    public List<String> getLabel() {
        return label;
    }

    public List<String> getValue() {
        return value;
    }

    public List<String> getCondition() {
        return condition;
    }
}

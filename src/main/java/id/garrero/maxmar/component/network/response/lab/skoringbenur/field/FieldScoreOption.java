/*
 * Groups the Field entries under one scoring parameter id and name. It is the top of a three-level
 * tree, FieldScoreOption to Field to Option, that Gson builds from one nested JSON object.
 */
package id.garrero.maxmar.component.network.response.lab.skoringbenur.field;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldScoreOption {
	@Expose
	@SerializedName("seeds_score_parameter_id")
	private Integer seedsScoreParameterId;
	@Expose
	@SerializedName("seeds_score_parameter")
	private String seedsScoreParameter;
	/**
	 * The explicit null is the same as the default, so an absent fields key leaves this null
	 * rather than an empty list.
	 */
	@Expose
	@SerializedName("fields")
	private List<Field> fields = null;

	public Integer getSeedsScoreParameterId() {
		return seedsScoreParameterId;
	}

	public void setSeedsScoreParameterId(Integer seedsScoreParameterId) {
		this.seedsScoreParameterId = seedsScoreParameterId;
	}

	public String getSeedsScoreParameter() {
		return seedsScoreParameter;
	}

	public void setSeedsScoreParameter(String seedsScoreParameter) {
		this.seedsScoreParameter = seedsScoreParameter;
	}

	public List<Field> getFields() {
		return fields;
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list show through
	 * getFields.
	 */
	public void setFields(List<Field> fields) {
		this.fields = fields;
	}
}

/*
 * Holds one entry of a parsed lab scoring response: two label strings and the list of Option
 * choices beneath them. Gson fills each field from the snake_case key named in its
 * @SerializedName.
 */
package id.garrero.maxmar.component.network.response.lab.skoringbenur.field;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Field{
	@Expose
	@SerializedName("label_field_parameter")
	private String labelFieldParameter;
	/**
	 * Stays null, not empty, when the JSON lacks the option key, so code that loops over it must
	 * check for null first.
	 */
	@Expose
	@SerializedName("option")
	private List<Option> option;
	@Expose
	@SerializedName("label_field_metode")
	private String labelFieldMetode;

	public String getLabelFieldParameter() {
		return labelFieldParameter;
	}

	public void setLabelFieldParameter(String labelFieldParameter) {
		this.labelFieldParameter = labelFieldParameter;
	}

	public List<Option> getOption() {
		return option;
	}

	public void setOption(List<Option> option) {
		this.option = option;
	}

	public String getLabelFieldMetode() {
		return labelFieldMetode;
	}

	public void setLabelFieldMetode(String labelFieldMetode) {
		this.labelFieldMetode = labelFieldMetode;
	}
}

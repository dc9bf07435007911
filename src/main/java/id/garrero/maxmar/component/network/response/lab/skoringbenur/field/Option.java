/*
 * Holds one selectable choice inside a Field. It carries a display label with its parameter value,
 * a paired metode label and value, and a flag for the default metode choice.
 */
package id.garrero.maxmar.component.network.response.lab.skoringbenur.field;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Option{
	@Expose
	@SerializedName("label")
	private String label;
	/**
	 * Kept as a String, so a JSON number arrives as its text form and must be parsed before any
	 * numeric comparison.
	 */
	@Expose
	@SerializedName("value_parameter")
	private String valueParameter;
	@Expose
	@SerializedName("label_metode")
	private String labelMetode;
	@Expose
	@SerializedName("value_metode")
	private String valueMetode;
	/**
	 * Boxed Boolean, so callers see three states: true, false, or null when the key is missing.
	 * Unboxing it straight into a boolean throws on null.
	 */
	@Expose
	@SerializedName("default_metode")
	private Boolean defaultMetode;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getValueParameter() {
		return valueParameter;
	}

	public void setValueParameter(String valueParameter) {
		this.valueParameter = valueParameter;
	}

	public String getLabelMetode() {
		return labelMetode;
	}

	public void setLabelMetode(String labelMetode) {
		this.labelMetode = labelMetode;
	}

	public String getValueMetode() {
		return valueMetode;
	}

	public void setValueMetode(String valueMetode) {
		this.valueMetode = valueMetode;
	}

	public Boolean getDefaultMetode() {
		return defaultMetode;
	}

	public void setDefaultMetode(Boolean defaultMetode) {
		this.defaultMetode = defaultMetode;
	}
}

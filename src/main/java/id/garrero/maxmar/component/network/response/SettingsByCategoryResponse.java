package id.garrero.maxmar.component.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One settings item of settings/by_category/{id}. globals/pakan/{site_id} is read into this class
 * too, so its items carry merk_pakan beside id and value. clicked is screen state only (the
 * selected article category) and is not sent by the server.
 */
public class SettingsByCategoryResponse {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("merk_pakan")
    @Expose
    private String merkPakan;
    private boolean clicked;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getMerkPakan() {
        return merkPakan;
    }

    public boolean getClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }
}

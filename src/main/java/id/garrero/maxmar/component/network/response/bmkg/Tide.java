/*
 * Holds one tide entry nested under Astronomy's "tide" key, pairing a tide id and name with a
 * category, date, coordinates and the measured height, time and value. Gson fills the fields by
 * reflection from the listed keys; the accessors only copy values in and out.
 */
package id.garrero.maxmar.component.network.response.bmkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tide {

/**
 * Two ids are read: the record's own "id" and "tide_id", which pairs with tide_name.
 */
@SerializedName("id")
@Expose
private Integer id;
@SerializedName("tide_id")
@Expose
private Integer tideId;
@SerializedName("tide_name")
@Expose
private String tideName;
@SerializedName("kategori")
@Expose
private Integer kategori;
@SerializedName("date")
@Expose
private String date;
@SerializedName("latitude")
@Expose
private String latitude;
@SerializedName("longitude")
@Expose
private String longitude;
/**
 * Height, time and value are strings, not numbers or dates, so arithmetic or sorting needs parsing
 * first; sorting "10" and "9" as strings puts "10" first.
 */
@SerializedName("tide_height")
@Expose
private String tideHeight;
@SerializedName("tide_time")
@Expose
private String tideTime;
@SerializedName("tide_value")
@Expose
private String tideValue;

public Integer getTideId() {
return tideId;
}

public void setTideId(Integer tideId) {
this.tideId = tideId;
}

public String getTideName() {
return tideName;
}

public void setTideName(String tideName) {
this.tideName = tideName;
}

public Integer getId() {
return id;
}

public void setId(Integer id) {
this.id = id;
}

public Integer getKategori() {
return kategori;
}

public void setKategori(Integer kategori) {
this.kategori = kategori;
}

public String getDate() {
return date;
}

public void setDate(String date) {
this.date = date;
}

public String getLatitude() {
return latitude;
}

public void setLatitude(String latitude) {
this.latitude = latitude;
}

public String getLongitude() {
return longitude;
}

public void setLongitude(String longitude) {
this.longitude = longitude;
}

public String getTideHeight() {
return tideHeight;
}

public void setTideHeight(String tideHeight) {
this.tideHeight = tideHeight;
}

public String getTideTime() {
return tideTime;
}

public void setTideTime(String tideTime) {
this.tideTime = tideTime;
}

public String getTideValue() {
return tideValue;
}

public void setTideValue(String tideValue) {
this.tideValue = tideValue;
}

}

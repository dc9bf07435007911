/*
 * Carries one moon-phase entry for a location and date, nested under the "moonphase" key of
 * Astronomy. Field names differ from JSON keys such as "moonPhase_current_time", so a key rename
 * must change only the annotation string. Getters and setters just read and write the fields.
 */
package id.garrero.maxmar.component.network.response.bmkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Moonphase {

@SerializedName("id")
@Expose
private Integer id;
@SerializedName("moonPhase_id")
@Expose
private Integer moonPhaseId;
@SerializedName("kategori")
@Expose
private Integer kategori;
@SerializedName("date")
@Expose
private String date;
/**
 * Coordinates are kept as the strings sent by the server; callers parse them, e.g. with
 * Double.parseDouble, and must expect null or text that does not parse.
 */
@SerializedName("latitude")
@Expose
private String latitude;
@SerializedName("longitude")
@Expose
private String longitude;
/**
 * Time, text and value of the current phase also stay unparsed strings; none of these fields is
 * checked or converted here.
 */
@SerializedName("moonPhase_current_time")
@Expose
private String moonPhaseCurrentTime;
@SerializedName("moonPhase_current_text")
@Expose
private String moonPhaseCurrentText;
@SerializedName("moonPhase_current_value")
@Expose
private String moonPhaseCurrentValue;

public Integer getId() {
return id;
}

public void setId(Integer id) {
this.id = id;
}

public Integer getMoonPhaseId() {
return moonPhaseId;
}

public void setMoonPhaseId(Integer moonPhaseId) {
this.moonPhaseId = moonPhaseId;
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

public String getMoonPhaseCurrentTime() {
return moonPhaseCurrentTime;
}

public void setMoonPhaseCurrentTime(String moonPhaseCurrentTime) {
this.moonPhaseCurrentTime = moonPhaseCurrentTime;
}

public String getMoonPhaseCurrentText() {
return moonPhaseCurrentText;
}

public void setMoonPhaseCurrentText(String moonPhaseCurrentText) {
this.moonPhaseCurrentText = moonPhaseCurrentText;
}

public String getMoonPhaseCurrentValue() {
return moonPhaseCurrentValue;
}

public void setMoonPhaseCurrentValue(String moonPhaseCurrentValue) {
this.moonPhaseCurrentValue = moonPhaseCurrentValue;
}

}

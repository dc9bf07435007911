/*
 * Holds one site's record from a JSON response, filled by Gson through the @SerializedName keys,
 * with weather, moon phase and tide data nested as single objects of the sibling classes. Gson
 * sets fields by reflection, so the setters are not needed for parsing; they serve callers that
 * build or change a record by hand. Every field is a boxed or reference type, so a key absent from
 * the JSON leaves its field null.
 */
package id.garrero.maxmar.component.network.response.bmkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Astronomy {

@SerializedName("site_id")
@Expose
private Integer siteId;
@SerializedName("provinsi")
@Expose
private String provinsi;
@SerializedName("kota_kab_id")
@Expose
private Integer kotaKabId;
@SerializedName("kota_kab")
@Expose
private String kotaKab;
@SerializedName("date")
@Expose
private String date;
/**
 * Typed as Object, so Gson picks the runtime type from the JSON value: null, a String, a Double
 * for any number, a LinkedTreeMap for an object or an ArrayList for an array; callers must check
 * the type before casting.
 */
@SerializedName("keterangan")
@Expose
private Object keterangan;
@SerializedName("created_by")
@Expose
private Integer createdBy;
@SerializedName("created_at")
@Expose
private String createdAt;
/**
 * Object like keterangan, unlike the Integer createdBy, so any JSON value type is accepted here.
 */
@SerializedName("updated_by")
@Expose
private Object updatedBy;
@SerializedName("updated_at")
@Expose
private String updatedAt;
@SerializedName("deleted_by")
@Expose
private Object deletedBy;
@SerializedName("deleted_at")
@Expose
private String deletedAt;
@SerializedName("today")
@Expose
private String today;
/**
 * A single JSON object is expected under each of these three keys; a JSON array under one of them
 * makes Gson fail the whole parse.
 */
@SerializedName("weathers")
@Expose
private Weathers weathers;
@SerializedName("moonphase")
@Expose
private Moonphase moonphase;
@SerializedName("tide")
@Expose
private Tide tide;

public Integer getSiteId() {
return siteId;
}

public void setSiteId(Integer siteId) {
this.siteId = siteId;
}

public String getProvinsi() {
return provinsi;
}

public void setProvinsi(String provinsi) {
this.provinsi = provinsi;
}

public Integer getKotaKabId() {
return kotaKabId;
}

public void setKotaKabId(Integer kotaKabId) {
this.kotaKabId = kotaKabId;
}

public String getKotaKab() {
return kotaKab;
}

public void setKotaKab(String kotaKab) {
this.kotaKab = kotaKab;
}

public String getDate() {
return date;
}

public void setDate(String date) {
this.date = date;
}

public Object getKeterangan() {
return keterangan;
}

public void setKeterangan(Object keterangan) {
this.keterangan = keterangan;
}

public Integer getCreatedBy() {
return createdBy;
}

public void setCreatedBy(Integer createdBy) {
this.createdBy = createdBy;
}

public String getCreatedAt() {
return createdAt;
}

public void setCreatedAt(String createdAt) {
this.createdAt = createdAt;
}

public Object getUpdatedBy() {
return updatedBy;
}

public void setUpdatedBy(Object updatedBy) {
this.updatedBy = updatedBy;
}

public String getUpdatedAt() {
return updatedAt;
}

public void setUpdatedAt(String updatedAt) {
this.updatedAt = updatedAt;
}

public Object getDeletedBy() {
return deletedBy;
}

public void setDeletedBy(Object deletedBy) {
this.deletedBy = deletedBy;
}

public String getDeletedAt() {
return deletedAt;
}

public void setDeletedAt(String deletedAt) {
this.deletedAt = deletedAt;
}

public String getToday() {
return today;
}

public void setToday(String today) {
this.today = today;
}

public Weathers getWeathers() {
return weathers;
}

public void setWeathers(Weathers weathers) {
this.weathers = weathers;
}

public Moonphase getMoonphase() {
return moonphase;
}

public void setMoonphase(Moonphase moonphase) {
this.moonphase = moonphase;
}

public Tide getTide() {
return tide;
}

public void setTide(Tide tide) {
this.tide = tide;
}

}

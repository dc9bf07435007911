/*
 * Write-only site body: callers set the fields they need, and Gson emits only the non-null ones
 * under the SerializedName keys. The same object shape serves both create and update.
 */
package id.garrero.maxmar.component.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of creating (POST sites) and updating (PATCH sites/{id}) a site.
 */
public class SiteRequest {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("area_id")
    @Expose
    private Integer areaId;
    @SerializedName("province_id")
    @Expose
    private Integer provinceId;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("image_id")
    @Expose
    private Integer imageId;
    /**
     * BMKGResponse carries its area id as a String, so that id must be parsed to an Integer before
     * it is passed to setBmkgCode.
     */
    @SerializedName("bmkg_code")
    @Expose
    private Integer bmkgCode;
    /**
     * Latitude and longitude are JSON strings, not numbers, so the caller's text, separator
     * included, reaches the server as typed.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("updated_by")
    @Expose
    private Integer updatedBy;

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setImageId(Integer imageId) {
        this.imageId = imageId;
    }

    public void setBmkgCode(Integer bmkgCode) {
        this.bmkgCode = bmkgCode;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
    }
}

/*
 * Gson fills one site record: location, area and province id and name pairs, an image reference
 * and two optional nested lists. Which list is filled depends on the endpoint, and the other stays
 * null rather than empty. Only id has a setter, so every other field stays as parsed.
 */
package id.garrero.maxmar.component.network.response.site;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import id.garrero.maxmar.component.network.response.team.TeamSite;

import java.util.List;

/**
 * A site. sites lists them, each with its ponds; sites/{id} and sites/budidaya/{id} give one;
 * sites/team/{id} gives one with its team under "user_sites". Coordinates are text; bmkg_code is
 * the BMKG area code.
 */
public class SitesResponse {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("status_name")
    @Expose
    private String statusName;
    /**
     * areaId and provinceId come with their names already resolved, so display needs no lookup.
     * Nothing checks that each id and name pair agrees.
     */
    @SerializedName("area_id")
    @Expose
    private Integer areaId;
    @SerializedName("area_name")
    @Expose
    private String areaName;
    @SerializedName("province_id")
    @Expose
    private Integer provinceId;
    @SerializedName("province_name")
    @Expose
    private String provinceName;
    /**
     * Stored as text, so the code passes through unchanged, leading zeros included.
     */
    @SerializedName("bmkg_code")
    @Expose
    private String bmkgCode;
    /**
     * Coordinates are Strings. Parse them, for example with Double.parseDouble, before any
     * arithmetic, and expect null when the key is absent.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    /**
     * imageId and image are parsed separately; neither is derived from the other here.
     */
    @SerializedName("image_id")
    @Expose
    private Integer imageId;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("kepala_teknisi_name")
    @Expose
    private String kepalaTeknisiName;
    /**
     * PondOnSites entries. Null when the reply does not send ponds, so check for null before
     * iterating.
     */
    @SerializedName("ponds")
    @Expose
    private List<PondOnSites> ponds;
    /**
     * TeamSite entries. Null whenever the reply lacks "user_sites".
     */
    @SerializedName("user_sites")
    @Expose
    private List<TeamSite> userSites;

    public Integer getId() {
        return id;
    }

    /**
     * Lets a caller build a site reference from an id alone; every other field then stays null.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getStatusName() {
        return statusName;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getBmkgCode() {
        return bmkgCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public Integer getImageId() {
        return imageId;
    }

    public String getImage() {
        return image;
    }

    public String getKepalaTeknisiName() {
        return kepalaTeknisiName;
    }

    public List<PondOnSites> getPonds() {
        return ponds;
    }

    public List<TeamSite> getUserSites() {
        return userSites;
    }
}

/*
 * Gson fills one pond here: its site, descriptive names, size and depth, and four lists of
 * attached items. Everything is set during parsing only, since there are no setters. The getters
 * hand out the parsed lists themselves, so a caller that edits a list changes what every other
 * holder of this object sees. Each list and scalar is null when its key is missing, never an empty
 * default.
 */
package id.garrero.maxmar.component.network.response.pond;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A pond as ponds and ponds/{id} give it, with its equipment and ancos. The sizes are numbers;
 * the *_uom keys hold them as display text with their unit.
 */
public class PondResponse {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("site_id")
    @Expose
    private Integer siteId;
    @SerializedName("site_name")
    @Expose
    private String siteName;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * typeName, materialName and statusName arrive as display text only; no ids for them are
     * parsed in this class.
     */
    @SerializedName("type_name")
    @Expose
    private String typeName;
    @SerializedName("material_name")
    @Expose
    private String materialName;
    @SerializedName("status_name")
    @Expose
    private String statusName;
    /**
     * Null when the key is absent. Use this Double for arithmetic, such as 250.5 × depthM, and
     * leave sizeM2Uom for display, since that one is text.
     */
    @SerializedName("size_m2")
    @Expose
    private Double sizeM2;
    @SerializedName("size_m2_uom")
    @Expose
    private String sizeM2Uom;
    /**
     * The same split as size: depthM is a Double for computing and depthMUom is a String.
     */
    @SerializedName("depth_m")
    @Expose
    private Double depthM;
    @SerializedName("depth_m_uom")
    @Expose
    private String depthMUom;
    /**
     * Each equipment list is null, not empty, when its key is missing, so check for null before
     * iterating or calling size().
     */
    @SerializedName("pond_water_wheels")
    @Expose
    private List<PondWaterWheel> pondWaterWheels;
    @SerializedName("pond_water_pumps")
    @Expose
    private List<PondWaterPump> pondWaterPumps;
    @SerializedName("pond_auto_feeders")
    @Expose
    private List<PondAutoFeeder> pondAutoFeeders;
    /**
     * PondAnco entries carry their ids as parsed, so passing this list back keeps them tied to
     * existing ancos.
     */
    @SerializedName("pond_ancos")
    @Expose
    private List<PondAnco> pondAncos;

    public Integer getId() {
        return id;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getName() {
        return name;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getStatusName() {
        return statusName;
    }

    public Double getSizeM2() {
        return sizeM2;
    }

    public String getSizeM2Uom() {
        return sizeM2Uom;
    }

    public Double getDepthM() {
        return depthM;
    }

    public String getDepthMUom() {
        return depthMUom;
    }

    public List<PondWaterWheel> getPondWaterWheels() {
        return pondWaterWheels;
    }

    public List<PondWaterPump> getPondWaterPumps() {
        return pondWaterPumps;
    }

    public List<PondAutoFeeder> getPondAutoFeeders() {
        return pondAutoFeeders;
    }

    public List<PondAnco> getPondAncos() {
        return pondAncos;
    }
}

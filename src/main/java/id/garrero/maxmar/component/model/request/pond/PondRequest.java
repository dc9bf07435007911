/*
 * Write-only pond body built through setters, with no getters. Gson turns it into JSON with the
 * scalar fields first and then four equipment arrays. Null fields are left out of the output. An
 * empty list is still written, as [].
 */
package id.garrero.maxmar.component.model.request.pond;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import id.garrero.maxmar.component.network.response.pond.PondAnco;

import java.util.List;

/**
 * Body of creating (POST ponds) and updating (PATCH ponds/{id}) a pond. size and depth are the
 * typed text with a dot for the decimal; the equipment lists hold an id and a count each.
 */
public class PondRequest {

    @SerializedName("site_id")
    @Expose
    private Integer siteId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type_id")
    @Expose
    private Integer typeId;
    @SerializedName("material_id")
    @Expose
    private Integer materialId;
    /**
     * size and depth are strings, so no number parsing or rounding happens here. A value typed as
     * "12.5" is sent as "12.5".
     */
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("depth")
    @Expose
    private String depth;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("created_by")
    @Expose
    private Integer createdBy;
    /**
     * Each setter stores the list it is given rather than a copy. Items added to that list before
     * the request is serialized still appear in the body.
     */
    @SerializedName("pond_auto_feeders")
    @Expose
    private List<PondAutoFeeder> pondAutoFeeders;
    @SerializedName("pond_water_pumps")
    @Expose
    private List<PondWaterPump> pondWaterPumps;
    @SerializedName("pond_water_wheels")
    @Expose
    private List<PondWaterWheel> pondWaterWheels;
    /**
     * The anco entries reuse the response class PondAnco, so their JSON keys are whatever that
     * class declares.
     */
    @SerializedName("pond_ancos")
    @Expose
    private List<PondAnco> pondAncos;

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public void setMaterialId(Integer materialId) {
        this.materialId = materialId;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setPondAutoFeeders(List<PondAutoFeeder> pondAutoFeeders) {
        this.pondAutoFeeders = pondAutoFeeders;
    }

    public void setPondWaterPumps(List<PondWaterPump> pondWaterPumps) {
        this.pondWaterPumps = pondWaterPumps;
    }

    public void setPondWaterWheels(List<PondWaterWheel> pondWaterWheels) {
        this.pondWaterWheels = pondWaterWheels;
    }

    public void setPondAncos(List<PondAnco> pondAncos) {
        this.pondAncos = pondAncos;
    }
}

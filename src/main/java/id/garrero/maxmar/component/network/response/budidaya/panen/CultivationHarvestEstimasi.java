/*
 * Gson model for a block of estimated harvest metrics, read from keys ending in _estimasi into
 * boxed fields with plain getters and setters. ActualHarvestResponse holds one as
 * cultivationHarvestEstimasi. Any key absent from the JSON leaves its field null.
 */
package id.garrero.maxmar.component.network.response.budidaya.panen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CultivationHarvestEstimasi {

    @SerializedName("abw_estimasi")
    @Expose
    private Double abwEstimasi;
    @SerializedName("size_estimasi")
    @Expose
    private Double sizeEstimasi;
    @SerializedName("total_populasi_estimasi")
    @Expose
    private Double totalPopulasiEstimasi;
    @SerializedName("total_biomassa_estimasi")
    @Expose
    private Double totalBiomassaEstimasi;
    @SerializedName("total_kebutuhan_pangan_estimasi")
    @Expose
    private Double totalKebutuhanPanganEstimasi;
    /**
     * This field is a String, unlike the Doubles around it. Gson keeps a JSON number such as 1.25
     * as the text "1.25", so callers must parse it before any arithmetic.
     */
    @SerializedName("fcr_estimasi")
    @Expose
    private String fcrEstimasi;
    /**
     * sr_estimasi and productivity_estimasi are Doubles. Like every field here, they read as null
     * rather than 0 when the key is missing.
     */
    @SerializedName("sr_estimasi")
    @Expose
    private Double srEstimasi;
    @SerializedName("productivity_estimasi")
    @Expose
    private Double productivityEstimasi;

    public Double getAbwEstimasi() {
        return abwEstimasi;
    }

    public void setAbwEstimasi(Double abwEstimasi) {
        this.abwEstimasi = abwEstimasi;
    }

    public Double getSizeEstimasi() {
        return sizeEstimasi;
    }

    public void setSizeEstimasi(Double sizeEstimasi) {
        this.sizeEstimasi = sizeEstimasi;
    }

    public Double getTotalPopulasiEstimasi() {
        return totalPopulasiEstimasi;
    }

    public void setTotalPopulasiEstimasi(Double totalPopulasiEstimasi) {
        this.totalPopulasiEstimasi = totalPopulasiEstimasi;
    }

    public Double getTotalBiomassaEstimasi() {
        return totalBiomassaEstimasi;
    }

    public void setTotalBiomassaEstimasi(Double totalBiomassaEstimasi) {
        this.totalBiomassaEstimasi = totalBiomassaEstimasi;
    }

    public String getFcrEstimasi() {
        return fcrEstimasi;
    }

    public void setFcrEstimasi(String fcrEstimasi) {
        this.fcrEstimasi = fcrEstimasi;
    }

    public Double getSrEstimasi() {
        return srEstimasi;
    }

    public void setSrEstimasi(Double srEstimasi) {
        this.srEstimasi = srEstimasi;
    }

    public Double getProductivityEstimasi() {
        return productivityEstimasi;
    }

    public void setProductivityEstimasi(Double productivityEstimasi) {
        this.productivityEstimasi = productivityEstimasi;
    }
    /**
     * Declared after the other accessors but mapped the same way. Key order in the JSON and field
     * order here do not need to match.
     */
    public Double getTotalKebutuhanPanganEstimasi() {
        return totalKebutuhanPanganEstimasi;
    }

    public void setTotalKebutuhanPanganEstimasi(Double totalKebutuhanPanganEstimasi) {
        this.totalKebutuhanPanganEstimasi = totalKebutuhanPanganEstimasi;
    }

}

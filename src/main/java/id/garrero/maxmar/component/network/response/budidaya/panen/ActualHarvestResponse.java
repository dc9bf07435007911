/*
 * Gson data model for one harvest record read from a JSON response. Each @SerializedName maps a
 * snake_case key onto a camelCase field. The outer object nests a CultivationHarvestDetails under
 * cultivation_harvest_details and a CultivationHarvestEstimasi under cultivation_harvest_estimasi.
 * Gson fills the private fields directly by reflection, so the getters and setters are used only
 * by app code and hold no logic. Every field uses a boxed type, so a key that is missing or null
 * in the JSON leaves its field null rather than zero. Instances share no state and need no call
 * order.
 */
package id.garrero.maxmar.component.network.response.budidaya.panen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Callers reach the nested metrics through getCultivationHarvestDetails and
 * getCultivationHarvestEstimasi. Either returns null when the response left that object out, so
 * both need a null check before use.
 */
public class ActualHarvestResponse {
    /**
     * Boxed Integer, so an absent id stays null. Unboxing it into an int without a check throws
     * NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("cultivation_id")
    @Expose
    private Integer cultivationId;
    /**
     * Kept as the raw JSON string. Nothing here parses or checks its format, so any date handling
     * happens in callers.
     */
    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    /**
     * Read as a String, while CultivationHarvestRequest holds the same key as an Integer.
     * Comparing or copying between the two needs an explicit parse or conversion.
     */
    @SerializedName("type_harvest_id")
    @Expose
    private String typeHarvestId;
    /**
     * Numeric status code passed through unchanged. No meanings for its values are defined in this
     * class.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("created_by")
    @Expose
    private Integer createdBy;
    /**
     * The names travel alongside the ids as independent fields, so nothing here keeps
     * typeHarvestName consistent with typeHarvestId.
     */
    @SerializedName("type_harvest_name")
    @Expose
    private String typeHarvestName;
    @SerializedName("date_harvest_name")
    @Expose
    private String dateHarvestName;
    /**
     * Nested object that holds paired actual and estimasi metrics. It is null when the key is
     * absent from the JSON.
     */
    @SerializedName("cultivation_harvest_details")
    @Expose
    private CultivationHarvestDetails cultivationHarvestDetails;
    /**
     * Separate object with overlapping keys such as abw_estimasi. Its fcr_estimasi is a String,
     * while CultivationHarvestDetails reads the same key as a Double, so code moving between the
     * two must convert.
     */
    @SerializedName("cultivation_harvest_estimasi")
    @Expose
    private CultivationHarvestEstimasi cultivationHarvestEstimasi;

    /**
     * The accessors below return and store references as they are, with no copying or checks. A
     * setter call therefore replaces whatever Gson parsed.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCultivationId() {
        return cultivationId;
    }

    public void setCultivationId(Integer cultivationId) {
        this.cultivationId = cultivationId;
    }

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public String getTypeHarvestId() {
        return typeHarvestId;
    }

    public void setTypeHarvestId(String typeHarvestId) {
        this.typeHarvestId = typeHarvestId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public String getTypeHarvestName() {
        return typeHarvestName;
    }

    public void setTypeHarvestName(String typeHarvestName) {
        this.typeHarvestName = typeHarvestName;
    }

    public String getDateHarvestName() {
        return dateHarvestName;
    }

    public void setDateHarvestName(String dateHarvestName) {
        this.dateHarvestName = dateHarvestName;
    }

    public CultivationHarvestDetails getCultivationHarvestDetails() {
        return cultivationHarvestDetails;
    }

    public void setCultivationHarvestDetails(CultivationHarvestDetails cultivationHarvestDetails) {
        this.cultivationHarvestDetails = cultivationHarvestDetails;
    }

    public CultivationHarvestEstimasi getCultivationHarvestEstimasi() {
        return cultivationHarvestEstimasi;
    }

    public void setCultivationHarvestEstimasi(CultivationHarvestEstimasi cultivationHarvestEstimasi) {
        this.cultivationHarvestEstimasi = cultivationHarvestEstimasi;
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing instance, written as
     * outer.new CultivationHarvestDetails(). Most of its metrics come in actual and estimasi pairs
     * under matching keys.
     */
    public class CultivationHarvestDetails {

        /**
         * Uses the same created_by key as the outer class but is read independently into this
         * nested object. The two values are not linked.
         */
        @SerializedName("created_by")
        @Expose
        private Integer createdBy;
        /**
         * Each paired metric is mapped from one key ending in _estimasi and one ending in _actual.
         * Code comparing the two should null-check both, because either may be missing from the
         * response.
         */
        @SerializedName("abw_estimasi")
        @Expose
        private Double abwEstimasi;
        @SerializedName("abw_actual")
        @Expose
        private Double abwActual;
        @SerializedName("size_estimasi")
        @Expose
        private Double sizeEstimasi;
        @SerializedName("size_actual")
        @Expose
        private Double sizeActual;
        /**
         * Totals are Doubles, so a whole-number count such as 1500 in the JSON arrives as 1500.0.
         * It needs rounding or casting before integer display.
         */
        @SerializedName("total_biomassa_actual")
        @Expose
        private Double totalBiomassaActual;
        @SerializedName("total_kebutuhan_pangan_actual")
        @Expose
        private Double totalKebutuhanPanganActual;
        @SerializedName("total_kebutuhan_pangan_estimasi")
        @Expose
        private Double totalKebutuhanPanganEstimasi;
        @SerializedName("total_populasi_actual")
        @Expose
        private Double totalPopulasiActual;
        @SerializedName("total_populasi_estimasi")
        @Expose
        private Double totalPopulasiEstimasi;
        @SerializedName("total_biomassa_estimasi")
        @Expose
        private Double totalBiomassaEstimasi;
        /**
         * The fcr pair is held as Doubles here, so a JSON value of 1.3 is read directly as the
         * number 1.3, with no string parsing.
         */
        @SerializedName("fcr_actual")
        @Expose
        private Double fcrActual;
        @SerializedName("fcr_estimasi")
        @Expose
        private Double fcrEstimasi;
        @SerializedName("sr_actual")
        @Expose
        private Double srActual;
        @SerializedName("sr_estimasi")
        @Expose
        private Double srEstimasi;
        @SerializedName("productivity_actual")
        @Expose
        private Double productivityActual;
        @SerializedName("productivity_estimasi")
        @Expose
        private Double productivityEstimasi;
        /**
         * The fresh, molting and broken counts exist only as actual values, with no estimasi
         * partner. Nothing here checks that they add up to totalPopulasiActual or to any other
         * total.
         */
        @SerializedName("jumlah_udang_fresh_actual")
        @Expose
        private Double jumlahUdangFreshActual;
        @SerializedName("jumlah_udang_molting_actual")
        @Expose
        private Double jumlahUdangMoltingActual;
        @SerializedName("jumlah_udang_broken_actual")
        @Expose
        private Double jumlahUdangBrokenActual;
        /**
         * The under-size figures are also actual-only. under_size and under_qty are separate keys
         * read into separate fields.
         */
        @SerializedName("under_size_actual")
        @Expose
        private Double underSizeActual;
        @SerializedName("under_qty_actual")
        @Expose
        private Double underQtyActual;

        /**
         * The accessors put actual before estimasi, while the fields do the reverse. This has no
         * effect on JSON mapping, which goes by the annotations alone.
         */
        public Integer getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(Integer createdBy) {
            this.createdBy = createdBy;
        }

        public Double getAbwActual() {
            return abwActual;
        }

        public void setAbwActual(Double abwActual) {
            this.abwActual = abwActual;
        }

        public Double getAbwEstimasi() {
            return abwEstimasi;
        }

        public void setAbwEstimasi(Double abwEstimasi) {
            this.abwEstimasi = abwEstimasi;
        }

        public Double getSizeActual() {
            return sizeActual;
        }

        public void setSizeActual(Double sizeActual) {
            this.sizeActual = sizeActual;
        }

        public Double getSizeEstimasi() {
            return sizeEstimasi;
        }

        public void setSizeEstimasi(Double sizeEstimasi) {
            this.sizeEstimasi = sizeEstimasi;
        }

        public Double getTotalBiomassaActual() {
            return totalBiomassaActual;
        }

        public void setTotalBiomassaActual(Double totalBiomassaActual) {
            this.totalBiomassaActual = totalBiomassaActual;
        }

        public Double getTotalKebutuhanPanganActual() {
            return totalKebutuhanPanganActual;
        }

        public void setTotalKebutuhanPanganActual(Double totalKebutuhanPanganActual) {
            this.totalKebutuhanPanganActual = totalKebutuhanPanganActual;
        }

        public Double getTotalKebutuhanPanganEstimasi() {
            return totalKebutuhanPanganEstimasi;
        }

        public void setTotalKebutuhanPanganEstimasi(Double totalKebutuhanPanganEstimasi) {
            this.totalKebutuhanPanganEstimasi = totalKebutuhanPanganEstimasi;
        }

        public Double getTotalPopulasiActual() {
            return totalPopulasiActual;
        }

        public void setTotalPopulasiActual(Double totalPopulasiActual) {
            this.totalPopulasiActual = totalPopulasiActual;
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

        public Double getFcrActual() {
            return fcrActual;
        }

        public void setFcrActual(Double fcrActual) {
            this.fcrActual = fcrActual;
        }

        public Double getFcrEstimasi() {
            return fcrEstimasi;
        }

        public void setFcrEstimasi(Double fcrEstimasi) {
            this.fcrEstimasi = fcrEstimasi;
        }

        public Double getSrActual() {
            return srActual;
        }

        public void setSrActual(Double srActual) {
            this.srActual = srActual;
        }

        public Double getSrEstimasi() {
            return srEstimasi;
        }

        public void setSrEstimasi(Double srEstimasi) {
            this.srEstimasi = srEstimasi;
        }

        public Double getProductivityActual() {
            return productivityActual;
        }

        public void setProductivityActual(Double productivityActual) {
            this.productivityActual = productivityActual;
        }

        public Double getProductivityEstimasi() {
            return productivityEstimasi;
        }

        public void setProductivityEstimasi(Double productivityEstimasi) {
            this.productivityEstimasi = productivityEstimasi;
        }

        public Double getJumlahUdangFreshActual() {
            return jumlahUdangFreshActual;
        }

        public void setJumlahUdangFreshActual(Double jumlahUdangFreshActual) {
            this.jumlahUdangFreshActual = jumlahUdangFreshActual;
        }

        public Double getJumlahUdangMoltingActual() {
            return jumlahUdangMoltingActual;
        }

        public void setJumlahUdangMoltingActual(Double jumlahUdangMoltingActual) {
            this.jumlahUdangMoltingActual = jumlahUdangMoltingActual;
        }

        public Double getJumlahUdangBrokenActual() {
            return jumlahUdangBrokenActual;
        }

        public void setJumlahUdangBrokenActual(Double jumlahUdangBrokenActual) {
            this.jumlahUdangBrokenActual = jumlahUdangBrokenActual;
        }

        /**
         * These getters return the boxed value, so auto-unboxing a missing metric, for example in
         * arithmetic, throws NullPointerException.
         */
        public Double getUnderSizeActual() {
            return underSizeActual;
        }

        public void setUnderSizeActual(Double underSizeActual) {
            this.underSizeActual = underSizeActual;
        }

        public Double getUnderQtyActual() {
            return underQtyActual;
        }

        public void setUnderQtyActual(Double underQtyActual) {
            this.underQtyActual = underQtyActual;
        }
    }
}

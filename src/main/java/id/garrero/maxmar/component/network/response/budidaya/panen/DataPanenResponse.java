/*
 * Plain holder for one set of harvest figures: an int id plus metrics such as abw, fcr, sr, size
 * and the shrimp and biomassa totals, all stored as Strings with getters and setters. It carries
 * no Gson annotations, and nothing in it computes, formats or checks values.
 */
package id.garrero.maxmar.component.network.response.budidaya.panen;

public class DataPanenResponse {
    /**
     * Metrics are Strings, so callers must parse them before any arithmetic. A metric that was
     * never set reads as null.
     */
    private String abw;
    private String fcr;
    /**
     * Primitive int, so an instance whose id was never set reports 0 rather than null.
     */
    private int id;
    /**
     * Spelled produktivity, and its accessors are getProduktivity and setProduktivity. Code that
     * refers to it must use that exact spelling.
     */
    private String produktivity;
    private String size;
    private String sr;
    private String totalBiomassa;
    private String totalPopulasi;
    /**
     * This field uses Pakan, while the response classes use Pangan in total_kebutuhan_pangan keys.
     * Code mapping between them has to pair these names by hand.
     */
    private String totalKebutuhanPakan;
    /**
     * The fresh, molting, broken and under-size figures are separate Strings. No total is derived
     * from them here.
     */
    private String totalFreshShrimp;
    private String totalMoltingShrimp;
    private String totalBrokenShrimp;
    private String totalUnderSize;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAbw() {
        return abw;
    }

    public void setAbw(String abw) {
        this.abw = abw;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getTotalBiomassa() {
        return totalBiomassa;
    }

    public void setTotalBiomassa(String totalBiomassa) {
        this.totalBiomassa = totalBiomassa;
    }

    public String getTotalPopulasi() {
        return totalPopulasi;
    }

    public void setTotalPopulasi(String totalPopulasi) {
        this.totalPopulasi = totalPopulasi;
    }

    public String getTotalKebutuhanPakan() {
        return totalKebutuhanPakan;
    }

    public void setTotalKebutuhanPakan(String totalKebutuhanPakan) {
        this.totalKebutuhanPakan = totalKebutuhanPakan;
    }

    public String getFcr() {
        return fcr;
    }

    public void setFcr(String fcr) {
        this.fcr = fcr;
    }

    public String getSr() {
        return sr;
    }

    public void setSr(String sr) {
        this.sr = sr;
    }

    public String getProduktivity() {
        return produktivity;
    }

    public void setProduktivity(String produktivity) {
        this.produktivity = produktivity;
    }

    public String getTotalFreshShrimp() {
        return totalFreshShrimp;
    }

    public void setTotalFreshShrimp(String totalFreshShrimp) {
        this.totalFreshShrimp = totalFreshShrimp;
    }

    public String getTotalMoltingShrimp() {
        return totalMoltingShrimp;
    }

    public void setTotalMoltingShrimp(String totalMoltingShrimp) {
        this.totalMoltingShrimp = totalMoltingShrimp;
    }

    public String getTotalBrokenShrimp() {
        return totalBrokenShrimp;
    }

    public void setTotalBrokenShrimp(String totalBrokenShrimp) {
        this.totalBrokenShrimp = totalBrokenShrimp;
    }

    public String getTotalUnderSize() {
        return totalUnderSize;
    }

    public void setTotalUnderSize(String totalUnderSize) {
        this.totalUnderSize = totalUnderSize;
    }
}

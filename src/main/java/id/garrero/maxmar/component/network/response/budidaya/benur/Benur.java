/*
 * Plain holder of nine values with no JSON annotations and no logic; each setter stores its
 * argument as given and each getter returns it unchanged, with no checks between them.
 */
package id.garrero.maxmar.component.network.response.budidaya.benur;

public class Benur {

    /**
     * Kept as text, so no date parsing or validation happens here; any format handling is left to
     * whoever sets or reads it.
     */
    private String tanggalTebar;
    private String benur;
    /**
     * Integer counts are boxed and start as null, not 0, until a setter runs; unboxing them into
     * an int before that throws NullPointerException.
     */
    private Integer jumlahTebar;
    private Integer jumlahKantong;
    /**
     * These four values are strings, so whatever code fills them decides their form; nothing here
     * links them to each other.
     */
    private String centralValue;
    private String pcrValue;
    private String lokasiValue;
    private String pcrLokasiValue;
    private String asalBenur;

    public String getTanggalTebar() {
        return tanggalTebar;
    }

    public void setTanggalTebar(String tanggalTebar) {
        this.tanggalTebar = tanggalTebar;
    }

    public String getBenur() {
        return benur;
    }

    public void setBenur(String benur) {
        this.benur = benur;
    }

    public Integer getJumlahTebar() {
        return jumlahTebar;
    }

    public void setJumlahTebar(Integer jumlahTebar) {
        this.jumlahTebar = jumlahTebar;
    }

    public Integer getJumlahKantong() {
        return jumlahKantong;
    }

    public void setJumlahKantong(Integer jumlahKantong) {
        this.jumlahKantong = jumlahKantong;
    }

    public String getCentralValue() {
        return centralValue;
    }

    public void setCentralValue(String centralValue) {
        this.centralValue = centralValue;
    }

    public String getPcrValue() {
        return pcrValue;
    }

    public void setPcrValue(String pcrValue) {
        this.pcrValue = pcrValue;
    }

    public String getLokasiValue() {
        return lokasiValue;
    }

    public void setLokasiValue(String lokasiValue) {
        this.lokasiValue = lokasiValue;
    }

    public String getPcrLokasiValue() {
        return pcrLokasiValue;
    }

    public void setPcrLokasiValue(String pcrLokasiValue) {
        this.pcrLokasiValue = pcrLokasiValue;
    }

    public String getAsalBenur() {
        return asalBenur;
    }

    public void setAsalBenur(String asalBenur) {
        this.asalBenur = asalBenur;
    }

}

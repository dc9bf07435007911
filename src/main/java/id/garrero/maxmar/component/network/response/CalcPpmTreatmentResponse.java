/*
 * Holds the results of a ppm calculation, four Double values plus the rumus string, each reached
 * through a plain getter and setter.
 */
package id.garrero.maxmar.component.network.response;

public class CalcPpmTreatmentResponse {

    /**
     * Boxed Double, so an absent value stays null; unboxing a null getter result into a double
     * throws NullPointerException.
     */
    private Double ppm;
    private Double luas_kolam;
    private Double value;
    private Double tinggi_air;
    /**
     * A String, not a number, unlike the other four fields.
     */
    private String rumus;

    public Double getPpm() {
        return ppm;
    }

    public void setPpm(Double ppm) {
        this.ppm = ppm;
    }

    public Double getLuas_kolam() {
        return luas_kolam;
    }

    public void setLuas_kolam(Double luas_kolam) {
        this.luas_kolam = luas_kolam;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public Double getTinggi_air() {
        return tinggi_air;
    }

    public void setTinggi_air(Double tinggi_air) {
        this.tinggi_air = tinggi_air;
    }

    public String getRumus() {
        return rumus;
    }

    public void setRumus(String rumus) {
        this.rumus = rumus;
    }
}

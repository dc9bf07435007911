/*
 * Holds six Double values whose names end in mm3, cm3, m3, mm2, cm2 and m2; no value is derived
 * from another, so each is stored and returned exactly as set.
 */
package id.garrero.maxmar.component.network.response.budidaya.benur;

public class CalcDensityResponse {

    private Double density_mm3;
    private Double density_cm3;
    private Double density_m3;
    private Double density_mm2;
    private Double density_cm2;
    private Double density_m2;

    public Double getDensity_mm3() {
        return density_mm3;
    }

    public void setDensity_mm3(Double density_mm3) {
        this.density_mm3 = density_mm3;
    }

    public Double getDensity_cm3() {
        return density_cm3;
    }

    public void setDensity_cm3(Double density_cm3) {
        this.density_cm3 = density_cm3;
    }

    public Double getDensity_m3() {
        return density_m3;
    }

    public void setDensity_m3(Double density_m3) {
        this.density_m3 = density_m3;
    }

    public Double getDensity_mm2() {
        return density_mm2;
    }

    public void setDensity_mm2(Double density_mm2) {
        this.density_mm2 = density_mm2;
    }

    public Double getDensity_cm2() {
        return density_cm2;
    }

    public void setDensity_cm2(Double density_cm2) {
        this.density_cm2 = density_cm2;
    }

    public Double getDensity_m2() {
        return density_m2;
    }

    public void setDensity_m2(Double density_m2) {
        this.density_m2 = density_m2;
    }

}

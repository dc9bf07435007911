/*
 * Holds one cultivation-cycle row for a pond, with the cycle number and a cultivation flag and its
 * label.
 */
package id.garrero.maxmar.component.network.response.budidaya;

public class PeriodeSiklus {
    private Integer cultivation_id;
    private Integer pond_id;
    private String pond_name;
    private Integer periode_siklus;
    private Integer is_cultivation;
    private String is_cultivation_name;

    public Integer getCultivation_id() {
        return cultivation_id;
    }

    public void setCultivation_id(Integer cultivation_id) {
        this.cultivation_id = cultivation_id;
    }

    public Integer getPond_id() {
        return pond_id;
    }

    public void setPond_id(Integer pond_id) {
        this.pond_id = pond_id;
    }

    public String getPond_name() {
        return pond_name;
    }

    public void setPond_name(String pond_name) {
        this.pond_name = pond_name;
    }

    public Integer getPeriode_siklus() {
        return periode_siklus;
    }

    public void setPeriode_siklus(Integer periode_siklus) {
        this.periode_siklus = periode_siklus;
    }

    public Integer getIs_cultivation() {
        return is_cultivation;
    }

    public void setIs_cultivation(Integer is_cultivation) {
        this.is_cultivation = is_cultivation;
    }

    public String getIs_cultivation_name() {
        return is_cultivation_name;
    }

    public void setIs_cultivation_name(String is_cultivation_name) {
        this.is_cultivation_name = is_cultivation_name;
    }
}

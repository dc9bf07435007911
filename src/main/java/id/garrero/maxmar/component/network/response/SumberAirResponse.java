/*
 * Id-and-name pair for a sumber_air entry; both are boxed, so an unset id is null rather than 0,
 * and the field names double as JSON keys.
 */
package id.garrero.maxmar.component.network.response;

public class SumberAirResponse {
    private Integer sumber_air_id;
    private String sumber_air_name;

    public Integer getSumber_air_id() {
        return sumber_air_id;
    }

    public void setSumber_air_id(Integer sumber_air_id) {
        this.sumber_air_id = sumber_air_id;
    }

    public String getSumber_air_name() {
        return sumber_air_name;
    }

    public void setSumber_air_name(String sumber_air_name) {
        this.sumber_air_name = sumber_air_name;
    }
}

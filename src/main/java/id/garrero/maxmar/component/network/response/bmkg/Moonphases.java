/*
 * Maps one id-to-name pair from the keys "moonPhase_id" and "moonPhase_name"; Astronomy nests
 * Moonphase, not this pair.
 */
package id.garrero.maxmar.component.network.response.bmkg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Moonphases {

@SerializedName("moonPhase_id")
@Expose
private Integer moonPhaseId;
@SerializedName("moonPhase_name")
@Expose
private String moonPhaseName;

public Integer getMoonPhaseId() {
return moonPhaseId;
}

public void setMoonPhaseId(Integer moonPhaseId) {
this.moonPhaseId = moonPhaseId;
}

public String getMoonPhaseName() {
return moonPhaseName;
}

public void setMoonPhaseName(String moonPhaseName) {
this.moonPhaseName = moonPhaseName;
}

}

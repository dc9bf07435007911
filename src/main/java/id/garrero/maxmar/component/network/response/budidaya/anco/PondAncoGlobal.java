/*
 * Carries a two-key JSON record that Gson fills via @SerializedName; each field stays null when
 * its key is absent.
 */
package id.garrero.maxmar.component.network.response.budidaya.anco;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PondAncoGlobal {

    @SerializedName("pond_anco_id")
    @Expose
    private Integer pondAncoId;
    @SerializedName("pond_anco_name")
    @Expose
    private String pondAncoName;

    public Integer getPondAncoId() {
        return pondAncoId;
    }

    public void setPondAncoId(Integer pondAncoId) {
        this.pondAncoId = pondAncoId;
    }

    public String getPondAncoName() {
        return pondAncoName;
    }

    public void setPondAncoName(String pondAncoName) {
        this.pondAncoName = pondAncoName;
    }

}

package id.garrero.maxmar.component.network.response.lab.pcr.benur;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Page of seeds-pcr/datalist; the PCR records sit under "data".
 */
public class SeedPcrBenurResponse {

    @SerializedName("data")
    @Expose
    private List<SeedsPcrBenur> seedsPcrBenurList;

    public List<SeedsPcrBenur> getSeedsPcrBenurList() {
        return seedsPcrBenurList;
    }
}

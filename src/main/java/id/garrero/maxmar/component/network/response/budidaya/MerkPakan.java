/*
 * Maps one feed brand entry, an id with its name, from the keys "merk_pakan_id" and
 * "merk_pakan_name"; both fields stay null when their keys are absent.
 */
package id.garrero.maxmar.component.network.response.budidaya;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerkPakan {
    @SerializedName("merk_pakan_id")
    @Expose
    private Integer merkPakanId;
    @SerializedName("merk_pakan_name")
    @Expose
    private String merkPakanName;

    public Integer getMerkPakanId() {
        return merkPakanId;
    }

    public void setMerkPakanId(Integer merkPakanId) {
        this.merkPakanId = merkPakanId;
    }

    public String getMerkPakanName() {
        return merkPakanName;
    }

    public void setMerkPakanName(String merkPakanName) {
        this.merkPakanName = merkPakanName;
    }
}

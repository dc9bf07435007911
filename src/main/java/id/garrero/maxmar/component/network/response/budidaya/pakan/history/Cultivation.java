/*
 * Holds the cultivation part of a feed history entry as Gson reads it, with a nested Pond object
 * filled from the pond key. The getters and setters pass values through unchanged.
 */
package id.garrero.maxmar.component.network.response.budidaya.pakan.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cultivation {

    @SerializedName("perkiran_doc")
    @Expose
    private Integer perkiranDoc;
    @SerializedName("periode_siklus")
    @Expose
    private Integer periodeSiklus;
    /**
     * start_doc and end_doc stay Strings as sent, while perkiran_doc is an Integer, so values of
     * the two kinds cannot be compared without parsing.
     */
    @SerializedName("start_doc")
    @Expose
    private String startDoc;
    @SerializedName("end_doc")
    @Expose
    private String endDoc;
    /**
     * Gson builds this from the nested pond object; it is null when that key is absent or null.
     */
    @SerializedName("pond")
    @Expose
    private Pond pond;

    public Integer getPerkiranDoc() {
        return perkiranDoc;
    }

    public void setPerkiranDoc(Integer perkiranDoc) {
        this.perkiranDoc = perkiranDoc;
    }

    public Integer getPeriodeSiklus() {
        return periodeSiklus;
    }

    public void setPeriodeSiklus(Integer periodeSiklus) {
        this.periodeSiklus = periodeSiklus;
    }

    public String getStartDoc() {
        return startDoc;
    }

    public void setStartDoc(String startDoc) {
        this.startDoc = startDoc;
    }

    public String getEndDoc() {
        return endDoc;
    }

    public void setEndDoc(String endDoc) {
        this.endDoc = endDoc;
    }

    public Pond getPond() {
        return pond;
    }

    public void setPond(Pond pond) {
        this.pond = pond;
    }

}

/*
 * Gson fills this category entry, and it is read only through its two getters, since there are no
 * setters.
 */
package id.garrero.maxmar.component.network.response.lab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One PCR sample type or location category.
 */
public class JenisSampel {

    /**
     * Boxed, so a missing kategori_id stays null rather than becoming 0.
     */
    @SerializedName("kategori_id")
    @Expose
    private Integer kategoriId;
    @SerializedName("kategori_name")
    @Expose
    private String kategoriName;

    public Integer getKategoriId() {
        return kategoriId;
    }

    public String getKategoriName() {
        return kategoriName;
    }
}

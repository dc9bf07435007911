/*
 * Gson model of one article from the content endpoints, with the JSON keys mapped to fields
 * through SerializedName. Every server field has only a getter, so after parsing only shown can
 * change. The fields are boxed, so a key missing from the reply reads as null, not 0.
 */
package id.garrero.maxmar.component.network.response.study;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One article. kategori_id is the settings id of its category. shown is screen state only:
 * whether the signed-in user wrote it and may edit or delete it.
 */
public class ArticleResponse {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Null when the key is absent, so unboxing it to compare with an int settings id throws a
     * NullPointerException.
     */
    @SerializedName("kategori_id")
    @Expose
    private Integer kategoriId;
    @SerializedName("judul")
    @Expose
    private String judul;
    @SerializedName("deskripsi")
    @Expose
    private String deskripsi;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("created_by")
    @Expose
    private Integer createdBy;
    @SerializedName("created_name")
    @Expose
    private String createdName;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Gson as NetworkManager builds it does not filter on Expose, so this field is still read
     * under the JSON key "shown". When the reply lacks that key it stays false until setShown is
     * called.
     */
    private boolean shown;

    public Integer getId() {
        return id;
    }

    public Integer getKategoriId() {
        return kategoriId;
    }

    public String getJudul() {
        return judul;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public String getImage() {
        return image;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public String getCreatedName() {
        return createdName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean getShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }
}

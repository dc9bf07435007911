/*
 * Request body for an article, turned into JSON by Gson. Each field's @SerializedName gives its
 * exact key, and @Expose keeps the field in the output when Gson is set to skip unannotated
 * fields. Every numeric field is a boxed Integer, so any left unset stays null. With Gson's
 * default settings, a null field is dropped from the JSON rather than sent.
 */
package id.garrero.maxmar.component.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArticleRequest {

    @SerializedName("deskripsi")
    @Expose
    private String deskripsi;
    @SerializedName("file_id")
    @Expose
    private Integer fileId;
    @SerializedName("judul")
    @Expose
    private String judul;
    @SerializedName("kategori_id")
    @Expose
    private Integer kategoriId;
    /**
     * Both counters are plain values set by the caller. Nothing in this class increments them or
     * keeps them non-negative.
     */
    @SerializedName("no_of_like")
    @Expose
    private Integer noOfLike;
    @SerializedName("no_of_view")
    @Expose
    private Integer noOfView;
    /**
     * status is a bare Integer with no allowed range checked here, so any value, including null,
     * passes through.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    public Integer getKategoriId() {
        return kategoriId;
    }

    public void setKategoriId(Integer kategoriId) {
        this.kategoriId = kategoriId;
    }

    public Integer getFileId() {
        return fileId;
    }

    public void setFileId(Integer fileId) {
        this.fileId = fileId;
    }

    public String getJudul() {
        return judul;
    }

    public void setJudul(String judul) {
        this.judul = judul;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public void setDeskripsi(String deskripsi) {
        this.deskripsi = deskripsi;
    }

    public Integer getNoOfLike() {
        return noOfLike;
    }

    public void setNoOfLike(Integer noOfLike) {
        this.noOfLike = noOfLike;
    }

    public Integer getNoOfView() {
        return noOfView;
    }

    public void setNoOfView(Integer noOfView) {
        this.noOfView = noOfView;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}

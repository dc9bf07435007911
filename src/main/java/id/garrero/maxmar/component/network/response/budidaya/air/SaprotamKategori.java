/*
 * Holds one saprotam category id and name pair as a plain data object with getters and setters.
 */
package id.garrero.maxmar.component.network.response.budidaya.air;

public class SaprotamKategori {

    private Integer saprotam_kategori_id;
    private String saprotam_kategori_name;

    public Integer getSaprotam_kategori_id() {
        return saprotam_kategori_id;
    }

    public void setSaprotam_kategori_id(Integer saprotam_kategori_id) {
        this.saprotam_kategori_id = saprotam_kategori_id;
    }

    public String getSaprotam_kategori_name() {
        return saprotam_kategori_name;
    }

    public void setSaprotam_kategori_name(String saprotam_kategori_name) {
        this.saprotam_kategori_name = saprotam_kategori_name;
    }

}

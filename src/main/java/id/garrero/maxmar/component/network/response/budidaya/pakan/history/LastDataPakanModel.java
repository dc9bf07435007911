/*
 * Holds five String values, tanggal_input, merk_pakan and three kg _uom texts, with pass-through
 * getters and setters. The fields are named in snake_case and carry no annotations, so a JSON
 * mapper that binds by field name, as Gson does by default, matches keys spelled the same way. Any
 * key not listed leaves its field null.
 */
package id.garrero.maxmar.component.network.response.budidaya.pakan.history;

public class LastDataPakanModel {

    private String tanggal_input;
    private String merk_pakan;
    private String pemberian_pakan_kg_uom;
    private String pemberian_pakan_harian_kg_uom;
    private String pemberian_pakan_kumulative_kg_uom;

    public String getTanggal_input() {
        return tanggal_input;
    }

    public void setTanggal_input(String tanggal_input) {
        this.tanggal_input = tanggal_input;
    }

    public String getPemberian_pakan_harian_kg_uom() {
        return pemberian_pakan_harian_kg_uom;
    }

    public void setPemberian_pakan_harian_kg_uom(String pemberian_pakan_harian_kg_uom) {
        this.pemberian_pakan_harian_kg_uom = pemberian_pakan_harian_kg_uom;
    }

    public String getPemberian_pakan_kumulative_kg_uom() {
        return pemberian_pakan_kumulative_kg_uom;
    }

    public void setPemberian_pakan_kumulative_kg_uom(String pemberian_pakan_kumulative_kg_uom) {
        this.pemberian_pakan_kumulative_kg_uom = pemberian_pakan_kumulative_kg_uom;
    }

    public String getMerk_pakan() {
        return merk_pakan;
    }

    public void setMerk_pakan(String merk_pakan) {
        this.merk_pakan = merk_pakan;
    }

    public String getPemberian_pakan_kg_uom() {
        return pemberian_pakan_kg_uom;
    }

    public void setPemberian_pakan_kg_uom(String pemberian_pakan_kg_uom) {
        this.pemberian_pakan_kg_uom = pemberian_pakan_kg_uom;
    }
}

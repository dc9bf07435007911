/*
 * Describes one report parameter parsed by Gson. It holds string settings keyed table, column,
 * column_min, column_max, datefield, field_name, param_name, param_table and waktu, plus a list of
 * CultivationFilter entries, and each accessor only reads or replaces a field.
 */
package id.garrero.maxmar.component.network.response.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Param {

    @SerializedName("column")
    @Expose
    private String column;
    @SerializedName("column_max")
    @Expose
    private String columnMax;
    @SerializedName("column_min")
    @Expose
    private String columnMin;
    /**
     * The explicit null matches the default. The field stays null when the key is absent, so
     * callers must check before iterating, while an empty JSON array yields an empty list.
     */
    @SerializedName("cultivationFilters")
    @Expose
    private List<CultivationFilter> cultivationFilters = null;
    @SerializedName("datefield")
    @Expose
    private String datefield;
    @SerializedName("field_name")
    @Expose
    private String fieldName;
    @SerializedName("param_name")
    @Expose
    private String paramName;
    @SerializedName("param_table")
    @Expose
    private String paramTable;
    @SerializedName("table")
    @Expose
    private String table;
    /**
     * Kept as a String that nothing here parses or validates, so any format check belongs to the
     * reader.
     */
    @SerializedName("waktu")
    @Expose
    private String waktu;

    public String getTable() {
        return table;
    }

    public void setTable(String table) {
        this.table = table;
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getDatefield() {
        return datefield;
    }

    public void setDatefield(String datefield) {
        this.datefield = datefield;
    }

    public String getParamTable() {
        return paramTable;
    }

    public void setParamTable(String paramTable) {
        this.paramTable = paramTable;
    }

    public String getColumnMin() {
        return columnMin;
    }

    public void setColumnMin(String columnMin) {
        this.columnMin = columnMin;
    }

    public String getColumnMax() {
        return columnMax;
    }

    public void setColumnMax(String columnMax) {
        this.columnMax = columnMax;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this object's state.
     */
    public List<CultivationFilter> getCultivationFilters() {
        return cultivationFilters;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getCultivationFilters.
     */
    public void setCultivationFilters(List<CultivationFilter> cultivationFilters) {
        this.cultivationFilters = cultivationFilters;
    }

    public String getWaktu() {
        return waktu;
    }

    public void setWaktu(String waktu) {
        this.waktu = waktu;
    }
}

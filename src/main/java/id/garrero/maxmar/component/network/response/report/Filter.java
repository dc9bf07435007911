/*
 * Holds one filter row of a report response: site, pond and cultivation ids with their names, plus
 * strings naming a table, a column, a field, a parameter, a parameter table and a min and max
 * column. Every field is a String that Gson maps from the key in its @SerializedName. The
 * accessors only store and return values, so nothing here checks that the names point to anything.
 */
package id.garrero.maxmar.component.network.response.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Filter {

    /**
     * Ids are String here, unlike the Integer ids CultivationFilter uses for the same keys. Gson
     * still reads a JSON number into its text, so 12 arrives as "12", and callers must parse it
     * before any numeric use.
     */
    @SerializedName("site_id")
    @Expose
    private String siteId;
    @SerializedName("site_name")
    @Expose
    private String siteName;
    @SerializedName("pond_id")
    @Expose
    private String pondId;
    @SerializedName("pond_name")
    @Expose
    private String pondName;
    @SerializedName("cultivation_id")
    @Expose
    private String cultivationId;
    @SerializedName("cultivation_name")
    @Expose
    private String cultivationName;
    /**
     * table, column, fieldName, paramName and paramTable are plain text as received. No check here
     * ties them to each other or to any schema.
     */
    @SerializedName("table")
    @Expose
    private String table;
    @SerializedName("column")
    @Expose
    private String column;
    @SerializedName("field_name")
    @Expose
    private String fieldName;
    @SerializedName("param_name")
    @Expose
    private String paramName;
    @SerializedName("param_table")
    @Expose
    private String paramTable;
    /**
     * columnMin and columnMax are independent strings. Nothing here requires both to be present or
     * orders one below the other.
     */
    @SerializedName("column_min")
    @Expose
    private String columnMin;
    @SerializedName("column_max")
    @Expose
    private String columnMax;


    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getPondId() {
        return pondId;
    }

    public void setPondId(String pondId) {
        this.pondId = pondId;
    }

    public String getCultivationId() {
        return cultivationId;
    }

    public void setCultivationId(String cultivationId) {
        this.cultivationId = cultivationId;
    }

    /**
     * Returns the stored text as is, including null when the table key was absent.
     */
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


    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getPondName() {
        return pondName;
    }

    public void setPondName(String pondName) {
        this.pondName = pondName;
    }

    public String getCultivationName() {
        return cultivationName;
    }

    public void setCultivationName(String cultivationName) {
        this.cultivationName = cultivationName;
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
}

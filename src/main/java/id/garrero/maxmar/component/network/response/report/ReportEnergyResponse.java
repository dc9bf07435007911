/*
 * Holds energy-consumption report figures as plain strings with no Gson annotations, so a default
 * Gson mapper binds each field to a JSON key spelled exactly like the field name. Two accessor
 * pairs, getGrand_total_konsumsi_energi/setGrand_total_konsumsi_energi and
 * getTotal_energi/setTotal_energi, read and write the same grand_total_konsumsi_energi field, so
 * either pair sees what the other wrote.
 */
package id.garrero.maxmar.component.network.response.report;

public class ReportEnergyResponse {

    /**
     * Shared by both accessor pairs; no separate total_energi field exists.
     */
    private String grand_total_konsumsi_energi;
    private String total_konsumsi_energi_per_sumber;

    /**
     * Every amount and percentage is a String, so arithmetic needs parsing first. For example,
     * Double.parseDouble("12.5") gives 12.5, while null or text such as "12,5" throws.
     */
    private String sumber;
    private String total_energi_auto_feeder;
    private String total_energi_kincir;
    private String total_energi_pompa;
    private String total_energi_percentage;
    private String total_energi_auto_feeder_percentage;
    private String total_energi_kincir_percentage;
    private String total_energi_pompa_percentage;
    /**
     * Only a percentage is kept for auxiliaries; no matching amount field exists here.
     */
    private String total_energi_auxiliaries_percentage;

    public String getGrand_total_konsumsi_energi() {
        return grand_total_konsumsi_energi;
    }

    public void setGrand_total_konsumsi_energi(String grand_total_konsumsi_energi) {
        this.grand_total_konsumsi_energi = grand_total_konsumsi_energi;
    }

    public String getTotal_konsumsi_energi_per_sumber() {
        return total_konsumsi_energi_per_sumber;
    }

    public void setTotal_konsumsi_energi_per_sumber(String total_konsumsi_energi_per_sumber) {
        this.total_konsumsi_energi_per_sumber = total_konsumsi_energi_per_sumber;
    }

    public String getSumber() {
        return sumber;
    }

    public void setSumber(String sumber) {
        this.sumber = sumber;
    }

    /**
     * Returns grand_total_konsumsi_energi, so after setGrand_total_konsumsi_energi("840") this
     * also returns "840".
     */
    public String getTotal_energi() {
        return grand_total_konsumsi_energi;
    }

    /**
     * Overwrites grand_total_konsumsi_energi, replacing whatever setGrand_total_konsumsi_energi or
     * parsing stored earlier.
     */
    public void setTotal_energi(String total_energi) {
        this.grand_total_konsumsi_energi = total_energi;
    }

    public String getTotal_energi_auto_feeder() {
        return total_energi_auto_feeder;
    }

    public void setTotal_energi_auto_feeder(String total_energi_auto_feeder) {
        this.total_energi_auto_feeder = total_energi_auto_feeder;
    }

    public String getTotal_energi_kincir() {
        return total_energi_kincir;
    }

    public void setTotal_energi_kincir(String total_energi_kincir) {
        this.total_energi_kincir = total_energi_kincir;
    }

    public String getTotal_energi_pompa() {
        return total_energi_pompa;
    }

    public void setTotal_energi_pompa(String total_energi_pompa) {
        this.total_energi_pompa = total_energi_pompa;
    }

    /**
     * Returned as stored. Nothing here checks that the percentages add up to 100 or carry a
     * percent sign.
     */
    public String getTotal_energi_percentage() {
        return total_energi_percentage;
    }

    public void setTotal_energi_percentage(String total_energi_percentage) {
        this.total_energi_percentage = total_energi_percentage;
    }

    public String getTotal_energi_auto_feeder_percentage() {
        return total_energi_auto_feeder_percentage;
    }

    public void setTotal_energi_auto_feeder_percentage(String total_energi_auto_feeder_percentage) {
        this.total_energi_auto_feeder_percentage = total_energi_auto_feeder_percentage;
    }

    public String getTotal_energi_kincir_percentage() {
        return total_energi_kincir_percentage;
    }

    public void setTotal_energi_kincir_percentage(String total_energi_kincir_percentage) {
        this.total_energi_kincir_percentage = total_energi_kincir_percentage;
    }

    public String getTotal_energi_pompa_percentage() {
        return total_energi_pompa_percentage;
    }

    public void setTotal_energi_pompa_percentage(String total_energi_pompa_percentage) {
        this.total_energi_pompa_percentage = total_energi_pompa_percentage;
    }

    public String getTotal_energi_auxiliaries_percentage() {
        return total_energi_auxiliaries_percentage;
    }

    public void setTotal_energi_auxiliaries_percentage(String total_energi_auxiliaries_percentage) {
        this.total_energi_auxiliaries_percentage = total_energi_auxiliaries_percentage;
    }
}

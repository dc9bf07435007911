/*
 * Callbacks the presenter uses to show and hide its loading indicator and to deliver the chart
 * lists.
 */
package id.garrero.maxmar.modul.home.report.hq.udang;

import java.util.List;

public interface LaporanHargaUdangHQView {
    public void showLoadingUdang();
    public void hideLoadingUdang();
    public void onSuccessHargaUdangRequest(List<String> label, List<String> value, List<String> condition);
}

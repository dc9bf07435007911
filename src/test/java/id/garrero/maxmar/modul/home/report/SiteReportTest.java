/*
 * Drives a manager's path through a pond's cultivation report and on to the site harvest report,
 * checking the values each chart and reading shows. Readings are first stored with post and
 * postHarvest. The test then signs in and opens the report with pond 1 and site 1 in its intent.
 * Each check waits with waitUntil until the asynchronous data is on screen before it reads a view.
 * The harvest screen is opened from the intent the report's button produced, so the steps must run
 * in this order.
 */
package id.garrero.maxmar.modul.home.report;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.report.site.SiteCultivationReportActivity;
import id.garrero.maxmar.modul.home.report.site.harvest.SiteHarvestReportActivity;

/** A site's cultivation report, as the pond summary opens it, and its harvest report. */
public class SiteReportTest extends ReportTest {

    @Test
    public void siteCultivationReportLeadsToHarvestReport() {
        // The stored data is one sampling (ADG 0.2, ABW 3.5, SR 90), one feeding of 30 kg, one
        // harvest, and pH and water temperature each read at 07:00 and 16:00 on one day. The chart
        // and text assertions below compare against exactly these numbers.
        post("manager", "cultivation_shrimp", "{\"pond_id\":1,\"tanggal\":\"@-10 07:00:00\",\"avg_body_weight\":\"3.5\",\"avg_daily_growth\":\"0.2\",\"survival_rate\":\"90\"}");
        post("manager", "cultivation_feed", "{\"pond_id\":1,\"tanggal\":\"@-5 08:00:00\",\"cultivation_feed_details\":[{\"pemberian_pakan_kg\":30}]}");
        postHarvest("manager", 1, 1, "@-1", "8.5", "118", "500");
        post("manager", "cultivation_water_chemical", "{\"pond_id\":1,\"tanggal\":\"@-2 07:00:00\",\"ph\":\"7.8\"}");
        post("manager", "cultivation_water_chemical", "{\"pond_id\":1,\"tanggal\":\"@-2 16:00:00\",\"ph\":\"8.1\"}");
        post("manager", "cultivation_water_physic", "{\"pond_id\":1,\"tanggal\":\"@-2 07:00:00\",\"suhu_air\":\"28\"}");
        post("manager", "cultivation_water_physic", "{\"pond_id\":1,\"tanggal\":\"@-2 16:00:00\",\"suhu_air\":\"31\"}");
        signInAs("manager");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SiteCultivationReportActivity.class).putExtra("pondId", 1).putExtra("siteId", 1);
        SiteCultivationReportActivity site = open(SiteCultivationReportActivity.class, intent);
        SmartMaterialSpinner<?> sites = site.findViewById(R.id.spinner_site);
        waitUntil(() -> sites.getCount() == 1);
        // The one site is picked by itself, so its first pond is chosen without a pick.
        waitUntil(() -> "Kolam A1(Site Lampung)".equals(((SmartMaterialSpinner<?>) site.findViewById(R.id.spinner_kolam)).getSelectedItem()));

        // Site 0 is selected explicitly, then both charts and the SR text are awaited together, so
        // no assertion below reads a view before its data has arrived.
        sites.setSelection(0);
        TextView sr = site.findViewById(R.id.tvSr);
        waitUntil(() -> values(site.findViewById(R.id.chartKP), 0) != null && values(site.findViewById(R.id.chartPU), 0) != null && "90".equals(sr.getText().toString()));
        assertEquals("Kolam A1(Site Lampung)", ((SmartMaterialSpinner<?>) site.findViewById(R.id.spinner_kolam)).getSelectedItem());
        // The growth chart's first data set starts on the daily growth series, so its one point is
        // the 0.2 ADG. After tabAbw is clicked it holds the 3.5 ABW instead.
        assertEquals(Arrays.asList(0.2f), values(site.findViewById(R.id.chartPU), 0));
        assertEquals(Arrays.asList(30f), values(site.findViewById(R.id.chartKP), 0));
        TextView phSore = site.findViewById(R.id.tvWaterPhSore);
        waitUntil(() -> phSore.getText().length() > 0);
        assertEquals("8.1", phSore.getText().toString());
        // The expectation goes through MethodUtil.formatNumberWithComma so it follows the app's
        // own number formatting. Both the afternoon and the night view show 31, the 16:00 reading.
        assertEquals(MethodUtil.formatNumberWithComma("31"), ((TextView) site.findViewById(R.id.tvWaterTemperatureSore)).getText().toString());
        assertEquals(MethodUtil.formatNumberWithComma("31"), ((TextView) site.findViewById(R.id.tvWaterTemperatureMalam)).getText().toString());
        click(site, R.id.tabAbw);
        waitUntil(() -> Arrays.asList(3.5f).equals(values(site.findViewById(R.id.chartPU), 0)));
        SmartMaterialSpinner<?> cycles = site.findViewById(R.id.spinner_siklus);
        // Two cycles are awaited. Picking index 1 must make the next SR series request carry
        // cultivation_id "1", which is read back from the server's last recorded request.
        waitUntil(() -> cycles.getCount() == 2);
        cycles.setSelection(1);
        waitUntil(() -> server.lastRequest("report/sr_series").getAsJsonObject("query").has("cultivation_id"));
        assertEquals("1", server.lastRequest("report/sr_series").getAsJsonObject("query").get("cultivation_id").getAsString());
        click(site, R.id.tabCumulativeSR);
        // The cumulative tab is confirmed two ways: the request's column parameter is
        // "cumulative", and the SR chart holds the single point 90.
        waitUntil(() -> "cumulative".equals(server.lastRequest("report/sr_series").getAsJsonObject("query").get("column").getAsString())
                && Arrays.asList(90f).equals(values(site.findViewById(R.id.chartSR), 0)));

        click(site, R.id.btnLaporanPanen);
        // The intent that next(site) returns after the harvest button click is opened as the
        // harvest report.
        SiteHarvestReportActivity harvest = open(SiteHarvestReportActivity.class, next(site));
        SmartMaterialSpinner<?> harvestSites = harvest.findViewById(R.id.spinner_site);
        waitUntil(() -> harvestSites.getCount() == 1);
        harvestSites.setSelection(0);
        TextView biomass = harvest.findViewById(R.id.tvTotalBiomassa);
        waitUntil(() -> values(harvest.findViewById(R.id.chartPanen), 0) != null && biomass.getText().length() > 0);
        // The harvest chart first shows the single point 2 and the biomass text 500. The size tab
        // switches the chart to 118 and its label to "Ekor/Kg".
        assertEquals(Arrays.asList(2f), values(harvest.findViewById(R.id.chartPanen), 0));
        assertEquals("500", biomass.getText().toString());
        click(harvest, R.id.tabSize);
        waitUntil(() -> Arrays.asList(118f).equals(values(harvest.findViewById(R.id.chartPanen), 0)));
        assertEquals("Ekor/Kg", ((TextView) harvest.findViewById(R.id.tvLabel)).getText().toString());
    }
}

/*
 * Checks the pond report screen as a site manager: records are posted through post and
 * postHarvest, the screen is opened, and a pond and a cycle are picked in the pick dialog before
 * Apply. The first test walks the three tabs, reading chart sets through values and tab fragments
 * through page. The second applies a pond whose cycle list has not arrived yet and checks what
 * PreferenceManager keeps. Dialog views are looked up once and used again after the dialog is
 * reopened.
 */
package id.garrero.maxmar.modul.home.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;


import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.modul.home.report.fragment.panen.ReportHarvestFragment;
import id.garrero.maxmar.modul.home.report.fragment.udang.ReportShrimpHealthFragment;

/** The pond report, its site / pond / cycle pick chain and its three tabs. */
public class PondReportTest extends ReportTest {

    @Test
    public void pickedPondShowsItsCycleHarvestAndHealthCharts() {
        // Two samplings a week apart feed the daily and cumulative survival series checked below.
        post("manager", "cultivation_shrimp", "{\"pond_id\":1,\"tanggal\":\"@-10 07:00:00\",\"avg_body_weight\":\"3.5\",\"survival_rate\":\"90\"}");
        post("manager", "cultivation_shrimp", "{\"pond_id\":1,\"tanggal\":\"@-3 07:00:00\",\"avg_body_weight\":\"5\",\"survival_rate\":\"85\"}");
        // The two details of one feeding day are added into one point, 20 + 4 = 24 kg.
        post("manager", "cultivation_feed", "{\"pond_id\":1,\"tanggal\":\"@-5 08:00:00\",\"cultivation_feed_details\":[{\"pemberian_pakan_kg\":20},{\"pemberian_pakan_kg\":4}]}");
        // pH at 07:00 falls in the morning set and at 16:00 in the afternoon set; the water
        // temperature at 05:00 is the dawn reading.
        post("manager", "cultivation_water_chemical", "{\"pond_id\":1,\"tanggal\":\"@-2 07:00:00\",\"ph\":\"7.8\"}");
        post("manager", "cultivation_water_chemical", "{\"pond_id\":1,\"tanggal\":\"@-2 16:00:00\",\"ph\":\"8.1\"}");
        post("manager", "cultivation_water_physic", "{\"pond_id\":1,\"tanggal\":\"@-2 05:00:00\",\"suhu_air\":\"28\"}");
        post("manager", "cultivation_water_physic", "{\"pond_id\":1,\"tanggal\":\"@-2 16:00:00\",\"suhu_air\":\"31\"}");
        postHarvest("manager", 1, 1, "@-1", "12", "83", "500");
        // hepatopankreas_kosong, 20, is the value the second health parameter charts.
        post("manager", "cultivation_shrimp_health", "{\"pond_id\":1,\"tanggal\":\"@-2 10:00:00\",\"hepatopankreas_kerut\":\"10\",\"hepatopankreas_kosong\":\"20\"}");
        signInAs("manager");
        ReportNewActivity report = open(ReportNewActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReportNewActivity.class));
        TextView pond = report.findViewById(R.id.tvPondName), periode = report.findViewById(R.id.tvPeriode);
        // Before any pick the screen shows all ponds and all cycles.
        waitUntil(() -> pond.getText().toString().startsWith("Semua Kolam"));
        assertEquals("Semua Periode", periode.getText().toString());

        report.findViewById(R.id.btnPickPond).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SmartMaterialSpinner<?>) dialog.findViewById(R.id.spinner_kolam)).setSelection(1);
        SmartMaterialSpinner<?> cycles = dialog.findViewById(R.id.spinner_siklus);
        // The cycle spinner fills only once the pond pick is answered: "Semua Periode" plus the
        // pond's one cycle.
        waitUntil(() -> cycles.getCount() == 2);
        cycles.setSelection(1);
        dialog.findViewById(R.id.btnApply).performClick();
        assertEquals("Kolam A1 (Site Lampung)", pond.getText().toString());
        assertEquals("Periode #1", periode.getText().toString());

        // The cycle tab: survival (daily since the previous sampling, 85 / 90; cumulative since stocking) and
        // feeding by DOC, the summary, the dawn temperature, then pH in the morning alone and in both halves of the day.
        waitUntil(() -> values(report.findViewById(R.id.chartKP), 0) != null && "85".equals(((TextView) report.findViewById(R.id.tvSr)).getText().toString()));
        // Daily survival compares each sampling with the previous one: 90 first, then 85 / 90 ×
        // 100 = 94.44.
        assertEquals(Arrays.asList(90f, 94.44f), values(report.findViewById(R.id.chartSR), 0));
        assertEquals(Arrays.asList(24f), values(report.findViewById(R.id.chartKP), 0));
        click(report, R.id.tabCumulativeSR);
        // The cumulative tab shows the rates as sampled since stocking, 90 and 85.
        waitUntil(() -> Arrays.asList(90f, 85f).equals(values(report.findViewById(R.id.chartSR), 0)));
        TextView dawn = report.findViewById(R.id.tvWaterTemperatureSubuh);
        waitUntil(() -> dawn.getText().length() > 0);
        // 28 is the 05:00 reading; the 31 taken at 16:00 is not a dawn value.
        assertEquals("28", dawn.getText().toString());
        settle();
        Spinner time = report.findViewById(R.id.spinner_time);
        time.setSelection(1);
        // Time position 1 keeps only the morning, so the chart has one set holding 7.8 and no
        // second set.
        waitUntil(() -> Arrays.asList(7.8f).equals(values(report.findViewById(R.id.chartKA), 0)) && values(report.findViewById(R.id.chartKA), 1) == null);
        time.setSelection(0);
        // Position 0 brings back both halves of the day: the morning set with 7.8 and the
        // afternoon set with 8.1.
        waitUntil(() -> values(report.findViewById(R.id.chartKA), 1) != null);
        assertEquals(Arrays.asList(7.8f), values(report.findViewById(R.id.chartKA), 0));
        assertEquals(Arrays.asList(8.1f), values(report.findViewById(R.id.chartKA), 1));

        ((TabLayout) report.findViewById(R.id.tabs)).getTabAt(1).select();
        // page returns an empty view until the harvest fragment has built its own, so the wait
        // keeps polling rather than failing.
        waitUntil(() -> values(page(report, ReportHarvestFragment.class).findViewById(R.id.chartPanen), 0) != null
                && "500".equals(((TextView) page(report, ReportHarvestFragment.class).findViewById(R.id.tvTotalBiomassa)).getText().toString()));
        assertEquals(Arrays.asList(2f), values(page(report, ReportHarvestFragment.class).findViewById(R.id.chartPanen), 0));

        // The shrimp health tab, on the second parameter picked.
        ((TabLayout) report.findViewById(R.id.tabs)).getTabAt(2).select();
        waitUntil(() -> page(report, ReportShrimpHealthFragment.class).findViewById(R.id.spinner_parameter) != null);
        settle();
        ((Spinner) page(report, ReportShrimpHealthFragment.class).findViewById(R.id.spinner_parameter)).setSelection(1);
        waitUntil(() -> Arrays.asList(20f).equals(values(page(report, ReportShrimpHealthFragment.class).findViewById(R.id.chartKA), 0)));

        // "Semua Kolam" again: its only cycle is "Semua Periode".
        report.findViewById(R.id.btnPickPond).performClick();
        ((SmartMaterialSpinner<?>) dialog.findViewById(R.id.spinner_kolam)).setSelection(0);
        // Picking position 0 shrinks the cycle list to its one entry at once, with no wait for the
        // server.
        assertEquals(1, cycles.getCount());
        dialog.findViewById(R.id.btnApply).performClick();
        assertEquals("Semua Kolam (Site Lampung)", pond.getText().toString());
        assertEquals("Semua Periode", periode.getText().toString());
    }

    @Test
    public void anotherPondAppliedBeforeItsCyclesArriveKeepsNoOldCycle() {
        signInAs("manager");
        ReportNewActivity report = open(ReportNewActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReportNewActivity.class));
        TextView pond = report.findViewById(R.id.tvPondName), periode = report.findViewById(R.id.tvPeriode);
        waitUntil(() -> pond.getText().toString().startsWith("Semua Kolam"));
        report.findViewById(R.id.btnPickPond).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        SmartMaterialSpinner<?> ponds = dialog.findViewById(R.id.spinner_kolam), cycles = dialog.findViewById(R.id.spinner_siklus);
        ponds.setSelection(1);
        waitUntil(() -> cycles.getCount() == 2);
        cycles.setSelection(1);
        dialog.findViewById(R.id.btnApply).performClick();
        // Applying pond 1 with its cycle stores cultivation 1 in the preferences.
        assertEquals(1, PreferenceManager.getKolamBudidaya().getBudidayaId().intValue());

        // Kolam A2 has no cycle; Apply is pressed while its cycle list is still loading.
        report.findViewById(R.id.btnPickPond).performClick();
        // Apply is pressed right after the pick, before the cycle request for Kolam A2 is
        // answered: the label names the pond, the period is blank and pond 1's cultivation id must
        // not remain stored.
        ponds.setSelection(2);
        dialog.findViewById(R.id.btnApply).performClick();
        assertEquals("Kolam A2 (Site Lampung)", pond.getText().toString());
        assertEquals("", periode.getText().toString());
        assertNull(PreferenceManager.getKolamBudidaya().getBudidayaId());
    }
}

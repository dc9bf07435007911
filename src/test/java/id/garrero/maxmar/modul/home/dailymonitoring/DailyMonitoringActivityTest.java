/*
 * Tests the daily monitoring screen, reached from the home button through HomeFragmentTest's
 * helpers and the inherited post, waitUntil and page helpers. The screen shows a site overview in
 * a WebView whose URL ends with the site id, and a picker dialog with site, pond and cycle
 * spinners. Apply sets the header, the period and the stored pond cycle, then builds five tabs
 * that list the chosen cycle's records. The tests cover several sites, a single site with no
 * ponds, the permission refusal, and a pond applied before its cycles have loaded.
 */
package id.garrero.maxmar.modul.home.dailymonitoring;

import static id.garrero.maxmar.modul.home.HomeFragmentTest.openHome;
import static id.garrero.maxmar.modul.home.HomeFragmentTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.modul.MainActivity;
import id.garrero.maxmar.modul.home.dailymonitoring.fragment.KesehatanUdangFragment;
import id.garrero.maxmar.modul.home.dailymonitoring.fragment.KualitasAirFragment;
import id.garrero.maxmar.modul.home.dailymonitoring.fragment.LaporanTambakTerkiniFragment;
import id.garrero.maxmar.modul.home.dailymonitoring.fragment.MonitoringAncoFragment;
import id.garrero.maxmar.modul.home.dailymonitoring.fragment.PertumbuhanUdangFragment;
import id.garrero.maxmar.modul.home.report.ReportTest;

/** Daily monitoring, opened from the home's button; records are stored first as the input screens do. */
public class DailyMonitoringActivityTest extends ReportTest {

    /**
     * Signs in, skips the first-open load, opens home and opens the monitoring screen from the
     * intent its button started.
     */
    private static DailyMonitoringActivity openFromHome(String username) {
        signInAs(username);
        PreferenceManager.setIsFirstOpen(false);
        MainActivity[] main = new MainActivity[1];
        View home = openHome(main);
        Intent intent = press(main[0], home, R.id.btnMonitoringHarian);
        return open(DailyMonitoringActivity.class, intent);
    }

    /** Shows a tab and waits until its page lists the given number of records. */
    private static void assertRows(DailyMonitoringActivity daily, int tab, Class<? extends Fragment> type, int listId, int rows) {
        ((TabLayout) daily.findViewById(R.id.tabs)).getTabAt(tab).select();
        waitUntil(() -> {
            RecyclerView list = page(daily, type).findViewById(listId);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
        });
    }

    @Test
    public void showsTheChosenPondsRecordsAndSitesOverview() {
        // Pond 1's records as the input screens send them, and a water reading of pond 2.
        post("manager", "cultivation_water_physic", "{\"pond_id\":1,\"kategori\":1,\"tanggal\":\"@-1 07:00:00\",\"tinggi_air\":\"120\"}");
        post("manager", "cultivation_water_physic", "{\"pond_id\":1,\"kategori\":1,\"tanggal\":\"@-0 16:00:00\",\"tinggi_air\":\"118\"}");
        // This reading belongs to pond 2, so none of pond 1's tabs may count it.
        post("manager", "cultivation_water_physic", "{\"pond_id\":2,\"kategori\":1,\"periode_siklus\":1,\"tanggal\":\"@-0 07:00:00\",\"tinggi_air\":\"90\"}");
        post("manager", "cultivation_shrimp", "{\"pond_id\":1,\"tanggal\":\"@-1 07:00:00\",\"avg_body_weight\":\"5\",\"survival_rate\":\"90\"}");
        post("manager", "cultivation_shrimp_health", "{\"pond_id\":1,\"tanggal\":\"@-1 10:00:00\",\"jumlah_sampel\":30}");
        post("manager", "cultivation-anco", "{\"pond_id\":1,\"tanggal\":\"@-0 06:00:00\",\"cultivation_anco_details\":[{\"pond_anco_id\":101,\"grade_id\":1}]}");
        // Then pond 1's cycle 1 ends and cycle 2 starts, with a reading of its own.
        server.db().getAsJsonArray("cultivations").get(0).getAsJsonObject().addProperty("status", 0);
        post("manager", "cultivation_seed", "{\"pond_id\":1,\"cultivation_seed_details\":[{\"tanggal_tebar_benur\":\"@-0 08:00:00\",\"total_seed\":1000}]}");
        // This reading falls in cycle 2, so cycle 1's tabs must not include it.
        post("manager", "cultivation_water_physic", "{\"pond_id\":1,\"kategori\":1,\"tanggal\":\"@-0 09:00:00\",\"tinggi_air\":\"110\"}");
        // The admin sees both sites.
        DailyMonitoringActivity daily = openFromHome("admin");
        TextView header = daily.findViewById(R.id.tvPondName);
        WebView web = daily.findViewById(R.id.webView);
        // With several sites the first one is shown at once.
        idleUntil(() -> "Site Lampung".equals(header.getText().toString()));
        // The overview URL carries the picked site's id.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("mobile-overview?id=1"));
        TabLayout tabs = daily.findViewById(R.id.tabs);

        // Picking another site reloads the overview and fills its ponds, the first pond its
        // cycles; the header follows on Apply.
        click(daily, R.id.btnPickPond);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        SmartMaterialSpinner<?> pond = picker.findViewById(R.id.spinner_kolam);
        SmartMaterialSpinner<?> cycle = picker.findViewById(R.id.spinner_siklus);
        // Site 1's first pond is preselected. With cycle 2 seeded its cycle spinner holds 3
        // entries, while the last test, without the seed, waits for 2.
        waitUntil(() -> "Kolam A1".equals(pond.getSelectedItem()) && cycle.getAdapter() != null
                && cycle.getAdapter().getCount() == 3);
        ((SmartMaterialSpinner<?>) picker.findViewById(R.id.spinner_site)).setSelection(1);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("mobile-overview?id=2"));
        waitUntil(() -> "Kolam B1".equals(pond.getSelectedItem()) && cycle.getAdapter().getCount() == 1);
        ((SmartMaterialSpinner<?>) picker.findViewById(R.id.spinner_site)).setSelection(0);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("mobile-overview?id=1"));
        waitUntil(() -> "Kolam A1".equals(pond.getSelectedItem()) && cycle.getAdapter().getCount() == 3);
        // Cycle position 1 is cycle 1, shown as Periode #1 and stored as budidaya id 1.
        cycle.setSelection(1);
        // The header does not change until Apply is pressed.
        assertEquals("Site Lampung", header.getText().toString());
        picker.findViewById(R.id.btnApply).performClick();
        assertFalse(picker.isShowing());
        assertEquals("Kolam A1 (Site Lampung)", header.getText().toString());
        assertEquals("Periode #1", ((TextView) daily.findViewById(R.id.tvPeriode)).getText().toString());
        assertEquals(Integer.valueOf(1), PreferenceManager.getKolamBudidaya().getBudidayaId());
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("mobile-overview?id=1"));
        String[] titles = {"Kualitas Air", "Kesehatan Udang", "Pertumbuhan Udang", "Anco", "Warna Air"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }

        // Each tab lists the records of its kind of pond 1's first cycle.
        assertRows(daily, 0, KualitasAirFragment.class, R.id.rvParameterFisika, 2);
        assertRows(daily, 1, KesehatanUdangFragment.class, R.id.rvShrimpHealth, 1);
        assertRows(daily, 2, PertumbuhanUdangFragment.class, R.id.rvParameterFisika, 1);
        assertRows(daily, 3, MonitoringAncoFragment.class, R.id.rvBudidayaAnco, 1);
        assertRows(daily, 4, LaporanTambakTerkiniFragment.class, R.id.rvParameterFisika, 2);

        // Fullscreen hides the header and tabs, and brings them back.
        click(daily, R.id.imgFullscreen);
        assertEquals(View.GONE, daily.findViewById(R.id.appBarLayout).getVisibility());
        assertEquals(View.GONE, tabs.getVisibility());
        click(daily, R.id.imgFullscreen);
        assertEquals(View.VISIBLE, daily.findViewById(R.id.appBarLayout).getVisibility());
    }

    @Test
    public void oneSiteIsPickedByItselfAndThePermissionIsChecked() {
        // A manager's one site is picked by itself; here the site has no ponds.
        for (JsonElement pond : server.db().getAsJsonArray("ponds")) {
            pond.getAsJsonObject().addProperty("site_id", 2);
        }
        DailyMonitoringActivity daily = openFromHome("manager");
        TextView header = daily.findViewById(R.id.tvPondName);
        // The manager's only site is picked without opening the dialog, and its pond request for
        // site 1 is sent.
        idleUntil(() -> "Site Lampung".equals(header.getText().toString()) && server.lastRequest("sites/budidaya/1") != null);
        assertTrue(shadowOf((WebView) daily.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("mobile-overview?id=1"));
        SmartMaterialSpinner<?>[] site = new SmartMaterialSpinner<?>[1];
        click(daily, R.id.btnPickPond);
        site[0] = ShadowDialog.getLatestDialog().findViewById(R.id.spinner_site);
        idleUntil(() -> site[0].getAdapter() != null && site[0].getAdapter().getCount() == 1);
        // Apply without a pond asks for one and builds no tabs.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnApply).performClick();
        assertEquals("Silahkan pilih kolam...", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((TabLayout) daily.findViewById(R.id.tabs)).getTabCount());

        // Without the monitoring permission the home refuses to open it.
        for (JsonElement role : server.db().getAsJsonArray("roles")) {
            // The minus-prefixed grant takes the monitoring-read right away from role 3, the
            // manager's role.
            if (role.getAsJsonObject().get("id").getAsInt() == 3) {
                role.getAsJsonObject().getAsJsonArray("grants").add("-monitoring_budidaya_read");
            }
        }
        // Signing in again loads the session with the changed grants before home is opened.
        signInAs("manager");
        MainActivity[] main = new MainActivity[1];
        View home = openHome(main);
        assertNull(press(main[0], home, R.id.btnMonitoringHarian));
        assertEquals("Akses Ditolak", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString());
    }

    @Test
    public void anotherPondAppliedBeforeItsCyclesArriveKeepsNoOldCycle() {
        DailyMonitoringActivity daily = openFromHome("admin");
        TextView header = daily.findViewById(R.id.tvPondName);
        idleUntil(() -> "Site Lampung".equals(header.getText().toString()));
        click(daily, R.id.btnPickPond);
        Dialog picker = ShadowDialog.getLatestDialog();
        SmartMaterialSpinner<?> pond = picker.findViewById(R.id.spinner_kolam);
        SmartMaterialSpinner<?> cycle = picker.findViewById(R.id.spinner_siklus);
        // Without a cycle-2 seed, the first pond's cycle spinner holds 2 entries here.
        waitUntil(() -> "Kolam A1".equals(pond.getSelectedItem()) && cycle.getAdapter() != null && cycle.getAdapter().getCount() == 2);
        cycle.setSelection(1);
        picker.findViewById(R.id.btnApply).performClick();
        assertEquals(Integer.valueOf(1), PreferenceManager.getKolamBudidaya().getBudidayaId());

        // Kolam A2 has no cycle; Apply is pressed while its cycle list is still loading.
        click(daily, R.id.btnPickPond);
        pond.setSelection(1);
        // Apply is pressed straight after choosing Kolam A2, before its cycle list has loaded.
        picker.findViewById(R.id.btnApply).performClick();
        assertEquals("Kolam A2 (Site Lampung)", header.getText().toString());
        // The period is blank and no cycle id from Kolam A1 is kept.
        assertEquals("", ((TextView) daily.findViewById(R.id.tvPeriode)).getText().toString());
        assertNull(PreferenceManager.getKolamBudidaya().getBudidayaId());
    }
}

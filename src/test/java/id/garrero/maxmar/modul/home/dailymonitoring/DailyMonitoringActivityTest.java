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

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import id.garrero.maxmar.AppTest;
import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.modul.MainActivity;

/** J9: daily monitoring, opened from the home's button. */
public class DailyMonitoringActivityTest extends AppTest {

    private static DailyMonitoringActivity openFromHome(String username) {
        signInAs(username);
        PreferenceManager.setIsFirstOpen(false);
        MainActivity[] main = new MainActivity[1];
        View home = openHome(main);
        Intent intent = press(main[0], home, R.id.btnMonitoringHarian);
        return open(DailyMonitoringActivity.class, intent);
    }

    @Test
    public void showsTheChosenSitesOverviewAndTabs() {
        DailyMonitoringActivity daily = openFromHome("admin");
        TextView header = daily.findViewById(R.id.tvPondName);
        WebView web = daily.findViewById(R.id.webView);
        // With several sites the second one is shown at once.
        idleUntil(() -> "Site Bali".equals(header.getText().toString()));
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("mobile-overview?id=2"));
        TabLayout tabs = daily.findViewById(R.id.tabs);
        String[] titles = {"Kualitas Air", "Kesehatan Udang", "Pertumbuhan Udang", "Anco", "Warna Air"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }

        // Picking another site reloads the overview; the header follows on Apply.
        click(daily, R.id.btnPickPond);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        ((SmartMaterialSpinner<?>) picker.findViewById(R.id.spinner_site)).setSelection(0);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("mobile-overview?id=1"));
        assertEquals("Site Bali", header.getText().toString());
        picker.findViewById(R.id.btnApply).performClick();
        assertEquals("Site Lampung", header.getText().toString());
        assertFalse(picker.isShowing());

        // Fullscreen hides the header and tabs, and brings them back.
        click(daily, R.id.imgFullscreen);
        assertEquals(View.GONE, daily.findViewById(R.id.appBarLayout).getVisibility());
        assertEquals(View.GONE, tabs.getVisibility());
        click(daily, R.id.imgFullscreen);
        assertEquals(View.VISIBLE, daily.findViewById(R.id.appBarLayout).getVisibility());
    }

    @Test
    public void oneSiteWaitsForAPickAndThePermissionIsChecked() {
        // A manager's one site is not picked by itself.
        DailyMonitoringActivity daily = openFromHome("manager");
        SmartMaterialSpinner<?>[] site = new SmartMaterialSpinner<?>[1];
        click(daily, R.id.btnPickPond);
        site[0] = ShadowDialog.getLatestDialog().findViewById(R.id.spinner_site);
        idleUntil(() -> site[0].getAdapter() != null && site[0].getAdapter().getCount() == 1);
        assertNull(shadowOf((WebView) daily.findViewById(R.id.webView)).getLastLoadedUrl());

        // Without the monitoring permission the home refuses to open it.
        for (JsonElement role : server.db().getAsJsonArray("roles")) {
            if (role.getAsJsonObject().get("id").getAsInt() == 3) {
                role.getAsJsonObject().getAsJsonArray("grants").add("-monitoring_budidaya_read");
            }
        }
        signInAs("manager");
        MainActivity[] main = new MainActivity[1];
        View home = openHome(main);
        assertNull(press(main[0], home, R.id.btnMonitoringHarian));
        assertEquals("Akses Ditolak", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString());
    }
}

/*
 * Tests the home dashboard in the main screen's first tab after signing in as different roles.
 * Static helpers, also used by other test classes, open the main screen and find the
 * HomeFragment's view, read a TextView's text, and click a view and return the screen it started.
 * The tests cover the first open: profile, greeting, site, weather for the site's coordinates,
 * pond list, cached lookup lists and the offline warning. They also cover the warning clearing on
 * resume, each button's target screen, role and permission refusals, and a weather failure hiding
 * the card.
 */
package id.garrero.maxmar.modul.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import id.garrero.maxmar.AppTest;
import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.model.request.budidaya.air.ParameterFisikaRequest;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.modul.MainActivity;
import id.garrero.maxmar.modul.home.dailymonitoring.DailyMonitoringActivity;
import id.garrero.maxmar.modul.home.input.budidaya.InputKolamBudidayaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.NewBudidayaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.tandon.NewTandonActivity;
import id.garrero.maxmar.modul.home.input.lab.LaboratoryActivity;
import id.garrero.maxmar.modul.home.input.lab.pcr.PcrActivity;
import id.garrero.maxmar.modul.home.input.sumberair.SumberAirActivity;
import id.garrero.maxmar.modul.home.input.treatment.InputPondTreatmentActivity;
import id.garrero.maxmar.modul.home.report.ReportNewActivity;
import id.garrero.maxmar.modul.home.sites.ListSiteActivity;
import id.garrero.maxmar.modul.home.sites.detail.DetailSiteActivity;
import id.garrero.maxmar.modul.notification.NotificationActivity;
import id.garrero.maxmar.modul.profile.setting.SettingActivity;

/** The home dashboard, the first tab of the main screen. */
public class HomeFragmentTest extends AppTest {

    /** Opens the main screen the way the start does and returns the home page's view. */
    public static View openHome(MainActivity[] main) {
        // The array slot hands the activity back to the caller, because the return value is the
        // fragment's view.
        main[0] = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Returns the view of the first HomeFragment among the main screen's fragments; if there
        // is none, the test fails.
        for (Fragment fragment : main[0].getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("no home page");
    }

    public static String text(View home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** Clicks a dashboard view and returns the screen it started (null when none). */
    public static Intent press(Activity main, View home, int id) {
        // Clicks, lets pending work run once, then reads what the main activity started; a refused
        // action leaves null.
        home.findViewById(id).performClick();
        idleUntil(() -> true);
        return next(main);
    }

    @Test
    public void firstOpenShowsSiteWeatherPondsAndCachesLookups() {
        signInAs("manager");
        // One queued physical water request is enough to make the offline warning show.
        PreferenceManager.setFisikaRequestList(Collections.singletonList(new ParameterFisikaRequest()));
        MainActivity[] main = new MainActivity[1];
        View home = openHome(main);
        RecyclerView ponds = home.findViewById(R.id.rv_cultivation_cycle);
        // Waits for the content, the moon phase, the pond adapter and the cached pond list, which
        // are filled by separate responses.
        idleUntil(() -> home.findViewById(R.id.llContent).getVisibility() == View.VISIBLE
                && !text(home, R.id.tvMoonphase).isEmpty() && ponds.getAdapter() != null
                && PreferenceManager.getPondResponseList() != null);

        assertEquals("Maya Manager", text(home, R.id.tv_profile_name));
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The greeting follows the local hour: before 12 morning, before 17 afternoon, before 21
        // evening, otherwise night. For example, hour 18 gives Good Evening.
        assertEquals(hour < 12 ? "Good Morning" : hour < 17 ? "Good Afternoon" : hour < 21 ? "Good Evening" : "Good Night",
                text(home, R.id.tv_profile_greeting));
        // A manager sees their own site only.
        assertEquals(1, ((Spinner) home.findViewById(R.id.spinner_tambak)).getAdapter().getCount());
        assertEquals("Site Lampung", text(home, R.id.tvTambakName));

        // The weather of the site's coordinates, described in Indonesian.
        JsonObject query = server.lastRequest("data/3.0/onecall").getAsJsonObject("query");
        // The site's coordinates are sent with four decimals.
        assertEquals("-5.7350", query.get("lat").getAsString());
        assertEquals("105.5900", query.get("lon").getAsString());
        // The temperature is a whole number, possibly negative, followed by a degree sign.
        assertTrue(text(home, R.id.tvTemperature).matches("-?\\d+°"));
        assertTrue(Arrays.asList("Langit Cerah", "Sedikit Awan", "Awan Terpecah", "light rain", "heavy intensity rain")
                .contains(text(home, R.id.tvWeatherDescription)));
        assertEquals(8, ((RecyclerView) home.findViewById(R.id.rvCuaca)).getAdapter().getItemCount());

        // The site's ponds: the running one with its figures, free ones with a start button.
        assertEquals(4, ponds.getAdapter().getItemCount());
        View first = ponds.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Kolam A1", ((TextView) first.findViewById(R.id.tvPondName)).getText().toString());
        assertEquals("30", ((TextView) first.findViewById(R.id.tvDoc)).getText().toString());
        assertEquals(View.VISIBLE, ponds.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnStartCycle).getVisibility());

        // First open: the lookup lists are stored for offline input, with a progress dialog.
        assertEquals(3, PreferenceManager.getWaterColorList().size());
        // Counts the feeds the site may use, those with no site or with site 1; the cached brand
        // list must have the same size.
        int feeds = 0;
        for (JsonElement feed : server.db().getAsJsonArray("feeds")) {
            JsonElement siteId = feed.getAsJsonObject().get("site_id");
            feeds += siteId == null || siteId.isJsonNull() || siteId.getAsInt() == 1 ? 1 : 0;
        }
        assertEquals(feeds, PreferenceManager.getFeedingBrandList().size());
        // The cached pond list holds as many ponds as the server's pond table.
        assertEquals(server.records("ponds").size(), PreferenceManager.getPondResponseList().size());
        // The first-open flag is cleared after the lookups are stored; the later tests set it to
        // false themselves to skip this load.
        assertTrue(!PreferenceManager.isFirstOpen());
        // At least one dialog with a progress bar was shown during the load.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.progressBar) != null));

        // Queued offline data shows the warning, which can be closed.
        View warning = home.findViewById(R.id.frameRunningText);
        assertEquals(View.VISIBLE, warning.getVisibility());
        // Tapping the warning opens settings, and its close button hides it.
        assertEquals(SettingActivity.class.getName(), press(main[0], home, R.id.frameRunningText).getComponent().getClassName());
        press(main[0], home, R.id.btnCloseRunningText);
        assertEquals(View.GONE, warning.getVisibility());
    }

    @Test
    public void offlineWarningGoesOnceTheQueueIsEmpty() {
        signInAs("manager");
        // Skipping the first-open load keeps this test to the warning.
        PreferenceManager.setIsFirstOpen(false);
        PreferenceManager.setFisikaRequestList(Collections.singletonList(new ParameterFisikaRequest()));
        // Built with a controller rather than open so the activity can be paused and resumed
        // below.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        View home = null;
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                home = fragment.requireView();
            }
        }
        View warning = home.findViewById(R.id.frameRunningText);
        assertEquals(View.VISIBLE, warning.getVisibility());

        // The queued data is sent from another screen; back on the home the warning is gone.
        PreferenceManager.setFisikaRequestList(new ArrayList<>());
        // Pausing and resuming is enough for the warning to follow the emptied queue.
        main.pause().resume();
        assertEquals(View.GONE, warning.getVisibility());
    }

    @Test
    public void dashboardButtonsOpenTheirScreens() {
        signInAs("manager");
        PreferenceManager.setIsFirstOpen(false);
        MainActivity[] main = new MainActivity[1];
        View home = openHome(main);
        idleUntil(() -> ((RecyclerView) home.findViewById(R.id.rv_cultivation_cycle)).getAdapter() != null);

        // Each row pairs a dashboard view id with the screen it must start.
        Object[][] buttons = {
                {R.id.btnLaporan, ReportNewActivity.class}, {R.id.btnSiklusBudidaya, NewBudidayaActivity.class},
                {R.id.btnSkoringBenur, LaboratoryActivity.class}, {R.id.btnTandon, NewTandonActivity.class},
                {R.id.btnMonitoringHarian, DailyMonitoringActivity.class}, {R.id.btnKelolaPcr, PcrActivity.class},
                {R.id.btnSumberAir, SumberAirActivity.class}, {R.id.l_item_notif, NotificationActivity.class},
                {R.id.btnTambak, DetailSiteActivity.class}};
        for (Object[] button : buttons) {
            // The cast unboxes the id stored in the Object row.
            Intent started = press(main[0], home, (Integer) button[0]);
            assertEquals(((Class<?>) button[1]).getName(), started.getComponent().getClassName());
        }
        // Managing ponds opens the manager's own site.
        Intent site = press(main[0], home, R.id.btn_hot_manage_pond);
        // The manager's own site is passed as JSON in the extra, and its id is 1.
        assertEquals(Integer.valueOf(1), new Gson().fromJson(site.getStringExtra("sitesResponseJson"), SitesResponse.class).getId());

        // Quick input asks which pond kind.
        press(main[0], home, R.id.btn_hot_input);
        // The same dialog reference is used for both picks below.
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.btn_treatment_pool).performClick();
        assertEquals(InputPondTreatmentActivity.class.getName(), next(main[0]).getComponent().getClassName());
        choice.findViewById(R.id.btn_cultivation_pool).performClick();
        assertEquals(InputKolamBudidayaActivity.class.getName(), next(main[0]).getComponent().getClassName());
    }

    @Test
    public void dashboardFollowsRolesAndPermissions() {
        // Without the report permission the report button is refused.
        for (JsonElement role : server.db().getAsJsonArray("roles")) {
            if (role.getAsJsonObject().get("id").getAsInt() == 3) {
                role.getAsJsonObject().getAsJsonArray("grants").add("-laporan_budidaya_read");
            }
        }
        signInAs("manager");
        PreferenceManager.setIsFirstOpen(false);
        MainActivity[] main = new MainActivity[1];
        View home = openHome(main);
        // A refused press starts nothing and shows the access-denied dialog.
        assertNull(press(main[0], home, R.id.btnLaporan));
        assertEquals("Akses Ditolak", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString());

        // Rank 3 may not manage PCR.
        signInAs("teknisi");
        View teknisi = openHome(main);
        assertNull(press(main[0], teknisi, R.id.btnKelolaPcr));
        // Only the presence of a message is checked here, not its text.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage) != null);

        // The super admin sees every site, the first one picked, and manages sites from the list.
        signInAs("admin");
        View admin = openHome(main);
        // The admin gets every site, so this waits until the first site is picked and its ponds
        // are loaded.
        idleUntil(() -> "Site Lampung".equals(text(admin, R.id.tvTambakName))
                && ((RecyclerView) admin.findViewById(R.id.rv_cultivation_cycle)).getAdapter() != null);
        assertEquals(2, ((Spinner) admin.findViewById(R.id.spinner_tambak)).getAdapter().getCount());
        assertEquals(4, ((RecyclerView) admin.findViewById(R.id.rv_cultivation_cycle)).getAdapter().getItemCount());
        assertEquals(ListSiteActivity.class.getName(), press(main[0], admin, R.id.btn_hot_manage_pond).getComponent().getClassName());
    }

    @Test
    public void weatherFailureHidesTheCard() {
        // A latitude of 95 is outside the valid range of -90 to 90, and the test expects the
        // weather request to end with the no-data view.
        server.db().getAsJsonArray("sites").get(0).getAsJsonObject().addProperty("latitude", "95.0");
        signInAs("manager");
        PreferenceManager.setIsFirstOpen(false);
        MainActivity[] main = new MainActivity[1];
        View home = openHome(main);
        idleUntil(() -> server.lastRequest("data/3.0/onecall") != null
                && home.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.llContent).getVisibility());
        // Without weather data the card opens nothing.
        assertNull(press(main[0], home, R.id.btnWeather));
    }
}

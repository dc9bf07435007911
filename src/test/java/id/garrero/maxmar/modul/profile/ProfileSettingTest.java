/*
 * Robolectric tests of the profile tab and the settings screen, each run after AppTest's signInAs
 * picks a user. A test opens a screen, clicks views, then calls next to get the intent the app
 * started; next gives null once no further intent is pending. PreferenceManager is read back
 * afterwards to show what a click changed: the first-open flag, the login flag, the user and the
 * session token.
 */
package id.garrero.maxmar.modul.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import id.garrero.maxmar.AppTest;
import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.modul.MainActivity;
import id.garrero.maxmar.modul.auth.login.LoginActivity;
import id.garrero.maxmar.modul.home.input.budidaya.InputKolamBudidayaActivity;
import id.garrero.maxmar.modul.profile.setting.SettingActivity;

/** The profile tab, Settings' refresh of the start screen, and logout. */
public class ProfileSettingTest extends AppTest {

    /**
     * Opens the settings screen straight from an explicit intent, without the profile tab.
     */
    private static SettingActivity openSettings() {
        return open(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
    }

    @Test
    public void profileTabShowsUserAndOpensSettings() {
        signInAs("manager");
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Stays null if no ProfileFragment is attached, so the lookups below would then fail with
        // a NullPointerException.
        View tab = null;
        for (Object f : main.getSupportFragmentManager().getFragments())
            if (f instanceof ProfileFragment) tab = ((ProfileFragment) f).getView();
        assertEquals("Maya Manager", ((TextView) tab.findViewById(R.id.tvName)).getText().toString());
        assertEquals("Manager Site", ((TextView) tab.findViewById(R.id.tvRoleName)).getText().toString());
        assertEquals("Site Lampung", ((TextView) tab.findViewById(R.id.tvSiteName)).getText().toString());
        while (next(main) != null) ;
        tab.findViewById(R.id.btn_pengaturan).performClick();
        // Runs the tasks posted to the main looper, so the start caused by the click has happened
        // before next is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SettingActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void refreshReopensTheStartScreenOfTheRole() {
        signInAs("manager");
        // Cleared first, so the assertTrue after the click proves that btnPull set the flag.
        PreferenceManager.setIsFirstOpen(false);
        SettingActivity settings = openSettings();
        assertEquals("Pengaturan", ((TextView) settings.findViewById(R.id.hometoolbar_title)).getText().toString());
        click(settings, R.id.btnPull);
        assertTrue(PreferenceManager.isFirstOpen());
        assertEquals(MainActivity.class.getName(), next(settings).getComponent().getClassName());

        // A second sign-in shows that the start screen depends on the role: a feeder is sent to
        // the pond input screen, not to MainActivity.
        signInAs("feeder");
        SettingActivity feeder = openSettings();
        click(feeder, R.id.btnPull);
        assertEquals(InputKolamBudidayaActivity.class.getName(), next(feeder).getComponent().getClassName());
    }

    @Test
    public void logoutAsksThenClearsTheSession() {
        signInAs("manager");
        SettingActivity settings = openSettings();
        click(settings, R.id.btn_keluar);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Apakah Anda yakin ingin keluar?", ((TextView) dialog.findViewById(R.id.tvDesc)).getText().toString());
        // Back dismisses the dialog and keeps the session.
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(PreferenceManager.isLogin());
        // Null here means that dismissing the dialog started no screen.
        assertNull(next(settings));
        click(settings, R.id.btn_keluar);
        // Read again after the second click, because the dialog that was dismissed may not be the
        // one now shown.
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnLogout).performClick();
        assertFalse(PreferenceManager.isLogin());
        assertNull(PreferenceManager.getUser());
        assertEquals("", PreferenceManager.getSessionToken());
        Intent login = next(settings);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Compared exactly, so any extra flag fails the test; clearing the task leaves no settings
        // screen for back to return to.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertTrue(settings.isFinishing());
    }
}

/*
 * Drives MainActivity as seeded users against the local BackendServer. The bottom navigation is
 * clicked by child index, and index 2 opens the input bottom sheet. That sheet's site, pond and
 * period spinners are filled from the server before its buttons start input screens, passing the
 * picked pond as JSON in pondResponseJson. Other tests check that the sheet honours each role and
 * that a user whose role has no rank is signed out. The last tests check that the version check
 * offers a newer build, downloads it with DownloadManager, and opens the installer only for a file
 * whose package and signature match the installed app.
 */
package id.garrero.maxmar.modul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import id.garrero.maxmar.AppTest;
import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.modul.auth.login.LoginActivity;
import id.garrero.maxmar.modul.home.input.budidaya.seed.InputDataBenurDocActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.physics.InputParameterFisikaActivity;
import id.garrero.maxmar.modul.home.input.lab.pcr.input.air.InputPcrAirActivity;

/** The main tabs and the input sheet; the update check. */
public class MainActivityTest extends AppTest {

    private static MainActivity openMain() {
        // Turns the first-open flag off, as after onboarding, before the activity is built.
        PreferenceManager.setIsFirstOpen(false);
        return open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private static void tab(MainActivity main, int position) {
        ((ViewGroup) main.findViewById(R.id.bottom_navigation_view_linear)).getChildAt(position).performClick();
    }

    /** Opens the input sheet (tab 2) and waits until the picked pond's periods are loaded. */
    private static Dialog openSheet(MainActivity main) {
        tab(main, 2);
        // The sheet is the most recent dialog, the one shown by the tab click.
        Dialog sheet = ShadowDialog.getLatestDialog();
        SmartMaterialSpinner<?> periode = sheet.findViewById(R.id.spinner_periode);
        // The period spinner fills only after the server answers for the picked pond, so the wait
        // is on its item count.
        idleUntil(() -> periode.getAdapter() != null && periode.getAdapter().getCount() > 0);
        return sheet;
    }

    private static void press(MainActivity main, Dialog sheet, int id) {
        sheet.findViewById(id).performClick();
        // A condition that always holds idles the main looper once, running the work queued by the
        // click.
        idleUntil(() -> true);
    }

    @Test
    public void tabsAndInputSheetOpenThePickedPondsScreens() {
        signInAs("manager");
        MainActivity main = openMain();
        ViewPager pager = main.findViewById(R.id.view_pager);
        tab(main, 4);
        // Tab 4 is a pager page, so the pager moves to it.
        assertEquals(4, pager.getCurrentItem());

        // Tab 2 is the sheet, not a page: the pager stays on the profile.
        Dialog sheet = openSheet(main);
        assertEquals(4, pager.getCurrentItem());
        SmartMaterialSpinner<?> site = sheet.findViewById(R.id.spinner_site);
        SmartMaterialSpinner<?> kolam = sheet.findViewById(R.id.spinner_kolam);
        SmartMaterialSpinner<?> periode = sheet.findViewById(R.id.spinner_periode);
        assertEquals("Site Lampung", site.getSelectedItem());
        assertEquals("Kolam A1", kolam.getSelectedItem());
        // Entry 0 is the all-periods choice, so real periods start at index 1.
        assertEquals("Semua Periode", periode.getAdapter().getItem(0));
        assertEquals("Periode #1 (Aktif) ", periode.getAdapter().getItem(1));
        assertNotNull(server.lastRequest("globals/periode_siklus/1"));

        // The running pond with its first period goes to the physics input.
        periode.setSelection(1);
        press(main, sheet, R.id.btnInputFisika);
        Intent fisika = next(main);
        assertEquals(InputParameterFisikaActivity.class.getName(), fisika.getComponent().getClassName());
        // The pond travels as a JSON string. Parsed back, it shows pond 1 with its running cycle's
        // period and a budidaya id filled in.
        PondOnSites pond = new Gson().fromJson(fisika.getStringExtra("pondResponseJson"), PondOnSites.class);
        assertEquals(Integer.valueOf(1), pond.getId());
        assertEquals(Integer.valueOf(1), pond.getBudidayaPeriodeSiklus());
        assertNotNull(pond.getBudidayaId());

        // A free pond takes no water input, but takes a new stocking.
        kolam.setSelection(1);
        // The selection reaches the sheet through the spinner's listener, so the test waits until
        // the selected item reads Kolam A2.
        idleUntil(() -> "Kolam A2".equals(kolam.getSelectedItem()));
        press(main, sheet, R.id.btnInputFisika);
        assertEquals("Kolam tidak dalam masa budidaya", ShadowToast.getTextOfLatestToast());
        // When the button is refused with a toast, it starts nothing.
        assertNull(next(main));
        press(main, sheet, R.id.btnInputTebar);
        Intent tebar = next(main);
        assertEquals(InputDataBenurDocActivity.class.getName(), tebar.getComponent().getClassName());
        assertEquals(Integer.valueOf(2), new Gson().fromJson(tebar.getStringExtra("pondResponseJson"), PondOnSites.class).getId());

        press(main, sheet, R.id.btnInputPcrUdang);
        Intent pcr = next(main);
        assertEquals(InputPcrAirActivity.class.getName(), pcr.getComponent().getClassName());
        assertEquals("Udang", pcr.getStringExtra("jenis_sample"));
        // siteIdSelected carries the picked site's id, 1 for Site Lampung here.
        assertEquals(1, pcr.getIntExtra("siteIdSelected", 0));
    }

    @Test
    public void inputSheetFollowsPermissionsAndRoles() {
        // The owner may only read: input buttons show the no-access dialog.
        signInAs("owner");
        MainActivity main = openMain();
        Dialog sheet = openSheet(main);
        press(main, sheet, R.id.btnInputTebar);
        Dialog noAccess = ShadowDialog.getLatestDialog();
        assertEquals("Akses Ditolak", ((TextView) noAccess.findViewById(R.id.tvMessage)).getText().toString());
        // Closing dismisses the dialog, so the next press must show it again for the check below
        // to pass.
        noAccess.findViewById(R.id.btnClose).performClick();
        assertFalse(noAccess.isShowing());
        press(main, sheet, R.id.btnInputPcrAir);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(next(main));

        // Lab staff (rank 3, no site) pick among all sites.
        signInAs("lab");
        // Signing in again replaces the stored login, so the new MainActivity reads the lab role.
        Dialog labSheet = openSheet(openMain());
        // A count of 2 is the full site list, not a single own site.
        assertEquals(2, ((SmartMaterialSpinner<?>) labSheet.findViewById(R.id.spinner_site)).getAdapter().getCount());
    }

    @Test
    public void userWithoutRoleRankIsSentToLogin() {
        // Strips rank from each role in the server's data before signing in, so the role the app
        // loads has no rank.
        for (com.google.gson.JsonElement role : server.db().getAsJsonArray("roles")) {
            role.getAsJsonObject().remove("rank");
        }
        signInAs("manager");
        MainActivity main = openMain();
        assertEquals("Sesi anda telah berakhir, silahkan lakukan login ulang", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        // The session is cleared as well as the screen changed.
        assertFalse(PreferenceManager.isLogin());
        assertTrue(main.isFinishing());
    }

    @Test
    public void newerVersionIsDownloadedAndOnlyAMatchingSignedFileInstalled() throws IOException {
        signInAs("manager");
        // The same version as the app's: no dialog.
        PreferenceManager.setIsFirstOpen(false);
        // Built directly rather than through openMain, so that it can be destroyed before the
        // second activity starts.
        ActivityController<MainActivity> same = Robolectric.buildActivity(MainActivity.class).setup();
        int[] rounds = {0};
        // Waits for the version request and then for more than 20 further looper rounds. This
        // gives a reply time to show a dialog if one were due.
        idleUntil(() -> server.lastRequest("config/android/version") != null && ++rounds[0] > 20);
        assertNull(updateDialog());
        // Destroying it removes this activity before the next one runs its own check.
        same.destroy();

        ((JsonObject) server.db().get("config")).addProperty("version", "2.2.24058.0");
        MainActivity main = openMain();
        idleUntil(() -> updateDialog() != null);
        AlertDialog dialog = updateDialog();
        // The version check is sent with the bearer token saved by signInAs.
        assertTrue(server.lastRequest("config/android/version").get("auth").getAsString().startsWith("bearer "));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !dialog.isShowing());
        assertEquals("Memulai unduhan...", ShadowToast.getTextOfLatestToast());

        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        long id = 0;
        // The request id is not assumed; the loop finds the first id that holds a request.
        while (shadowOf(downloads).getRequest(id) == null) {
            id++;
        }
        DownloadManager.Request request = shadowOf(downloads).getRequest(id);
        assertEquals(NetworkManager.APK, shadowOf(request).getUri().toString());
        // The destination file name is the version with its dots removed: 2.2.24058.0 gives
        // v22240580.
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "app-maxmar-v22240580.apk");
        assertEquals(apk.getAbsolutePath(), shadowOf(request).getDestination().getPath());
        // Nothing fetches the file, so the test writes a few bytes there itself.
        apk.getParentFile().mkdirs();
        // As on a device, the public Downloads folder lies in the external storage.
        ShadowEnvironment.setExternalStorageDirectory(apk.getParentFile().getParentFile().toPath());
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[]{'P', 'K', 3, 4});
        }

        // Another download's completion is ignored.
        complete(id + 1);
        assertNull(next(main));
        // An unsigned file (no signatures to read) is refused.
        complete(id);
        assertEquals("File pembaruan tidak valid", ShadowToast.getTextOfLatestToast());
        assertNull(next(main));

        PackageInfo installed = shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName());
        // Gives the installed package a signature that downloaded files are compared against.
        installed.signatures = new Signature[]{new Signature("0102")};
        // Signed, but by someone else: refused.
        archive(apk, main.getPackageName(), "0a0b");
        // Sending completion again for the same id repeats the check against the archive info just
        // set.
        complete(id);
        assertNull(next(main));
        // Signed like the installed app: the installer opens the file.
        archive(apk, main.getPackageName(), "0102");
        complete(id);
        Intent install = next(main);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is handed to the installer as a content URI under the app's fileprovider
        // authority.
        assertEquals(main.getPackageName() + ".fileprovider", install.getData().getAuthority());
    }

    @Test
    public void aHigherMinorVersionWithFewerDigitsIsOffered() {
        signInAs("manager");
        // 2.3.0.0 is newer than the app's 2.2.24057.0, though its digits alone are fewer.
        ((JsonObject) server.db().get("config")).addProperty("version", "2.3.0.0");
        openMain();
        idleUntil(() -> updateDialog() != null);
    }

    private static AlertDialog updateDialog() {
        // Returns the first AlertDialog among the shown dialogs, or null; the update prompt is
        // taken to be the only one.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog) {
                return (AlertDialog) shown;
            }
        }
        return null;
    }

    private static void complete(long downloadId) {
        // A broadcast like the one DownloadManager sends when a download ends; only the id extra
        // tells which download it was.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloadId));
        // Idles once so the receiver runs before the test's checks.
        idleUntil(() -> true);
    }

    /** What the platform's package parser reads from the file: its package and signature. */
    private static void archive(File apk, String packageName, String signature) {
        // This PackageInfo becomes what the package manager reports when asked to parse the file
        // at that path.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.signatures = new Signature[]{new Signature(signature)};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackageArchiveInfo(apk.getAbsolutePath(), info);
    }
}

/*
 * Tests of the offline-mode switches and the data sync screen. The first flips switches on
 * InputModeOfflineActivity and checks that each writes its own PreferenceManager flag, shows an on
 * or off toast, and is restored when the screen opens again. The second queues physical-water,
 * shrimp and chemical requests in PreferenceManager, then syncs each category from
 * SinkronisasiDataActivity. Accepted queues empty onto the server, the refused chemical record
 * stays with a failure dialog, and the empty feed queue only gives a toast. The third points
 * NetworkManager's base URL property at an unreachable port for one sync, then restores it.
 */
package id.garrero.maxmar.modul.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import id.garrero.maxmar.AppTest;
import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.model.request.budidaya.air.ParameterFisikaRequest;
import id.garrero.maxmar.component.model.request.budidaya.air.ParameterKimiaRequest;
import id.garrero.maxmar.component.model.request.budidaya.shrimp.ShrimpRequest;
import id.garrero.maxmar.modul.profile.setting.SettingActivity;
import id.garrero.maxmar.modul.profile.setting.offline.InputModeOfflineActivity;
import id.garrero.maxmar.modul.profile.setting.sync.SinkronisasiDataActivity;

/** The offline input switches, and the sync screen that uploads each queued category. */
public class OfflineSyncTest extends AppTest {

    /**
     * Today's date with a fixed 07:00:00 time, computed once when the class loads, so queued
     * records are always dated today.
     */
    private static final String TODAY = LocalDate.now() + " 07:00:00";

    /**
     * Builds a physical-water record for site 1, pond 1, varying only the water temperature.
     */
    private static ParameterFisikaRequest fisika(String suhu) {
        ParameterFisikaRequest r = new ParameterFisikaRequest();
        r.setSiteId(1);
        r.setPondId(1);
        r.setTanggal(TODAY);
        r.setSuhuAir(suhu);
        return r;
    }

    /**
     * Returns a category's count label as shown, e.g. "Total Data: 2".
     */
    private static String total(SinkronisasiDataActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void switchesKeepEachFormsOfflineMode() {
        signInAs("teknisi");
        SettingActivity settings = open(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        click(settings, R.id.btnOfflineMode);
        Intent intent = next(settings);
        InputModeOfflineActivity screen = open(InputModeOfflineActivity.class, intent);
        ((CompoundButton) screen.findViewById(R.id.switchCultivationWaterPhsycal)).setChecked(true);
        // The toast is asserted right after setChecked with no waiting, so the switch listener
        // shows it synchronously.
        assertEquals("Offline Mode Dinyalakan", ShadowToast.getTextOfLatestToast());
        ((CompoundButton) screen.findViewById(R.id.switchHarvest)).setChecked(true);
        assertTrue(PreferenceManager.isCultivationWaterPhyscalOffline());
        assertTrue(PreferenceManager.isHarvestOffline());
        assertFalse(PreferenceManager.isCultivationFeedOffline());

        // A new activity opened from the same intent shows the switch state comes back from stored
        // preferences, not from the first instance.
        InputModeOfflineActivity again = open(InputModeOfflineActivity.class, intent);
        assertTrue(((CompoundButton) again.findViewById(R.id.switchHarvest)).isChecked());
        ((CompoundButton) again.findViewById(R.id.switchHarvest)).setChecked(false);
        assertEquals("Offline Mode Dimatikan", ShadowToast.getTextOfLatestToast());
        assertFalse(PreferenceManager.isHarvestOffline());
    }

    @Test
    public void syncUploadsEachQueueAndShowsWhatIsLeft() {
        signInAs("teknisi");
        PreferenceManager.setFisikaRequestList(new ArrayList<>(Arrays.asList(fisika("28.5"), fisika("29"))));
        ShrimpRequest shrimp = new ShrimpRequest();
        shrimp.setSiteId(1);
        shrimp.setPondId(1);
        shrimp.setPeriodeSiklus(1);
        shrimp.setTanggal(TODAY);
        shrimp.setAvgBodyWeight("8.5");
        shrimp.setSurvivalRate("90");
        PreferenceManager.setShrimpRequestList(new ArrayList<>(Collections.singletonList(shrimp)));
        // A record the server refuses (no pond) stays queued.
        PreferenceManager.setKimiaRequestList(new ArrayList<>(Collections.singletonList(new ParameterKimiaRequest())));

        SettingActivity settings = open(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        click(settings, R.id.btnSync);
        SinkronisasiDataActivity screen = open(SinkronisasiDataActivity.class, next(settings));
        // The counts reflect the queues stored before the screen opened.
        assertEquals("Total Data: 2", total(screen, R.id.tvTotalDataFisika));
        assertEquals("Total Data: 1", total(screen, R.id.tvTotalDataUdang));

        click(screen, R.id.btnSyncFisika);
        // The count reaching 0 marks the upload as finished.
        idleUntil(() -> "Total Data: 0".equals(total(screen, R.id.tvTotalDataFisika)));
        // Index 1 holding suhu_air "29" shows both records were sent in queue order.
        assertEquals(2, server.records("cultivation_water_physic").size());
        assertEquals("29", server.records("cultivation_water_physic").get(1).getAsJsonObject().get("suhu_air").getAsString());

        // Shrimp records get their derived figures from calcShrimp before they are sent.
        click(screen, R.id.btnSyncUdang);
        idleUntil(() -> "Total Data: 0".equals(total(screen, R.id.tvTotalDataUdang)));
        // Reads the last shrimp record, since the synced one is appended after any others already
        // there.
        JsonObject sent = server.records("cultivation_shrimp").get(server.records("cultivation_shrimp").size() - 1).getAsJsonObject();
        assertEquals("8.5", sent.get("avg_body_weight").getAsString());
        // ukuran_udang was never set on the queued request, so a non-empty value shows it was
        // filled in before sending.
        assertFalse(sent.get("ukuran_udang").getAsString().isEmpty());
        assertEquals("Sinkronisasi data berhasil...", ShadowToast.getTextOfLatestToast());

        click(screen, R.id.btnSyncKimia);
        // The failure is reported through a dialog, which may be absent or not yet inflated, so
        // this waits for its message view.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage) != null);
        Dialog failed = ShadowDialog.getLatestDialog();
        assertEquals("Gagal melakukan sync..", ((TextView) failed.findViewById(R.id.tvMessage)).getText().toString());
        // Both the stored queue and the on-screen count keep the refused record.
        assertEquals(1, PreferenceManager.getKimiaRequestList().size());
        assertEquals("Total Data: 1", total(screen, R.id.tvTotalDataKimia));

        click(screen, R.id.btnSyncPakan);
        // Asserted with no wait: an empty queue gives this toast at once.
        assertEquals("Tidak ada data yang tersimpan", ShadowToast.getTextOfLatestToast());
    }

    /** With the server out of reach the sync screen says the upload failed, and the queue is kept. */
    @Test
    public void syncWithoutAConnectionSaysItFailedAndKeepsTheQueue() {
        signInAs("teknisi");
        PreferenceManager.setFisikaRequestList(new ArrayList<>(Arrays.asList(fisika("28.5"), fisika("29"))));
        SettingActivity settings = open(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        click(settings, R.id.btnSync);
        Intent intent = next(settings);
        // Set after settings has produced its intent but before the sync screen opens, so the sync
        // requests target port 1 on the local host, where nothing is expected to listen.
        System.setProperty(NetworkManager.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        try {
            SinkronisasiDataActivity screen = open(SinkronisasiDataActivity.class, intent);
            click(screen, R.id.btnSyncFisika);
            idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage) != null);
            assertEquals("Gagal melakukan sync..", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString());
            // A failed connection leaves both queued records in place.
            assertEquals(2, PreferenceManager.getFisikaRequestList().size());
            assertEquals("Total Data: 2", total(screen, R.id.tvTotalDataFisika));
        } finally {
            // Restored in finally so later tests reach the fake server even if an assertion above
            // fails.
            System.setProperty(NetworkManager.BASE_URL_PROPERTY, server.url());
        }
    }
}

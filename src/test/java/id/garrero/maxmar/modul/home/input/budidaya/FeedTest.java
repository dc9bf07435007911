/*
 * Exercises the feed screen reached from pond 1's summary. A shared helper fills one feed-mix row
 * and one saprotam row, after first checking that saving with no feed-mix row is refused. The
 * tests then save online, queue the request offline, edit and delete a record from the history
 * tab, and check that input is blocked when the cultivation has no planned DOC. Saved bodies are
 * read from server.records("cultivation_feed"), and queued ones from
 * PreferenceManager.getFeedRequestList().
 */
package id.garrero.maxmar.modul.home.input.budidaya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.model.request.budidaya.pakan.CultivationFeedDetail;
import id.garrero.maxmar.component.model.request.budidaya.pakan.FeedRequest;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.detail.PondDataActivity;
import id.garrero.maxmar.modul.home.input.budidaya.feed.InputDataBudidayaPakanActivity;

/** Feed input with feed-mix and saprotam rows, online and queued offline. */
public class FeedTest extends Screens {

    /** Opens the feed screen from the pond summary and fills one feed-mix and one saprotam row. */
    private static Activity feedScreenWithRows() {
        // The inner open yields the launch target that is passed to the outer open. The summary
        // must have requested pond 1 before its feed button is used.
        Activity summary = open(PondDataActivity.class, open(PondDataActivity.class, 1));
        idleUntil(() -> server.lastRequest("ponds/budidaya/1") != null);
        settle(300);
        click(summary, R.id.btnInputBudidayaPakan);
        Intent intent = next(summary);
        assertEquals(InputDataBudidayaPakanActivity.class.getName(), intent.getComponent().getClassName());
        Activity feed = open(InputDataBudidayaPakanActivity.class, intent);
        idleUntil(() -> server.lastRequest("globals/pakan/1") != null && server.lastRequest("globals/saprotam/1") != null);
        settle(300);

        // Saving is tried before any feed-mix row exists, so every test that uses this helper also
        // passes through the empty-list validation toast.
        click(feed, R.id.btnSimpan); // no feed-mix row yet
        assertEquals("Campuran pakan tidak boleh kosong", ShadowToast.getTextOfLatestToast());

        click(feed, R.id.imgAddCampuranPakan);
        Dialog mix = dialogWith(R.id.etJumlahPakan);
        settle(300);
        ((EditText) mix.findViewById(R.id.etJumlahPakan)).setText("12,5");
        mix.findViewById(R.id.btnAddPakan).performClick();
        click(feed, R.id.imgAddSaprotam);
        Dialog saprotam = dialogWith(R.id.etJumlahSaprotam);
        settle(300);
        ((EditText) saprotam.findViewById(R.id.etJumlahSaprotam)).setText("2");
        saprotam.findViewById(R.id.btnAddSaprotam).performClick();
        RecyclerView rows = feed.findViewById(R.id.rvSaprotam);
        // Only the saprotam list is awaited. The feed-mix count is read straight after it.
        idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(1, ((RecyclerView) feed.findViewById(R.id.rvCampuranPakan)).getAdapter().getItemCount());
        return feed;
    }

    @Test
    public void feedIsSavedWithItsRows() {
        signInAs("manager");
        Activity feed = feedScreenWithRows();
        click(feed, R.id.btnSimpan);
        idleUntil(() -> server.records("cultivation_feed").size() == 1);
        settle(300);
        assertEquals("Berhasil menyimpan data", ShadowToast.getTextOfLatestToast());
        JsonObject saved = server.records("cultivation_feed").get(0).getAsJsonObject();
        // cultivation_id 1 comes from the pond 1 summary that the helper opened.
        assertEquals(1, saved.get("cultivation_id").getAsInt());
        JsonObject mix = saved.getAsJsonArray("cultivation_feed_details").get(0).getAsJsonObject();
        assertEquals(1, mix.get("merek_pakan_id").getAsInt());
        assertEquals("12.5", mix.get("pemberian_pakan").getAsString());
        // The saprotam row is sent as a nutrition detail. Only its nutrition_id and a ppm above
        // zero are checked, not an exact ppm.
        JsonObject nutrition = saved.getAsJsonArray("cultivation_feed_nutrition_details").get(0).getAsJsonObject();
        assertEquals(1, nutrition.get("nutrition_id").getAsInt());
        assertTrue(nutrition.get("ppm").getAsDouble() > 0);
    }

    @Test
    public void offlineFeedIsQueuedNotSent() {
        signInAs("manager");
        // With this preference set, saving still shows the success toast, but nothing reaches the
        // server. The request is kept in the preference list together with its single feed-mix
        // row.
        PreferenceManager.setIsCultivationFeed(true);
        Activity feed = feedScreenWithRows();
        click(feed, R.id.btnSimpan);
        settle(300);
        assertEquals("Berhasil menyimpan data", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.records("cultivation_feed").size());
        assertEquals(1, PreferenceManager.getFeedRequestList().size());
        assertEquals(1, PreferenceManager.getFeedRequestList().get(0).getCultivationFeedDetails().size());
    }

    @Test
    public void historyRowEditsAndDeletesTheFeed() throws Exception {
        signInAs("manager");
        // A feed record is created directly through the network layer, so the history tab has one
        // row without going through the screen.
        FeedRequest request = new FeedRequest();
        request.setCultivationId(1);
        request.setSiteId(1);
        request.setPondId(1);
        request.setPeriodeSiklus(1);
        request.setTanggal(MethodUtil.getCurrentDate());
        request.setCultivationFeedDetails(new ArrayList<>(Collections.singletonList(
                new CultivationFeedDetail(MethodUtil.getCurrentDate(), 1, null, null, "12.5"))));
        request.setCultivationFeedSaprotamDetails(new ArrayList<>());
        NetworkManager.getInstance(RuntimeEnvironment.getApplication()).createFeedData(request, PreferenceManager.getSessionToken()).execute();

        // Tab 7 of pond 1 lists feed history, in a view that uses the rvParameterFisika id.
        Fragment page = tab(1, 7);
        RecyclerView rv = page.requireView().findViewById(R.id.rvParameterFisika);
        idleUntil(() -> rv.getChildCount() == 1);
        // The row's time of day picks its icon.
        assertNotNull(((ImageView) rv.getChildAt(0).findViewById(R.id.imgWeather)).getDrawable());
        rv.getChildAt(0).findViewById(R.id.cvRow).performLongClick();
        dialogWith(R.id.btnEditData).findViewById(R.id.btnEditData).performClick();
        Activity edit = open(InputDataBudidayaPakanActivity.class, next(page.requireActivity()));
        idleUntil(() -> server.lastRequest("globals/pakan/1") != null);
        settle(300);
        click(edit, R.id.imgAddCampuranPakan);
        Dialog mix = dialogWith(R.id.etJumlahPakan);
        settle(300);
        ((android.widget.Spinner) mix.findViewById(R.id.spinnerFeedBrand)).setSelection(1);
        settle(300);
        ((EditText) mix.findViewById(R.id.etJumlahPakan)).setText("3");
        mix.findViewById(R.id.btnAddPakan).performClick();
        click(edit, R.id.btnSimpan);
        idleUntil(edit::isFinishing);
        JsonObject saved = server.records("cultivation_feed").get(0).getAsJsonObject();
        // Editing appends: the original 12.5 row stays first, and the new row brings the count to
        // two.
        assertEquals(2, saved.getAsJsonArray("cultivation_feed_details").size());
        assertEquals("12.5", saved.getAsJsonArray("cultivation_feed_details").get(0).getAsJsonObject().get("pemberian_pakan").getAsString());

        rv.getChildAt(0).findViewById(R.id.cvRow).performLongClick();
        dialogWith(R.id.btnHapusData).findViewById(R.id.btnHapusData).performClick();
        dialogWith(R.id.btnHapus).findViewById(R.id.btnHapus).performClick();
        // Here the delete toast is awaited rather than the record count, and only then is the
        // server checked for an empty list.
        idleUntil(() -> "Berhasil menghapus data".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.records("cultivation_feed").size());
    }

    @Test
    public void feedInputWithoutAPlannedDocAsksForStocking() {
        signInAs("manager");
        // A cultivation stocked without a planned DOC: the pond's server copy has no estimated DOC.
        server.db().getAsJsonArray("cultivations").get(0).getAsJsonObject().remove("perkiran_doc");
        Activity summary = open(PondDataActivity.class, open(PondDataActivity.class, 1));
        idleUntil(() -> server.lastRequest("ponds/budidaya/1") != null);
        settle(300);
        click(summary, R.id.btnInputBudidayaPakan);
        assertEquals("Silahkan mulai Benur & DOC", ShadowToast.getTextOfLatestToast());
        // next returns null when nothing was launched, so this asserts that the feed screen never
        // opened.
        assertNull(next(summary));
    }
}

/*
 * Covers pond 1's harvest figures and the new-harvest screen. A sampling of ABW and survival rate
 * produces the estimate, and a weighed harvest fills in the actual figures and is posted to
 * cultivation_harvest. The history tab then edits and deletes a harvest. The second test ends the
 * cultivation from the summary, which returns to MainActivity and sets the cultivation status to
 * 0.
 */
package id.garrero.maxmar.modul.home.input.budidaya;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.model.request.budidaya.shrimp.ShrimpRequest;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.MainActivity;
import id.garrero.maxmar.modul.home.input.budidaya.detail.PondDataActivity;
import id.garrero.maxmar.modul.home.input.budidaya.harvest.InputDataPanenActivity;
import id.garrero.maxmar.modul.home.input.budidaya.harvest.create.InputPanenBaruActivity;

/** Harvest estimate, new harvest with its actual figures, history, edit, delete and the end of cultivation. */
public class HarvestTest extends Screens {

    /** The harvest figures screen of pond 1, opened from the pond summary, once a figure set is shown. */
    private static Activity harvestFigures() {
        // Opens the summary, then the figures screen. It waits for the label filter's adapter and
        // then runs the main looper for two more seconds, so that later text reads see the loaded
        // figures.
        Activity summary = open(PondDataActivity.class, open(PondDataActivity.class, 1));
        idleUntil(() -> server.lastRequest("ponds/budidaya/1") != null);
        settle(300);
        click(summary, R.id.btnInputPanen);
        Activity figures = open(InputDataPanenActivity.class, next(summary));
        Spinner filter = figures.findViewById(R.id.spinnerLabelFilter);
        idleUntil(() -> filter.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return figures;
    }

    @Test
    public void newHarvestShowsEstimateAndActualFigures() throws Exception {
        signInAs("manager");
        // A sampling with ABW 10 and survival rate 80 is created first, so the figures screen has
        // an estimate to show.
        ShrimpRequest sampling = new ShrimpRequest();
        sampling.setPondId(1);
        sampling.setCultivationId(1);
        sampling.setTanggal(MethodUtil.getCurrentDate());
        sampling.setAvgBodyWeight("10");
        sampling.setSurvivalRate("80");
        NetworkManager.getInstance(RuntimeEnvironment.getApplication()).createDataUdang(sampling, PreferenceManager.getSessionToken()).execute();

        Activity figures = harvestFigures();
        // 200000 at a survival rate of 80 implies 250000 stocked. The 2000 biomass is 200000
        // shrimp at 10 g each, which is 2000000 g shown in kilograms.
        assertEquals("200000", ((TextView) figures.findViewById(R.id.tvPerkiraanTotalPopulasi)).getText().toString());
        assertEquals("2000", ((TextView) figures.findViewById(R.id.tvPerkiraanTotalBiomassa)).getText().toString());
        click(figures, R.id.btnDataPanenBaru);
        Activity harvest = open(InputPanenBaruActivity.class, next(figures));
        Spinner type = harvest.findViewById(R.id.spinner_histori_panen);
        idleUntil(() -> type.getAdapter() != null);
        // Harvest type position 1 is saved as type_harvest_id 1.
        type.setSelection(1);
        settle(300);
        // With no size entered the ABW stays empty, so saving is refused with the ABW toast.
        click(harvest, R.id.btnSimpan); // nothing weighed yet
        assertEquals("ABW harus diisi", ShadowToast.getTextOfLatestToast());
        type(harvest, R.id.etSize, "50");
        type(harvest, R.id.etFreshShrimp, "1000");
        type(harvest, R.id.etMoltingShrimp, "20");
        type(harvest, R.id.tvPopulasi, "51000");
        // ABW is derived from the size: 1000 / 50 = 20.
        assertEquals("20", ((TextView) harvest.findViewById(R.id.etAbw)).getText().toString());
        click(harvest, R.id.btnCalculate);
        TextView sr = harvest.findViewById(R.id.tvSr);
        idleUntil(() -> sr.getText().length() > 0);
        // 20.4 is 51000 out of the 250000 implied by the estimate, as a percentage. Productivity
        // 4.08 equals the 1020 total biomass divided by 250.
        assertEquals("20.4", sr.getText().toString());
        assertEquals("4.08", ((TextView) harvest.findViewById(R.id.tvProductivity)).getText().toString());
        click(harvest, R.id.btnInputUndersize);
        // The undersize dialog has its own etSize field. Its values are saved as under_size and
        // under_qty, apart from the main size.
        Dialog undersize = dialogWith(R.id.btn_simpan);
        ((EditText) undersize.findViewById(R.id.etSize)).setText("120");
        ((EditText) undersize.findViewById(R.id.etTotal)).setText("15");
        undersize.findViewById(R.id.btn_simpan).performClick();
        click(harvest, R.id.btnSimpan);
        idleUntil(harvest::isFinishing);
        JsonObject saved = server.records("cultivation_harvest").get(0).getAsJsonObject();
        assertEquals("1000", saved.get("biomassa_fresh").getAsString());
        assertEquals(1, saved.get("type_harvest_id").getAsInt());
        assertEquals("120", saved.get("under_size").getAsString());
        assertEquals("15", saved.get("under_qty").getAsString());

        Activity again = harvestFigures();
        // Reopening the figures shows totals from the saved harvest: biomass is 1000 fresh plus 20
        // molting, and the population is the entered 51000, both shown as decimals.
        assertEquals("1020.0", ((TextView) again.findViewById(R.id.tvTotalBiomassa)).getText().toString());
        assertEquals("51000.0", ((TextView) again.findViewById(R.id.tvTotalPopulasi)).getText().toString());
    }

    @Test
    public void harvestHistoryEditDeleteAndEndOfCultivation() {
        signInAs("manager");
        // Tab 9 of pond 1 holds the harvest history. Its add button opens the new-harvest screen
        // directly.
        Fragment tab = tab(1, 9);
        tab.requireView().findViewById(R.id.btnAddParameter).performClick();
        Activity harvest = open(InputPanenBaruActivity.class, next(tab.requireActivity()));
        Spinner type = harvest.findViewById(R.id.spinner_histori_panen);
        idleUntil(() -> type.getAdapter() != null);
        // Type position 2 is used here with only size and fresh weight filled in, and that is
        // enough to save.
        type.setSelection(2);
        settle(300);
        type(harvest, R.id.etSize, "40");
        type(harvest, R.id.etFreshShrimp, "500");
        click(harvest, R.id.btnSimpan);
        idleUntil(harvest::isFinishing);

        Fragment history = tab(1, 9);
        RecyclerView rv = history.requireView().findViewById(R.id.rvParameterFisika);
        idleUntil(() -> rv.getChildCount() == 1);
        rv.getChildAt(0).findViewById(R.id.cvRow).performLongClick();
        dialogWith(R.id.btnEditData).findViewById(R.id.btnEditData).performClick();
        Activity edit = open(InputPanenBaruActivity.class, next(history.requireActivity()));
        settle(300);
        // Only the fresh weight changes, and the same record must carry 600 once the edit screen
        // finishes.
        type(edit, R.id.etFreshShrimp, "600");
        click(edit, R.id.btnSimpan);
        idleUntil(edit::isFinishing);
        assertEquals("600", server.records("cultivation_harvest").get(0).getAsJsonObject().get("biomassa_fresh").getAsString());
        rv.getChildAt(0).findViewById(R.id.cvRow).performLongClick();
        dialogWith(R.id.btnHapusData).findViewById(R.id.btnHapusData).performClick();
        dialogWith(R.id.btnHapus).findViewById(R.id.btnHapus).performClick();
        idleUntil(() -> server.records("cultivation_harvest").size() == 0);

        Activity summary = open(PondDataActivity.class, open(PondDataActivity.class, 1));
        idleUntil(() -> server.lastRequest("ponds/budidaya/1") != null);
        settle(300);
        // Ending the cultivation asks for confirmation in a dialog whose confirm button uses the
        // btnLogout id.
        click(summary, R.id.btnEndCultivation);
        dialogWith(R.id.btnLogout).findViewById(R.id.btnLogout).performClick();
        Intent[] main = new Intent[1];
        // The main screen is launched only after the server replies, so the next intent is polled
        // and kept in the array for the asserts.
        idleUntil(() -> (main[0] = next(summary)) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        assertEquals("Budidaya berhasil dihentikan", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.records("cultivations").get(0).getAsJsonObject().get("status").getAsInt());
    }
}

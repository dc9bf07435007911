/*
 * Tests the shrimp sampling screen reached from pond 1's summary. samplingScreen types the average
 * body weight, and each test then supplies the survival rate. Online, the server calculates the
 * growth figures, and the form refuses to save before they are calculated. With the offline flag
 * set in PreferenceManager, calculating is refused and a save is queued in the stored shrimp
 * request list instead. Malformed or missing input is refused in both modes, and a back-dated
 * sampling keeps its date through an edit.
 */
package id.garrero.maxmar.modul.home.input.budidaya;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.modul.home.input.budidaya.detail.PondDataActivity;
import id.garrero.maxmar.modul.home.input.budidaya.shrimp.InputDataBudidayaUdangActivity;

/** Shrimp sampling with the server's growth figures, online and queued offline; history, edit, delete. */
public class ShrimpSamplingTest extends Screens {

    private static Activity samplingScreen() {
        Activity summary = open(PondDataActivity.class, open(PondDataActivity.class, 1));
        // The summary's button acts on the pond data from this request, so the click waits for it
        // and settles first.
        idleUntil(() -> server.lastRequest("ponds/budidaya/1") != null);
        settle(300);
        click(summary, R.id.btnInputBudidayaUdang);
        Intent intent = next(summary);
        assertEquals(InputDataBudidayaUdangActivity.class.getName(), intent.getComponent().getClassName());
        Activity sampling = open(InputDataBudidayaUdangActivity.class, intent);
        type(sampling, R.id.etShrimpAbw, "5,5");
        return sampling;
    }

    @Test
    public void samplingIsCalculatedByServerAndSaved() {
        signInAs("manager");
        Activity sampling = samplingScreen();
        // Calculating needs the survival rate; the error lands on that field.
        click(sampling, R.id.btnCalculate); // survival rate still empty
        assertEquals("Silahkan isi survival rate", ((EditText) sampling.findViewById(R.id.etShrimpSr)).getError().toString());
        type(sampling, R.id.etShrimpSr, "90");
        // The survival rate is now filled, but saving still needs a calculation first.
        click(sampling, R.id.btnSimpan); // not calculated yet
        assertEquals("Silahkan klik tombol kalkulasikan untuk mengetahui nilai ADG", ShadowToast.getTextOfLatestToast());

        click(sampling, R.id.btnCalculate);
        TextView biomass = sampling.findViewById(R.id.tvShrimpTotalBio);
        // The biomass shows "-" until the server's figures arrive.
        idleUntil(() -> !"-".equals(biomass.getText().toString()));
        click(sampling, R.id.btnSimpan);
        idleUntil(() -> server.records("cultivation_shrimp").size() == 1);
        JsonObject saved = server.records("cultivation_shrimp").get(0).getAsJsonObject();
        assertEquals("5.5", saved.get("avg_body_weight").getAsString());
        assertEquals("90.0", saved.get("survival_rate").getAsString());
        // The screen groups thousands with dots and uses a comma decimal; stripping the dots and
        // turning the comma into a dot gives the stored form, e.g. "1.234,5" becomes "1234.5".
        assertEquals(biomass.getText().toString().replace(".", "").replace(",", "."), saved.get("total_biomassa").getAsString());
        settle(300);
        assertEquals("Berhasil menyimpan data", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineSamplingIsQueued() {
        signInAs("manager");
        // The offline flag is set before the screen opens.
        PreferenceManager.setIsCultivationShrimp(true);
        Activity sampling = samplingScreen();
        type(sampling, R.id.etShrimpSr, "90");
        click(sampling, R.id.btnCalculate);
        assertEquals("Anda sedang dalam mode input offline, Kalkulasi hanya bisa pada mode online", ShadowToast.getTextOfLatestToast());
        click(sampling, R.id.btnSimpan);
        // The save is queued as one request holding the typed weight, and nothing reaches the
        // server.
        assertEquals(1, PreferenceManager.getShrimpRequestList().size());
        assertEquals("5.5", PreferenceManager.getShrimpRequestList().get(0).getAvgBodyWeight());
        assertEquals(0, server.records("cultivation_shrimp").size());
    }

    @Test
    public void malformedSurvivalRateIsRefusedBeforeCalculating() {
        signInAs("manager");
        Activity sampling = samplingScreen();
        // A lone comma is not a number and is refused before any calculation.
        type(sampling, R.id.etShrimpSr, ",");
        click(sampling, R.id.btnCalculate);
        assertEquals("Terdapat input yang tidak valid", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineSamplingWithoutSurvivalRateIsRefused() {
        signInAs("manager");
        PreferenceManager.setIsCultivationShrimp(true);
        Activity sampling = samplingScreen();
        // In offline mode the empty survival rate is caught at save, and nothing is queued.
        click(sampling, R.id.btnSimpan); // survival rate left empty
        assertEquals("Terdapat input yang tidak valid", ShadowToast.getTextOfLatestToast());
        assertEquals(0, PreferenceManager.getShrimpRequestList().size());
    }

    @Test
    public void historyRowEditsAndDeletesTheSampling() {
        signInAs("manager");
        Activity sampling = samplingScreen();
        type(sampling, R.id.etShrimpSr, "90");
        // Back-dated through the date and time pickers: three days ago at 07:30.
        LocalDate day = LocalDate.now().minusDays(3);
        click(sampling, R.id.btnDateShrimp);
        // The date picker fragment is found by its tag; its first child is the DatePicker, whose
        // months are zero-based, hence the minus one on the ISO month below.
        ViewGroup picker = (ViewGroup) ((DialogFragment) ((FragmentActivity) sampling).getSupportFragmentManager().findFragmentByTag("DatePickerDialogFragment")).getView();
        ((DatePicker) picker.getChildAt(0)).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        ((ViewGroup) picker.getChildAt(1)).getChildAt(1).performClick();
        // Confirming the date opens a time dialog, taken here as the latest dialog.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(7, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(sampling, R.id.btnCalculate);
        // A filled ADG shows the calculation returned before saving.
        idleUntil(() -> !"-".equals(((TextView) sampling.findViewById(R.id.tvShrimpAdg)).getText().toString()));
        click(sampling, R.id.btnSimpan);
        idleUntil(() -> server.records("cultivation_shrimp").size() == 1);

        // Tab 5 holds the sampling history.
        Fragment tab = tab(1, 5);
        RecyclerView rv = tab.requireView().findViewById(R.id.rvParameterFisika);
        idleUntil(() -> rv.getChildCount() == 1);
        rv.getChildAt(0).findViewById(R.id.cvRow).performLongClick();
        dialogWith(R.id.btnEditData).findViewById(R.id.btnEditData).performClick();
        Activity edit = open(InputDataBudidayaUdangActivity.class, next(tab.requireActivity()));
        // The stored survival rate comes back to the form in dot notation, "90.0".
        assertEquals("90.0", ((EditText) edit.findViewById(R.id.etShrimpSr)).getText().toString());
        // The date shows as the ISO date plus the time with seconds, e.g. three days ago followed
        // by " 07:30:00".
        assertEquals(day + " 07:30:00", ((TextView) edit.findViewById(R.id.tvDateShrimp)).getText().toString());
        type(edit, R.id.etShrimpSr, "80");
        click(edit, R.id.btnCalculate);
        // settle lets the recalculation return before the edit is saved.
        settle(300);
        click(edit, R.id.btnSimpan);
        idleUntil(edit::isFinishing);
        assertEquals("80.0", server.records("cultivation_shrimp").get(0).getAsJsonObject().get("survival_rate").getAsString());
        // The edit keeps the back-dated time.
        assertEquals(day + " 07:30:00", server.records("cultivation_shrimp").get(0).getAsJsonObject().get("tanggal").getAsString());

        rv.getChildAt(0).findViewById(R.id.cvRow).performLongClick();
        dialogWith(R.id.btnHapusData).findViewById(R.id.btnHapusData).performClick();
        dialogWith(R.id.btnHapus).findViewById(R.id.btnHapus).performClick();
        idleUntil(() -> server.records("cultivation_shrimp").size() == 0);
    }
}

/*
 * Tests a pond's treatment input on page 4 of pond 1's tabs, using PondWaterTest's tab, add, press
 * and clickDialog helpers. Saving with no saprotam row is refused. Two rows are then added through
 * the dialog, and their ppm is shown and sent. The next input shows the saved treatment as the
 * last one, and the history row's detail and two-step delete are checked.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water;

import static id.garrero.maxmar.modul.home.input.budidaya.water.PondWaterTest.add;
import static id.garrero.maxmar.modul.home.input.budidaya.water.PondWaterTest.clickDialog;
import static id.garrero.maxmar.modul.home.input.budidaya.water.PondWaterTest.press;
import static id.garrero.maxmar.modul.home.input.budidaya.water.PondWaterTest.tab;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import id.garrero.maxmar.AppTest;
import id.garrero.maxmar.R;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.water.treatment.InputTreatmentActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.treatment.fragment.BudidayaAirTreatmentFragment;

/** A pond's daily treatment with saprotam rows and their ppm, its history and delete. */
public class PondTreatmentTest extends AppTest {

    /** Adds one saprotam row through the dialog: the spinner's item and the amount typed. */
    private static void addSaprotam(Activity input, int item, String amount) {
        // The image click shows the dialog at once, so it is read as the latest dialog without
        // waiting.
        click(input, R.id.imgAddSaprotam);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.spinnerSaprotam)).setSelection(item);
        // The idle lets the spinner's selection be handled before the amount is typed.
        idleUntil(() -> true);
        ((EditText) dialog.findViewById(R.id.etJumlahSaprotam)).setText(amount);
        // press idles after the click, so the add is handled before the caller waits on the list.
        press(dialog.findViewById(R.id.btnAddSaprotam));
    }

    @Test
    public void treatmentWithPpmHistoryAndDelete() {
        signInAs("manager");
        Activity input = add(tab(1, 4, BudidayaAirTreatmentFragment.class), InputTreatmentActivity.class);
        RecyclerView rows = input.findViewById(R.id.rvSaprotam);
        // No row yet: saving is refused.
        click(input, R.id.btnSimpan);
        // The toast is read straight after the click, because the refusal is decided before
        // anything is sent.
        assertEquals("Saprotam tidak boleh kosong", ShadowToast.getTextOfLatestToast());

        addSaprotam(input, 1, "5");
        idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        // The amount is typed with a comma and is sent later as "2.5".
        addSaprotam(input, 2, "2,5");
        idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        // The list has no child views until it is measured and laid out, so it is laid out at 1000
        // by 1000 before child 0 is read.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        // 5 kg in 2500 m² at 1.5 m of water.
        assertEquals("1,33", ((TextView) rows.getChildAt(0).findViewById(R.id.tvPpm)).getText().toString());
        click(input, R.id.btnSimpan);
        idleUntil(() -> server.records("treatment").size() == 1);
        JsonObject saved = server.records("treatment").get(0).getAsJsonObject();
        // Pond treatments carry kategori 1, where the reservoir tests expect 2.
        assertEquals(1, saved.get("kategori").getAsInt());
        JsonObject first = saved.getAsJsonArray("treatment_detail").get(0).getAsJsonObject();
        assertEquals(1, first.get("nutrition_id").getAsInt());
        // Trace: 2500 m² at 1.5 m is 3750 m³, and 5 kg is 5000 g, so 5000 / 3750 is 1.333…, shown
        // to two places as "1,33" and sent as "1.33".
        assertEquals("1.33", first.get("ppm").getAsString());
        assertEquals("2.5", saved.getAsJsonArray("treatment_detail").get(1).getAsJsonObject().get("value").getAsString());
        // The next treatment of the pond shows this one in its last-treatment panel.
        Activity next = add(tab(1, 4, BudidayaAirTreatmentFragment.class), InputTreatmentActivity.class);
        idleUntil(() -> ((TextView) next.findViewById(R.id.tvDateLastData)).getText().length() > 0);
        // The last-treatment panel shows the saved first row's product by name and its function.
        assertEquals("Kapur Dolomit", ((TextView) next.findViewById(R.id.tvLastTreatment)).getText().toString());
        assertEquals("Kapur", ((TextView) next.findViewById(R.id.tvLastFunction)).getText().toString());

        RecyclerView history = tab(1, 4, BudidayaAirTreatmentFragment.class).getView().findViewById(R.id.rvParameterFisika);
        idleUntil(() -> history.getAdapter() != null && history.getChildCount() == 1);
        // The history row shows the saved time, and its detail the products by name.
        assertEquals(MethodUtil.formatDateForDataList("yyyy-MM-dd HH:mm:ss", saved.get("tanggal").getAsString()),
                ((TextView) history.getChildAt(0).findViewById(R.id.tvDateTime)).getText().toString());
        history.getChildAt(0).findViewById(R.id.btnDetail).performClick();
        // The detail dialog's list is laid out by hand for the same reason as the saprotam rows.
        RecyclerView products = ShadowDialog.getLatestDialog().findViewById(R.id.rvDetailTreatment);
        products.measure(0, 0);
        products.layout(0, 0, 1000, 1000);
        assertEquals("Kapur Dolomit", ((TextView) products.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        // Delete takes two dialogs: the long-press options, then a confirmation.
        history.getChildAt(0).performLongClick();
        clickDialog(R.id.btnHapusData);
        clickDialog(R.id.btnHapus);
        // The wait covers both the server and the history adapter, so the row must also leave the
        // list.
        idleUntil(() -> server.records("treatment").size() == 0 && history.getAdapter().getItemCount() == 0);
    }
}

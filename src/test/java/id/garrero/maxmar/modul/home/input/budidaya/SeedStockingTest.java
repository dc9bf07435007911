/*
 * Drives the seed stocking screens against the test server and checks what the server stores.
 * Ponds are opened the way the pond list opens them, through the Screens helpers, and each test
 * signs in first because the role decides what is allowed. Pond 2 starts with no stocking, so a
 * new record lands at index 1 of cultivation_seed, after the one stocking pond 1 already holds.
 * Pond 1 is in cultivation, and its history tab lists that single stocking. Waits go through
 * idleUntil because seed lists, figures and saves arrive after the click, so asserting at once
 * would race them.
 */
package id.garrero.maxmar.modul.home.input.budidaya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import id.garrero.maxmar.R;
import id.garrero.maxmar.modul.home.input.budidaya.detail.PondDataActivity;
import id.garrero.maxmar.modul.home.input.budidaya.seed.InputDataBenurDocActivity;
import id.garrero.maxmar.modul.home.input.budidaya.seed.update.UpdateDataBenurDocActivity;

/** Seed stocking from the pond summary, its server-side figures, history, edit and delete. */
public class SeedStockingTest extends Screens {

    @Test
    public void stockingCreatesCultivationWithServerFigures() {
        // Stocking needs a pond outside cultivation; pond 2 is one, unlike pond 1 in the refusal
        // test below.
        signInAs("manager");
        Activity summary = open(PondDataActivity.class, open(PondDataActivity.class, 2));
        click(summary, R.id.btnInputBudidayaBenur);
        // The input screen is built from the intent the summary started, so it gets the same
        // extras the app passes.
        Activity input = open(InputDataBenurDocActivity.class, next(summary));
        type(input, R.id.etUkuranRataan, "10");
        // Decimals are typed with a comma, the separator the form reads; the saved record later
        // shows them with a dot.
        type(input, R.id.etBeratRataan, "0,002");
        type(input, R.id.etPeriodeSiklus, "1");
        type(input, R.id.etPerkiraanPanen, "110");
        type(input, R.id.etPerkiraanTonase, "4,5");
        click(input, R.id.btnAddBenur);
        Dialog add = dialogWith(R.id.etJumlahTebar);
        // The dialog's seed spinner fills only after its list arrives; adding before a seed is
        // selected is refused, as the next test shows.
        idleUntil(() -> isSelected(add));
        ((TextView) add.findViewById(R.id.tvTanggalTebar)).setText("16-12-2026, 07:00");
        ((EditText) add.findViewById(R.id.etJumlahTebar)).setText("200000");
        add.findViewById(R.id.btnAddBenur).performClick();
        TextView density = input.findViewById(R.id.tvDensity);
        // Both figures are filled after the batch is added, not at once, so the test waits for
        // text in each before reading.
        idleUntil(() -> density.getText().length() > 0 && ((TextView) input.findViewById(R.id.tvTotalBiomassa)).getText().length() > 0);
        assertEquals("100,0", density.getText().toString());
        // 200000 seeds times the average weight 0,002 gives 400, and the shown 0,4 matches that
        // divided by 1000.
        assertEquals("0,4", ((TextView) input.findViewById(R.id.tvTotalBiomassa)).getText().toString());

        // Saving with etSizeAkhir empty sets an error on that field instead of saving.
        click(input, R.id.btnSimpan); // size akhir still empty
        assertEquals("Silahkan isi size akhir", ((EditText) input.findViewById(R.id.etSizeAkhir)).getError().toString());
        type(input, R.id.etSizeAkhir, "12");
        click(input, R.id.btnSimpan);
        // A one-slot array lets the lambda store the intent, since a lambda can only use
        // effectively final locals.
        Intent[] tabs = new Intent[1];
        idleUntil(() -> (tabs[0] = next(input)) != null);
        assertEquals(NewBudidayaActivity.class.getName(), tabs[0].getComponent().getClassName());
        // Index 1 because the stocking already stored for pond 1 sits at index 0.
        JsonObject saved = server.records("cultivation_seed").get(1).getAsJsonObject();
        assertEquals(2, saved.get("pond_id").getAsInt());
        // Stored values use a dot, so the form's "100,0" is saved as "100.0".
        assertEquals("100.0", saved.get("density").getAsString());
        assertEquals("0.4", saved.get("total_bio_mass").getAsString());
        assertEquals(200000, saved.getAsJsonArray("cultivation_seed_details").get(0).getAsJsonObject().get("total_seed").getAsInt());
    }

    @Test
    public void batchAddedBeforeItsSeedsArriveIsRefused() {
        signInAs("manager");
        Activity summary = open(PondDataActivity.class, open(PondDataActivity.class, 2));
        click(summary, R.id.btnInputBudidayaBenur);
        Activity input = open(InputDataBenurDocActivity.class, next(summary));
        click(input, R.id.btnAddBenur);
        Dialog first = dialogWith(R.id.etJumlahTebar);
        // A selection on the first dialog shows its seed list has arrived before the second dialog
        // is tried.
        idleUntil(() -> isSelected(first));
        first.dismiss();
        // A second dialog, added to before its seed list has come back.
        input.findViewById(R.id.btnAddBenur).performClick();
        Dialog add = dialogWith(R.id.etJumlahTebar);
        ((TextView) add.findViewById(R.id.tvTanggalTebar)).setText("16-12-2026, 07:00");
        ((EditText) add.findViewById(R.id.etJumlahTebar)).setText("1000");
        add.findViewById(R.id.btnAddBenur).performClick();
        // The add is refused with a toast, and no row reaches the batch list, which stays at zero
        // items.
        assertEquals("Silahkan pilih benur...", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) input.findViewById(R.id.rvDataBenur)).getAdapter().getItemCount());
    }

    private static boolean isSelected(Dialog add) {
        // A non-null selected item means the spinner has been filled and has a seed chosen; the
        // add dialogs wait on this before adding.
        return ((com.chivorn.smartmaterialspinner.SmartMaterialSpinner<?>) add.findViewById(R.id.spinnerBenur)).getSelectedItem() != null;
    }

    @Test
    public void stockingRefusedWhilePondIsInCultivation() {
        signInAs("manager");
        Activity summary = open(PondDataActivity.class, open(PondDataActivity.class, 1));
        // Pond 1 shows "Aktif" only once its status has loaded; clicking earlier would not reach
        // the in-cultivation check.
        idleUntil(() -> "Aktif".equals(((TextView) summary.findViewById(R.id.tvStatus)).getText().toString()));
        click(summary, R.id.btnInputBudidayaBenur);
        assertEquals("Kolam sedang dalam masa budidaya", ShadowToast.getTextOfLatestToast());
        // No screen was started, so next gives null.
        assertNull(next(summary));
    }

    @Test
    public void historyRowEditsAndDeletesTheStocking() {
        signInAs("manager");
        // Tab 0 of pond 1 lists its stored stocking.
        Fragment page = tab(1, 0);
        RecyclerView rv = page.requireView().findViewById(R.id.rvParameterFisika);
        idleUntil(() -> rv.getChildCount() == 1);
        // 250000 seeds are shown with a dot as the thousands separator.
        assertEquals("250.000", ((TextView) rv.getChildAt(0).findViewById(R.id.tvTotalBenur)).getText().toString());

        rv.getChildAt(0).findViewById(R.id.cvRow).performLongClick();
        // The long click opens a menu dialog; its edit button starts the input screen in edit
        // mode.
        dialogWith(R.id.btnEditData).findViewById(R.id.btnEditData).performClick();
        Intent edit = next(page.requireActivity());
        Activity input = open(InputDataBenurDocActivity.class, edit);
        // Decimals are filled with the comma the form reads; only size and tonnage are changed.
        assertEquals("12,0", ((EditText) input.findViewById(R.id.etSizeAkhir)).getText().toString());
        type(input, R.id.etSizeAkhir, "11,0");
        type(input, R.id.etPerkiraanTonase, "5,2");
        click(input, R.id.btnSimpan);
        idleUntil(input::isFinishing);
        JsonObject edited = server.records("cultivation_seed").get(0).getAsJsonObject();
        assertEquals("11.0", edited.get("size_akhir").getAsString());
        assertEquals("5.2", edited.get("tonase").getAsString());
        // berat was not touched, so its unchanged 0.002 shows the edit sends the whole stocking,
        // not only the changed fields.
        assertEquals("0.002", edited.get("berat").getAsString());

        rv.getChildAt(0).findViewById(R.id.cvRow).performLongClick();
        dialogWith(R.id.btnHapusData).findViewById(R.id.btnHapusData).performClick();
        // Deleting takes two dialogs: the menu's delete button and then the confirmation.
        dialogWith(R.id.btnHapus).findViewById(R.id.btnHapus).performClick();
        idleUntil(() -> "Berhasil menghapus data".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.records("cultivation_seed").size());
        // The row also leaves the adapter, not only the server.
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void historyEditButtonUpdatesTheStockingWithItsRows() {
        signInAs("manager");
        // The stored row carries the ids of its central and site score and PCR results.
        JsonObject stored = server.db().getAsJsonArray("cultivation_seed").get(0).getAsJsonObject()
                .getAsJsonArray("cultivation_seed_details").get(0).getAsJsonObject();
        stored.addProperty("seeds_score_central_id", 11);
        stored.addProperty("seeds_score_location_id", 12);
        stored.addProperty("seeds_pcr_central_id", 21);
        stored.addProperty("seeds_pcr_location_id", 22);
        Fragment page = tab(1, 0);
        RecyclerView rv = page.requireView().findViewById(R.id.rvParameterFisika);
        idleUntil(() -> rv.getChildCount() == 1);
        rv.getChildAt(0).findViewById(R.id.btnEdit).performClick();
        UpdateDataBenurDocActivity update = open(UpdateDataBenurDocActivity.class, next(page.requireActivity()));
        // The update screen starts with the stored row in its batch list.
        assertEquals(1, ((RecyclerView) update.findViewById(R.id.rvDataBenur)).getAdapter().getItemCount());
        // The add-seed dialog lists the site's two seed sources once they have arrived.
        Dialog[] add = new Dialog[1];
        // Each pass dismisses the previous dialog and opens a new one until a dialog lists both
        // seed sources, since a dialog opened before they arrived keeps an empty spinner.
        idleUntil(() -> {
            if (add[0] != null) add[0].dismiss();
            click(update, R.id.btnAddBenur);
            add[0] = dialogWith(R.id.spinnerAsalBenur);
            return ((Spinner) add[0].findViewById(R.id.spinnerAsalBenur)).getAdapter().getCount() == 2;
        });
        // A row added from the second source keeps that source and the seed loaded for it.
        ((Spinner) add[0].findViewById(R.id.spinnerAsalBenur)).setSelection(1);
        Spinner seeds = add[0].findViewById(R.id.spinnerBenur);
        // Choosing the second source loads that source's seeds; selecting before both entries
        // arrive would pick from an unfilled list.
        idleUntil(() -> seeds.getAdapter().getCount() == 2);
        seeds.setSelection(1);
        add[0].findViewById(R.id.btnAddBenur).performClick(); // no date yet
        assertEquals("Silahkan input tanggal tebar...", ShadowToast.getTextOfLatestToast());
        ((TextView) add[0].findViewById(R.id.tvTanggalTebar)).setText("16-12-2026, 07:00");
        ((TextView) add[0].findViewById(R.id.etStadiaBenur)).setText("10");
        ((TextView) add[0].findViewById(R.id.etJumlahTebar)).setText("1000");
        // Without a bag count the row is still added, as rows.get(1) with 1000 seeds shows below.
        add[0].findViewById(R.id.btnAddBenur).performClick(); // no bag count
        settle(300);
        // Sets the stocking date through the activity's callback instead of a picker dialog.
        update.onDateSelected("2026-12-17");
        click(update, R.id.btnSimpan);
        idleUntil(update::isFinishing);
        // Saved unchanged: the final size keeps its unit (cm), the rows their seed sources and result ids.
        JsonObject saved = server.records("cultivation_seed").get(0).getAsJsonObject();
        // The final size comes back as 12.0, unchanged by its trip through the form.
        assertEquals("12.0", saved.get("size_akhir").getAsString());
        JsonArray rows = saved.getAsJsonArray("cultivation_seed_details");
        assertEquals(250000, rows.get(0).getAsJsonObject().get("total_seed").getAsInt());
        assertEquals(1101, rows.get(0).getAsJsonObject().get("settings_id").getAsInt());
        // Each pair is a key and its expected value; String.valueOf turns a missing key into
        // "null", and the failure message names the key.
        for (String[] id : new String[][]{{"seeds_score_central_id", "11"}, {"seeds_score_location_id", "12"},
                {"seeds_pcr_central_id", "21"}, {"seeds_pcr_location_id", "22"}}) {
            assertEquals(id[0], id[1], String.valueOf(rows.get(0).getAsJsonObject().get(id[0])));
        }
        assertEquals(1000, rows.get(1).getAsJsonObject().get("total_seed").getAsInt());
        assertEquals(1102, rows.get(1).getAsJsonObject().get("settings_id").getAsInt());
        // The added row keeps source 2 and settings_id 1102, both chosen at position 1 of their
        // spinners.
        assertEquals(2, rows.get(1).getAsJsonObject().get("asal_benur_id").getAsInt());
    }

    @Test
    public void technicianMayNotDeleteTheStocking() {
        // The technician role is the one refused here; the same steps as manager delete the
        // record.
        signInAs("teknisi");
        Fragment page = tab(1, 0);
        RecyclerView rv = page.requireView().findViewById(R.id.rvParameterFisika);
        idleUntil(() -> rv.getChildCount() == 1);
        rv.getChildAt(0).findViewById(R.id.cvRow).performLongClick();
        dialogWith(R.id.btnHapusData).findViewById(R.id.btnHapusData).performClick();
        // As technician, delete brings up a notice closed with btnClose instead of the
        // confirmation.
        dialogWith(R.id.btnClose).findViewById(R.id.btnClose).performClick(); // the no-access notice
        settle(300);
        // The stored stocking is still there after the attempt.
        assertEquals(1, server.records("cultivation_seed").size());
    }
}

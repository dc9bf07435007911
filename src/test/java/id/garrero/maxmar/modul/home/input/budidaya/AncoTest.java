/*
 * Drives the anco input screen as a signed-in manager against the test server. Rows are added
 * through a dialog with two spinners, saved, reopened from the history list for editing, and then
 * deleted. Assertions read the posted body from server.records("cultivation-anco"), whose
 * cultivation_anco_details array holds one object per anco row. Both tests rely on the fixture
 * mapping spinner positions to ids: anco position 0 is stored as pond_anco_id 101, and grade
 * position 2 as grade_id 3.
 */
package id.garrero.maxmar.modul.home.input.budidaya;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import id.garrero.maxmar.R;
import id.garrero.maxmar.modul.home.input.budidaya.anco.InputBudidayaAncoActivity;

/** Anco checks for the pond's ancos from the anco tab: create, edit, history, delete. */
public class AncoTest extends Screens {

    /**
     * Adds one row by choosing spinner positions, not ids. It checks nothing afterwards, so
     * callers assert the toast or the list size themselves.
     */
    private static void addAnco(Activity screen, int anco, int grade) {
        click(screen, R.id.btnAddAnco);
        Dialog add = dialogWith(R.id.spinnerAnco);
        ((SmartMaterialSpinner<?>) add.findViewById(R.id.spinnerAnco)).setSelection(anco);
        ((SmartMaterialSpinner<?>) add.findViewById(R.id.spinnerGrade)).setSelection(grade);
        add.findViewById(R.id.btnAdd).performClick();
    }

    @Test
    public void ancoRowsAreSavedEditedAndDeleted() {
        signInAs("manager");
        Fragment tab = tab(1, 8);
        tab.requireView().findViewById(R.id.btnAddParameter).performClick();
        Activity input = open(InputBudidayaAncoActivity.class, next(tab.requireActivity()));
        // Both lookup lists must have been requested before the dialog spinners are used. A
        // recorded request does not mean its reply has been bound yet, hence the settle that
        // follows.
        idleUntil(() -> server.lastRequest("globals/grade_anco") != null && server.lastRequest("globals/anco/1") != null);
        settle(300);
        addAnco(input, 0, 0);
        // Choosing anco position 0 a second time is refused with a toast and the dialog stays
        // open, which is why it is dismissed by hand before the next add.
        addAnco(input, 0, 1); // the same anco twice
        assertEquals("Anco tersebut sudah dipilih", ShadowToast.getTextOfLatestToast());
        dialogWith(R.id.spinnerAnco).dismiss();
        addAnco(input, 1, 2);
        // Two rows, not three: the duplicate was never added.
        assertEquals(2, ((RecyclerView) input.findViewById(R.id.rvAnco)).getAdapter().getItemCount());
        click(input, R.id.btnSimpan);
        idleUntil(() -> server.records("cultivation-anco").size() == 1);
        JsonArray rows = server.records("cultivation-anco").get(0).getAsJsonObject().getAsJsonArray("cultivation_anco_details");
        // Rows keep the order they were added in. Row 0 is anco position 0, saved as pond_anco_id
        // 101, and row 1 was added with grade position 2, saved as grade_id 3.
        assertEquals(101, rows.get(0).getAsJsonObject().get("pond_anco_id").getAsInt());
        assertEquals(3, rows.get(1).getAsJsonObject().get("grade_id").getAsInt());

        Fragment history = tab(1, 8);
        RecyclerView rv = history.requireView().findViewById(R.id.rvBudidayaAnco);
        idleUntil(() -> rv.getChildCount() == 1);
        // A long press on the only history row opens the action dialog, whose edit button starts
        // the input screen for that record.
        rv.getChildAt(0).findViewById(R.id.cvRow).performLongClick();
        dialogWith(R.id.btnEditData).findViewById(R.id.btnEditData).performClick();
        Activity edit = open(InputBudidayaAncoActivity.class, next(history.requireActivity()));
        idleUntil(() -> server.lastRequest("globals/anco/1") != null);
        settle(300);
        RecyclerView editRows = edit.findViewById(R.id.rvAnco);
        editRows.getChildAt(0).findViewById(R.id.imgEdit).performClick();
        Dialog grade = dialogWith(R.id.tvAncoName);
        ((SmartMaterialSpinner<?>) grade.findViewById(R.id.spinnerGrade)).setSelection(2);
        grade.findViewById(R.id.btnSimpan).performClick();
        click(edit, R.id.btnSimpan);
        idleUntil(edit::isFinishing);
        // The record count is not awaited again. The edit screen finishing marks the point where
        // the update is read back from the same record at index 0.
        rows = server.records("cultivation-anco").get(0).getAsJsonObject().getAsJsonArray("cultivation_anco_details");
        assertEquals(3, rows.get(0).getAsJsonObject().get("grade_id").getAsInt());

        // rv still refers to the history list from before the edit, so the row is long-pressed
        // there again. Delete needs a second confirmation dialog.
        rv.getChildAt(0).findViewById(R.id.cvRow).performLongClick();
        dialogWith(R.id.btnHapusData).findViewById(R.id.btnHapusData).performClick();
        dialogWith(R.id.btnHapus).findViewById(R.id.btnHapus).performClick();
        idleUntil(() -> server.records("cultivation-anco").size() == 0);
        settle(300);
        assertEquals("Berhasil menghapus data", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Confirming the grade dialog without touching its spinner must leave grade_id at 3, the value
     * that position 2 gave when the row was created.
     */
    @Test
    public void editingAnEntryKeepsItsGrade() {
        signInAs("manager");
        Fragment tab = tab(1, 8);
        tab.requireView().findViewById(R.id.btnAddParameter).performClick();
        Activity input = open(InputBudidayaAncoActivity.class, next(tab.requireActivity()));
        idleUntil(() -> server.lastRequest("globals/grade_anco") != null && server.lastRequest("globals/anco/1") != null);
        settle(300);
        addAnco(input, 0, 2);
        click(input, R.id.btnSimpan);
        idleUntil(() -> server.records("cultivation-anco").size() == 1);

        Fragment history = tab(1, 8);
        RecyclerView rv = history.requireView().findViewById(R.id.rvBudidayaAnco);
        idleUntil(() -> rv.getChildCount() == 1);
        rv.getChildAt(0).findViewById(R.id.cvRow).performLongClick();
        dialogWith(R.id.btnEditData).findViewById(R.id.btnEditData).performClick();
        Activity edit = open(InputBudidayaAncoActivity.class, next(history.requireActivity()));
        idleUntil(() -> server.lastRequest("globals/anco/1") != null);
        settle(300);
        ((RecyclerView) edit.findViewById(R.id.rvAnco)).getChildAt(0).findViewById(R.id.imgEdit).performClick();
        dialogWith(R.id.tvAncoName).findViewById(R.id.btnSimpan).performClick(); // the grade is left as it was
        click(edit, R.id.btnSimpan);
        idleUntil(edit::isFinishing);
        JsonArray rows = server.records("cultivation-anco").get(0).getAsJsonObject().getAsJsonArray("cultivation_anco_details");
        assertEquals(3, rows.get(0).getAsJsonObject().get("grade_id").getAsInt());
    }
}

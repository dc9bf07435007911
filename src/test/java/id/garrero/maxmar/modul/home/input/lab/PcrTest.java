/*
 * Robolectric tests drive the PCR list screen, the water-type PCR form and the seed PCR form
 * against the test server from AppTest, signing in first as a role whose rights shape what the
 * screens allow. Helpers put PCR records into the server's "seeds-pcr" collection, build start
 * intents for site 1, and fill in the dialog that adds one result row to a form. Each test opens
 * an activity and waits with idleUntil until loads and saves settle. It then checks either the
 * views or what the server stored and was asked: saved records, the query of the last list
 * request, and the HTTP method of an update.
 */
package id.garrero.maxmar.modul.home.input.lab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import id.garrero.maxmar.AppTest;
import id.garrero.maxmar.R;
import id.garrero.maxmar.modul.home.input.lab.pcr.PcrActivity;
import id.garrero.maxmar.modul.home.input.lab.pcr.input.air.InputPcrAirActivity;
import id.garrero.maxmar.modul.home.input.lab.pcr.input.benur.InputPcrBenurActivity;

/** The PCR list per site and sample type, the water / shrimp / reservoir / source form and the seed form. */
public class PcrTest extends AppTest {

    /**
     * Appends one PCR record to the server's "seeds-pcr" collection, creating the array on first
     * use so that several calls in one test add up. Only id, sample type and tank code vary. Site
     * 1, category 1, the seed source and a single WSSV detail with result 2 are fixed.
     */
    private static void seedPcr(int id, int jenis, String bak) {
        JsonObject db = server.db();
        if (!db.has("seeds-pcr")) db.add("seeds-pcr", new JsonArray());
        // The tank code is placed between quotes as it stands, so it must hold no quote or
        // backslash or the JSON will not parse.
        db.getAsJsonArray("seeds-pcr").add(JsonParser.parseString("{\"id\": " + id + ", \"site_id\": 1, \"kategori\": 1,"
                + " \"jenis_sample\": " + jenis + ", \"asal_benur_id\": 1102, \"pond_id\": 1, \"bak\": \"" + bak + "\","
                + " \"tanggal_terima\": \"2024-05-01 07:00:00\", \"tanggal_uji\": \"2024-05-02 08:00:00\", \"status\": 1,"
                + " \"seeds_pcr_details\": [{\"parameter\": \"WSSV\", \"hasil\": 2, \"hasil_name\": \"Negative\"}]}"));
    }

    /**
     * Every form starts for site 1. A null sample type leaves that extra out, which is how the
     * seed form is started.
     */
    private static Intent intent(Class<?> type, String jenis) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("siteIdSelected", 1);
        return jenis == null ? i : i.putExtra("jenis_sample", jenis);
    }

    /**
     * The wildcard type lets callers read the selected position or item without casting each
     * lookup.
     */
    private static SmartMaterialSpinner<?> spinner(Activity a, int id) {
        return a.findViewById(id);
    }

    private static void addParameter(Activity form, int parameter, String spesifikasi) {
        // A pond position of -1 skips the pond spinner, so the row keeps whatever pond the dialog
        // starts with.
        addParameter(form, parameter, spesifikasi, -1);
    }

    /** Adds a result row from the dialog; a pond position of -1 leaves the dialog's pond unpicked. */
    private static void addParameter(Activity form, int parameter, String spesifikasi, int pond) {
        // The form's add button opens the row dialog, and the newest dialog is taken at once, so
        // the dialog must already be showing when the click returns.
        click(form, R.id.btnAddParameter);
        Dialog d = ShadowDialog.getLatestDialog();
        // The pond value is a spinner position, not a pond id. In the water test, position 1 ends
        // up as pond_id 2, named "Kolam A2", on the saved detail.
        if (pond >= 0) ((SmartMaterialSpinner<?>) d.findViewById(R.id.spinnerPond)).setSelection(pond);
        ((SmartMaterialSpinner<?>) d.findViewById(R.id.spinnerParameter)).setSelection(parameter);
        ((SmartMaterialSpinner<?>) d.findViewById(R.id.spinnerHasil)).setSelection(1);
        ((TextView) d.findViewById(R.id.etSpesifikasiMetode)).setText(spesifikasi);
        ((TextView) d.findViewById(R.id.etKeterangan)).setText("aman");
        // This button shares its id with the form's button but is looked up inside the dialog, so
        // this click commits the row rather than opening another dialog.
        d.findViewById(R.id.btnAddParameter).performClick();
    }

    @Test
    public void listFollowsSiteAndSampleTypeAndOpensTheForm() {
        signInAs("admin");
        // Type 1 is what the list shows when it opens, so record 1 gives the single first row and
        // record 2 (type 3) stays hidden.
        seedPcr(1, 1, "A1");
        seedPcr(2, 3, "C3");
        PcrActivity pcr = open(PcrActivity.class, new Intent(RuntimeEnvironment.getApplication(), PcrActivity.class));
        TextView name = pcr.findViewById(R.id.tvPcrName);
        RecyclerView rv = pcr.findViewById(R.id.rvSkoringBenur);
        // Both the title and exactly one row are awaited, because the title can change before the
        // matching records arrive.
        idleUntil(() -> name.getText().toString().equals("Benur (Site Lampung)") && rv.getChildCount() == 1);
        assertEquals("Hatchery Laut Biru", ((TextView) rv.getChildAt(0).findViewById(R.id.tvSample)).getText().toString());

        click(pcr, R.id.btnPickPond);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((SmartMaterialSpinner<?>) picker.findViewById(R.id.spinner_pcr)).setSelection(2);
        picker.findViewById(R.id.btnProses).performClick();
        // The row text is part of the wait because the previous list also has one row, so a count
        // of 1 alone could match the old screen.
        idleUntil(() -> name.getText().toString().equals("Air Budidaya (Site Lampung)") && rv.getChildCount() == 1
                && "Kolam A1".equals(((TextView) rv.getChildAt(0).findViewById(R.id.tvSample)).getText().toString()));
        // Picking position 2 in the picker must send sample type 3 in the list query, the type of
        // record 2.
        assertEquals(3, server.lastRequest("seeds-pcr/datalist").getAsJsonObject("query").get("jenis_sample").getAsInt());

        // Add passes the chosen sample type name and the site to the water form.
        click(pcr, R.id.btnAdd);
        Intent add = next(pcr);
        assertEquals(InputPcrAirActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("Air Budidaya", add.getStringExtra("jenis_sample"));
        assertEquals(1, add.getIntExtra("siteIdSelected", 0));
    }

    @Test
    public void waterFormSavesPondCycleAndResults() {
        signInAs("lab");
        InputPcrAirActivity form = open(InputPcrAirActivity.class, intent(InputPcrAirActivity.class, "Air Budidaya"));
        // A first item selected on all three spinners shows that their option lists have loaded.
        // Acting earlier would add rows to a form with no period or sample type.
        idleUntil(() -> spinner(form, R.id.spinnerPeriode).getSelectedItemPosition() == 0
                && spinner(form, R.id.spinnerJenisSampel).getSelectedItemPosition() == 0
                && spinner(form, R.id.spinner_kategori).getSelectedItemPosition() == 0);
        assertEquals("Periode #1", spinner(form, R.id.spinnerPeriode).getSelectedItem());
        // The row's pond (Kolam A2) is picked in the dialog; the record keeps the sample's pond.
        addParameter(form, 3, "qPCR", 1);
        // The second row picks no pond, so two rows must be listed before saving.
        addParameter(form, 0, "PCR");
        assertEquals(2, ((RecyclerView) form.findViewById(R.id.rvParameter)).getAdapter().getItemCount());
        click(form, R.id.btnSimpan);
        // The test waits for the saved record and for the form closing, since the success toast is
        // only checked after both.
        idleUntil(() -> server.records("seeds-pcr").size() == 1 && form.isFinishing());
        assertEquals("Berhasil menyimpan data", ShadowToast.getTextOfLatestToast());

        JsonObject rec = server.records("seeds-pcr").get(0).getAsJsonObject();
        // The record keeps the sample's pond 1 and cycle 1, while the first detail keeps the pond
        // picked in the dialog, pond 2.
        assertEquals(1, rec.get("pond_id").getAsInt());
        assertEquals(1, rec.get("cultivation_id").getAsInt());
        assertEquals(3, rec.get("jenis_sample").getAsInt());
        JsonObject first = rec.getAsJsonArray("seeds_pcr_details").get(0).getAsJsonObject();
        assertEquals("EHP", first.get("parameter").getAsString());
        assertEquals(2, first.get("hasil").getAsInt());
        assertEquals("qPCR", first.get("spesifikasi").getAsString());
        assertEquals(2, first.get("pond_id").getAsInt());
        assertEquals("Kolam A2", first.get("pond_name").getAsString());
    }

    @Test
    public void removingTwoRowsBeforeTheListRedrawsKeepsTheForm() {
        signInAs("lab");
        InputPcrAirActivity form = open(InputPcrAirActivity.class, intent(InputPcrAirActivity.class, "Air Budidaya"));
        idleUntil(() -> spinner(form, R.id.spinnerJenisSampel).getSelectedItemPosition() == 0);
        addParameter(form, 3, "qPCR");
        addParameter(form, 0, "PCR");
        RecyclerView rv = form.findViewById(R.id.rvParameter);
        // Both rows must be drawn before the taps, since the taps go to the child views
        // themselves.
        idleUntil(() -> rv.getChildCount() == 2);
        // The second tap lands before the list is redrawn after the first removal.
        rv.getChildAt(0).findViewById(R.id.img_remove).performClick();
        rv.getChildAt(1).findViewById(R.id.img_remove).performClick();
        // The end state must be one row, the one added with "PCR". So the two quick taps together
        // remove only the qPCR row, and the form does not crash or empty itself.
        idleUntil(() -> rv.getChildCount() == 1);
        assertEquals("PCR", ((TextView) rv.getChildAt(0).findViewById(R.id.tvSpesifikasiMetode)).getText().toString());
    }

    @Test
    public void eachSampleKindPicksItsSamples() {
        signInAs("lab");
        // Each entry holds the sample kind extra, the toolbar title, the first sample listed and
        // the number of samples offered.
        String[][] kinds = {{"Udang", "Input PCR Udang", "Kolam A1", "2"}, {"Air Tandon", "Input PCR Air Tandon", "Tandon T1", "2"},
                {"Sumber Air", "Input PCR Sumber Air", "Sumur Bor", "2"}};
        for (String[] k : kinds) {
            // A fresh form is opened for each kind, so no spinner state carries over from the
            // previous pass.
            InputPcrAirActivity form = open(InputPcrAirActivity.class, intent(InputPcrAirActivity.class, k[0]));
            SmartMaterialSpinner<?> sample = spinner(form, R.id.spinnerSample), jenis = spinner(form, R.id.spinnerJenisSampel);
            idleUntil(() -> sample.getSelectedItemPosition() == 0 && jenis.getSelectedItemPosition() == 0);
            assertEquals(k[1], ((TextView) form.findViewById(R.id.hometoolbar_title)).getText().toString());
            assertEquals(k[2], sample.getSelectedItem());
            assertEquals(Integer.parseInt(k[3]), sample.getCount());
            assertEquals(k[0], jenis.getSelectedItem());
            // Only the pond samples of the cultivation kinds carry a cycle period.
            assertEquals(k[0].equals("Udang") ? View.VISIBLE : View.GONE, form.findViewById(R.id.llPeriode).getVisibility());
        }
    }

    @Test
    public void seedFormCreatesAndEditsFromTheList() {
        signInAs("admin");
        InputPcrBenurActivity form = open(InputPcrBenurActivity.class, intent(InputPcrBenurActivity.class, null));
        idleUntil(() -> spinner(form, R.id.spinner_asal_benur).getSelectedItemPosition() == 0
                && spinner(form, R.id.spinnerJenisSampel).getSelectedItemPosition() == 0
                && spinner(form, R.id.spinner_kategori).getSelectedItemPosition() == 0);
        // Lowercase input brings up the capitals-and-digits toast, and only the digit survives in
        // the field, as the next two checks show.
        type(form, R.id.etKodeBak, "bak1");
        assertEquals("Input huruf kapital dan angka", ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((TextView) form.findViewById(R.id.etKodeBak)).getText().toString());
        type(form, R.id.etKodeBak, "BAK1");
        // Parameter position 1 is saved as IMNV. A new form also starts on seed source 1101.
        addParameter(form, 1, "PCR");
        click(form, R.id.btnSimpan);
        idleUntil(() -> server.records("seeds-pcr").size() == 1 && form.isFinishing());
        JsonObject rec = server.records("seeds-pcr").get(0).getAsJsonObject();
        assertEquals("BAK1", rec.get("bak").getAsString());
        assertEquals(1101, rec.get("asal_benur_id").getAsInt());
        assertEquals(1, rec.get("jenis_sample").getAsInt());
        assertEquals("IMNV", rec.getAsJsonArray("seeds_pcr_details").get(0).getAsJsonObject().get("parameter").getAsString());

        // The list is opened after the save, so the new record is its only seed row.
        PcrActivity pcr = open(PcrActivity.class, new Intent(RuntimeEnvironment.getApplication(), PcrActivity.class));
        RecyclerView rv = pcr.findViewById(R.id.rvSkoringBenur);
        idleUntil(() -> rv.getChildCount() == 1 && ((TextView) pcr.findViewById(R.id.tvPcrName)).getText().toString().startsWith("Benur"));
        // A long press on the row card opens the options dialog that holds edit and delete.
        rv.getChildAt(0).findViewById(R.id.cvRow).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnEditData).performClick();
        Intent edit = next(pcr);
        assertTrue(edit.getBooleanExtra("isEditData", false));
        InputPcrBenurActivity editForm = open(InputPcrBenurActivity.class, edit);
        idleUntil(() -> spinner(editForm, R.id.spinner_asal_benur).getSelectedItemPosition() == 0);
        // The edit form loads the stored tank code before it is changed to BAK2.
        assertEquals("BAK1", ((TextView) editForm.findViewById(R.id.etKodeBak)).getText().toString());
        type(editForm, R.id.etKodeBak, "BAK2");
        click(editForm, R.id.btnSimpan);
        idleUntil(editForm::isFinishing);
        assertEquals("BAK2", server.records("seeds-pcr").get(0).getAsJsonObject().get("bak").getAsString());
        // The edit goes to the record's own path as a PUT, not as a second POST to the collection.
        assertEquals("PUT", server.lastRequest("seeds-pcr/" + rec.get("id").getAsInt()).get("method").getAsString());

        // The list activity and its RecyclerView from before the edit are reused, and its row is
        // pressed again.
        rv.getChildAt(0).findViewById(R.id.cvRow).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnHapusData).performClick();
        // Delete opens a confirmation dialog, so the newest dialog is taken a second time before
        // confirming.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnHapus).performClick();
        idleUntil(() -> server.records("seeds-pcr").size() == 0 && rv.getAdapter().getItemCount() == 0);
    }

    @Test
    public void addOpensNothingWhileNoSampleTypeIsChosen() {
        // With no sample type offered, nothing is chosen, so the add button opens no form.
        signInAs("admin");
        // Replacing the sample kinds with an empty array leaves the list screen with no sample
        // type to choose.
        server.db().add("sample_kinds", new JsonArray());
        PcrActivity pcr = open(PcrActivity.class, new Intent(RuntimeEnvironment.getApplication(), PcrActivity.class));
        // The picker dialog opens as the screen starts, and its pond shimmer hides once loading
        // ends. Waiting for that makes sure the add press happens after the options have come back
        // empty.
        View sampleLoading = ShadowDialog.getLatestDialog().findViewById(R.id.shimmerSpinnerPond);
        idleUntil(() -> server.lastRequest("globals/seeds_pcr_jenis_sampel") != null && sampleLoading.getVisibility() == View.GONE);
        click(pcr, R.id.btnAdd);
        assertNull(next(pcr));
        // With no type chosen, the title is never set and stays empty.
        assertEquals("", ((TextView) pcr.findViewById(R.id.tvPcrName)).getText().toString());
    }

    @Test
    public void pcrRightsFollowPermissions() {
        // A read-only user sees the list but is refused a new entry.
        signInAs("owner");
        PcrActivity pcr = open(PcrActivity.class, new Intent(RuntimeEnvironment.getApplication(), PcrActivity.class));
        idleUntil(() -> ((TextView) pcr.findViewById(R.id.tvPcrName)).getText().toString().startsWith("Benur"));
        click(pcr, R.id.btnAdd);
        // No form starts, and the newest dialog, the refusal, is still showing.
        assertNull(next(pcr));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // A user without a PCR read right gets no sites to pick from.
        signInAs("feeder");
        PcrActivity none = open(PcrActivity.class, new Intent(RuntimeEnvironment.getApplication(), PcrActivity.class));
        // The dialog shown has no Proses button, so it is not the site picker, and the title stays
        // empty.
        idleUntil(() -> server.lastRequest("sites") != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnProses) == null);
        assertEquals("", ((TextView) none.findViewById(R.id.tvPcrName)).getText().toString());
    }
}

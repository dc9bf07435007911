/*
 * Tests cover seed scoring as reached from LaboratoryActivity: creating, editing, listing and
 * deleting records. They also cover the shrimp scoring tab beside it, the site and pond picker,
 * and how sign-in roles limit options and rights. The lab screen is built through an
 * ActivityController so a test can pause and resume it, which makes the list reload after a form
 * saves. page() finds a tab's view among the fragments once it has been created. openForm() waits
 * until the scoring form's option spinners have loaded before a test types into it. Results are
 * checked against the records and requests held by the AppTest server.
 */
package id.garrero.maxmar.modul.home.input.lab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import id.garrero.maxmar.AppTest;
import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.modul.home.input.lab.skoringbenur.SkoringBenurFragment;
import id.garrero.maxmar.modul.home.input.lab.skoringbenur.input.InputSkoringBenurActivity;
import id.garrero.maxmar.modul.home.input.lab.skoringudang.SkoringUdangFragment;

/** Seed scoring from the laboratory screen (options, create, edit, list, delete) and the shrimp scoring tab. */
public class SkoringBenurTest extends AppTest {

    private static <T extends Fragment> View page(LaboratoryActivity lab, Class<T> type) {
        // Returns the first fragment of the given type that already has a view. It gives null
        // before the tab is created, so callers poll it inside idleUntil.
        for (Fragment f : lab.getSupportFragmentManager().getFragments())
            if (type.isInstance(f) && f.getView() != null) return f.getView();
        return null;
    }

    private static ActivityController<LaboratoryActivity> openLab() {
        // setup() runs the activity through create, start and resume. Returning the controller
        // lets a test call pause() and resume() on the same instance later.
        ActivityController<LaboratoryActivity> c = Robolectric.buildActivity(LaboratoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LaboratoryActivity.class)).setup();
        idleUntil(() -> page(c.get(), SkoringBenurFragment.class) != null);
        return c;
    }

    private static InputSkoringBenurActivity openForm(Intent intent) {
        InputSkoringBenurActivity form = open(InputSkoringBenurActivity.class, intent);
        SmartMaterialSpinner<?> pl = form.findViewById(R.id.spinnerPl), asal = form.findViewById(R.id.spinner_asal_benur);
        // Three PL options and a selected seed source mean the form has its options. The edit test
        // relies on this too, before the stored values are checked.
        idleUntil(() -> pl.getCount() == 3 && asal.getSelectedItemPosition() >= 0);
        return form;
    }

    @Test
    public void createScoringFromLaboratory() {
        signInAs("lab");
        ActivityController<LaboratoryActivity> lab = openLab();
        assertEquals("Site Lampung", ((TextView) lab.get().findViewById(R.id.tvPondName)).getText().toString());
        page(lab.get(), SkoringBenurFragment.class).findViewById(R.id.btnAddParameter).performClick();
        Intent intent = next(lab.get());
        assertEquals(1, intent.getIntExtra("site_id", 0));
        InputSkoringBenurActivity form = openForm(intent);

        // As on the PCR form, lowercase letters are refused with a toast and only the digit is
        // kept.
        type(form, R.id.etKodeBak, "b1");
        assertEquals("Input huruf kapital dan angka", ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((TextView) form.findViewById(R.id.etKodeBak)).getText().toString());
        type(form, R.id.etKodeBak, "B1");
        ((SmartMaterialSpinner<?>) form.findViewById(R.id.spinnerPl)).setSelection(1);
        // A comma decimal is accepted in the field and is saved with a point, as "12.5" on the
        // second detail.
        type(form, R.id.etPanjang, "12,5");
        type(form, R.id.etMgr, "80");
        click(form, R.id.btnSimpan);
        idleUntil(() -> server.records("seeds-score").size() == 1);
        idleUntil(form::isFinishing);
        assertEquals("Berhasil menyimpan data", ShadowToast.getTextOfLatestToast());

        JsonObject rec = server.records("seeds-score").get(0).getAsJsonObject();
        assertEquals(1, rec.get("site_id").getAsInt());
        assertEquals(1101, rec.get("asal_benur_id").getAsInt());
        assertEquals("B1", rec.get("bak").getAsString());
        JsonArray details = rec.getAsJsonArray("seeds_score_details");
        // The form saves three scoring details, and the first holds "10".
        assertEquals(3, details.size());
        assertEquals("10", details.get(0).getAsJsonObject().get("value_parameter").getAsString());
        assertEquals("12.5", details.get(1).getAsJsonObject().get("value_parameter").getAsString());

        // Pausing and resuming the lab screen makes the scoring tab load the list again, now
        // holding the new record.
        lab.pause().resume();
        RecyclerView rv = page(lab.get(), SkoringBenurFragment.class).findViewById(R.id.rvSkoringBenur);
        idleUntil(() -> rv.getAdapter() != null && rv.getChildCount() == 1);
        View row = rv.getChildAt(0);
        assertEquals("B1", ((TextView) row.findViewById(R.id.tvKodeBak)).getText().toString());
        assertEquals("Hatchery Benur Unggul", ((TextView) row.findViewById(R.id.tvAsalBenur)).getText().toString());
        // The score is shown as its decimal value with the rounded value in brackets, for example
        // 102.5 shown with 103.
        assertEquals("102.5 (103)", ((TextView) row.findViewById(R.id.tvHasilSkoring)).getText().toString());
    }

    @Test
    public void editAndDeleteScoringFromList() {
        signInAs("lab");
        JsonObject db = server.db();
        if (!db.has("seeds-score")) db.add("seeds-score", new JsonArray());
        // The seeded dates use a T between date and time, unlike the space form that the form
        // sends back.
        db.getAsJsonArray("seeds-score").add(JsonParser.parseString("{\"id\": 7, \"site_id\": 1, \"kategori\": 1,"
                + " \"asal_benur_id\": 1102, \"bak\": \"A7\", \"tanggal_terima\": \"2024-05-01T07:00:00\","
                + " \"tanggal_uji\": \"2024-05-02T08:00:00\", \"status\": 1, \"seeds_score_details\":"
                + " [{\"seeds_score_parameter_id\": 3, \"value_parameter\": \"11.5\", \"value_metode\": \"3\"}]}"));
        ActivityController<LaboratoryActivity> lab = openLab();
        RecyclerView rv = page(lab.get(), SkoringBenurFragment.class).findViewById(R.id.rvSkoringBenur);
        idleUntil(() -> rv.getAdapter() != null && rv.getChildCount() == 1);

        rv.getChildAt(0).findViewById(R.id.cvRow).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnEditData).performClick();
        Intent intent = next(lab.get());
        assertTrue(intent.getBooleanExtra("isEditData", false));
        InputSkoringBenurActivity form = openForm(intent);
        TextView panjang = form.findViewById(R.id.etPanjang);
        // The stored "11.5" appears with a comma, so waiting for "11,5" means the record's details
        // have been loaded into the form.
        idleUntil(() -> "11,5".equals(panjang.getText().toString()));
        assertEquals("Edit Skoring Benur", ((TextView) form.findViewById(R.id.hometoolbar_title)).getText().toString());
        assertEquals("Hatchery Laut Biru", ((SmartMaterialSpinner<?>) form.findViewById(R.id.spinner_asal_benur)).getSelectedItem());
        type(form, R.id.etPanjang, "13");
        click(form, R.id.btnSimpan);
        idleUntil(form::isFinishing);
        JsonObject stored = server.records("seeds-score").get(0).getAsJsonObject();
        assertEquals("13", stored.getAsJsonArray("seeds_score_details").get(0).getAsJsonObject().get("value_parameter").getAsString());
        // The stored test date comes back through the form unchanged.
        assertEquals("2024-05-02 08:00:00", stored.get("tanggal_uji").getAsString());

        rv.getChildAt(0).findViewById(R.id.cvRow).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnHapusData).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btnHapus).performClick();
        idleUntil(() -> server.records("seeds-score").size() == 0 && rv.getAdapter().getItemCount() == 0);
        assertEquals("Berhasil menghapus data", ShadowToast.getTextOfLatestToast());

        // The shrimp scoring tab sits beside it.
        ((ViewPager) lab.get().findViewById(R.id.viewpager)).setCurrentItem(1);
        idleUntil(() -> page(lab.get(), SkoringUdangFragment.class) != null);
        RecyclerView shrimp = page(lab.get(), SkoringUdangFragment.class).findViewById(R.id.rvSkoringBenur);
        idleUntil(() -> shrimp.getChildCount() == 2);
        // A shrimp row with no score shows "-" in the result column.
        assertEquals("-", ((TextView) shrimp.getChildAt(0).findViewById(R.id.tvHasilSkoring)).getText().toString());
    }

    @Test
    public void siteWithoutPondsIsNotTakenForThePondShown() {
        signInAs("lab");
        JsonArray ponds = server.db().getAsJsonArray("ponds");
        // Ponds are removed from the end backwards so that removing one does not shift the indices
        // still to be visited.
        for (int i = ponds.size() - 1; i >= 0; i--)
            if (ponds.get(i).getAsJsonObject().get("site_id").getAsInt() == 2) ponds.remove(i);
        ActivityController<LaboratoryActivity> lab = openLab();
        TextView shown = lab.get().findViewById(R.id.tvPondName);
        assertEquals("Site Lampung", shown.getText().toString());

        // The second site has no pond, so Proses asks for one and the first site stays shown.
        click(lab.get(), R.id.btnPickPond);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((SmartMaterialSpinner<?>) picker.findViewById(R.id.spinner_site)).setSelection(1);
        View pondLoading = picker.findViewById(R.id.shimmerSpinnerPond);
        // Proses is pressed only after site 2's pond list has finished loading, so the refusal
        // comes from having no pond rather than from an unfinished load.
        idleUntil(() -> pondLoading.getVisibility() == View.GONE);
        picker.findViewById(R.id.btnProses).performClick();
        assertEquals("Silahkan pilih kolam...", ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isShowing());
        assertEquals("Site Lampung", shown.getText().toString());
        // The stored pond selection still points at site 1, so the refused choice was not saved.
        assertEquals(1, PreferenceManager.getKolamBudidaya().getSiteId().intValue());
    }

    @Test
    public void scoringStaysHiddenWithoutAReadRight() {
        // The scoring record is seeded before sign-in, so a list request would have something to
        // return if one were made.
        JsonArray scores = new JsonArray();
        server.db().add("seeds-score", scores);
        scores.add(JsonParser.parseString("{\"id\": 7, \"site_id\": 1, \"kategori\": 1, \"asal_benur_id\": 1102,"
                + " \"bak\": \"A7\", \"tanggal_uji\": \"2024-05-02T08:00:00\", \"status\": 1, \"seeds_score_details\": []}"));
        signInAs("feeder");
        ActivityController<LaboratoryActivity> lab = openLab();
        View page = page(lab.get(), SkoringBenurFragment.class);
        // settle(500) gives any fetch time to run. The null last request below then shows that no
        // list request was made at all.
        settle(500);
        assertEquals("Anda tidak memiliki akses untuk melihat data skoring benur.", ((TextView) page.findViewById(R.id.tvNoData)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvNoData).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.rvSkoringBenur).getVisibility());
        assertNull(server.lastRequest("seeds-score/datalist"));
    }

    @Test
    public void optionsAndRightsFollowTheRole() {
        signInAs("manager");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputSkoringBenurActivity.class).putExtra("site_id", 1);
        // A manager opens the form straight from an intent for site 1, without the lab screen.
        InputSkoringBenurActivity form = openForm(intent);
        SmartMaterialSpinner<?> site = form.findViewById(R.id.spinner_site), kategori = form.findViewById(R.id.spinner_kategori),
                jenis = form.findViewById(R.id.spinnerJenisSampel);
        // The site, category and sample type checks wait until both lists have options.
        idleUntil(() -> kategori.getCount() > 0 && jenis.getCount() > 0);
        // A site user gets its own site, the location category and the seed sample type only.
        assertEquals(1, site.getCount());
        assertEquals("Site Lampung", site.getSelectedItem());
        assertEquals(1, kategori.getCount());
        assertEquals("Lokasi", kategori.getSelectedItem());
        assertEquals("Benur", jenis.getSelectedItem());

        // Without a scoring create right the add button only shows the no-access dialog.
        signInAs("teknisi");
        // The technician gets the lab screen but not the scoring create right.
        ActivityController<LaboratoryActivity> lab = openLab();
        page(lab.get(), SkoringBenurFragment.class).findViewById(R.id.btnAddParameter).performClick();
        // Idling lets the debounced button take clicks again.
        shadowOf(getMainLooper()).idle();
        assertNull(next(lab.get()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}

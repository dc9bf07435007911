/*
 * Drives the reservoir (tandon) screen end to end against the test server. tab opens
 * NewTandonActivity, waits until the first pond has been applied, and returns the fragment of one
 * of its four pages. Each test presses that tab's add button, opens the input screen the click
 * started, types, saves, and checks the record the server stored. jump chains a saved input to the
 * next one through the after-save dialog and the picker, so one test can save physics then
 * chemistry, or treatment then biology. Results depend on the role signed in and on the server's
 * data, such as reservoir id 3.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import id.garrero.maxmar.AppTest;
import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.modul.home.input.budidaya.tandon.biology.InputTandonBiologyActivity;
import id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment.biology.ParameterBiologyFragment;
import id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment.chemical.ParameterKimiaFragment;
import id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment.physics.ParameterFisikaFragment;
import id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment.treatment.BudidayaAirTreatmentFragment;
import id.garrero.maxmar.modul.home.input.budidaya.tandon.kimia.InputTandonKimiaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.tandon.physic.InputTandonFisikaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.tandon.treatment.InputTandonTreatmentActivity;

/** The reservoir screen, its four tabs and the inputs it opens. */
public class ReservoirTest extends AppTest {

    /** The reservoir screen as the home button opens it, showing the tab of the given type. */
    private static Fragment tab(int page, Class<? extends Fragment> type) {
        // The activity is opened with a plain intent. The fragments are only usable after the wait
        // below, since the pond name shows once the first pond has been applied.
        FragmentActivity tandon = open(NewTandonActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewTandonActivity.class));
        TextView name = tandon.findViewById(R.id.tvPondName);
        // The first site's first reservoir or treatment pond is applied at once.
        idleUntil(() -> name.getText().toString().equals("Tandon T1 (Site Lampung)"));
        // Four pages are asserted before switching, so an index of 0 to 3 is valid here. The tests
        // use 0 for physics, 1 for chemistry, 2 for biology and 3 for treatment.
        ViewPager pager = tandon.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(page);
        // A one-element array holds the result because the lambda passed to idleUntil cannot
        // assign a local variable.
        Fragment[] found = new Fragment[1];
        idleUntil(() -> {
            // The pager keeps neighbouring pages alive, so the scan matches by type and requires a
            // created view. A later match overwrites an earlier one.
            for (Fragment f : tandon.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return found[0];
    }

    /** Saves, then takes the after-save dialog's "Tambah Data" to the input chosen in the picker. */
    private static Intent jump(Activity input, int option) {
        // The after-save dialog appears only once the save's answer is back, so the wait checks
        // for both the dialog and its add-data button before clicking.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnTambahData) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnTambahData).performClick();
        // The click replaces the latest dialog with the picker, so this waits for the picker's
        // option view rather than reading the old dialog.
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(option) != null);
        ((RadioButton) ShadowDialog.getLatestDialog().findViewById(option)).setChecked(true);
        // The option must be checked before btnProses is pressed, because the returned intent is
        // whatever the input screen starts next.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnProses).performClick();
        return next(input);
    }

    @Test
    public void pickerTabsAndPhysicsInputJumpToChemistry() {
        // A manager signs in here; the other tests in this class use a technician.
        signInAs("manager");
        Fragment physics = tab(0, ParameterFisikaFragment.class);
        physics.getView().findViewById(R.id.btnAddParameter).performClick();
        // An always-true wait just idles the looper, letting the click's posted work start the
        // input screen before next reads it.
        idleUntil(() -> true);
        Intent intent = next(physics.requireActivity());
        // The input receives the pond as JSON under pondResponseJson. Decoding it into PondOnSites
        // checks that reservoir id 3 was passed.
        assertEquals(3, new Gson().fromJson(intent.getStringExtra("pondResponseJson"), PondOnSites.class).getId().intValue());
        Activity input = open(InputTandonFisikaActivity.class, intent);
        type(input, R.id.etWaterHeight, "150");
        type(input, R.id.etWaterBrightness, "35");
        // Nothing is awaited before the click, so the typed values are already in the fields when
        // btnSimpan is handled.
        click(input, R.id.btnSimpan);
        idleUntil(() -> server.records("cultivation_water_physic").size() == 1);
        JsonObject saved = server.records("cultivation_water_physic").get(0).getAsJsonObject();
        // Reservoir records carry kategori 2 in these tests, where the pond treatment test expects
        // 1.
        assertEquals(2, saved.get("kategori").getAsInt());
        // Brightness comes back exactly as typed, "35", with no decimal added.
        assertEquals("35", saved.get("kecerahan").getAsString());

        // "Tambah Data" offers the site's reservoir ponds and the other inputs.
        Intent kimia = jump(input, R.id.cbParameterKimia);
        // The picker's chemistry option must start InputTandonKimiaActivity, checked by the
        // component's class name before it is opened.
        assertEquals(InputTandonKimiaActivity.class.getName(), kimia.getComponent().getClassName());
        Activity chemistry = open(InputTandonKimiaActivity.class, kimia);
        // The comma in "7,8" is sent as a dot, "7.8", as the assertion below shows.
        type(chemistry, R.id.etWaterPh, "7,8");
        type(chemistry, R.id.etWaterDo, "5");
        click(chemistry, R.id.btnSimpan);
        idleUntil(() -> server.records("cultivation_water_chemical").size() == 1);
        assertEquals("7.8", server.records("cultivation_water_chemical").get(0).getAsJsonObject().get("ph").getAsString());
    }

    @Test
    public void treatmentWithSaprotamThenBiology() {
        signInAs("teknisi");
        // Page 3 is the treatment tab; a technician is allowed to add there.
        Fragment treatments = tab(3, BudidayaAirTreatmentFragment.class);
        treatments.getView().findViewById(R.id.btnAddParameter).performClick();
        idleUntil(() -> true);
        Activity input = open(InputTandonTreatmentActivity.class, next(treatments.requireActivity()));
        click(input, R.id.imgAddSaprotam);
        // The saprotam dialog is already the latest dialog right after the image click, so it is
        // read without waiting.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.spinnerSaprotam)).setSelection(2);
        // The idle lets the spinner's selection be handled before the amount is typed.
        idleUntil(() -> true);
        ((EditText) dialog.findViewById(R.id.etJumlahSaprotam)).setText("10");
        dialog.findViewById(R.id.btnAddSaprotam).performClick();
        RecyclerView rows = input.findViewById(R.id.rvSaprotam);
        // The row reaches the list asynchronously, so the save waits until the adapter holds
        // exactly one row.
        idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        click(input, R.id.btnSimpan);
        idleUntil(() -> server.records("treatment").size() == 1);
        JsonObject saved = server.records("treatment").get(0).getAsJsonObject();
        assertEquals(2, saved.get("kategori").getAsInt());
        // pond_id 3 is the reservoir applied when the screen opened, the same one passed to the
        // physics input in the other test.
        assertEquals(3, saved.get("pond_id").getAsInt());
        // The first detail row holds the product and its ppm. Trace: 4000 m² at 2 m is 8000 m³,
        // and 10 kg is 10000 g, so 10000 / 8000 gives 1.25, sent with a dot.
        JsonObject row = saved.getAsJsonArray("treatment_detail").get(0).getAsJsonObject();
        assertEquals(2, row.get("nutrition_id").getAsInt());
        // 10 in 4000 m² at 2 m of water.
        assertEquals("1.25", row.get("ppm").getAsString());

        // jump goes from the saved treatment to the biology input through the picker's biology
        // option.
        Activity biology = open(InputTandonBiologyActivity.class, jump(input, R.id.cbParameterBiologi));
        type(biology, R.id.etDensity, "700");
        type(biology, R.id.etBioDiatom, "25");
        click(biology, R.id.btnSimpan);
        idleUntil(() -> server.records("cultivation_water_biology").size() == 1);
        JsonObject bio = server.records("cultivation_water_biology").get(0).getAsJsonObject();
        // Biology records for the reservoir also carry kategori 2.
        assertEquals(2, bio.get("kategori").getAsInt());
        assertEquals("700", bio.get("density").getAsString());

        // The reservoir's next treatment shows the saved one in its last-treatment panel.
        treatments.getView().findViewById(R.id.btnAddParameter).performClick();
        // The treatment fragment from the start is reused; its add button starts a fresh treatment
        // input for the same reservoir.
        idleUntil(() -> true);
        TextView last = open(InputTandonTreatmentActivity.class, next(treatments.requireActivity())).findViewById(R.id.tvDateLastData);
        // The last-treatment date fills only after the previous treatment has loaded, so the wait
        // is on non-empty text rather than a fixed value.
        idleUntil(() -> last.getText().length() > 0);
    }

    /** The treatment page's input adds a saprotam and saves; opened to edit that record, it updates it. */
    @Test
    public void treatmentPageInputSavesThenUpdatesTheSameRecord() {
        signInAs("teknisi");
        // The returned fragment is unused. The tab is opened so the first reservoir has been
        // applied before PreferenceManager is read below.
        tab(3, BudidayaAirTreatmentFragment.class);
        // The fully qualified name picks the treatment input in the tandon package itself. That
        // class shares its simple name with the imported treatment.InputTandonTreatmentActivity.
        Class<id.garrero.maxmar.modul.home.input.budidaya.tandon.InputTandonTreatmentActivity> screen = id.garrero.maxmar.modul.home.input.budidaya.tandon.InputTandonTreatmentActivity.class;
        // The treatment page sends the stored reservoir as JSON, as its add button does.
        Intent add = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("pondResponseJson", new Gson().toJson(PreferenceManager.getKolamBudidaya()));
        Activity input = open(screen, add);
        click(input, R.id.imgAddSaprotam);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner saprotam = dialog.findViewById(R.id.spinnerSaprotam);
        // Unlike the other treatment test, this waits for more than two saprotam items so that
        // position 2 exists before it is selected.
        idleUntil(() -> saprotam.getAdapter().getCount() > 2);
        saprotam.setSelection(2);
        idleUntil(() -> true);
        ((EditText) dialog.findViewById(R.id.etJumlahSaprotam)).setText("20");
        dialog.findViewById(R.id.btnAddSaprotam).performClick();
        RecyclerView rows = input.findViewById(R.id.rvSaprotam);
        idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        click(input, R.id.btnSimpan);
        idleUntil(() -> server.records("treatment").size() == 1);
        JsonObject saved = server.records("treatment").get(0).getAsJsonObject();
        // Same pond_id 3 as the reservoir the tab applied.
        assertEquals(3, saved.get("pond_id").getAsInt());
        assertEquals(2, saved.getAsJsonArray("treatment_detail").get(0).getAsJsonObject().get("nutrition_id").getAsInt());

        // The history's edit gives the record as JSON with the edit flag; this input takes the same extras.
        RecyclerView history = tab(3, BudidayaAirTreatmentFragment.class).getView().findViewById(R.id.rvParameterFisika);
        // Exactly one history row is expected: the treatment just saved.
        idleUntil(() -> history.getAdapter() != null && history.getChildCount() == 1);
        // A long press opens the row's options dialog, whose edit button starts the editor.
        history.getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnEditData).performClick();
        idleUntil(() -> true);
        // setClass replaces the started intent's target, so its edit extras open in the
        // tandon-package input under test.
        Activity editor = open(screen, next((Activity) history.getContext()).setClass(RuntimeEnvironment.getApplication(), screen));
        assertEquals(1, ((RecyclerView) editor.findViewById(R.id.rvSaprotam)).getAdapter().getItemCount());
        click(editor, R.id.btnSimpan);
        // Saving an edit finishes the editor, so isFinishing marks that the update has been
        // handled.
        idleUntil(editor::isFinishing);
        // Still one record, so the edit updated it instead of adding another.
        assertEquals(1, server.records("treatment").size());
        // The update goes out as PUT to treatment/ followed by the saved record's id.
        assertEquals("PUT", server.lastRequest("treatment/" + saved.get("id").getAsInt()).get("method").getAsString());
    }

    @Test
    public void biologyTotalIsSavedAsTheDecimalSum() {
        signInAs("teknisi");
        // Page 2 is the biology tab.
        Fragment biology = tab(2, ParameterBiologyFragment.class);
        biology.getView().findViewById(R.id.btnAddParameter).performClick();
        idleUntil(() -> true);
        Activity input = open(InputTandonBiologyActivity.class, next(biology.requireActivity()));
        type(input, R.id.etKuning, "0,1");
        type(input, R.id.etHijau, "0,2");
        click(input, R.id.btnSimpan);
        idleUntil(() -> server.records("cultivation_water_biology").size() == 1);
        // 0.1 + 0.2 as doubles would be sent as 0.30000000000000004.
        assertEquals("0.3", server.records("cultivation_water_biology").get(0).getAsJsonObject().get("total_vibrio_count").getAsString());
    }

    /** Editing a biology record shows its fourth ChroMagar count and sends it back. */
    @Test
    public void biologyEditKeepsTheFourthChroMagarCount() {
        signInAs("teknisi");
        Fragment biology = tab(2, ParameterBiologyFragment.class);
        biology.getView().findViewById(R.id.btnAddParameter).performClick();
        idleUntil(() -> true);
        Activity input = open(InputTandonBiologyActivity.class, next(biology.requireActivity()));
        // Both counts are typed with commas, so the editor must show them back in that same comma
        // form.
        type(input, R.id.etNyala, "2,5");
        type(input, R.id.etLumph, "4,5");
        click(input, R.id.btnSimpan);
        idleUntil(() -> server.records("cultivation_water_biology").size() == 1);
        // The id is kept to find the update request later, which goes to the record's own path.
        int id = server.records("cultivation_water_biology").get(0).getAsJsonObject().get("id").getAsInt();

        // A new tab instance is opened so its history lists the saved record.
        RecyclerView history = tab(2, ParameterBiologyFragment.class).getView().findViewById(R.id.rvParameterBiology);
        idleUntil(() -> history.getAdapter() != null && history.getChildCount() == 1);
        history.getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnEditData).performClick();
        idleUntil(() -> true);
        // The history's context is the tab activity, which started the editor's intent.
        Activity editor = open(InputTandonBiologyActivity.class, next((Activity) history.getContext()));
        assertEquals("2,5", ((TextView) editor.findViewById(R.id.etNyala)).getText().toString());
        assertEquals("4,5", ((TextView) editor.findViewById(R.id.etLumph)).getText().toString());
        click(editor, R.id.btnSimpan);
        // A request to the record's own path shows the edit was sent as an update rather than as a
        // new record.
        idleUntil(() -> server.lastRequest("cultivation_water_biology/" + id) != null);
        // The value sent back uses a dot, "4.5", while the form shows "4,5".
        assertEquals("4.5", server.lastRequest("cultivation_water_biology/" + id).getAsJsonObject("body").get("tvch_nyala").getAsString());
    }

    @Test
    public void chemistryWithLoneCommaTemperatureIsRefused() {
        signInAs("teknisi");
        // Page 1 is the chemistry tab.
        Fragment chemistry = tab(1, ParameterKimiaFragment.class);
        chemistry.getView().findViewById(R.id.btnAddParameter).performClick();
        idleUntil(() -> true);
        Activity input = open(InputTandonKimiaActivity.class, next(chemistry.requireActivity()));
        type(input, R.id.etWaterPh, "7,5");
        // pH is valid, so only the lone comma in the DO temperature field can cause the refusal.
        type(input, R.id.etSuhuDo, ",");
        click(input, R.id.btnSimpan);
        // A refusal gives nothing to wait on, so a fixed settle gives any save the chance to
        // happen before checking that none did.
        settle(300);
        // The input stays open, and the server holds no chemistry record.
        assertFalse(input.isFinishing());
        assertEquals(0, server.records("cultivation_water_chemical").size());
    }
}

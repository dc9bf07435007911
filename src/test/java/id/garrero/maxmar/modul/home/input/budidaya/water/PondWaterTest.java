/*
 * Tests pond water physics, chemistry and biology inputs, and holds the helpers that
 * PondTreatmentTest shares. tab opens NewBudidayaActivity for a pond id, and page returns a page's
 * fragment once the pager shows it. add presses a tab's add button and opens the input screen that
 * click started; press and clickDialog click and then idle. Each test signs in with a role, fills
 * an input, saves, and checks the test server or the offline queue in PreferenceManager. The
 * checks cover comma-to-dot conversion, role refusals, edits that keep stored values, and a
 * history answer arriving after the tabs close.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import id.garrero.maxmar.AppTest;
import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.modul.home.input.budidaya.NewBudidayaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.biology.InputParameterBiologyActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.chemical.InputParameterKimiaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.fragment.biology.ParameterBiologyFragment;
import id.garrero.maxmar.modul.home.input.budidaya.water.fragment.chemical.ParameterKimiaFragment;
import id.garrero.maxmar.modul.home.input.budidaya.water.fragment.physics.ParameterFisikaFragment;
import id.garrero.maxmar.modul.home.input.budidaya.water.physics.InputParameterFisikaActivity;

/** Pond water physics, chemistry and biology, from the pond's cultivation tabs. */
public class PondWaterTest extends AppTest {

    /** The tabs of a pond as its row in the pond list opens them, showing the given page. */
    static <T extends Fragment> T tab(int pondId, int page, Class<T> type) {
        // Each call opens fresh tabs, so calling tab again after a save gives a history in which
        // the tests then wait for the saved record.
        return page(open(NewBudidayaActivity.class, tabsOf(pondId)), page, type);
    }

    private static Intent tabsOf(int pondId) {
        // The pond is passed only as the pondId extra.
        return new Intent(RuntimeEnvironment.getApplication(), NewBudidayaActivity.class).putExtra("pondId", pondId);
    }

    /** The given page of open pond tabs, once the pager shows it. */
    private static <T extends Fragment> T page(FragmentActivity tabs, int page, Class<T> type) {
        // Object[] rather than T[], since a generic array cannot be created; type.cast below
        // returns it as T.
        Object[] found = new Object[1];
        idleUntil(() -> {
            ViewPager pager = tabs.findViewById(R.id.viewpager);
            // The page is set inside the wait because the adapter may not be attached on the first
            // pass; repeating it on later passes keeps the same page.
            if (pager.getAdapter() != null) pager.setCurrentItem(page);
            for (Fragment f : tabs.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Clicks and idles, so ButterKnife's debounce is re-enabled before the test goes on. */
    static void press(View view) {
        view.performClick();
        idleUntil(() -> true);
    }

    static void clickDialog(int id) {
        // Acts on whichever dialog is latest, so callers must have opened the expected dialog just
        // before.
        press(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** Presses the tab's add button and opens the input screen it starts. */
    static <A extends Activity> A add(Fragment history, Class<A> input) {
        press(history.getView().findViewById(R.id.btnAddParameter));
        // The intent is read from the tab's activity, which started the input. When no input was
        // started, next gives null, as refusalsShowTheirMessage checks for the owner.
        return open(input, next(history.requireActivity()));
    }

    @Test
    public void physicsCreateEditDelete() {
        signInAs("manager");
        // Page 1 is physics, 2 chemistry and 3 biology; PondTreatmentTest uses 4 for treatment.
        Activity input = add(tab(1, 1, ParameterFisikaFragment.class), InputParameterFisikaActivity.class);
        type(input, R.id.etWaterHeight, "120");
        type(input, R.id.etWaterTemperature, "28,5");
        click(input, R.id.btnSimpan);
        idleUntil(() -> server.records("cultivation_water_physic").size() == 1);
        JsonObject saved = server.records("cultivation_water_physic").get(0).getAsJsonObject();
        assertEquals("120", saved.get("tinggi_air").getAsString());
        // "28,5" is sent as "28.5", while the height "120" is sent without a decimal.
        assertEquals("28.5", saved.get("suhu_air").getAsString());
        // The record carries cultivation_id 1 for pond 1's tabs.
        assertEquals(1, saved.get("cultivation_id").getAsInt());
        // The success toast is awaited separately, since it may come after the record is stored.
        idleUntil(() -> "Berhasil menyimpan data fisika".equals(ShadowToast.getTextOfLatestToast()));

        // The history lists it; a long press edits it, then deletes it.
        RecyclerView rv = tab(1, 1, ParameterFisikaFragment.class).getView().findViewById(R.id.rvParameterFisika);
        // One child means the history shows exactly the saved record.
        idleUntil(() -> rv.getAdapter() != null && rv.getChildCount() == 1);
        rv.getChildAt(0).performLongClick();
        clickDialog(R.id.btnEditData);
        // The edit extras come from the intent that the tab activity started.
        Activity editor = open(InputParameterFisikaActivity.class, next((Activity) rv.getContext()));
        type(editor, R.id.etWaterHeight, "130");
        click(editor, R.id.btnSimpan);
        // The edit changes record 0 in place, so the wait is on its new height rather than on a
        // count.
        idleUntil(() -> "130".equals(server.records("cultivation_water_physic").get(0).getAsJsonObject().get("tinggi_air").getAsString()));

        // The same list is reused after the edit and still holds one row.
        rv.getChildAt(0).performLongClick();
        clickDialog(R.id.btnHapusData);
        clickDialog(R.id.btnHapus);
        // Both the server and the adapter must be empty for the delete to count as done.
        idleUntil(() -> server.records("cultivation_water_physic").size() == 0 && rv.getAdapter().getItemCount() == 0);
    }

    @Test
    public void chemistryAndBiologyCreate() {
        signInAs("teknisi");
        Activity kimia = add(tab(1, 2, ParameterKimiaFragment.class), InputParameterKimiaActivity.class);
        type(kimia, R.id.etWaterPh, "7,9");
        type(kimia, R.id.etWaterSalinitas, "18");
        click(kimia, R.id.btnSimpan);
        idleUntil(() -> server.records("cultivation_water_chemical").size() == 1);
        JsonObject chem = server.records("cultivation_water_chemical").get(0).getAsJsonObject();
        assertEquals("7.9", chem.get("ph").getAsString());
        // Salinity "18" comes back as "18.0", unlike the physics height, so this screen sends it
        // with a decimal.
        assertEquals("18.0", chem.get("salinitas").getAsString());

        Activity bio = add(tab(1, 3, ParameterBiologyFragment.class), InputParameterBiologyActivity.class);
        type(bio, R.id.etDensity, "1500");
        type(bio, R.id.etBioDiatom, "40");
        click(bio, R.id.btnSimpan);
        idleUntil(() -> server.records("cultivation_water_biology").size() == 1);
        // Diatom is sent exactly as typed, "40".
        assertEquals("40", server.records("cultivation_water_biology").get(0).getAsJsonObject().get("diatom").getAsString());

        RecyclerView rv = tab(1, 3, ParameterBiologyFragment.class).getView().findViewById(R.id.rvParameterBiology);
        idleUntil(() -> rv.getAdapter() != null && rv.getChildCount() == 1);
        // A technician may not delete cultivation data: the delete gives the no-access dialog.
        rv.getChildAt(0).performLongClick();
        clickDialog(R.id.btnHapusData);
        // The close button marks the no-access dialog, and the record count below shows nothing
        // was deleted.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnClose));
        assertEquals(1, server.records("cultivation_water_biology").size());
    }

    @Test
    public void offlinePhysicsAndChemistryAreQueued() {
        signInAs("manager");
        // Both flags are set before the input opens, because the offline warning is expected as
        // soon as it shows.
        PreferenceManager.setIsCultivationWaterPhsycal(true);
        PreferenceManager.setIsCultivationWaterChemical(true);
        Activity input = add(tab(1, 1, ParameterFisikaFragment.class), InputParameterFisikaActivity.class);
        assertEquals(View.VISIBLE, input.findViewById(R.id.llWarningOffline).getVisibility());
        type(input, R.id.etWaterBrightness, "30");
        type(input, R.id.etPasangSurut, "1,2");
        click(input, R.id.btnSimpan);
        // The queue is read right after the click with no wait, so an offline save is already
        // stored in PreferenceManager.
        assertEquals(1, PreferenceManager.getFisikaRequestList().size());
        // The queued request keeps brightness as typed.
        assertEquals("30", PreferenceManager.getFisikaRequestList().get(0).getKecerahan());

        Activity kimia = add(tab(1, 2, ParameterKimiaFragment.class), InputParameterKimiaActivity.class);
        type(kimia, R.id.etWaterPh, "7,5");
        click(kimia, R.id.btnSimpan);
        // The chemistry queue holds pH with a dot, the same form online saves send.
        assertEquals("7.5", PreferenceManager.getKimiaRequestList().get(0).getPh());
        // Neither input reached the server.
        assertEquals(0, server.records("cultivation_water_physic").size() + server.records("cultivation_water_chemical").size());
    }

    @Test
    public void refusalsShowTheirMessage() {
        signInAs("manager");
        Activity kimia = add(tab(1, 2, ParameterKimiaFragment.class), InputParameterKimiaActivity.class);
        click(kimia, R.id.btnSimpan);
        // An empty form is refused with this message, read at once after the click.
        assertEquals("Silahkan isi salah satu data", ShadowToast.getTextOfLatestToast());
        // "1,2,3" has two commas and is refused as malformed.
        type(kimia, R.id.etWaterDo, "1,2,3");
        click(kimia, R.id.btnSimpan);
        assertEquals("Terdapat input yang tidak valid", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.records("cultivation_water_chemical").size());

        // The owner only reads: adding opens the no-access dialog instead of the input screen.
        signInAs("owner");
        // The new sign-in sets the role for tabs opened after it.
        ParameterFisikaFragment history = tab(1, 1, ParameterFisikaFragment.class);
        press(history.getView().findViewById(R.id.btnAddParameter));
        // No input screen is started for the owner.
        assertTrue(next(history.requireActivity()) == null);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnClose));
    }

    @Test
    public void physicsEditKeepsTheStoredMoonPhase() {
        signInAs("manager");
        Activity input = add(tab(1, 1, ParameterFisikaFragment.class), InputParameterFisikaActivity.class);
        Spinner phase = input.findViewById(R.id.spinnerFaseBulan);
        // Today's phase preselects the spinner; the record gets another one.
        idleUntil(() -> phase.getAdapter() != null && phase.getSelectedItemPosition() > 0);
        // For a preselected position p above 0, p % 8 + 1 is never p: 3 gives 4 and 8 gives 1. So
        // the record's phase always differs from today's.
        phase.setSelection(phase.getSelectedItemPosition() % 8 + 1);
        idleUntil(() -> true);
        type(input, R.id.etWaterHeight, "120");
        click(input, R.id.btnSimpan);
        idleUntil(() -> server.records("cultivation_water_physic").size() == 1);
        // The phase the record got, kept to compare after the edit.
        int stored = server.records("cultivation_water_physic").get(0).getAsJsonObject().get("moonPhase_id").getAsInt();

        // Editing another field leaves the record's phase as it was, not today's.
        RecyclerView rv = tab(1, 1, ParameterFisikaFragment.class).getView().findViewById(R.id.rvParameterFisika);
        idleUntil(() -> rv.getAdapter() != null && rv.getChildCount() == 1);
        rv.getChildAt(0).performLongClick();
        clickDialog(R.id.btnEditData);
        Activity editor = open(InputParameterFisikaActivity.class, next((Activity) rv.getContext()));
        Spinner edited = editor.findViewById(R.id.spinnerFaseBulan);
        // The editor's spinner fills asynchronously; both waits let it load and apply the record's
        // phase before the height is changed.
        idleUntil(() -> edited.getAdapter() != null);
        idleUntil(() -> true);
        type(editor, R.id.etWaterHeight, "130");
        click(editor, R.id.btnSimpan);
        idleUntil(() -> "130".equals(server.records("cultivation_water_physic").get(0).getAsJsonObject().get("tinggi_air").getAsString()));
        // An edit that only touches the height must leave the stored phase unchanged.
        assertEquals(stored, server.records("cultivation_water_physic").get(0).getAsJsonObject().get("moonPhase_id").getAsInt());
    }

    @Test
    public void chemistryMalformedEntriesAreRefusedWithoutCrash() {
        signInAs("manager");
        Activity kimia = add(tab(1, 2, ParameterKimiaFragment.class), InputParameterKimiaActivity.class);
        // A pasted salinity that starts with a comma is cleared.
        type(kimia, R.id.etWaterSalinitas, ",55");
        // The field is cleared as the text is typed, before any save.
        assertEquals("", ((TextView) kimia.findViewById(R.id.etWaterSalinitas)).getText().toString());
        // A lone comma in the DO temperature is refused like any other malformed number.
        type(kimia, R.id.etWaterPh, "7,5");
        type(kimia, R.id.etSuhuDo, ",");
        click(kimia, R.id.btnSimpan);
        // The same message as any other malformed input, and nothing is stored.
        assertEquals("Terdapat input yang tidak valid", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.records("cultivation_water_chemical").size());
    }

    @Test
    public void biologyBlackVibrioAloneIsSavedAndTotalsAreRounded() {
        signInAs("manager");
        // Chlorophyll and the black vibrio count alone make a valid record.
        Activity bio = add(tab(1, 3, ParameterBiologyFragment.class), InputParameterBiologyActivity.class);
        // No density or diatom is given; chlorophyll and the black count are enough.
        type(bio, R.id.etBioCloro, "5");
        type(bio, R.id.etHitam, "0,1");
        click(bio, R.id.btnSimpan);
        idleUntil(() -> server.records("cultivation_water_biology").size() == 1);
        JsonObject first = server.records("cultivation_water_biology").get(0).getAsJsonObject();
        assertEquals("5", first.get("cloro").getAsString());
        // The black count "0,1" is sent with a dot.
        assertEquals("0.1", first.get("tvc_hitam").getAsString());

        // 0,1 + 0,2 is shown and sent as 0,3, without the binary rounding tail.
        Activity next = add(tab(1, 3, ParameterBiologyFragment.class), InputParameterBiologyActivity.class);
        type(next, R.id.etKuning, "0,1");
        type(next, R.id.etHijau, "0,2");
        // The total is shown live as the counts are typed, before saving.
        assertEquals("0,3", ((TextView) next.findViewById(R.id.tvTotalVibrioCount)).getText().toString());
        click(next, R.id.btnSimpan);
        idleUntil(() -> server.records("cultivation_water_biology").size() == 2);
        // The second record is the one carrying the total.
        assertEquals("0.3", server.records("cultivation_water_biology").get(1).getAsJsonObject().get("total_vibrio_count").getAsString());
    }

    /** Editing a biology record shows its fourth ChroMagar count and sends it back. */
    @Test
    public void biologyEditKeepsTheFourthChroMagarCount() {
        signInAs("manager");
        Activity bio = add(tab(1, 3, ParameterBiologyFragment.class), InputParameterBiologyActivity.class);
        type(bio, R.id.etNyala, "2,5");
        type(bio, R.id.etLumph, "4,5");
        click(bio, R.id.btnSimpan);
        idleUntil(() -> server.records("cultivation_water_biology").size() == 1);
        // The id locates the update request later, which goes to the record's own path.
        int id = server.records("cultivation_water_biology").get(0).getAsJsonObject().get("id").getAsInt();

        RecyclerView rv = tab(1, 3, ParameterBiologyFragment.class).getView().findViewById(R.id.rvParameterBiology);
        idleUntil(() -> rv.getAdapter() != null && rv.getChildCount() == 1);
        rv.getChildAt(0).performLongClick();
        clickDialog(R.id.btnEditData);
        Activity editor = open(InputParameterBiologyActivity.class, next((Activity) rv.getContext()));
        assertEquals("2,5", ((TextView) editor.findViewById(R.id.etNyala)).getText().toString());
        assertEquals("4,5", ((TextView) editor.findViewById(R.id.etLumph)).getText().toString());
        click(editor, R.id.btnSimpan);
        // Waiting on a request to the record's path shows the edit went out as an update.
        idleUntil(() -> server.lastRequest("cultivation_water_biology/" + id) != null);
        // The body's value uses a dot, while the form showed "4,5".
        assertEquals("4.5", server.lastRequest("cultivation_water_biology/" + id).getAsJsonObject("body").get("tvch_nyala").getAsString());
    }

    /** A physics history answer that comes after the pond's tabs are closed is dropped. */
    @Test
    public void physicsHistoryAnswerAfterTheTabsCloseIsDropped() {
        signInAs("manager");
        // The tabs are kept as an ActivityController so the test can drive their lifecycle itself.
        ActivityController<NewBudidayaActivity> tabs = Robolectric.buildActivity(NewBudidayaActivity.class, tabsOf(1)).setup();
        // page is used directly on the controller's activity instead of tab, which would open new
        // tabs.
        ParameterFisikaFragment history = page(tabs.get(), 1, ParameterFisikaFragment.class);
        Activity input = add(history, InputParameterFisikaActivity.class);
        type(input, R.id.etWaterHeight, "120");
        click(input, R.id.btnSimpan);
        idleUntil(() -> server.records("cultivation_water_physic").size() == 1);
        // Let the tabs' own first answers arrive.
        settle(500);

        // Back on the tabs the history reloads; they are closed before its answer is handled.
        tabs.pause().resume();
        View loading = history.getView().findViewById(R.id.shimmer_view_container);
        assertEquals(View.VISIBLE, loading.getVisibility());
        // The tabs are destroyed while that answer is outstanding, and the fragment must no longer
        // be added.
        tabs.pause().stop().destroy();
        assertFalse(history.isAdded());
        // The test ends once the loading view is gone, with the answer reaching a fragment that is
        // no longer added.
        idleUntil(() -> loading.getVisibility() == View.GONE);
    }
}

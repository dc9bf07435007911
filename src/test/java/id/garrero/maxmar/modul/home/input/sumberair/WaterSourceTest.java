/*
 * Tests drive the water source screen for a signed-in role: its physics, chemistry and biology
 * tabs, their input forms, and their history lists. tab() opens a fresh SumberAirActivity each
 * time it is called, waits until the pager's adapter exists, moves to the wanted page, and returns
 * the fragment once its view is built. A call after a save therefore shows a freshly loaded
 * history. add() presses the tab's add button and opens the input activity that the press started.
 * The tests then save through the form and check the server's records and requests, including the
 * values sent on an edit.
 */
package id.garrero.maxmar.modul.home.input.sumberair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import id.garrero.maxmar.AppTest;
import id.garrero.maxmar.R;
import id.garrero.maxmar.modul.home.input.sumberair.biologi.InputParameterBiologyActivity;
import id.garrero.maxmar.modul.home.input.sumberair.fragment.biology.ParameterBiologyFragment;
import id.garrero.maxmar.modul.home.input.sumberair.fragment.chemical.ParameterKimiaFragment;
import id.garrero.maxmar.modul.home.input.sumberair.fragment.physics.ParameterFisikaFragment;
import id.garrero.maxmar.modul.home.input.sumberair.kimia.InputParameterKimiaActivity;
import id.garrero.maxmar.modul.home.input.sumberair.physic.InputParameterFisikaActivity;

/** The water source screen, its tabs, inputs and histories. */
public class WaterSourceTest extends AppTest {

    /**
     * Each call opens a new screen, which is why tests call it again after saving to see the
     * updated history.
     */
    private static <T extends Fragment> T tab(int page, Class<T> type) {
        FragmentActivity screen = open(SumberAirActivity.class, new Intent(RuntimeEnvironment.getApplication(), SumberAirActivity.class));
        TextView name = screen.findViewById(R.id.tvPondName);
        // A one-slot array carries the result out of the lambda, since the lambda cannot assign a
        // local variable.
        Object[] found = new Object[1];
        idleUntil(() -> {
            ViewPager pager = screen.findViewById(R.id.viewpager);
            // The page is set on every poll because the adapter may not exist yet on the first
            // checks.
            if (pager.getAdapter() != null) pager.setCurrentItem(page);
            for (Fragment f : screen.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        // The first site's first pond and first water source are applied at once.
        assertEquals("Sumur Bor (Site Lampung)", name.getText().toString());
        return type.cast(found[0]);
    }

    private static void press(View view) {
        view.performClick();
        idleUntil(() -> true);
    }

    /** Presses the tab's add button and opens the input screen it starts. */
    private static <A extends Activity> A add(Fragment history, Class<A> input) {
        press(history.getView().findViewById(R.id.btnAddParameter));
        // The started intent is taken from the hosting activity, not from the fragment.
        return open(input, next(history.requireActivity()));
    }

    @Test
    public void physicsInputAndHistory() {
        signInAs("teknisi");
        Activity input = add(tab(0, ParameterFisikaFragment.class), InputParameterFisikaActivity.class);
        type(input, R.id.etWaterHeight, "80");
        type(input, R.id.etWaterTemperature, "27");
        click(input, R.id.btnSimpan);
        idleUntil(() -> server.records("water_source_physic").size() == 1);
        JsonObject saved = server.records("water_source_physic").get(0).getAsJsonObject();
        assertEquals(1, saved.get("sumber_air_id").getAsInt());
        assertEquals("80", saved.get("tinggi_air").getAsString());

        RecyclerView rv = tab(0, ParameterFisikaFragment.class).getView().findViewById(R.id.rvParameterFisika);
        idleUntil(() -> rv.getAdapter() != null && rv.getChildCount() == 1);
        rv.getChildAt(0).performLongClick();
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btnHapusData));
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btnHapus));
        idleUntil(() -> server.records("water_source_physic").size() == 0 && rv.getAdapter().getItemCount() == 0);
    }

    @Test
    public void chemistryAndBiologyInputs() {
        signInAs("manager");
        Activity kimia = add(tab(1, ParameterKimiaFragment.class), InputParameterKimiaActivity.class);
        // Comma decimals are typed as a user would. "8,1" is stored as "8.1", as checked below.
        type(kimia, R.id.etWaterPh, "8,1");
        type(kimia, R.id.etWaterDo, "6");
        click(kimia, R.id.btnSimpan);
        idleUntil(() -> server.records("water_source_chemical").size() == 1);
        JsonObject chem = server.records("water_source_chemical").get(0).getAsJsonObject();
        assertEquals(1, chem.get("sumber_air_id").getAsInt());
        assertEquals("8.1", chem.get("ph").getAsString());

        Activity bio = add(tab(2, ParameterBiologyFragment.class), InputParameterBiologyActivity.class);
        type(bio, R.id.etDensity, "900");
        type(bio, R.id.etBioGa, "12");
        click(bio, R.id.btnSimpan);
        idleUntil(() -> server.records("water_source_biology").size() == 1);
        assertEquals("12", server.records("water_source_biology").get(0).getAsJsonObject().get("green_algae").getAsString());
        RecyclerView rv = tab(2, ParameterBiologyFragment.class).getView().findViewById(R.id.rvParameterBiology);
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void secondAddButtonNeedsCreatePermission() {
        // The owner may read the water source history but not add to it.
        signInAs("owner");
        Fragment history = tab(0, ParameterFisikaFragment.class);
        // This is the tab's second add button, btnAdd, and not btnAddParameter. For the owner it
        // must also be refused.
        press(history.getView().findViewById(R.id.btnAdd));
        assertNull(next(history.requireActivity()));
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage);
        // No input screen starts, and the newest dialog says access is denied.
        assertEquals("Akses Ditolak", message.getText().toString());
    }

    @Test
    public void totalAlkalinityIsRoundedToTwoDecimals() {
        signInAs("teknisi");
        Activity kimia = add(tab(1, ParameterKimiaFragment.class), InputParameterKimiaActivity.class);
        type(kimia, R.id.etCO3, "0,1");
        type(kimia, R.id.etHCO3, "0,2");
        // The total is the sum of the two fields shown with two decimals at most. 0,1 plus 0,2
        // shows "0,3", not a long binary fraction, and is saved as "0.3".
        assertEquals("0,3", ((TextView) kimia.findViewById(R.id.etAlkalinitasTotal)).getText().toString());
        click(kimia, R.id.btnSimpan);
        idleUntil(() -> server.records("water_source_chemical").size() == 1);
        JsonObject chem = server.records("water_source_chemical").get(0).getAsJsonObject();
        assertEquals("0.3", chem.get("total_alkalinitas").getAsString());
    }

    /** Editing a biology record shows its fourth ChroMagar count and sends it back. */
    @Test
    public void biologyEditKeepsTheFourthChroMagarCount() {
        signInAs("teknisi");
        Activity bio = add(tab(2, ParameterBiologyFragment.class), InputParameterBiologyActivity.class);
        type(bio, R.id.etNyala, "2,5");
        type(bio, R.id.etLumph, "4,5");
        click(bio, R.id.btnSimpan);
        idleUntil(() -> server.records("water_source_biology").size() == 1);
        // The saved id is kept so the edit request can be looked up by its path later.
        int id = server.records("water_source_biology").get(0).getAsJsonObject().get("id").getAsInt();

        RecyclerView rv = tab(2, ParameterBiologyFragment.class).getView().findViewById(R.id.rvParameterBiology);
        idleUntil(() -> rv.getAdapter() != null && rv.getChildCount() == 1);
        rv.getChildAt(0).performLongClick();
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btnEditData));
        // The row's context is the tab's hosting activity, which started the edit form.
        Activity editor = open(InputParameterBiologyActivity.class, next((Activity) rv.getContext()));
        assertEquals("2,5", ((TextView) editor.findViewById(R.id.etNyala)).getText().toString());
        assertEquals("4,5", ((TextView) editor.findViewById(R.id.etLumph)).getText().toString());
        click(editor, R.id.btnSimpan);
        idleUntil(() -> server.lastRequest("water_source_biology/" + id) != null);
        // The value typed into etLumph, "4,5", goes back in the request body as tvch_nyala "4.5".
        assertEquals("4.5", server.lastRequest("water_source_biology/" + id).getAsJsonObject("body").get("tvch_nyala").getAsString());
    }
}

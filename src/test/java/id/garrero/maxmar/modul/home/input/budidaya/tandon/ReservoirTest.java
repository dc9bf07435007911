package id.garrero.maxmar.modul.home.input.budidaya.tandon;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import id.garrero.maxmar.AppTest;
import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment.physics.ParameterFisikaFragment;
import id.garrero.maxmar.modul.home.input.budidaya.tandon.kimia.InputTandonKimiaActivity;
import id.garrero.maxmar.modul.home.input.budidaya.tandon.physic.InputTandonFisikaActivity;

/** J30: the reservoir screen, its four tabs and the inputs it opens. */
public class ReservoirTest extends AppTest {

    @Test
    public void pickerTabsAndPhysicsInputJumpToChemistry() {
        signInAs("manager");
        FragmentActivity tandon = open(NewTandonActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewTandonActivity.class));
        TextView name = tandon.findViewById(R.id.tvPondName);
        // The first site's first reservoir or treatment pond is applied at once.
        idleUntil(() -> name.getText().toString().equals("Tandon T1 (Site Lampung)"));
        assertEquals(4, ((ViewPager) tandon.findViewById(R.id.viewpager)).getAdapter().getCount());

        Fragment physics = null;
        for (Fragment f : tandon.getSupportFragmentManager().getFragments())
            if (f instanceof ParameterFisikaFragment) physics = f;
        physics.getView().findViewById(R.id.btnAddParameter).performClick();
        Intent intent = next(tandon);
        assertEquals(3, new Gson().fromJson(intent.getStringExtra("pondResponseJson"), PondOnSites.class).getId().intValue());
        Activity input = open(InputTandonFisikaActivity.class, intent);
        type(input, R.id.etWaterHeight, "150");
        type(input, R.id.etWaterBrightness, "35");
        click(input, R.id.btnSimpan);
        idleUntil(() -> server.records("cultivation_water_physic").size() == 1);
        JsonObject saved = server.records("cultivation_water_physic").get(0).getAsJsonObject();
        assertEquals(2, saved.get("kategori").getAsInt());
        assertEquals("35", saved.get("kecerahan").getAsString());

        // "Tambah Data" offers the site's reservoir ponds and the other inputs.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnTambahData) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnTambahData).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.cbParameterKimia) != null);
        ((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.cbParameterKimia)).setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnProses).performClick();
        Intent kimia = next(input);
        assertEquals(InputTandonKimiaActivity.class.getName(), kimia.getComponent().getClassName());
        Activity chemistry = open(InputTandonKimiaActivity.class, kimia);
        type(chemistry, R.id.etWaterPh, "7,8");
        type(chemistry, R.id.etWaterDo, "5");
        click(chemistry, R.id.btnSimpan);
        idleUntil(() -> server.records("cultivation_water_chemical").size() == 1);
        assertEquals("7.8", server.records("cultivation_water_chemical").get(0).getAsJsonObject().get("ph").getAsString());
    }
}

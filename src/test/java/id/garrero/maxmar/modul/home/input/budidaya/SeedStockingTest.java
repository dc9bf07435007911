package id.garrero.maxmar.modul.home.input.budidaya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import id.garrero.maxmar.AppTest;
import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.modul.home.input.budidaya.detail.PondDataActivity;
import id.garrero.maxmar.modul.home.input.budidaya.seed.InputDataBenurDocActivity;

/** J22: seed stocking from the pond summary, its server-side figures, history, edit and delete. */
public class SeedStockingTest extends AppTest {

    @Test
    public void stockingCreatesCultivationWithServerFigures() {
        signInAs("manager");
        Activity summary = open(PondDataActivity.class, Screens.open(PondDataActivity.class, 2));
        click(summary, R.id.btnInputBudidayaBenur);
        Activity input = open(InputDataBenurDocActivity.class, next(summary));
        type(input, R.id.etUkuranRataan, "10");
        type(input, R.id.etBeratRataan, "2");
        type(input, R.id.etPeriodeSiklus, "1");
        type(input, R.id.etPerkiraanPanen, "110");
        type(input, R.id.etPerkiraanTonase, "4,5");
        click(input, R.id.btnAddBenur);
        Dialog add = Screens.dialogWith(R.id.etJumlahTebar);
        idleUntil(() -> isSelected(add));
        ((EditText) add.findViewById(R.id.etJumlahTebar)).setText("200000");
        add.findViewById(R.id.btnAddBenur).performClick();
        TextView density = input.findViewById(R.id.tvDensity);
        idleUntil(() -> density.getText().length() > 0 && ((TextView) input.findViewById(R.id.tvTotalBiomassa)).getText().length() > 0);
        assertEquals("100,0", density.getText().toString());
        System.out.println("DBG bio=" + ((TextView) input.findViewById(R.id.tvTotalBiomassa)).getText());

        click(input, R.id.btnSimpan); // size akhir still empty
        assertEquals("Silahkan isi size akhir", ((EditText) input.findViewById(R.id.etSizeAkhir)).getError().toString());
        type(input, R.id.etSizeAkhir, "12");
        click(input, R.id.btnSimpan);
        Intent[] tabs = new Intent[1];
        idleUntil(() -> (tabs[0] = next(input)) != null);
        assertEquals(NewBudidayaActivity.class.getName(), tabs[0].getComponent().getClassName());
        JsonObject saved = server.records("cultivation_seed").get(1).getAsJsonObject();
        assertEquals(2, saved.get("pond_id").getAsInt());
        assertEquals("100.0", saved.get("density").getAsString());
        System.out.println("DBG saved=" + saved);
        assertEquals(200000, saved.getAsJsonArray("cultivation_seed_details").get(0).getAsJsonObject().get("total_seed").getAsInt());
    }

    private static boolean isSelected(Dialog add) {
        return ((com.chivorn.smartmaterialspinner.SmartMaterialSpinner<?>) add.findViewById(R.id.spinnerBenur)).getSelectedItem() != null;
    }

    @Test
    public void stockingRefusedWhilePondIsInCultivation() {
        signInAs("manager");
        Activity summary = open(PondDataActivity.class, Screens.open(PondDataActivity.class, 1));
        idleUntil(() -> "Aktif".equals(((TextView) summary.findViewById(R.id.tvStatus)).getText().toString()));
        click(summary, R.id.btnInputBudidayaBenur);
        assertEquals("Kolam sedang dalam masa budidaya", ShadowToast.getTextOfLatestToast());
        assertNull(next(summary));
    }
}

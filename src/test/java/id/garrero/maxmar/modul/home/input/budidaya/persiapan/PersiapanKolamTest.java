/*
 * Opens the pond preparation menu for the second stored pond, passed as JSON the way the other
 * screens receive a pond. Each of the nine preparation buttons must start its own screen, which
 * shows its title and finishes on back. The start-cycle button then leads to the seed input
 * screen, which asks the server for the seed sources of the pond's site.
 */
package id.garrero.maxmar.modul.home.input.budidaya.persiapan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import id.garrero.maxmar.AppTest;
import id.garrero.maxmar.R;
import id.garrero.maxmar.modul.home.input.budidaya.seed.InputDataBenurDocActivity;
import id.garrero.maxmar.modul.home.input.persiapan.InputPembuanganSedimenOrganikActivity;
import id.garrero.maxmar.modul.home.input.persiapan.InputPemupukanDanPemberianMineralActivity;
import id.garrero.maxmar.modul.home.input.persiapan.InputPengapuranActivity;
import id.garrero.maxmar.modul.home.input.persiapan.InputPengeringanDasarTambakActivity;
import id.garrero.maxmar.modul.home.input.persiapan.InputPengisianAirActivity;
import id.garrero.maxmar.modul.home.input.persiapan.InputPertumbuhanPatogenActivity;
import id.garrero.maxmar.modul.home.input.persiapan.InputPertumbuhanPlanktonActivity;
import id.garrero.maxmar.modul.home.input.persiapan.InputProbiotikActivity;
import id.garrero.maxmar.modul.home.input.persiapan.InputSterilisasiTambakActivity;

/** The pond preparation menu, its nine screens and the start of a cycle with seed input. */
public class PersiapanKolamTest extends AppTest {

    @Test
    public void menuOpensEachPreparationScreenAndStartsTheCycle() {
        signInAs("manager");
        // The second pond record, serialized whole, is the pond extra the menu reads; its name
        // appears in the title.
        String pond = server.records("ponds").get(1).toString();
        Activity menu = open(InputDataPersiapanKolamActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                InputDataPersiapanKolamActivity.class).putExtra("pondResponseJson", pond));
        assertEquals("Input Persiapan Kolam B1", ((TextView) menu.findViewById(R.id.hometoolbar_title)).getText().toString());

        // Each row holds the button id, the screen class it must start and the title that screen
        // shows.
        Object[][] screens = {
                {R.id.btnPengeringanDasarTambak, InputPengeringanDasarTambakActivity.class, "Input Pengeringan Dasar Tambak"},
                {R.id.btnPembuanganSedimenOrganik, InputPembuanganSedimenOrganikActivity.class, "Input Pembuangan Sedimen Organik"},
                {R.id.btnSterilisasiTambak, InputSterilisasiTambakActivity.class, "Input Sterilisasi Tambak"},
                {R.id.btnPengisianAir, InputPengisianAirActivity.class, "Input Pengisian Air"},
                {R.id.btnPengapuran, InputPengapuranActivity.class, "Input Pengapuran"},
                {R.id.btnPemupukan, InputPemupukanDanPemberianMineralActivity.class, "Input Pemupukan dan Pemberian Mineral"},
                {R.id.btnPertumbuhanPlankton, InputPertumbuhanPlanktonActivity.class, "Input Pertumbuhan Plankton"},
                {R.id.btnPertumbuhanPatogen, InputPertumbuhanPatogenActivity.class, "Input Pertumbuhan Patogen"},
                {R.id.btnProbiotik, InputProbiotikActivity.class, "Input Probiotik"}};
        for (Object[] s : screens) {
            click(menu, (Integer) s[0]);
            Intent intent = next(menu);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) s[1];
            assertEquals(type.getName(), intent.getComponent().getClassName());
            // Built straight from the captured intent, so the screen gets exactly the extras the
            // menu set.
            Activity screen = Robolectric.buildActivity(type, intent).setup().get();
            assertEquals(s[2], ((TextView) screen.findViewById(R.id.hometoolbar_title)).getText().toString());
            click(screen, R.id.hometoolbar_imgBtnBack);
            // The toolbar's back button finishes the screen.
            assertTrue(screen.isFinishing());
        }
        // The growth screens offer the two answers "Ada" and "Tidak Ada".
        Activity plankton = open(InputPertumbuhanPlanktonActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                InputPertumbuhanPlanktonActivity.class));
        // Opened without a pond, the plankton screen still fills its answer spinner with both
        // options.
        Spinner answer = plankton.findViewById(R.id.spinner_teridentifikasi);
        assertEquals(2, answer.getCount());
        assertEquals("Tidak Ada", answer.getItemAtPosition(1));

        // Starting the cycle leads to seed input rather than to another preparation step.
        click(menu, R.id.btn_start_cycle);
        Intent start = next(menu);
        assertEquals(InputDataBenurDocActivity.class.getName(), start.getComponent().getClassName());
        Activity seed = open(InputDataBenurDocActivity.class, start);
        assertEquals("Kolam A2", ((TextView) seed.findViewById(R.id.tvPondName)).getText().toString());
        // The seed screen asks the server for the seed sources of the pond's site.
        idleUntil(() -> server.lastRequest("globals/asal_benur") != null);
        // site_id travels as a query parameter and is read here as a string.
        assertEquals("1", server.lastRequest("globals/asal_benur").getAsJsonObject("query").get("site_id").getAsString());
    }
}

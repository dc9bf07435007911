/*
 * Checks the daily water quality report reached from the report menu: one row per pond, readings
 * split by time of day, and the query sent when the pond or the date changes. Readings at 05:00,
 * 07:00 and 16:00 are stored first, then the screen is opened through ReportNewActivity's water
 * quality button. The query helper reads the parameters of the last daily_water_quality request
 * the server recorded, so each filter change can be checked against what was asked for.
 */
package id.garrero.maxmar.modul.home.report;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import id.garrero.maxmar.R;
import id.garrero.maxmar.modul.home.report.waterquality.WaterQualityActivity;

/** The daily water quality report, opened from the report screen. */
public class WaterQualityTest extends ReportTest {

    @Test
    public void dailyWaterQualityPerSitePondAndDay() {
        post("manager", "cultivation_water_physic", "{\"pond_id\":1,\"tanggal\":\"@-0 07:00:00\",\"tinggi_air\":\"120\",\"suhu_air\":\"28\",\"warna_id\":401}");
        post("manager", "cultivation_water_physic", "{\"pond_id\":1,\"tanggal\":\"@-0 16:00:00\",\"tinggi_air\":\"118\",\"suhu_air\":\"31\"}");
        // The 05:00 chemical reading gives the dawn DO and morning pH. Nothing is stored for night
        // DO, clarity or afternoon colour, so those cells are expected to read "-".
        post("manager", "cultivation_water_chemical", "{\"pond_id\":1,\"tanggal\":\"@-0 05:00:00\",\"ph\":\"7.8\",\"do\":\"5.2\"}");
        post("manager", "cultivation_water_chemical", "{\"pond_id\":1,\"tanggal\":\"@-0 16:00:00\",\"ph\":\"8.1\"}");
        signInAs("manager");
        ReportNewActivity report = open(ReportNewActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReportNewActivity.class));
        click(report, R.id.btnKualitasAir);
        WaterQualityActivity quality = open(WaterQualityActivity.class, next(report));
        RecyclerView rows = quality.findViewById(R.id.rvWaterQuality);
        waitUntil(() -> rows.getAdapter() != null && rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        assertEquals("Kolam A1", ((TextView) row.findViewById(R.id.tvPondName)).getText().toString());
        assertEquals("Periode #1", ((TextView) row.findViewById(R.id.tvPeriode)).getText().toString());
        assertEquals("30", ((TextView) row.findViewById(R.id.tvDoc)).getText().toString());
        // Colour, height, clarity, temperature and pH by morning and afternoon, DO at dawn and night.
        List<String> readings = new ArrayList<>();
        for (int id : new int[]{R.id.tvWarnaAirPagi, R.id.tvWarnaAirSore, R.id.tvTinggiAirPagi, R.id.tvTinggiAirSore, R.id.tvKecerahanPagi, R.id.tvKecerahanSore,
                R.id.tvSuhuPagi, R.id.tvSuhuSore, R.id.tvpHPagi, R.id.tvpHSore, R.id.tvDoSubuh, R.id.tvDoMalam})
            readings.add(((TextView) row.findViewById(id)).getText().toString());
        // The expected list follows the order of the id array above, morning before afternoon and
        // dawn before night. Each missing reading shows as "-".
        assertEquals(Arrays.asList("Hijau", "-", "120", "118", "-", "-", "28", "31", "7.8", "8.1", "5.2", "-"), readings);

        SmartMaterialSpinner<?> ponds = quality.findViewById(R.id.spinner_kolam);
        waitUntil(() -> ponds.getCount() > 1);
        // Picking pond index 1 must send pond_id "1" together with today's date in
        // LocalDate.toString form, yyyy-MM-dd, which the next assertion compares.
        ponds.setSelection(1);
        waitUntil(() -> "1".equals(query("pond_id")));
        assertEquals(LocalDate.now().toString(), query("date"));

        // A day before the stocking has no cultivation to report.
        click(quality, R.id.tvDate);
        // The date dialog is found by its fragment tag. Its first child is taken as the DatePicker
        // and the second child of its second child as the confirm button, so this step depends on
        // that view layout.
        ViewGroup picker = (ViewGroup) ((DialogFragment) quality.getSupportFragmentManager().findFragmentByTag("DatePickerDialogFragment")).getView();
        // Forty days back is, per the comment above, before the stocking. DatePicker months are
        // zero-based, hence getMonthValue() - 1 below.
        LocalDate day = LocalDate.now().minusDays(40);
        ((DatePicker) picker.getChildAt(0)).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        ((ViewGroup) picker.getChildAt(1)).getChildAt(1).performClick();
        TextView noData = quality.findViewById(R.id.tvNoData);
        // Once no-data is visible, both the request's date and the date label must equal the
        // picked day.
        waitUntil(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(day.toString(), query("date"));
        assertEquals(day.toString(), ((TextView) quality.findViewById(R.id.tvDate)).getText().toString());
    }

    /**
     * Returns the named query parameter of the last daily water quality request as a string, or
     * null when that key was not sent. Callers compare with "1".equals(...), so a null simply
     * keeps waitUntil waiting.
     */
    private static String query(String key) {
        JsonObject q = server.lastRequest("report/daily_water_quality").getAsJsonObject("query");
        return q.has(key) ? q.get(key).getAsString() : null;
    }
}

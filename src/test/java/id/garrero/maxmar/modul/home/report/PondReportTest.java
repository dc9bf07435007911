package id.garrero.maxmar.modul.home.report;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.github.mikephil.charting.charts.CombinedChart;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import id.garrero.maxmar.R;

/** J36: the pond report, its site / pond / cycle pick chain and its three tabs. */
public class PondReportTest extends ReportTest {

    @Test
    public void pickedPondShowsItsCycleCharts() {
        post("manager", "cultivation_shrimp", "{\"pond_id\":1,\"tanggal\":\"@-10 07:00:00\",\"avg_body_weight\":\"3.5\",\"survival_rate\":\"90\"}");
        post("manager", "cultivation_shrimp", "{\"pond_id\":1,\"tanggal\":\"@-3 07:00:00\",\"avg_body_weight\":\"5\",\"survival_rate\":\"85\"}");
        signInAs("manager");
        ReportNewActivity report = open(ReportNewActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReportNewActivity.class));
        TextView pond = report.findViewById(R.id.tvPondName);
        idleUntil(() -> pond.getText().toString().startsWith("Semua Kolam"));

        report.findViewById(R.id.btnPickPond).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        SmartMaterialSpinner<?> ponds = dialog.findViewById(R.id.spinner_kolam);
        ponds.setSelection(1);
        SmartMaterialSpinner<?> cycles = dialog.findViewById(R.id.spinner_siklus);
        idleUntil(() -> cycles.getCount() == 2);
        cycles.setSelection(1);
        dialog.findViewById(R.id.btnApply).performClick();
        assertEquals("Kolam A1 (Site Lampung)", pond.getText().toString());
        assertEquals("Periode #1", ((TextView) report.findViewById(R.id.tvPeriode)).getText().toString());

        CombinedChart sr = report.findViewById(R.id.chartSR);
        idleUntil(() -> values(sr, 0) != null);
        assertEquals(Arrays.asList(90f, 85f), values(sr, 0));
    }
}

/*
 * Connects LaporanPakanHQActivity's annotated fields to views in a layout and connects its back
 * button to onClickBack; unbind undoes both. Views are looked up by id under a source view. A view
 * that is missing, or of the wrong type, makes the lookup throw with a message naming the field.
 */
package id.garrero.maxmar.modul.home.report.hq.pakan;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.CombinedChart;

import id.garrero.maxmar.R;

public class LaporanPakanHQActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private LaporanPakanHQActivity target;

    /**
     * Kept so that unbind can detach the click listener.
     */
    private View backButtonView;

    public LaporanPakanHQActivity_ViewBinding(LaporanPakanHQActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public LaporanPakanHQActivity_ViewBinding(final LaporanPakanHQActivity target, View source) {
        this.target = target;

        target.chartPanen = Utils.findRequiredViewAsType(source, R.id.chartPanen, "field 'chartPanen'", CombinedChart.class);
        target.spinner_tambak = Utils.findRequiredViewAsType(source, R.id.spinner_site, "field 'spinner_tambak'", SmartMaterialSpinner.class);
        target.spinner_asal_pakan = Utils.findRequiredViewAsType(source, R.id.spinner_benur, "field 'spinner_asal_pakan'", SmartMaterialSpinner.class);
        target.spinner_year = Utils.findRequiredViewAsType(source, R.id.spinner_year, "field 'spinner_year'", SmartMaterialSpinner.class);
        target.spinner_tahun = Utils.findRequiredViewAsType(source, R.id.spinner_tahun, "field 'spinner_tahun'", Spinner.class);
        target.shimmerSpinnerYear = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerYear, "field 'shimmerSpinnerYear'", ShimmerFrameLayout.class);
        target.shimmerSpinnerSite = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerSite, "field 'shimmerSpinnerSite'", ShimmerFrameLayout.class);
        target.shimmerSpinnerPond = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerPond, "field 'shimmerSpinnerPond'", ShimmerFrameLayout.class);
        target.progress_bar_pu = Utils.findRequiredViewAsType(source, R.id.progress_bar_pu, "field 'progress_bar_pu'", ProgressBar.class);

        View view;
        view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
        backButtonView = view;
        // The debouncing listener drops a further click that arrives before the first has been
        // handled, so a quick double tap does not run onClickBack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind() {
        LaporanPakanHQActivity target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Dropping the view references means the activity no longer holds the old layout's views.
        target.chartPanen = null;
        target.spinner_tambak = null;
        target.spinner_asal_pakan = null;
        target.spinner_year = null;
        target.spinner_tahun = null;
        target.shimmerSpinnerYear = null;
        target.shimmerSpinnerSite = null;
        target.shimmerSpinnerPond = null;
        target.progress_bar_pu = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}

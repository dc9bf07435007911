/*
 * Binds LaporanBenurHQActivity's annotated fields to views found in the given source, checking
 * each one against the declared class. It also wires the toolbar back button to onClickBack
 * through a debouncing listener. unbind sets every bound field on the activity back to null and
 * removes the back listener; a second call throws. Every lookup is required, so the activity's
 * content must be set before binding.
 */
package id.garrero.maxmar.modul.home.report.hq.benur;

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

public class LaporanBenurHQActivity_ViewBinding implements Unbinder {
  private LaporanBenurHQActivity target;

  /**
   * The only view kept here; all the other bound views live in the activity's own fields.
   */
  private View btnBackView;

  public LaporanBenurHQActivity_ViewBinding(LaporanBenurHQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LaporanBenurHQActivity_ViewBinding(final LaporanBenurHQActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another class. Because
    // the check uses the raw SmartMaterialSpinner class, the String type argument of the spinner
    // fields is not checked.
    target.chartBenur = Utils.findRequiredViewAsType(source, R.id.chartBenur, "field 'chartBenur'", CombinedChart.class);
    target.spinner_tambak = Utils.findRequiredViewAsType(source, R.id.spinner_site, "field 'spinner_tambak'", SmartMaterialSpinner.class);
    target.spinner_benur = Utils.findRequiredViewAsType(source, R.id.spinner_benur, "field 'spinner_benur'", SmartMaterialSpinner.class);
    target.spinner_tahun = Utils.findRequiredViewAsType(source, R.id.spinner_tahun, "field 'spinner_tahun'", Spinner.class);
    target.shimmerSpinnerSite = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerSite, "field 'shimmerSpinnerSite'", ShimmerFrameLayout.class);
    target.shimmerSpinnerPond = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerPond, "field 'shimmerSpinnerPond'", ShimmerFrameLayout.class);
    target.shimmerSpinnerYear = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerYear, "field 'shimmerSpinnerYear'", ShimmerFrameLayout.class);
    target.progress_bar_pu = Utils.findRequiredViewAsType(source, R.id.progress_bar_pu, "field 'progress_bar_pu'", ProgressBar.class);
    target.spinner_year = Utils.findRequiredViewAsType(source, R.id.spinner_year, "field 'spinner_year'", SmartMaterialSpinner.class);
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is nulled, and nulling it first
    // marks the binding as cleared.
    LaporanBenurHQActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any use of these fields by the activity meets null rather than a view from the
    // old layout.
    target.chartBenur = null;
    target.spinner_tambak = null;
    target.spinner_benur = null;
    target.spinner_tahun = null;
    target.shimmerSpinnerSite = null;
    target.shimmerSpinnerPond = null;
    target.shimmerSpinnerYear = null;
    target.progress_bar_pu = null;
    target.spinner_year = null;

    // Removing the listener drops the anonymous class that captures the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}

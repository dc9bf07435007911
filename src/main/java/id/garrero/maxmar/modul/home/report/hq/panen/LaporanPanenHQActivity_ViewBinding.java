/*
 * Wires LaporanPanenHQActivity's annotated fields and click handlers to views in its layout, in
 * the form ButterKnife uses for its bindings. The constructor looks up each view by id, casts it
 * to the field's type, and attaches debouncing click listeners that call the activity's handler
 * methods. unbind reverses this by nulling every field and detaching those listeners. The binding
 * holds the target until unbind, which may run only once.
 */
package id.garrero.maxmar.modul.home.report.hq.panen;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.CombinedChart;

import id.garrero.maxmar.R;

public class LaporanPanenHQActivity_ViewBinding implements Unbinder {
  private LaporanPanenHQActivity target;

  /**
   * Views that received click listeners are kept so unbind can remove the listeners; the back
   * button is stored here even though the activity has no field for it.
   */
  private View tabProductivityClickView;
  private View tabSizeClickView;
  private View backButtonClickView;

  public LaporanPanenHQActivity_ViewBinding(LaporanPanenHQActivity target) {
    // Uses the window's decor view as the search root, so a view anywhere in the window with a
    // matching id can be bound.
    this(target, target.getWindow().getDecorView());
  }

  public LaporanPanenHQActivity_ViewBinding(final LaporanPanenHQActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field if the id is missing or the
    // view has another type, so layout mismatches surface at bind time.
    target.chartPanen = Utils.findRequiredViewAsType(source, R.id.chartPanen, "field 'chartPanen'", CombinedChart.class);
    target.progress_bar_pu = Utils.findRequiredViewAsType(source, R.id.progress_bar_pu, "field 'progress_bar_pu'", ProgressBar.class);
    // For a view that is both a field and a click target, the view is found once and then cast,
    // and the description names both uses so an error points at either.
    view = Utils.findRequiredView(source, R.id.tabProductivity, "field 'tabProductivity' and method 'onClickTabProductivity'");
    target.tabProductivity = Utils.castView(view, R.id.tabProductivity, "field 'tabProductivity'", FrameLayout.class);
    tabProductivityClickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive too quickly, so a double tap does
    // not send two chart requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabProductivity();
      }
    });
    target.tvProductivityLabel = Utils.findRequiredViewAsType(source, R.id.tvProductivityLabel, "field 'tvProductivityLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tabSize, "field 'tabSize' and method 'onClickTabSize'");
    target.tabSize = Utils.castView(view, R.id.tabSize, "field 'tabSize'", FrameLayout.class);
    tabSizeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabSize();
      }
    });
    target.tvSizeTabLabel = Utils.findRequiredViewAsType(source, R.id.tvSizeTabLabel, "field 'tvSizeTabLabel'", TextView.class);
    target.tvTrendProductivity = Utils.findRequiredViewAsType(source, R.id.tvTrendProductivity, "field 'tvTrendProductivity'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    // The spinners are checked only against the raw SmartMaterialSpinner class; their String
    // element type is not checked at runtime.
    target.spinner_site = Utils.findRequiredViewAsType(source, R.id.spinner_site, "field 'spinner_site'", SmartMaterialSpinner.class);
    target.spinner_kolam = Utils.findRequiredViewAsType(source, R.id.spinner_kolam, "field 'spinner_kolam'", SmartMaterialSpinner.class);
    target.spinner_siklus = Utils.findRequiredViewAsType(source, R.id.spinner_siklus, "field 'spinner_siklus'", SmartMaterialSpinner.class);
    target.rlSpinnerPond = Utils.findRequiredViewAsType(source, R.id.rlSpinnerPond, "field 'rlSpinnerPond'", RelativeLayout.class);
    target.rlSpinnerCycle = Utils.findRequiredViewAsType(source, R.id.rlSpinnerCycle, "field 'rlSpinnerCycle'", RelativeLayout.class);
    target.shimmerSpinnerSite = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerSite, "field 'shimmerSpinnerSite'", ShimmerFrameLayout.class);
    target.shimmerSpinnerPond = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerPond, "field 'shimmerSpinnerPond'", ShimmerFrameLayout.class);
    target.shimmerSpinnerCycle = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerCycle, "field 'shimmerSpinnerCycle'", ShimmerFrameLayout.class);
    target.tvDoc = Utils.findRequiredViewAsType(source, R.id.tvDoc, "field 'tvDoc'", TextView.class);
    target.tvAbw = Utils.findRequiredViewAsType(source, R.id.tvAbw, "field 'tvAbw'", TextView.class);
    target.tvSizeKg = Utils.findRequiredViewAsType(source, R.id.tvSizeKg, "field 'tvSizeKg'", TextView.class);
    target.tvTotalBiomassa = Utils.findRequiredViewAsType(source, R.id.tvTotalBiomassa, "field 'tvTotalBiomassa'", TextView.class);
    target.tvTotalPopulasi = Utils.findRequiredViewAsType(source, R.id.tvTotalPopulasi, "field 'tvTotalPopulasi'", TextView.class);
    target.tvSr = Utils.findRequiredViewAsType(source, R.id.tvSr, "field 'tvSr'", TextView.class);
    target.tvFcr = Utils.findRequiredViewAsType(source, R.id.tvFcr, "field 'tvFcr'", TextView.class);
    target.tvFeedCumulative = Utils.findRequiredViewAsType(source, R.id.tvFeedCumulative, "field 'tvFeedCumulative'", TextView.class);
    target.tvProductivity = Utils.findRequiredViewAsType(source, R.id.tvProductivity, "field 'tvProductivity'", TextView.class);
    target.tvLuas = Utils.findRequiredViewAsType(source, R.id.tvLuas, "field 'tvLuas'", TextView.class);
    // The back button has no field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    backButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    LaporanPanenHQActivity target = this.target;
    // A second call throws; target is cleared first, so the null check catches any repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.chartPanen = null;
    target.progress_bar_pu = null;
    target.tabProductivity = null;
    target.tvProductivityLabel = null;
    target.tabSize = null;
    target.tvSizeTabLabel = null;
    target.tvTrendProductivity = null;
    target.tvLabel = null;
    target.spinner_site = null;
    target.spinner_kolam = null;
    target.spinner_siklus = null;
    target.rlSpinnerPond = null;
    target.rlSpinnerCycle = null;
    target.shimmerSpinnerSite = null;
    target.shimmerSpinnerPond = null;
    target.shimmerSpinnerCycle = null;
    target.tvDoc = null;
    target.tvAbw = null;
    target.tvSizeKg = null;
    target.tvTotalBiomassa = null;
    target.tvTotalPopulasi = null;
    target.tvSr = null;
    target.tvFcr = null;
    target.tvFeedCumulative = null;
    target.tvProductivity = null;
    target.tvLuas = null;

    // Listeners are removed from the saved views as well, since each one holds the target and
    // would otherwise keep calling its handlers.
    tabProductivityClickView.setOnClickListener(null);
    tabProductivityClickView = null;
    tabSizeClickView.setOnClickListener(null);
    tabSizeClickView = null;
    backButtonClickView.setOnClickListener(null);
    backButtonClickView = null;
  }
}

/*
 * Binds SiteHarvestReportActivity's annotated fields to views found under a root view, attaches
 * its three click handlers, and undoes all of it in unbind. Every lookup is a required one, so a
 * missing id or a view of the wrong type fails while the activity is binding rather than later.
 * The views that get click listeners are kept in fields so unbind can detach them. unbind can run
 * only once, because clearing target marks the binding as finished.
 */
package id.garrero.maxmar.modul.home.report.site.harvest;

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

public class SiteHarvestReportActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  private SiteHarvestReportActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View tabProductivityView;
  private View tabSizeView;
  private View backButtonView;

  public SiteHarvestReportActivity_ViewBinding(SiteHarvestReportActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole window, including
    // the toolbar back button. This must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SiteHarvestReportActivity_ViewBinding(final SiteHarvestReportActivity target, View source) {
    this.target = target;


      target.chartPanen = Utils.findRequiredViewAsType(source, R.id.chartPanen, "field 'chartPanen'", CombinedChart.class);
      target.progress_bar_pu = Utils.findRequiredViewAsType(source, R.id.progress_bar_pu, "field 'progress_bar_pu'", ProgressBar.class);
      // A single lookup serves both the field and the click handler, and the description string
      // names both for the failure message.
      View view = Utils.findRequiredView(source, R.id.tabProductivity, "field 'tabProductivity' and method 'onClickTabProductivity'");
      target.tabProductivity = Utils.castView(view, R.id.tabProductivity, "field 'tabProductivity'", FrameLayout.class);
      tabProductivityView = view;
      // DebouncingOnClickListener drops clicks that arrive while another debounced click is still
      // pending. A quick double tap therefore does not fire two report requests.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickTabProductivity();
        }
      });
      target.tvProductivityLabel = Utils.findRequiredViewAsType(source, R.id.tvProductivityLabel, "field 'tvProductivityLabel'", TextView.class);
      view = Utils.findRequiredView(source, R.id.tabSize, "field 'tabSize' and method 'onClickTabSize'");
      target.tabSize = Utils.castView(view, R.id.tabSize, "field 'tabSize'", FrameLayout.class);
      tabSizeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickTabSize();
        }
      });
      target.tvSizeTabLabel = Utils.findRequiredViewAsType(source, R.id.tvSizeTabLabel, "field 'tvSizeTabLabel'", TextView.class);
      target.tvTrendProductivity = Utils.findRequiredViewAsType(source, R.id.tvTrendProductivity, "field 'tvTrendProductivity'", TextView.class);
      // The raw SmartMaterialSpinner class is passed as the type, so the result is assigned to the
      // generic field without a type check.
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
      target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);

      // The back button has no field in the activity, so only its listener is set and the view is
      // kept for unbind.
      view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
      backButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickBack();
        }
      });

  }

  @Override
  public void unbind() {
    SiteHarvestReportActivity target = this.target;
    if(target == null){
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Clears target first so that a repeated call hits the check above.
    this.target = null;
    // Dropping each view reference lets the views go away with the activity's window instead of
    // staying reachable through these fields.
    target.chartPanen = null;
    target.progress_bar_pu = null;
    target.tabProductivity = null;
    target.tvProductivityLabel = null;
    target.tabSize = null;
    target.tvSizeTabLabel = null;
    target.tvTrendProductivity = null;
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
    target.tvLabel = null;

    // Removes each listener, which holds a reference to the activity, and then drops the stored
    // view.
    tabProductivityView.setOnClickListener(null);
    tabProductivityView = null;
    tabSizeView.setOnClickListener(null);
    tabSizeView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;

  }
}

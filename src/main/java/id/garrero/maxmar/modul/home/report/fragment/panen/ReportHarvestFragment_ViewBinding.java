/*
 * Connects the fragment's annotated fields to views in the inflated layout by id, and sends clicks
 * on the two tabs to the fragment's tab handlers. unbind reverses this by clearing the fields and
 * detaching both click listeners. The fragment calls ButterKnife.bind in onCreateView, and that is
 * what builds this object.
 */
package id.garrero.maxmar.modul.home.report.fragment.panen;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;

import id.garrero.maxmar.R;

public class ReportHarvestFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private ReportHarvestFragment target;

  /**
   * The two tab views are kept only so unbind can remove their click listeners.
   */
  private View viewTabProductivity;

  private View viewTabSize;

  /**
   * Every lookup is required: a missing id, or a view of the wrong class, throws. The quoted text
   * names the field and method so the error points to the binding that failed.
   */
  public ReportHarvestFragment_ViewBinding(final ReportHarvestFragment target, View source) {
    this.target = target;

    View view;
    target.chartPanen = Utils.findRequiredViewAsType(source, R.id.chartPanen, "field 'chartPanen'", CombinedChart.class);
    target.progress_bar_pu = Utils.findRequiredViewAsType(source, R.id.progress_bar_pu, "field 'progress_bar_pu'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tabProductivity, "field 'tabProductivity' and method 'onClickTabProductivity'");
    target.tabProductivity = Utils.castView(view, R.id.tabProductivity, "field 'tabProductivity'", FrameLayout.class);
    viewTabProductivity = view;
    // The debouncing listener ignores a second click that arrives straight after the first. A
    // quick double tap therefore sends one report request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabProductivity();
      }
    });
    target.tvProductivityLabel = Utils.findRequiredViewAsType(source, R.id.tvProductivityLabel, "field 'tvProductivityLabel'", TextView.class);
    // The size tab is wired the same way as the productivity tab, but calls onClickTabSize.
    view = Utils.findRequiredView(source, R.id.tabSize, "field 'tabSize' and method 'onClickTabSize'");
    target.tabSize = Utils.castView(view, R.id.tabSize, "field 'tabSize'", FrameLayout.class);
    viewTabSize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabSize();
      }
    });
    target.tvSizeTabLabel = Utils.findRequiredViewAsType(source, R.id.tvSizeTabLabel, "field 'tvSizeTabLabel'", TextView.class);
    target.tvTrendProductivity = Utils.findRequiredViewAsType(source, R.id.tvTrendProductivity, "field 'tvTrendProductivity'", TextView.class);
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
    target.tvSeed = Utils.findRequiredViewAsType(source, R.id.tvSeed, "field 'tvSeed'", TextView.class);
  }

  /**
   * unbind may be called only once; a second call throws IllegalStateException. Nulling the fields
   * releases the fragment's references to the views.
   */
  @Override
  public void unbind() {
    ReportHarvestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartPanen = null;
    target.progress_bar_pu = null;
    target.tabProductivity = null;
    target.tvProductivityLabel = null;
    target.tabSize = null;
    target.tvSizeTabLabel = null;
    target.tvTrendProductivity = null;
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
    target.tvSeed = null;

    // Removing the listeners stops the tab views from holding a reference back to the fragment.
    viewTabProductivity.setOnClickListener(null);
    viewTabProductivity = null;
    viewTabSize.setOnClickListener(null);
    viewTabSize = null;
  }
}

/*
 * Binds the five annotated views of ReportShrimpHealthFragment from the inflated layout when
 * ButterKnife.bind runs in onCreateView, and clears them on unbind.
 */
package id.garrero.maxmar.modul.home.report.fragment.udang;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;

import id.garrero.maxmar.R;

public class ReportShrimpHealthFragment_ViewBinding implements Unbinder {
  private ReportShrimpHealthFragment target;

  public ReportShrimpHealthFragment_ViewBinding(ReportShrimpHealthFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if an id is missing or has another
    // view type. Layout changes must therefore keep these ids and types.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.chartKA = Utils.findRequiredViewAsType(source, R.id.chartKA, "field 'chartKA'", CombinedChart.class);
    target.progress_bar_KA = Utils.findRequiredViewAsType(source, R.id.progress_bar_KA, "field 'progress_bar_KA'", ProgressBar.class);
    target.tvParamValue = Utils.findRequiredViewAsType(source, R.id.tvParamValue, "field 'tvParamValue'", TextView.class);
    target.spinner_parameter = Utils.findRequiredViewAsType(source, R.id.spinner_parameter, "field 'spinner_parameter'", Spinner.class);
  }

  @Override
  public void unbind() {
    ReportShrimpHealthFragment target = this.target;
    // Unbinding works once. The target is dropped first, so a second call throws, and then each
    // bound field is set to null so the fragment keeps no stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.chartKA = null;
    target.progress_bar_KA = null;
    target.tvParamValue = null;
    target.spinner_parameter = null;
  }
}

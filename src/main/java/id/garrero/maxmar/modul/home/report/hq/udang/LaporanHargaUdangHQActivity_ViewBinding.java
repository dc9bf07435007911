/*
 * ButterKnife binding that looks up the chart, the two text fields and the progress bar by id and
 * stores them in the activity's fields. It sends back and filter clicks to the activity's handlers
 * through debouncing listeners. unbind undoes all of this.
 */
package id.garrero.maxmar.modul.home.report.hq.udang;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;

import id.garrero.maxmar.R;

public class LaporanHargaUdangHQActivity_ViewBinding implements Unbinder {
  private LaporanHargaUdangHQActivity target;

  private View backView;

  private View filterView;

  public LaporanHargaUdangHQActivity_ViewBinding(LaporanHargaUdangHQActivity target) {
    // When only the activity is given, its window's decor view is used as the root for the id
    // lookups.
    this(target, target.getWindow().getDecorView());
  }

  public LaporanHargaUdangHQActivity_ViewBinding(final LaporanHargaUdangHQActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has the wrong type, and the
    // quoted description names the field in that error.
    target.chartHarga = Utils.findRequiredViewAsType(source, R.id.chartHarga, "field 'chartHarga'", CombinedChart.class);
    target.tvUkuranMin = Utils.findRequiredViewAsType(source, R.id.tvUkuranMin, "field 'tvUkuranMin'", EditText.class);
    target.tvUkuranMax = Utils.findRequiredViewAsType(source, R.id.tvUkuranMax, "field 'tvUkuranMax'", EditText.class);
    target.progress_bar_pu = Utils.findRequiredViewAsType(source, R.id.progress_bar_pu, "field 'progress_bar_pu'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    backView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap on
    // filter sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFilter, "method 'onClickFilter'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter();
      }
    });
  }

  @Override
  public void unbind() {
    LaporanHargaUdangHQActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartHarga = null;
    target.tvUkuranMin = null;
    target.tvUkuranMax = null;
    target.progress_bar_pu = null;

    // Removing the listeners stops the views from keeping references to the activity after
    // unbinding.
    backView.setOnClickListener(null);
    backView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}

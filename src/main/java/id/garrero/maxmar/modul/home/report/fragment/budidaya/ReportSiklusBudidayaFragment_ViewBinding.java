/*
 * Connects the report fragment to the views in its layout. The constructor finds each view by
 * resource id under the supplied root, casts it and stores it in the matching fragment field. For
 * thirteen tabs and section buttons it also attaches click listeners that call the fragment's
 * onClick handlers. unbind undoes all of this: it nulls every fragment field, removes the thirteen
 * listeners and drops the binding's own references. Between the two calls the binding holds the
 * fragment in target. The constructor needs a layout that contains every id, and unbind may run
 * only once.
 */
package id.garrero.maxmar.modul.home.report.fragment.budidaya;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;

import id.garrero.maxmar.R;

/**
 * Implements Unbinder, whose single unbind method undoes every assignment and listener the
 * constructor makes.
 */
public class ReportSiklusBudidayaFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the end of construction until unbind runs; unbind treats a null here as proof it
   * has already been called.
   */
  private ReportSiklusBudidayaFragment target;

  /**
   * Each clickable view is also kept in its own field, apart from the typed fragment field, so
   * unbind can still reach it to remove the listener after the fragment's fields have been nulled.
   */
  private View tabAdgView;
  private View tabAbwView;
  private View tabSizeView;
  private View tabDailyKpView;
  private View tabCumulativeKpView;
  private View tabDailySrView;
  private View tabCumulativeSrView;
  private View btnRingkasanDataView;
  private View btnRataanKondisiAirView;
  private View btnPertumbuhanUdangView;
  private View btnKonsumsiPakanView;
  private View btnSurvivalRateView;
  private View btnKondisiAirView;

  /**
   * source is the root every lookup searches. If an id is absent, or its view has another class,
   * the lookup throws and the constructor stops. The fields assigned before that point stay set on
   * the fragment, so it is left partly populated.
   */
  public ReportSiklusBudidayaFragment_ViewBinding(
      final ReportSiklusBudidayaFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. It holds the untyped View long enough to
    // cast it for the fragment field, store it in the matching ...View field and attach a
    // listener.
    View view;
    // findRequiredViewAsType finds and casts in one call. The quoted text is used only in the
    // exception message when the view is missing or of the wrong class.
    target.chartPU =
        Utils.findRequiredViewAsType(source, R.id.chartPU, "field 'chartPU'", CombinedChart.class);
    target.progressBarPu =
        Utils.findRequiredViewAsType(
            source, R.id.progress_bar_pu, "field 'progressBarPu'", ProgressBar.class);
    target.progress_bar_KP =
        Utils.findRequiredViewAsType(
            source, R.id.progress_bar_KP, "field 'progress_bar_KP'", ProgressBar.class);
    target.progress_bar_SR =
        Utils.findRequiredViewAsType(
            source, R.id.progress_bar_SR, "field 'progress_bar_SR'", ProgressBar.class);
    target.progress_bar_KA =
        Utils.findRequiredViewAsType(
            source, R.id.progress_bar_KA, "field 'progress_bar_KA'", ProgressBar.class);
    target.tvParamValue =
        Utils.findRequiredViewAsType(source, R.id.tvParamValue, "field 'tvParamValue'", TextView.class);
    target.chartKA =
        Utils.findRequiredViewAsType(source, R.id.chartKA, "field 'chartKA'", CombinedChart.class);
    target.chartKP =
        Utils.findRequiredViewAsType(source, R.id.chartKP, "field 'chartKP'", CombinedChart.class);
    target.chartSR =
        Utils.findRequiredViewAsType(source, R.id.chartSR, "field 'chartSR'", CombinedChart.class);
    target.spinner_parameter =
        Utils.findRequiredViewAsType(
            source, R.id.spinner_parameter, "field 'spinner_parameter'", Spinner.class);
    target.spinner_label =
        Utils.findRequiredViewAsType(source, R.id.spinner_label, "field 'spinner_label'", Spinner.class);
    target.spinner_time =
        Utils.findRequiredViewAsType(source, R.id.spinner_time, "field 'spinner_time'", Spinner.class);
    // Clickable views take two steps instead of one. findRequiredView returns the plain View,
    // which is then cast into tabAdg and also kept in tabAdgView for unbind.
    view = Utils.findRequiredView(source, R.id.tabAdg, "field 'tabAdg' and method 'onClickTabAdg'");
    target.tabAdg = Utils.castView(view, R.id.tabAdg, "field 'tabAdg'", FrameLayout.class);
    tabAdgView = view;
    // The debouncing listener lets one click through and drops further clicks on any view using
    // this listener class until the main thread runs a posted reset. A quick double tap therefore
    // calls onClickTabAdg once. The anonymous class captures the constructor parameter target, not
    // the field, so clearing the field in unbind does not disconnect it.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickTabAdg();
          }
        });
    view = Utils.findRequiredView(source, R.id.tabAbw, "field 'tabAbw' and method 'onClickTabAbw'");
    target.tabAbw = Utils.castView(view, R.id.tabAbw, "field 'tabAbw'", FrameLayout.class);
    tabAbwView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickTabAbw();
          }
        });
    view = Utils.findRequiredView(source, R.id.tabSize, "field 'tabSize' and method 'onClickTabSize'");
    target.tabSize = Utils.castView(view, R.id.tabSize, "field 'tabSize'", FrameLayout.class);
    tabSizeView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickTabSize();
          }
        });
    // The tab label TextViews get no listener; only the FrameLayout around each tab handles
    // clicks.
    target.tvAdgTabLabel =
        Utils.findRequiredViewAsType(source, R.id.tvAdgTabLabel, "field 'tvAdgTabLabel'", TextView.class);
    target.tvAbwTabLabel =
        Utils.findRequiredViewAsType(source, R.id.tvAbwTabLabel, "field 'tvAbwTabLabel'", TextView.class);
    target.tvSizeTabLabel =
        Utils.findRequiredViewAsType(source, R.id.tvSizeTabLabel, "field 'tvSizeTabLabel'", TextView.class);
    target.tvPuUom =
        Utils.findRequiredViewAsType(source, R.id.tvPuUom, "field 'tvPuUom'", TextView.class);
    // The daily and cumulative tabs use the same pattern as tabAdg: cast to FrameLayout, kept for
    // unbind, and forwarded through a debouncing listener.
    view = Utils.findRequiredView(source, R.id.tabDailyKp, "field 'tabDailyKp' and method 'onClickTabDailyKp'");
    target.tabDailyKp = Utils.castView(view, R.id.tabDailyKp, "field 'tabDailyKp'", FrameLayout.class);
    tabDailyKpView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickTabDailyKp();
          }
        });
    view =
        Utils.findRequiredView(
            source, R.id.tabCumulativeKp, "field 'tabCumulativeKp' and method 'onClickTabCumulativeKp'");
    target.tabCumulativeKp =
        Utils.castView(view, R.id.tabCumulativeKp, "field 'tabCumulativeKp'", FrameLayout.class);
    tabCumulativeKpView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickTabCumulativeKp();
          }
        });
    target.tvDailyKp =
        Utils.findRequiredViewAsType(source, R.id.tvDailyKp, "field 'tvDailyKp'", TextView.class);
    target.tvCumulativeKp =
        Utils.findRequiredViewAsType(source, R.id.tvCumulativeKp, "field 'tvCumulativeKp'", TextView.class);
    // The fragment field is spelled tabDailySR while the kept view is tabDailySrView; the
    // capitalisation differs, so search for both spellings when renaming.
    view = Utils.findRequiredView(source, R.id.tabDailySR, "field 'tabDailySR' and method 'onClickTabDailySR'");
    target.tabDailySR = Utils.castView(view, R.id.tabDailySR, "field 'tabDailySR'", FrameLayout.class);
    tabDailySrView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickTabDailySR();
          }
        });
    view =
        Utils.findRequiredView(
            source, R.id.tabCumulativeSR, "field 'tabCumulativeSR' and method 'onClickTabCumulativeSR'");
    target.tabCumulativeSR =
        Utils.castView(view, R.id.tabCumulativeSR, "field 'tabCumulativeSR'", FrameLayout.class);
    tabCumulativeSrView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickTabCumulativeSR();
          }
        });
    target.tvDailySR =
        Utils.findRequiredViewAsType(source, R.id.tvDailySR, "field 'tvDailySR'", TextView.class);
    target.tvCumulativeSR =
        Utils.findRequiredViewAsType(source, R.id.tvCumulativeSR, "field 'tvCumulativeSR'", TextView.class);
    // These TextViews only display values and take no clicks, so none of them needs a companion
    // View field or any listener cleanup.
    target.tvAbw = Utils.findRequiredViewAsType(source, R.id.tvAbw, "field 'tvAbw'", TextView.class);
    target.tvFcr = Utils.findRequiredViewAsType(source, R.id.tvFcr, "field 'tvFcr'", TextView.class);
    target.tvSr = Utils.findRequiredViewAsType(source, R.id.tvSr, "field 'tvSr'", TextView.class);
    target.tvTotalPopulasi =
        Utils.findRequiredViewAsType(source, R.id.tvTotalPopulasi, "field 'tvTotalPopulasi'", TextView.class);
    target.tvTotalBiomassa =
        Utils.findRequiredViewAsType(source, R.id.tvTotalBiomassa, "field 'tvTotalBiomassa'", TextView.class);
    target.tvTinggiAir =
        Utils.findRequiredViewAsType(source, R.id.tvTinggiAir, "field 'tvTinggiAir'", TextView.class);
    target.tvKecerahan =
        Utils.findRequiredViewAsType(source, R.id.tvKecerahan, "field 'tvKecerahan'", TextView.class);
    target.tvWarna =
        Utils.findRequiredViewAsType(source, R.id.tvWarna, "field 'tvWarna'", TextView.class);
    target.tvWaterPhPagi =
        Utils.findRequiredViewAsType(source, R.id.tvWaterPhPagi, "field 'tvWaterPhPagi'", TextView.class);
    target.tvWaterPhSore =
        Utils.findRequiredViewAsType(source, R.id.tvWaterPhSore, "field 'tvWaterPhSore'", TextView.class);
    target.tvWaterTemperaturePagi =
        Utils.findRequiredViewAsType(source, R.id.tvWaterTemperaturePagi, "field 'tvWaterTemperaturePagi'", TextView.class);
    target.tvWaterTemperatureSore =
        Utils.findRequiredViewAsType(source, R.id.tvWaterTemperatureSore, "field 'tvWaterTemperatureSore'", TextView.class);
    target.tvWaterTemperatureSubuh =
        Utils.findRequiredViewAsType(source, R.id.tvWaterTemperatureSubuh, "field 'tvWaterTemperatureSubuh'", TextView.class);
    target.tvWaterTemperatureMalam =
        Utils.findRequiredViewAsType(source, R.id.tvWaterTemperatureMalam, "field 'tvWaterTemperatureMalam'", TextView.class);
    target.tvWaterDoSubuh =
        Utils.findRequiredViewAsType(source, R.id.tvWaterDoSubuh, "field 'tvWaterDoSubuh'", TextView.class);
    target.tvWaterDoMalam =
        Utils.findRequiredViewAsType(source, R.id.tvWaterDoMalam, "field 'tvWaterDoMalam'", TextView.class);
    target.tvTotalBacteriaCount =
        Utils.findRequiredViewAsType(source, R.id.tvTotalBacteriaCount, "field 'tvTotalBacteriaCount'", TextView.class);
    target.tvWaterSalinitas =
        Utils.findRequiredViewAsType(source, R.id.tvWaterSalinitas, "field 'tvWaterSalinitas'", TextView.class);
    target.tvAlkalinitas =
        Utils.findRequiredViewAsType(source, R.id.tvAlkalinitas, "field 'tvAlkalinitas'", TextView.class);
    target.tvAmmonium =
        Utils.findRequiredViewAsType(source, R.id.tvAmmonium, "field 'tvAmmonium'", TextView.class);
    target.tvWaterNitritNo2 =
        Utils.findRequiredViewAsType(source, R.id.tvWaterNitritNo2, "field 'tvWaterNitritNo2'", TextView.class);
    target.tvWaterNitritNo3 =
        Utils.findRequiredViewAsType(source, R.id.tvWaterNitritNo3, "field 'tvWaterNitritNo3'", TextView.class);
    target.tvPhosphatePo4 =
        Utils.findRequiredViewAsType(source, R.id.tvPhosphatePo4, "field 'tvPhosphatePo4'", TextView.class);
    target.tvIronFe =
        Utils.findRequiredViewAsType(source, R.id.tvIronFe, "field 'tvIronFe'", TextView.class);
    target.tvHardness =
        Utils.findRequiredViewAsType(source, R.id.tvHardness, "field 'tvHardness'", TextView.class);
    target.tvTom =
        Utils.findRequiredViewAsType(source, R.id.tvTom, "field 'tvTom'", TextView.class);
    target.tvTvc =
        Utils.findRequiredViewAsType(source, R.id.tvTvc, "field 'tvTvc'", TextView.class);
    target.tvTvb =
        Utils.findRequiredViewAsType(source, R.id.tvTvb, "field 'tvTvb'", TextView.class);
    target.tvDensity =
        Utils.findRequiredViewAsType(source, R.id.tvDensity, "field 'tvDensity'", TextView.class);
    target.tvKesehatanUdang =
        Utils.findRequiredViewAsType(source, R.id.tvKesehatanUdang, "field 'tvKesehatanUdang'", TextView.class);
    // Section buttons are bound as TextView, not FrameLayout. Each one is bound just before the
    // LinearLayout with the same suffix, here llSummary.
    view = Utils.findRequiredView(source, R.id.btnRingkasanData, "field 'btnRingkasanData' and method 'onClickRingkasanData'");
    target.btnRingkasanData = Utils.castView(view, R.id.btnRingkasanData, "field 'btnRingkasanData'", TextView.class);
    btnRingkasanDataView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickRingkasanData();
          }
        });
    target.llSummary =
        Utils.findRequiredViewAsType(source, R.id.llSummary, "field 'llSummary'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnRataanKondisiAir, "field 'btnRataanKondisiAir' and method 'onClickRataanKondisiAir'");
    target.btnRataanKondisiAir = Utils.castView(view, R.id.btnRataanKondisiAir, "field 'btnRataanKondisiAir'", TextView.class);
    btnRataanKondisiAirView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickRataanKondisiAir();
          }
        });
    target.llRataanKondisiAir =
        Utils.findRequiredViewAsType(source, R.id.llRataanKondisiAir, "field 'llRataanKondisiAir'", LinearLayout.class);
    // The handler name does not mirror the button name: a click on btnPertumbuhanUdang calls
    // onClickRataanPertumbuhanUdang, so renaming either side means editing this string and the
    // call together.
    view = Utils.findRequiredView(source, R.id.btnPertumbuhanUdang, "field 'btnPertumbuhanUdang' and method 'onClickRataanPertumbuhanUdang'");
    target.btnPertumbuhanUdang = Utils.castView(view, R.id.btnPertumbuhanUdang, "field 'btnPertumbuhanUdang'", TextView.class);
    btnPertumbuhanUdangView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickRataanPertumbuhanUdang();
          }
        });
    target.llPertumbuhanUdang =
        Utils.findRequiredViewAsType(source, R.id.llPertumbuhanUdang, "field 'llPertumbuhanUdang'", LinearLayout.class);
    // As with the button above, btnKonsumsiPakan calls onClickRataanKonsumsiPakan; the extra
    // Rataan appears only in the method name.
    view = Utils.findRequiredView(source, R.id.btnKonsumsiPakan, "field 'btnKonsumsiPakan' and method 'onClickRataanKonsumsiPakan'");
    target.btnKonsumsiPakan = Utils.castView(view, R.id.btnKonsumsiPakan, "field 'btnKonsumsiPakan'", TextView.class);
    btnKonsumsiPakanView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickRataanKonsumsiPakan();
          }
        });
    target.llKonsumsiPakan =
        Utils.findRequiredViewAsType(source, R.id.llKonsumsiPakan, "field 'llKonsumsiPakan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSurvivalRate, "field 'btnSurvivalRate' and method 'onClickSurvivalRate'");
    target.btnSurvivalRate = Utils.castView(view, R.id.btnSurvivalRate, "field 'btnSurvivalRate'", TextView.class);
    btnSurvivalRateView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickSurvivalRate();
          }
        });
    target.llSurvivalRate =
        Utils.findRequiredViewAsType(source, R.id.llSurvivalRate, "field 'llSurvivalRate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnKondisiAir, "field 'btnKondisiAir' and method 'onClickKondisiAir'");
    target.btnKondisiAir = Utils.castView(view, R.id.btnKondisiAir, "field 'btnKondisiAir'", TextView.class);
    btnKondisiAirView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickKondisiAir();
          }
        });
    // Last lookup. Once the constructor returns normally, every field that unbind clears is
    // non-null.
    target.llKondisiAir =
        Utils.findRequiredViewAsType(source, R.id.llKondisiAir, "field 'llKondisiAir'", LinearLayout.class);
  }

  /**
   * May be called at most once. The first call clears target, and any later call finds it null and
   * throws IllegalStateException before touching anything.
   */
  @Override
  public void unbind() {
    ReportSiklusBudidayaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is read into a local and cleared first; the lines below write through that local
    // copy.
    this.target = null;

    // After this block every bound field on the fragment reads null. Fragment code that touches
    // one of these views after unbind gets a NullPointerException rather than a view from the old
    // layout.
    target.chartPU = null;
    target.progressBarPu = null;
    target.progress_bar_KP = null;
    target.progress_bar_SR = null;
    target.progress_bar_KA = null;
    target.tvParamValue = null;
    target.chartKA = null;
    target.chartKP = null;
    target.chartSR = null;
    target.spinner_parameter = null;
    target.spinner_label = null;
    target.spinner_time = null;
    target.tabAdg = null;
    target.tabAbw = null;
    target.tabSize = null;
    target.tvAdgTabLabel = null;
    target.tvAbwTabLabel = null;
    target.tvSizeTabLabel = null;
    target.tvPuUom = null;
    target.tabDailyKp = null;
    target.tabCumulativeKp = null;
    target.tvDailyKp = null;
    target.tvCumulativeKp = null;
    target.tabDailySR = null;
    target.tabCumulativeSR = null;
    target.tvDailySR = null;
    target.tvCumulativeSR = null;
    target.tvAbw = null;
    target.tvFcr = null;
    target.tvSr = null;
    target.tvTotalPopulasi = null;
    target.tvTotalBiomassa = null;
    target.tvTinggiAir = null;
    target.tvKecerahan = null;
    target.tvWarna = null;
    target.tvWaterPhPagi = null;
    target.tvWaterPhSore = null;
    target.tvWaterTemperaturePagi = null;
    target.tvWaterTemperatureSore = null;
    target.tvWaterTemperatureSubuh = null;
    target.tvWaterTemperatureMalam = null;
    target.tvWaterDoSubuh = null;
    target.tvWaterDoMalam = null;
    target.tvTotalBacteriaCount = null;
    target.tvWaterSalinitas = null;
    target.tvAlkalinitas = null;
    target.tvAmmonium = null;
    target.tvWaterNitritNo2 = null;
    target.tvWaterNitritNo3 = null;
    target.tvPhosphatePo4 = null;
    target.tvIronFe = null;
    target.tvHardness = null;
    target.tvTom = null;
    target.tvTvc = null;
    target.tvTvb = null;
    target.tvDensity = null;
    target.tvKesehatanUdang = null;
    target.btnRingkasanData = null;
    target.llSummary = null;
    target.btnRataanKondisiAir = null;
    target.llRataanKondisiAir = null;
    target.btnPertumbuhanUdang = null;
    target.llPertumbuhanUdang = null;
    target.btnKonsumsiPakan = null;
    target.llKonsumsiPakan = null;
    target.btnSurvivalRate = null;
    target.llSurvivalRate = null;
    target.btnKondisiAir = null;
    target.llKondisiAir = null;

    // Each listener still holds the fragment through the captured constructor parameter, so it is
    // detached here; otherwise the view would keep the fragment reachable. The view field is then
    // dropped so the binding keeps no views.
    tabAdgView.setOnClickListener(null);
    tabAdgView = null;
    tabAbwView.setOnClickListener(null);
    tabAbwView = null;
    tabSizeView.setOnClickListener(null);
    tabSizeView = null;
    tabDailyKpView.setOnClickListener(null);
    tabDailyKpView = null;
    tabCumulativeKpView.setOnClickListener(null);
    tabCumulativeKpView = null;
    tabDailySrView.setOnClickListener(null);
    tabDailySrView = null;
    tabCumulativeSrView.setOnClickListener(null);
    tabCumulativeSrView = null;
    btnRingkasanDataView.setOnClickListener(null);
    btnRingkasanDataView = null;
    btnRataanKondisiAirView.setOnClickListener(null);
    btnRataanKondisiAirView = null;
    btnPertumbuhanUdangView.setOnClickListener(null);
    btnPertumbuhanUdangView = null;
    btnKonsumsiPakanView.setOnClickListener(null);
    btnKonsumsiPakanView = null;
    btnSurvivalRateView.setOnClickListener(null);
    btnSurvivalRateView = null;
    // Thirteen views are detached in total, one for each listener set in the constructor. Any new
    // clickable binding needs a matching pair of lines here.
    btnKondisiAirView.setOnClickListener(null);
    btnKondisiAirView = null;
  }
}

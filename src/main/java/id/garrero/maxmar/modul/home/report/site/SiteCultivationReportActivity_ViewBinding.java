/*
 * Binds the views of the site cultivation report screen's layout into fields of
 * SiteCultivationReportActivity and connects click handlers to its methods. The constructor looks
 * up each view id under a root view, casts it to the declared type, and stores it on the activity.
 * For clickable views it also attaches a debouncing listener that calls the matching activity
 * method, and it keeps its own reference to each of those views. unbind() undoes this by nulling
 * every field it set, detaching each listener and dropping its own references, and it may run only
 * once.
 */
package id.garrero.maxmar.modul.home.report.site;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.CombinedChart;

import id.garrero.maxmar.R;

/**
 * One binding instance serves one activity instance and holds it until unbind(). The clickable
 * views are also kept in private fields so their listeners can still be removed after the
 * activity's fields have been cleared.
 */
public class SiteCultivationReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses it as the guard against being called
   * twice.
   */
  private SiteCultivationReportActivity target;

  /**
   * Kept separately from the activity's tabAdg field because unbind() nulls that field before it
   * detaches the listener. The same holds for every other *View field below.
   */
  private View tabAdgView;
  private View tabAbwView;
  private View tabSizeView;
  private View tabDailyKpView;
  private View tabCumulativeKpView;
  private View tabDailySRView;
  private View tabCumulativeSRView;
  private View btnRingkasanDataView;
  private View btnRataanKondisiAirView;
  private View btnPertumbuhanUdangView;
  private View btnKonsumsiPakanView;
  private View btnSurvivalRateView;
  private View btnKondisiAirView;
  /**
   * Two of these fields, this one and the back button, have no matching field on the activity, so
   * these are the only references through which their listeners can be removed.
   */
  private View btnLaporanPanenView;
  private View hometoolbarImgBtnBackView;

  /**
   * Uses the window's decor view as the lookup root, which contains whatever content view the
   * activity has set. This constructor must therefore run after the layout is inflated, or the
   * required lookups below throw.
   */
  public SiteCultivationReportActivity_ViewBinding(SiteCultivationReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id throws with the quoted description naming the
   * field or method, and a view of the wrong class fails the typed cast. A layout edit that
   * removes or retypes one of these views fails at binding time rather than later as a
   * NullPointerException.
   */
  public SiteCultivationReportActivity_ViewBinding(SiteCultivationReportActivity target, View source) {
    this.target = target;

    // Reused scratch variable for each view that needs both a field assignment and a click
    // listener.
    View view;
    // Plain field bindings find and cast in a single call; each lookup is independent, so their
    // order among themselves does not matter.
    target.chartPU = Utils.findRequiredViewAsType(source, R.id.chartPU, "field 'chartPU'", CombinedChart.class);
    target.progressBarPu = Utils.findRequiredViewAsType(source, R.id.progress_bar_pu, "field 'progressBarPu'", ProgressBar.class);
    target.progress_bar_KP = Utils.findRequiredViewAsType(source, R.id.progress_bar_KP, "field 'progress_bar_KP'", ProgressBar.class);
    target.progress_bar_SR = Utils.findRequiredViewAsType(source, R.id.progress_bar_SR, "field 'progress_bar_SR'", ProgressBar.class);
    target.progress_bar_KA = Utils.findRequiredViewAsType(source, R.id.progress_bar_KA, "field 'progress_bar_KA'", ProgressBar.class);
    target.tvParamValue = Utils.findRequiredViewAsType(source, R.id.tvParamValue, "field 'tvParamValue'", TextView.class);
    target.chartKA = Utils.findRequiredViewAsType(source, R.id.chartKA, "field 'chartKA'", CombinedChart.class);
    target.chartKP = Utils.findRequiredViewAsType(source, R.id.chartKP, "field 'chartKP'", CombinedChart.class);
    target.chartSR = Utils.findRequiredViewAsType(source, R.id.chartSR, "field 'chartSR'", CombinedChart.class);
    // Three spinners are SmartMaterialSpinner and three are the platform Spinner; the class passed
    // must match the widget declared in the layout (or a superclass of it), or the cast fails
    // here.
    target.spinner_site = Utils.findRequiredViewAsType(source, R.id.spinner_site, "field 'spinner_site'", SmartMaterialSpinner.class);
    target.spinner_kolam = Utils.findRequiredViewAsType(source, R.id.spinner_kolam, "field 'spinner_kolam'", SmartMaterialSpinner.class);
    target.spinner_siklus = Utils.findRequiredViewAsType(source, R.id.spinner_siklus, "field 'spinner_siklus'", SmartMaterialSpinner.class);
    target.spinner_parameter = Utils.findRequiredViewAsType(source, R.id.spinner_parameter, "field 'spinner_parameter'", Spinner.class);
    target.spinner_label = Utils.findRequiredViewAsType(source, R.id.spinner_label, "field 'spinner_label'", Spinner.class);
    target.spinner_time = Utils.findRequiredViewAsType(source, R.id.spinner_time, "field 'spinner_time'", Spinner.class);
    // Clickable views are found untyped first and then cast in a separate step, so the plain View
    // can also be stored for unbinding and given the listener. The description mentions both the
    // field and the method so a failure names both.
    view = Utils.findRequiredView(source, R.id.tabAdg, "field 'tabAdg' and method 'onClickTabAdg'");
    target.tabAdg = Utils.castView(view, R.id.tabAdg, "field 'tabAdg'", FrameLayout.class);
    // Saved for unbind(), which cannot rely on target.tabAdg because that field is nulled first.
    tabAdgView = view;
    // The anonymous listener captures the activity, so this view keeps a reference to it until
    // unbind() removes the listener. The debouncing base class drops a repeat click that arrives
    // before its posted re-enable runs, so a fast double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabAdg();
      }
    });
    // Same find, cast, store and listen sequence as tabAdg, wired to onClickTabAbw.
    view = Utils.findRequiredView(source, R.id.tabAbw, "field 'tabAbw' and method 'onClickTabAbw'");
    target.tabAbw = Utils.castView(view, R.id.tabAbw, "field 'tabAbw'", FrameLayout.class);
    tabAbwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabAbw();
      }
    });
    // Third tab of the group, wired to onClickTabSize.
    view = Utils.findRequiredView(source, R.id.tabSize, "field 'tabSize' and method 'onClickTabSize'");
    target.tabSize = Utils.castView(view, R.id.tabSize, "field 'tabSize'", FrameLayout.class);
    tabSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabSize();
      }
    });
    // Labels and the unit text for the tab group above are bound as fields only; they receive no
    // listeners.
    target.tvAdgTabLabel = Utils.findRequiredViewAsType(source, R.id.tvAdgTabLabel, "field 'tvAdgTabLabel'", TextView.class);
    target.tvAbwTabLabel = Utils.findRequiredViewAsType(source, R.id.tvAbwTabLabel, "field 'tvAbwTabLabel'", TextView.class);
    target.tvSizeTabLabel = Utils.findRequiredViewAsType(source, R.id.tvSizeTabLabel, "field 'tvSizeTabLabel'", TextView.class);
    target.tvPuUom = Utils.findRequiredViewAsType(source, R.id.tvPuUom, "field 'tvPuUom'", TextView.class);
    // The daily and cumulative KP tabs each get their own handler; this binding only routes each
    // click to its method.
    view = Utils.findRequiredView(source, R.id.tabDailyKp, "field 'tabDailyKp' and method 'onClickTabDailyKp'");
    target.tabDailyKp = Utils.castView(view, R.id.tabDailyKp, "field 'tabDailyKp'", FrameLayout.class);
    tabDailyKpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabDailyKp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tabCumulativeKp, "field 'tabCumulativeKp' and method 'onClickTabCumulativeKp'");
    target.tabCumulativeKp = Utils.castView(view, R.id.tabCumulativeKp, "field 'tabCumulativeKp'", FrameLayout.class);
    tabCumulativeKpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabCumulativeKp();
      }
    });
    // Text fields shown beside the KP tabs; field bindings only.
    target.tvDailyKp = Utils.findRequiredViewAsType(source, R.id.tvDailyKp, "field 'tvDailyKp'", TextView.class);
    target.tvCumulativeKp = Utils.findRequiredViewAsType(source, R.id.tvCumulativeKp, "field 'tvCumulativeKp'", TextView.class);
    // The daily and cumulative SR tabs follow the same pattern as the KP tabs, each with its own
    // handler.
    view = Utils.findRequiredView(source, R.id.tabDailySR, "field 'tabDailySR' and method 'onClickTabDailySR'");
    target.tabDailySR = Utils.castView(view, R.id.tabDailySR, "field 'tabDailySR'", FrameLayout.class);
    tabDailySRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabDailySR();
      }
    });
    view = Utils.findRequiredView(source, R.id.tabCumulativeSR, "field 'tabCumulativeSR' and method 'onClickTabCumulativeSR'");
    target.tabCumulativeSR = Utils.castView(view, R.id.tabCumulativeSR, "field 'tabCumulativeSR'", FrameLayout.class);
    tabCumulativeSRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabCumulativeSR();
      }
    });
    target.tvDailySR = Utils.findRequiredViewAsType(source, R.id.tvDailySR, "field 'tvDailySR'", TextView.class);
    target.tvCumulativeSR = Utils.findRequiredViewAsType(source, R.id.tvCumulativeSR, "field 'tvCumulativeSR'", TextView.class);
    // Containers for the pond and cycle spinners; there is no container binding for the site
    // spinner here.
    target.rlSpinnerPond = Utils.findRequiredViewAsType(source, R.id.rlSpinnerPond, "field 'rlSpinnerPond'", RelativeLayout.class);
    target.rlSpinnerCycle = Utils.findRequiredViewAsType(source, R.id.rlSpinnerCycle, "field 'rlSpinnerCycle'", RelativeLayout.class);
    // Shimmer layouts for the three spinners are bound as fields only; the activity decides when
    // they run.
    target.shimmerSpinnerSite = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerSite, "field 'shimmerSpinnerSite'", ShimmerFrameLayout.class);
    target.shimmerSpinnerPond = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerPond, "field 'shimmerSpinnerPond'", ShimmerFrameLayout.class);
    target.shimmerSpinnerCycle = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerCycle, "field 'shimmerSpinnerCycle'", ShimmerFrameLayout.class);
    // A long run of independent TextView bindings. Every one of these ids must exist in the layout
    // even if the activity never writes to that field, because each lookup is required.
    target.tvAbw = Utils.findRequiredViewAsType(source, R.id.tvAbw, "field 'tvAbw'", TextView.class);
    target.tvFcr = Utils.findRequiredViewAsType(source, R.id.tvFcr, "field 'tvFcr'", TextView.class);
    target.tvSr = Utils.findRequiredViewAsType(source, R.id.tvSr, "field 'tvSr'", TextView.class);
    target.tvTotalPopulasi = Utils.findRequiredViewAsType(source, R.id.tvTotalPopulasi, "field 'tvTotalPopulasi'", TextView.class);
    target.tvTotalBiomassa = Utils.findRequiredViewAsType(source, R.id.tvTotalBiomassa, "field 'tvTotalBiomassa'", TextView.class);
    target.tvTinggiAir = Utils.findRequiredViewAsType(source, R.id.tvTinggiAir, "field 'tvTinggiAir'", TextView.class);
    target.tvKecerahan = Utils.findRequiredViewAsType(source, R.id.tvKecerahan, "field 'tvKecerahan'", TextView.class);
    target.tvWarna = Utils.findRequiredViewAsType(source, R.id.tvWarna, "field 'tvWarna'", TextView.class);
    target.tvWaterPhPagi = Utils.findRequiredViewAsType(source, R.id.tvWaterPhPagi, "field 'tvWaterPhPagi'", TextView.class);
    target.tvWaterPhSore = Utils.findRequiredViewAsType(source, R.id.tvWaterPhSore, "field 'tvWaterPhSore'", TextView.class);
    target.tvWaterTemperaturePagi = Utils.findRequiredViewAsType(source, R.id.tvWaterTemperaturePagi, "field 'tvWaterTemperaturePagi'", TextView.class);
    target.tvWaterTemperatureSore = Utils.findRequiredViewAsType(source, R.id.tvWaterTemperatureSore, "field 'tvWaterTemperatureSore'", TextView.class);
    target.tvWaterTemperatureSubuh = Utils.findRequiredViewAsType(source, R.id.tvWaterTemperatureSubuh, "field 'tvWaterTemperatureSubuh'", TextView.class);
    target.tvWaterTemperatureMalam = Utils.findRequiredViewAsType(source, R.id.tvWaterTemperatureMalam, "field 'tvWaterTemperatureMalam'", TextView.class);
    target.tvWaterDo = Utils.findRequiredViewAsType(source, R.id.tvWaterDo, "field 'tvWaterDo'", TextView.class);
    target.tvWaterSalinitas = Utils.findRequiredViewAsType(source, R.id.tvWaterSalinitas, "field 'tvWaterSalinitas'", TextView.class);
    target.tvAlkalinitas = Utils.findRequiredViewAsType(source, R.id.tvAlkalinitas, "field 'tvAlkalinitas'", TextView.class);
    target.tvAmmonium = Utils.findRequiredViewAsType(source, R.id.tvAmmonium, "field 'tvAmmonium'", TextView.class);
    target.tvWaterNitritNo2 = Utils.findRequiredViewAsType(source, R.id.tvWaterNitritNo2, "field 'tvWaterNitritNo2'", TextView.class);
    target.tvWaterNitritNo3 = Utils.findRequiredViewAsType(source, R.id.tvWaterNitritNo3, "field 'tvWaterNitritNo3'", TextView.class);
    target.tvPhosphatePo4 = Utils.findRequiredViewAsType(source, R.id.tvPhosphatePo4, "field 'tvPhosphatePo4'", TextView.class);
    target.tvIronFe = Utils.findRequiredViewAsType(source, R.id.tvIronFe, "field 'tvIronFe'", TextView.class);
    target.tvHardness = Utils.findRequiredViewAsType(source, R.id.tvHardness, "field 'tvHardness'", TextView.class);
    target.tvTom = Utils.findRequiredViewAsType(source, R.id.tvTom, "field 'tvTom'", TextView.class);
    target.tvTvc = Utils.findRequiredViewAsType(source, R.id.tvTvc, "field 'tvTvc'", TextView.class);
    target.tvTvb = Utils.findRequiredViewAsType(source, R.id.tvTvb, "field 'tvTvb'", TextView.class);
    target.tvDensity = Utils.findRequiredViewAsType(source, R.id.tvDensity, "field 'tvDensity'", TextView.class);
    target.tvKesehatanUdang = Utils.findRequiredViewAsType(source, R.id.tvKesehatanUdang, "field 'tvKesehatanUdang'", TextView.class);
    // A TextView used as a clickable button, so the cast is to TextView, not Button. Its listener
    // calls onClickRingkasanData.
    view = Utils.findRequiredView(source, R.id.btnRingkasanData, "field 'btnRingkasanData' and method 'onClickRingkasanData'");
    target.btnRingkasanData = Utils.castView(view, R.id.btnRingkasanData, "field 'btnRingkasanData'", TextView.class);
    btnRingkasanDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRingkasanData();
      }
    });
    // Bound separately from the button above; this binding creates no link between the two, and
    // any link lives in the activity's handler.
    target.llSummary = Utils.findRequiredViewAsType(source, R.id.llSummary, "field 'llSummary'", LinearLayout.class);
    // Each of the following TextView buttons follows the same pattern and is followed by a
    // LinearLayout lookup; only the button gets a listener.
    view = Utils.findRequiredView(source, R.id.btnRataanKondisiAir, "field 'btnRataanKondisiAir' and method 'onClickRataanKondisiAir'");
    target.btnRataanKondisiAir = Utils.castView(view, R.id.btnRataanKondisiAir, "field 'btnRataanKondisiAir'", TextView.class);
    btnRataanKondisiAirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRataanKondisiAir();
      }
    });
    target.llRataanKondisiAir = Utils.findRequiredViewAsType(source, R.id.llRataanKondisiAir, "field 'llRataanKondisiAir'", LinearLayout.class);
    // Handler name is onClickRataanPertumbuhanUdang, not derived from the field name, so renaming
    // either side must keep this call in step.
    view = Utils.findRequiredView(source, R.id.btnPertumbuhanUdang, "field 'btnPertumbuhanUdang' and method 'onClickRataanPertumbuhanUdang'");
    target.btnPertumbuhanUdang = Utils.castView(view, R.id.btnPertumbuhanUdang, "field 'btnPertumbuhanUdang'", TextView.class);
    btnPertumbuhanUdangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRataanPertumbuhanUdang();
      }
    });
    target.llPertumbuhanUdang = Utils.findRequiredViewAsType(source, R.id.llPertumbuhanUdang, "field 'llPertumbuhanUdang'", LinearLayout.class);
    // Likewise, the handler onClickRataanKonsumsiPakan differs in form from the field
    // btnKonsumsiPakan.
    view = Utils.findRequiredView(source, R.id.btnKonsumsiPakan, "field 'btnKonsumsiPakan' and method 'onClickRataanKonsumsiPakan'");
    target.btnKonsumsiPakan = Utils.castView(view, R.id.btnKonsumsiPakan, "field 'btnKonsumsiPakan'", TextView.class);
    btnKonsumsiPakanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRataanKonsumsiPakan();
      }
    });
    target.llKonsumsiPakan = Utils.findRequiredViewAsType(source, R.id.llKonsumsiPakan, "field 'llKonsumsiPakan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSurvivalRate, "field 'btnSurvivalRate' and method 'onClickSurvivalRate'");
    target.btnSurvivalRate = Utils.castView(view, R.id.btnSurvivalRate, "field 'btnSurvivalRate'", TextView.class);
    btnSurvivalRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSurvivalRate();
      }
    });
    target.llSurvivalRate = Utils.findRequiredViewAsType(source, R.id.llSurvivalRate, "field 'llSurvivalRate'", LinearLayout.class);
    // Last of the TextView-button and layout pairs; the three name fields below are plain
    // bindings.
    view = Utils.findRequiredView(source, R.id.btnKondisiAir, "field 'btnKondisiAir' and method 'onClickKondisiAir'");
    target.btnKondisiAir = Utils.castView(view, R.id.btnKondisiAir, "field 'btnKondisiAir'", TextView.class);
    btnKondisiAirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKondisiAir();
      }
    });
    target.llKondisiAir = Utils.findRequiredViewAsType(source, R.id.llKondisiAir, "field 'llKondisiAir'", LinearLayout.class);
    target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tvSiteName, "field 'tvSiteName'", TextView.class);
    target.tvPondName = Utils.findRequiredViewAsType(source, R.id.tvPondName, "field 'tvPondName'", TextView.class);
    target.tvPeriodeSiklus = Utils.findRequiredViewAsType(source, R.id.tvPeriodeSiklus, "field 'tvPeriodeSiklus'", TextView.class);
    // Method-only binding: the activity has no field for this view, so no cast is made and any
    // View class in the layout is accepted. The description string mentions only the method.
    view = Utils.findRequiredView(source, R.id.btnLaporanPanen, "method 'onClickLaporanPanen'");
    btnLaporanPanenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLaporanPanen();
      }
    });
    // The toolbar back button is also bound only to a method. Its listener calls onClickBack, and
    // any navigation it triggers is handled by the activity.
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    hometoolbarImgBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  /**
   * Must be called once, when the activity no longer needs its views, so that neither the activity
   * nor the views keep references to each other through this binding.
   */
  @Override
  public void unbind() {
    // Local copy lets the guard and the clearing proceed after this.target has been set to null.
    SiteCultivationReportActivity target = this.target;
    // A second call finds target already null and throws, which makes double unbinding a visible
    // error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so even if a later step throws, the binding already counts
    // as unbound.
    this.target = null;

    // Nulls every activity field the constructor assigned, in the same order. The two method-only
    // views have no fields, so nothing is nulled for them here.
    target.chartPU = null;
    target.progressBarPu = null;
    target.progress_bar_KP = null;
    target.progress_bar_SR = null;
    target.progress_bar_KA = null;
    target.tvParamValue = null;
    target.chartKA = null;
    target.chartKP = null;
    target.chartSR = null;
    target.spinner_site = null;
    target.spinner_kolam = null;
    target.spinner_siklus = null;
    target.spinner_parameter = null;
    target.spinner_label = null;
    target.spinner_time = null;
    // Tab fields are nulled here, but their listeners are still attached; the private *View fields
    // below are what make detaching them possible.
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
    target.rlSpinnerPond = null;
    target.rlSpinnerCycle = null;
    target.shimmerSpinnerSite = null;
    target.shimmerSpinnerPond = null;
    target.shimmerSpinnerCycle = null;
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
    target.tvWaterDo = null;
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
    // Both the TextView buttons and their paired layouts are cleared. After this point, any
    // activity code that still reads these fields gets null.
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
    target.tvSiteName = null;
    target.tvPondName = null;
    target.tvPeriodeSiklus = null;

    // Detaching each listener breaks the view's reference to the captured activity. Dropping the
    // saved view then releases this binding's own hold on it. Both steps happen for every
    // clickable view bound above.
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
    tabDailySRView.setOnClickListener(null);
    tabDailySRView = null;
    tabCumulativeSRView.setOnClickListener(null);
    tabCumulativeSRView = null;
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
    btnKondisiAirView.setOnClickListener(null);
    btnKondisiAirView = null;
    // Includes the two method-only views, whose only references were these private fields.
    btnLaporanPanenView.setOnClickListener(null);
    btnLaporanPanenView = null;
    hometoolbarImgBtnBackView.setOnClickListener(null);
    hometoolbarImgBtnBackView = null;
  }
}

/*
 * Binds the views of InputDataBudidayaPakanActivity's layout to that activity's fields and
 * connects six clickable views to its handler methods. The constructor looks up each view by id
 * under one root view and stores it in the activity. For each clickable view it also keeps its own
 * reference and sets a listener that calls the handler. unbind reverses this: it nulls the
 * activity fields and removes those listeners. The activity fields are filled only between
 * construction and unbind.
 */
package id.garrero.maxmar.modul.home.input.budidaya.feed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class InputDataBudidayaPakanActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; unbind checks it for null to tell
   * whether the bindings were already released.
   */
  private InputDataBudidayaPakanActivity target;

  /**
   * This and the five fields below hold the clickable views, so that unbind can later remove the
   * listener set on each one. They are never handed to the activity.
   */
  private View viewImgAddCampuranPakan;

  private View viewImgAddSaprotam;

  private View viewBtnDateProbiotik;

  private View viewHometoolbarImgBtnBack;

  private View viewBtnCalculate;

  private View viewBtnSimpan;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below throw.
   */
  public InputDataBudidayaPakanActivity_ViewBinding(InputDataBudidayaPakanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if the id is missing under source or the view has
   * another type; the quoted text names the field or method in that message.
   */
  public InputDataBudidayaPakanActivity_ViewBinding(final InputDataBudidayaPakanActivity target,
      View source) {
    this.target = target;

    target.tvPondName = Utils.findRequiredViewAsType(source, R.id.tvPondName, "field 'tvPondName'", TextView.class);
    target.tvDoc = Utils.findRequiredViewAsType(source, R.id.tvDoc, "field 'tvDoc'", TextView.class);
    target.tvLuas = Utils.findRequiredViewAsType(source, R.id.tvLuas, "field 'tvLuas'", TextView.class);
    target.tvCycle = Utils.findRequiredViewAsType(source, R.id.tvCycle, "field 'tvCycle'", TextView.class);
    target.tvFeedCumulative = Utils.findRequiredViewAsType(source, R.id.tvFeedCumulative, "field 'tvFeedCumulative'", TextView.class);
    // The field tvFeedCumulativeToday is bound to the view with id tvFeedTotal, so renaming either
    // side means changing this line.
    target.tvFeedCumulativeToday = Utils.findRequiredViewAsType(source, R.id.tvFeedTotal, "field 'tvFeedCumulativeToday'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.etFeedingTotal = Utils.findRequiredViewAsType(source, R.id.etFeedingTotal, "field 'etFeedingTotal'", EditText.class);
    target.etNomorPakan = Utils.findRequiredViewAsType(source, R.id.etNomorPakan, "field 'etNomorPakan'", EditText.class);
    target.spinnerFeedBrand = Utils.findRequiredViewAsType(source, R.id.spinnerFeedBrand, "field 'spinnerFeedBrand'", Spinner.class);
    target.spinnerAutoFeederByPond = Utils.findRequiredViewAsType(source, R.id.spinnerAutoFeederByPond, "field 'spinnerAutoFeederByPond'", Spinner.class);
    target.tvDateFeed = Utils.findRequiredViewAsType(source, R.id.tvDateFeed, "field 'tvDateFeed'", TextView.class);
    target.rvFeedData = Utils.findRequiredViewAsType(source, R.id.rvFeedData, "field 'rvFeedData'", RecyclerView.class);
    target.llAutoFeeder = Utils.findRequiredViewAsType(source, R.id.llAutoFeeder, "field 'llAutoFeeder'", LinearLayout.class);
    target.pbLastData = Utils.findRequiredViewAsType(source, R.id.pbLastData, "field 'pbLastData'", ProgressBar.class);
    target.llWarningOffline = Utils.findRequiredViewAsType(source, R.id.llWarningOffline, "field 'llWarningOffline'", LinearLayout.class);
    target.tvFcr = Utils.findRequiredViewAsType(source, R.id.tvFcr, "field 'tvFcr'", TextView.class);
    target.llReadPakan = Utils.findRequiredViewAsType(source, R.id.llReadPakan, "field 'llReadPakan'", LinearLayout.class);
    target.llCreatePakan = Utils.findRequiredViewAsType(source, R.id.llCreatePakan, "field 'llCreatePakan'", LinearLayout.class);
    target.rvCampuranPakan = Utils.findRequiredViewAsType(source, R.id.rvCampuranPakan, "field 'rvCampuranPakan'", RecyclerView.class);
    target.tvNoDataCampuranPakan = Utils.findRequiredViewAsType(source, R.id.tvNoDataCampuranPakan, "field 'tvNoDataCampuranPakan'", TextView.class);
    target.rvSaprotam = Utils.findRequiredViewAsType(source, R.id.rvSaprotam, "field 'rvSaprotam'", RecyclerView.class);
    target.tvNoDataSaprotam = Utils.findRequiredViewAsType(source, R.id.tvNoDataSaprotam, "field 'tvNoDataSaprotam'", TextView.class);
    // One local is reused for every clickable view. Each one is copied into its own field before
    // its listener is set, so unbind can still reach it.
    View view;
    view = Utils.findRequiredView(source, R.id.imgAddCampuranPakan, "method 'onClickAddPakan'");
    viewImgAddCampuranPakan = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been dispatched, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind removes the listener.
        target.onClickAddPakan();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAddSaprotam, "method 'onClickAddSaprotam'");
    viewImgAddSaprotam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddSaprotam();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_date_probiotik, "method 'onClickDate'");
    viewBtnDateProbiotik = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    viewHometoolbarImgBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCalculate, "method 'onClickCalculate'");
    viewBtnCalculate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCalculate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSimpan, "method 'onClickSimpan'");
    viewBtnSimpan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSimpan();
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is cleared before any other work, so a second call to unbind throws instead of
    // running again over fields that are already null.
    InputDataBudidayaPakanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPondName = null;
    target.tvDoc = null;
    target.tvLuas = null;
    target.tvCycle = null;
    target.tvFeedCumulative = null;
    target.tvFeedCumulativeToday = null;
    target.tvNoData = null;
    target.etFeedingTotal = null;
    target.etNomorPakan = null;
    target.spinnerFeedBrand = null;
    target.spinnerAutoFeederByPond = null;
    target.tvDateFeed = null;
    target.rvFeedData = null;
    target.llAutoFeeder = null;
    target.pbLastData = null;
    target.llWarningOffline = null;
    target.tvFcr = null;
    target.llReadPakan = null;
    target.llCreatePakan = null;
    target.rvCampuranPakan = null;
    target.tvNoDataCampuranPakan = null;
    target.rvSaprotam = null;
    target.tvNoDataSaprotam = null;

    // Setting each listener to null drops the view's reference to the activity. The field is then
    // nulled so this binding holds no views either.
    viewImgAddCampuranPakan.setOnClickListener(null);
    viewImgAddCampuranPakan = null;
    viewImgAddSaprotam.setOnClickListener(null);
    viewImgAddSaprotam = null;
    viewBtnDateProbiotik.setOnClickListener(null);
    viewBtnDateProbiotik = null;
    viewHometoolbarImgBtnBack.setOnClickListener(null);
    viewHometoolbarImgBtnBack = null;
    viewBtnCalculate.setOnClickListener(null);
    viewBtnCalculate = null;
    viewBtnSimpan.setOnClickListener(null);
    viewBtnSimpan = null;
  }
}

/*
 * Connects PondDataActivity's annotated fields and click methods to views in its layout, and later
 * disconnects them. The constructor looks up each view by id and stores it into the activity's
 * field. For clickable views it attaches a listener that forwards to the matching activity method.
 * Views that get listeners are also kept here so unbind can remove them. unbind clears both the
 * activity's fields and those listeners, and may run only once.
 */
package id.garrero.maxmar.modul.home.input.budidaya.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.garrero.maxmar.R;

public class PondDataActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private PondDataActivity target;

  /**
   * Each of these holds a view that received a click listener, so unbind can detach it; three of
   * them (history, preparation, back) have no matching field in the activity.
   */
  private View viewEndCultivation;
  private View viewBudidayaBenur;
  private View viewBudidayaAir;
  private View viewBudidayaUdang;
  private View viewBudidayaPakan;
  private View viewPanen;
  private View viewHistory;
  private View viewPersiapanBudidaya;
  private View viewBack;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's content.
   */
  public PondDataActivity_ViewBinding(PondDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PondDataActivity_ViewBinding(PondDataActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the description text when the id is
    // missing or the view has another type, so a layout mismatch surfaces at bind time rather than
    // at first use.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.tvDoc = Utils.findRequiredViewAsType(source, R.id.tvDoc, "field 'tvDoc'", TextView.class);
    target.tvCycle = Utils.findRequiredViewAsType(source, R.id.tvCycle, "field 'tvCycle'", TextView.class);
    target.tvSr = Utils.findRequiredViewAsType(source, R.id.tvSr, "field 'tvSr'", TextView.class);
    target.tvFcr = Utils.findRequiredViewAsType(source, R.id.tvFcr, "field 'tvFcr'", TextView.class);
    target.tvAbw = Utils.findRequiredViewAsType(source, R.id.tvAbw, "field 'tvAbw'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.tvAdg = Utils.findRequiredViewAsType(source, R.id.tvAdg, "field 'tvAdg'", TextView.class);
    target.llSummary = Utils.findRequiredViewAsType(source, R.id.llSummary, "field 'llSummary'", LinearLayout.class);
    target.shimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'shimmerLayout'", ShimmerFrameLayout.class);
    target.scrollable = Utils.findRequiredViewAsType(source, R.id.scrollable, "field 'scrollable'", ScrollView.class);
    target.img_indicator_status = Utils.findRequiredViewAsType(source, R.id.img_indicator_status, "field 'img_indicator_status'", ImageView.class);
    View view;
    // A view that is both a field and a click target is found once as a plain View, then cast into
    // the field, and the same reference receives the listener.
    view = Utils.findRequiredView(source, R.id.btnEndCultivation, "field 'btnEndCultivation' and method 'onClickBtnEndCultivation'");
    target.btnEndCultivation = Utils.castView(view, R.id.btnEndCultivation, "field 'btnEndCultivation'", Button.class);
    viewEndCultivation = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until the main
    // thread runs its re-enable step, so a fast double tap opens one dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBtnEndCultivation();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInputBudidayaBenur, "field 'btnInputBudidayaBenur' and method 'onClickBudidayaBenur'");
    target.btnInputBudidayaBenur = Utils.castView(view, R.id.btnInputBudidayaBenur, "field 'btnInputBudidayaBenur'", LinearLayout.class);
    viewBudidayaBenur = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBudidayaBenur();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInputBudidayaAir, "field 'btnInputBudidayaAir' and method 'onClickBudidayaAir'");
    target.btnInputBudidayaAir = Utils.castView(view, R.id.btnInputBudidayaAir, "field 'btnInputBudidayaAir'", LinearLayout.class);
    viewBudidayaAir = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBudidayaAir();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInputBudidayaUdang, "field 'btnInputBudidayaUdang' and method 'onClickBudidayaUdang'");
    target.btnInputBudidayaUdang = Utils.castView(view, R.id.btnInputBudidayaUdang, "field 'btnInputBudidayaUdang'", LinearLayout.class);
    viewBudidayaUdang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBudidayaUdang();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInputBudidayaPakan, "field 'btnInputBudidayaPakan' and method 'onClickBudidayaPakan'");
    target.btnInputBudidayaPakan = Utils.castView(view, R.id.btnInputBudidayaPakan, "field 'btnInputBudidayaPakan'", LinearLayout.class);
    viewBudidayaPakan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBudidayaPakan();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInputPanen, "field 'btnInputPanen' and method 'onClickPanen'");
    target.btnInputPanen = Utils.castView(view, R.id.btnInputPanen, "field 'btnInputPanen'", LinearLayout.class);
    viewPanen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPanen();
      }
    });
    // Only the method is bound here, because the activity has no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_history, "method 'onClickBtnHistory'");
    viewHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBtnHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInputPersiapanBudidaya, "method 'onClickPersiapanBudidaya'");
    viewPersiapanBudidaya = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPersiapanBudidaya();
      }
    });
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  /**
   * Reads target into a local variable before clearing the field, so a second call finds null and
   * throws instead of touching the views again.
   */
  @Override public void unbind() {
    PondDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field bound in the constructor so the activity no longer holds these
    // views.
    target.tvStatus = null;
    target.tvProgress = null;
    target.tvDoc = null;
    target.tvCycle = null;
    target.tvSr = null;
    target.tvFcr = null;
    target.tvAbw = null;
    target.tvSize = null;
    target.tvAdg = null;
    target.llSummary = null;
    target.shimmerLayout = null;
    target.scrollable = null;
    target.img_indicator_status = null;
    target.btnEndCultivation = null;
    target.btnInputBudidayaBenur = null;
    target.btnInputBudidayaAir = null;
    target.btnInputBudidayaUdang = null;
    target.btnInputBudidayaPakan = null;
    target.btnInputPanen = null;

    // Each listener is removed before its reference is dropped, so later clicks on these views no
    // longer reach the activity.
    viewEndCultivation.setOnClickListener(null);
    viewEndCultivation = null;
    viewBudidayaBenur.setOnClickListener(null);
    viewBudidayaBenur = null;
    viewBudidayaAir.setOnClickListener(null);
    viewBudidayaAir = null;
    viewBudidayaUdang.setOnClickListener(null);
    viewBudidayaUdang = null;
    viewBudidayaPakan.setOnClickListener(null);
    viewBudidayaPakan = null;
    viewPanen.setOnClickListener(null);
    viewPanen = null;
    viewHistory.setOnClickListener(null);
    viewHistory = null;
    viewPersiapanBudidaya.setOnClickListener(null);
    viewPersiapanBudidaya = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

/*
 * Connects PcrActivity's annotated fields and click handlers to the views of a layout, and undoes
 * this on unbind. The constructor looks up each id in the source view, stores it in the matching
 * activity field, and attaches debounced click listeners that call onClickBack, onClickBtnAdd and
 * onClickPondName. The three clicked views are kept so that unbind can remove their listeners.
 * Unbind also nulls the fields and may run only once.
 */
package id.garrero.maxmar.modul.home.input.lab.pcr;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.facebook.shimmer.ShimmerFrameLayout;

import id.garrero.maxmar.R;

public class PcrActivity_ViewBinding implements Unbinder {
  private PcrActivity target;

  private View viewBtnBack;

  private View viewBtnAdd;

  private View viewBtnPickPond;

  /**
   * Uses the window's decor view as the source, so every id is searched across the activity's
   * whole content.
   */
  public PcrActivity_ViewBinding(PcrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PcrActivity_ViewBinding(final PcrActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.rvSkoringBenur = Utils.findRequiredViewAsType(source, R.id.rvSkoringBenur, "field 'rvSkoringBenur'", RecyclerView.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.spinner_site = Utils.findRequiredViewAsType(source, R.id.spinnerSite, "field 'spinner_site'", SmartMaterialSpinner.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.spinnerPcrType = Utils.findRequiredViewAsType(source, R.id.spinnerPcrType, "field 'spinnerPcrType'", SmartMaterialSpinner.class);
    target.tvPcrName = Utils.findRequiredViewAsType(source, R.id.tvPcrName, "field 'tvPcrName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClickBack'");
    viewBtnBack = view;
    // The debouncing listener drops repeated clicks that come in quick succession, so a double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'onClickBtnAdd'");
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPickPond, "method 'onClickPondName'");
    viewBtnPickPond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPondName();
      }
    });
  }

  @Override
  public void unbind() {
    PcrActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSkoringBenur = null;
    target.shimmerFrameLayout = null;
    target.spinner_site = null;
    target.tvNoData = null;
    target.spinnerPcrType = null;
    target.tvPcrName = null;

    // Removing the listeners stops the views from calling into the activity after unbind.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewBtnPickPond.setOnClickListener(null);
    viewBtnPickPond = null;
  }
}

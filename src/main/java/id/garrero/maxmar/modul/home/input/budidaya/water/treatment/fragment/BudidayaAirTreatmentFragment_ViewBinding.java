/*
 * Wires BudidayaAirTreatmentFragment to its layout. The constructor looks up three required views,
 * assigns them to the fragment's fields, and attaches debounced click listeners that call the
 * fragment's add-parameter, add and filter handlers. unbind undoes this by clearing those fields
 * and listeners, and it may run only once.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.treatment.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.garrero.maxmar.R;

public class BudidayaAirTreatmentFragment_ViewBinding implements Unbinder {
  private BudidayaAirTreatmentFragment target;

  private View addParameterView;
  private View addView;
  private View filterView;

  /**
   * Each findRequired lookup throws if the id is missing from source, and the error message names
   * the field or method.
   */
  public BudidayaAirTreatmentFragment_ViewBinding(BudidayaAirTreatmentFragment target,
      View source) {
    this.target = target;

    target.rvParameterFisika = Utils.findRequiredViewAsType(source, R.id.rvParameterFisika, "field 'rvParameterFisika'", RecyclerView.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnAddParameter, "method 'onClickAddParameter'");
    addParameterView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddParameter();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'onClickAdd'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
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
    BudidayaAirTreatmentFragment target = this.target;
    // target is set to null just below, so a second unbind fails here instead of touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvParameterFisika = null;
    target.shimmerFrameLayout = null;
    target.tvNoData = null;

    // Listeners are removed before the view references are dropped, so the views can no longer
    // call the fragment.
    addParameterView.setOnClickListener(null);
    addParameterView = null;
    addView.setOnClickListener(null);
    addView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}

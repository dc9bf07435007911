/*
 * Connects the treatment fragment's layout to its fields and click handlers. The constructor fills
 * the RecyclerView, shimmer and no-data fields from the given root view and routes add and filter
 * taps through debounced listeners. unbind clears those fields and removes both listeners, and it
 * throws if called a second time.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.garrero.maxmar.R;

public class TandonTreatmentFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there, so the bindings can be cleared only once.
   */
  private TandonTreatmentFragment target;

  private View addButtonView;

  private View filterButtonView;

  /**
   * source must be the fragment's inflated root view. Each required lookup throws if its id is
   * missing or its view is of another type.
   */
  public TandonTreatmentFragment_ViewBinding(final TandonTreatmentFragment target, View source) {
    this.target = target;

    View view;
    target.rvParameterFisika = Utils.findRequiredViewAsType(source, R.id.rvParameterFisika, "field 'rvParameterFisika'", RecyclerView.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    // The add and filter buttons are bound to methods only, so their views are kept here just so
    // their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'onClickAdd'");
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFilter, "method 'onClickFilter'");
    filterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter();
      }
    });
  }

  @Override
  public void unbind() {
    TandonTreatmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvParameterFisika = null;
    target.shimmerFrameLayout = null;
    target.tvNoData = null;

    // Removing the listeners stops these views from reaching the fragment through the anonymous
    // listener classes after unbind.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
    filterButtonView.setOnClickListener(null);
    filterButtonView = null;
  }
}

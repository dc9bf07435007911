/*
 * Performs the ButterKnife binding for KesehatanUdangFragment. The constructor finds the three
 * views the fragment declares and assigns them to its fields. It also attaches debounced click
 * listeners to the add-parameter, add and filter buttons, each calling the fragment's matching
 * method. unbind clears those fields and listeners and can succeed only once.
 */
package id.garrero.maxmar.modul.home.input.budidaya.shrimp.health;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.garrero.maxmar.R;

public class KesehatanUdangFragment_ViewBinding implements Unbinder {
  private KesehatanUdangFragment target;

  /**
   * Kept so unbind can detach the click listeners.
   */
  private View btnAddParameterView;
  private View btnAddView;
  private View btnFilterView;

  public KesehatanUdangFragment_ViewBinding(final KesehatanUdangFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when a view is missing or of another type,
    // so the layout must contain all three ids.
    target.rvShrimpHealth = Utils.findRequiredViewAsType(source, R.id.rvShrimpHealth, "field 'rvShrimpHealth'", RecyclerView.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAddParameter, "method 'onClickAddParameter'");
    btnAddParameterView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap does
    // not open the input screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddParameter();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'onClickAdd'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFilter, "method 'onClickFilter'");
    btnFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter();
      }
    });
  }

  @Override
  public void unbind() {
    KesehatanUdangFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShrimpHealth = null;
    target.shimmerFrameLayout = null;
    target.tvNoData = null;

    btnAddParameterView.setOnClickListener(null);
    btnAddParameterView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
  }
}

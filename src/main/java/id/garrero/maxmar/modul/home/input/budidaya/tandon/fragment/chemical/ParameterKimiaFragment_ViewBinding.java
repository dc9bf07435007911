/*
 * Binds a ParameterKimiaFragment's list, shimmer placeholder and no-data text to views found under
 * a root view, and sends taps on its three buttons to the fragment's click methods. The
 * constructor does every lookup at once, and unbind reverses it by clearing the fragment's view
 * fields and removing the click listeners. Build one instance per view hierarchy and call unbind
 * once.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment.chemical;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.garrero.maxmar.R;

public class ParameterKimiaFragment_ViewBinding implements Unbinder {
  private ParameterKimiaFragment target;

  private View btnAddParameterView;
  private View btnAddView;
  private View btnFilterView;

  /**
   * Each required lookup throws if its id is missing from source; the quoted text names the field
   * or method in that error.
   */
  @UiThread
  public ParameterKimiaFragment_ViewBinding(final ParameterKimiaFragment target, View source) {
    this.target = target;

    View view;
    target.rvParameterKimia = Utils.findRequiredViewAsType(source, R.id.rvParameterKimia, "field 'rvParameterKimia'", RecyclerView.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    // The three buttons are kept only in this class, so unbind can remove their listeners later.
    view = Utils.findRequiredView(source, R.id.btnAddParameter, "method 'onClickAddParameter'");
    btnAddParameterView = view;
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
  @CallSuper
  public void unbind() {
    ParameterKimiaFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of running on already-nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvParameterKimia = null;
    target.shimmerFrameLayout = null;
    target.tvNoData = null;

    // Removing the listeners stops later taps from calling into a fragment whose views are gone.
    btnAddParameterView.setOnClickListener(null);
    btnAddParameterView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
  }
}

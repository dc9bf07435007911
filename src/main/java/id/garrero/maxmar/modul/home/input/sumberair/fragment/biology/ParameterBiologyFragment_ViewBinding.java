/*
 * Connects the fragment's layout to its fields and click methods. The constructor stores the three
 * required views in the fragment's fields and attaches debouncing click listeners that call
 * onClickAddParameter, onClickAdd and onClickFilter. The clicked views are kept so that unbind can
 * detach their listeners and clear every reference; unbind may run only once.
 */
package id.garrero.maxmar.modul.home.input.sumberair.fragment.biology;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.garrero.maxmar.R;

public class ParameterBiologyFragment_ViewBinding implements Unbinder {
  private ParameterBiologyFragment target;

  private View btnAddParameterView;

  private View btnAddView;

  private View btnFilterView;

  public ParameterBiologyFragment_ViewBinding(final ParameterBiologyFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // quoted field in the message.
    target.rvParameterBiology = Utils.findRequiredViewAsType(source, R.id.rvParameterBiology, "field 'rvParameterBiology'", RecyclerView.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAddParameter, "method 'onClickAddParameter'");
    btnAddParameterView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a rapid
    // double tap runs onClickAddParameter once.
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
    ParameterBiologyFragment target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvParameterBiology = null;
    target.shimmerFrameLayout = null;
    target.tvNoData = null;

    // Listeners are removed before the views are dropped so the views no longer hold a path back
    // to the fragment.
    btnAddParameterView.setOnClickListener(null);
    btnAddParameterView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
  }
}

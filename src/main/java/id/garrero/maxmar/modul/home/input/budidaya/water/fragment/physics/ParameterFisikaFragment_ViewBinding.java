/*
 * Connects ParameterFisikaFragment's three @BindView fields and three @OnClick handlers to a view
 * tree, and undoes them in unbind. The constructor finds each view by id, stores the clickable
 * ones and wraps each handler in a DebouncingOnClickListener. unbind clears the fragment's fields,
 * detaches those listeners and marks the binding as used by setting target to null.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.fragment.physics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.garrero.maxmar.R;

public class ParameterFisikaFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind sees that and throws.
   */
  private ParameterFisikaFragment target;

  /**
   * These views are kept only so unbind can remove the listeners set on them.
   */
  private View btnAddParameterView;

  private View btnAddView;

  private View btnFilterView;

  public ParameterFisikaFragment_ViewBinding(final ParameterFisikaFragment target,
      View source) {
    this.target = target;

    // Each required lookup throws if source lacks the id or the view has another type.
    target.rvParameterFisika = Utils.findRequiredViewAsType(source, R.id.rvParameterFisika, "field 'rvParameterFisika'", RecyclerView.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnAddParameter, "method 'onClickAddParameter'");
    btnAddParameterView = view;
    // The debouncing listener drops a click that comes before the previous click's handling is
    // released, so a quick double tap starts only one screen.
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
    ParameterFisikaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvParameterFisika = null;
    target.shimmerFrameLayout = null;
    target.tvNoData = null;

    // Detaching the listeners drops the anonymous classes that hold the fragment.
    btnAddParameterView.setOnClickListener(null);
    btnAddParameterView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
  }
}

/*
 * Connects BudidayaPanenFragment to its inflated layout. The constructor looks up the list,
 * shimmer and no-data views and three buttons, stores the views in the fragment's fields, and
 * sends each button's click to the matching fragment method. unbind undoes all of this and may be
 * called only once.
 */
package id.garrero.maxmar.modul.home.input.budidaya.harvest.fragment;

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

public class BudidayaPanenFragment_ViewBinding implements Unbinder {
  private BudidayaPanenFragment target;

  private View btnAddParameterView;

  private View btnAddView;

  private View btnFilterView;

  @UiThread
  public BudidayaPanenFragment_ViewBinding(final BudidayaPanenFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in its message. The list is taken from R.id.rvParameterFisika.
    target.rvBudidayaPanen = Utils.findRequiredViewAsType(source, R.id.rvParameterFisika, "field 'rvBudidayaPanen'", RecyclerView.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAddParameter, "method 'onClickAddParameter'");
    btnAddParameterView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // starts the action once.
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
    BudidayaPanenFragment target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBudidayaPanen = null;
    target.shimmerFrameLayout = null;
    target.tvNoData = null;

    // Clearing the listeners stops the button views from keeping the fragment reachable through
    // the anonymous click classes.
    btnAddParameterView.setOnClickListener(null);
    btnAddParameterView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
  }
}

/*
 * Connects ParameterBiologyFragment to its layout. The constructor finds three views by id and
 * writes them into the fragment's fields, then sets click listeners on three buttons that call the
 * fragment's handlers. unbind clears those fields and listeners, and it may run only once per
 * binding: a second call throws IllegalStateException.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment.biology;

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

public class ParameterBiologyFragment_ViewBinding implements Unbinder {
  private ParameterBiologyFragment target;

  /**
   * The button views are kept only so that unbind can remove their listeners.
   */
  private View addParameterView;

  private View addView;

  private View filterView;

  @UiThread
  public ParameterBiologyFragment_ViewBinding(ParameterBiologyFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has a different type. The
    // description text names the field in that error.
    target.rvParameterBiology = Utils.findRequiredViewAsType(source, R.id.rvParameterBiology, "field 'rvParameterBiology'", RecyclerView.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnAddParameter, "method 'onClickAddParameter'");
    addParameterView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so a quick double tap runs the
    // handler once instead of starting two activities.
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
  @CallSuper
  public void unbind() {
    ParameterBiologyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the null check above and throws.
    this.target = null;

    target.rvParameterBiology = null;
    target.shimmerFrameLayout = null;
    target.tvNoData = null;

    addParameterView.setOnClickListener(null);
    addParameterView = null;
    addView.setOnClickListener(null);
    addView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}

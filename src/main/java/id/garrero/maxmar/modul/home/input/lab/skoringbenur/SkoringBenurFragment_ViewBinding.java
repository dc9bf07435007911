/*
 * Binds the fragment's views for ButterKnife. The constructor assigns the list, shimmer and
 * no-data fields and connects two buttons to onClickAddParameter and onClickAdd through debouncing
 * listeners. unbind clears the fields and listeners and may run only once.
 */
package id.garrero.maxmar.modul.home.input.lab.skoringbenur;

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

public class SkoringBenurFragment_ViewBinding implements Unbinder {
  private SkoringBenurFragment target;

  private View btnAddParameterView;

  private View btnAddView;

  @UiThread
  public SkoringBenurFragment_ViewBinding(final SkoringBenurFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the view is missing or has another type.
    target.rvSkoringBenur = Utils.findRequiredViewAsType(source, R.id.rvSkoringBenur, "field 'rvSkoringBenur'", RecyclerView.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAddParameter, "method 'onClickAddParameter'");
    btnAddParameterView = view;
    // DebouncingOnClickListener ignores clicks that follow another click in quick succession.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    SkoringBenurFragment target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSkoringBenur = null;
    target.shimmerFrameLayout = null;
    target.tvNoData = null;

    // Removing the listeners stops the views from holding a reference to the fragment.
    btnAddParameterView.setOnClickListener(null);
    btnAddParameterView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}

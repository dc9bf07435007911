/*
 * Connects the seed-history fragment to its layout. The constructor looks up three views, stores
 * them in the target's fields, and sets click listeners on three buttons so that clicks call the
 * target's handler methods. unbind undoes all of this and can run only once.
 */
package id.garrero.maxmar.modul.home.input.budidaya.seed.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.garrero.maxmar.R;

public class TebarBenurFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null here means the bindings were already cleared.
   */
  private TebarBenurFragment target;

  /**
   * The three click views are kept so that unbind can detach their listeners.
   */
  private View addParameterView;

  private View addView;

  private View filterView;

  public TebarBenurFragment_ViewBinding(final TebarBenurFragment target, View source) {
    this.target = target;

    View view;
    // A lookup throws if the id is missing or the view has the wrong type, and the quoted text
    // names the field in that error.
    target.rvParameterFisika = Utils.findRequiredViewAsType(source, R.id.rvParameterFisika, "field 'rvParameterFisika'", RecyclerView.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAddParameter, "method 'onClickAddParameter'");
    addParameterView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap reaches
    // onClickAddParameter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAddParameter();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'onClickAdd'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFilter, "method 'onClickFilter'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFilter();
      }
    });
  }

  @Override
  public void unbind() {
    TebarBenurFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvParameterFisika = null;
    target.shimmerFrameLayout = null;
    target.tvNoData = null;

    // Removing the listeners drops their captured reference to the fragment, so the views no
    // longer keep it alive.
    addParameterView.setOnClickListener(null);
    addParameterView = null;
    addView.setOnClickListener(null);
    addView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}

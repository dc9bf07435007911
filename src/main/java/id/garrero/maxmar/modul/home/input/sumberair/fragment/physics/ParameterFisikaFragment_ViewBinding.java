/*
 * Connects the fragment's three view fields and three click handlers to views in the inflated
 * layout, and releases them in unbind. ButterKnife.bind(this, view) in the fragment's onCreateView
 * runs this constructor. Each button gets a DebouncingOnClickListener, which filters repeated
 * clicks arriving in quick succession.
 */
package id.garrero.maxmar.modul.home.input.sumberair.fragment.physics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.garrero.maxmar.R;

public class ParameterFisikaFragment_ViewBinding implements Unbinder {
  private ParameterFisikaFragment target;

  /**
   * The button views are kept only so unbind can remove their listeners.
   */
  private View btnAddParameterView;

  private View btnAddView;

  private View btnFilterView;

  public ParameterFisikaFragment_ViewBinding(final ParameterFisikaFragment target, View source) {
    this.target = target;

    View view;
    // A view id missing from the layout makes these lookups throw, and the quoted string names the
    // field or method in the message.
    target.rvParameterFisika = Utils.findRequiredViewAsType(source, R.id.rvParameterFisika, "field 'rvParameterFisika'", RecyclerView.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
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
  public void unbind() {
    ParameterFisikaFragment target = this.target;
    // Bindings can be cleared only once; a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so fragment code reading them must not run
    // after unbind.
    target.rvParameterFisika = null;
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

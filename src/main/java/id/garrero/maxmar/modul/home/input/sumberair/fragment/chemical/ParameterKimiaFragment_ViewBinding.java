/*
 * Looks up the fragment's list, shimmer placeholder and no-data text by id and stores them in the
 * fragment's fields, then wires three buttons to the fragment's click handlers. The constructor
 * must run first, and unbind may run once: it clears the fields and listeners, and a second call
 * throws IllegalStateException. The button views are kept here only so unbind can detach their
 * listeners.
 */
package id.garrero.maxmar.modul.home.input.sumberair.fragment.chemical;

import android.view.View;
import android.widget.TextView;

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

  public ParameterKimiaFragment_ViewBinding(final ParameterKimiaFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception carrying the quoted field or method description
    // if the id is absent from the source view.
    target.rvParameterKimia = Utils.findRequiredViewAsType(source, R.id.rvParameterKimia, "field 'rvParameterKimia'", RecyclerView.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAddParameter, "method 'onClickAddParameter'");
    btnAddParameterView = view;
    // The debouncing listener suppresses rapid repeat taps before forwarding to doClick, so one
    // tap calls onClickAddParameter once.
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
    // The target is copied to a local and the field nulled first, so a repeated call hits the null
    // check and throws.
    ParameterKimiaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvParameterKimia = null;
    target.shimmerFrameLayout = null;
    target.tvNoData = null;

    // Listeners are detached before the view references are dropped, so the views no longer hold
    // the fragment through the anonymous listeners.
    btnAddParameterView.setOnClickListener(null);
    btnAddParameterView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
  }
}

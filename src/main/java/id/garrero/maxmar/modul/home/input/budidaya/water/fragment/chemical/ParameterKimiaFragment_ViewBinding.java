/*
 * Binds the fragment's views and click handlers. The constructor looks up three views by id and
 * stores them in the fragment's fields, then attaches debounced click listeners to three buttons
 * that call the fragment's handler methods. unbind reverses this, so it must follow construction
 * and may run only once.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.fragment.chemical;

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

  /**
   * The button views are held here so unbind can detach their listeners later.
   */
  private View btnAddParameterView;

  private View btnAddView;

  private View btnFilterView;

  public ParameterKimiaFragment_ViewBinding(final ParameterKimiaFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type; the quoted text names
    // the field in that error.
    target.rvParameterKimia = Utils.findRequiredViewAsType(source, R.id.rvParameterKimia, "field 'rvParameterKimia'", RecyclerView.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAddParameter, "method 'onClickAddParameter'");
    btnAddParameterView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession.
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
    ParameterKimiaFragment target = this.target;
    // A second unbind call fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvParameterKimia = null;
    target.shimmerFrameLayout = null;
    target.tvNoData = null;

    // Clearing listeners drops the anonymous handlers, which hold the fragment through the final
    // target parameter.
    btnAddParameterView.setOnClickListener(null);
    btnAddParameterView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
  }
}

/*
 * Connects the fragment's @BindView fields and @OnClick methods to views of its inflated layout,
 * and undoes that in unbind. The constructor looks up three required views, assigns them to the
 * fragment's fields, and then puts a debouncing click listener on each of three buttons that calls
 * the matching fragment method. It keeps the button views so unbind can clear their listeners, and
 * it nulls the target so a second unbind throws.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.fragment.biology;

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

  public ParameterBiologyFragment_ViewBinding(final ParameterBiologyFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type. The quoted text
    // names the field in that error.
    target.rvParameterBiology = Utils.findRequiredViewAsType(source, R.id.rvParameterBiology, "field 'rvParameterBiology'", RecyclerView.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAddParameter, "method 'onClickAddParameter'");
    btnAddParameterView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the current one has been
    // handled, so a double tap does not open InputParameterBiologyActivity twice.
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
    // A null target means unbind already ran. Clearing the target first makes any later call fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvParameterBiology = null;
    target.shimmerFrameLayout = null;
    target.tvNoData = null;

    // Removing the listeners stops the buttons from holding the fragment after its views are
    // released.
    btnAddParameterView.setOnClickListener(null);
    btnAddParameterView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
  }
}

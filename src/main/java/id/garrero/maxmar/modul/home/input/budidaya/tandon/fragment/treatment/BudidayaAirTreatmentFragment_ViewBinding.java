/*
 * Connects the fragment's annotated fields and click methods to views in its inflated layout, for
 * the ButterKnife.bind call in onCreateView. The constructor looks up three required views into
 * the fragment's fields and attaches click listeners that call the three @OnClick methods. The
 * clicked views are kept here so unbind can detach their listeners, and unbind clears everything
 * once and refuses a second call.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment.treatment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.garrero.maxmar.R;

public class BudidayaAirTreatmentFragment_ViewBinding implements Unbinder {
  private BudidayaAirTreatmentFragment target;

  private View addParameterView;

  private View addView;

  private View filterView;

  public BudidayaAirTreatmentFragment_ViewBinding(final BudidayaAirTreatmentFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view has a different type, so the layout and the
    // fields must match.
    target.rvParameterFisika = Utils.findRequiredViewAsType(source, R.id.rvParameterFisika, "field 'rvParameterFisika'", RecyclerView.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAddParameter, "method 'onClickAddParameter'");
    addParameterView = view;
    // The debouncing listener ignores further clicks until the main thread has run once, so a
    // quick double tap starts the activity only once.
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
  public void unbind() {
    BudidayaAirTreatmentFragment target = this.target;
    // A second unbind throws, because the target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvParameterFisika = null;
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

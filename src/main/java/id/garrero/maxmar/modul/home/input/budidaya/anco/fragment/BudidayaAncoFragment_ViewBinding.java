/*
 * Connects BudidayaAncoFragment to its layout. The constructor looks up the list, shimmer and
 * no-data views by id, stores them in the fragment's fields, and wires the add and filter buttons
 * to the fragment's click methods. unbind undoes both, clearing the fields and listeners so the
 * fragment no longer holds the views.
 */
package id.garrero.maxmar.modul.home.input.budidaya.anco.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.garrero.maxmar.R;

public class BudidayaAncoFragment_ViewBinding implements Unbinder {
    private BudidayaAncoFragment target;

    private View btnAddParameter;
    private View btnFilter;

    public BudidayaAncoFragment_ViewBinding(final BudidayaAncoFragment target, View source) {
        this.target = target;

        // Required lookups throw if a view is missing or has another type, so the layout must
        // contain every one of these ids.
        target.rvBudidayaAnco = Utils.findRequiredViewAsType(source, R.id.rvBudidayaAnco, "field 'rvBudidayaAnco'", RecyclerView.class);
        target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnAddParameter, "method 'onClickAddParameter'");
        btnAddParameter = view;
        // The debouncing listener drops taps that arrive before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickAddParameter();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFilter, "method 'onClickFilter'");
        btnFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickFilter();
            }
        });
    }

    @Override
    public void unbind() {
        BudidayaAncoFragment target = this.target;
        // Calling unbind a second time throws here, because target is set to null on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvBudidayaAnco = null;
        target.shimmerFrameLayout = null;
        target.tvNoData = null;

        btnAddParameter.setOnClickListener(null);
        btnAddParameter = null;
        btnFilter.setOnClickListener(null);
        btnFilter = null;
    }
}

/*
 * Connects BudidayaUdangFragment's three @BindView fields and three click handlers to views in the
 * inflated layout, and is created by ButterKnife.bind. The findRequired lookups throw if an id is
 * missing from the layout, so binding fails immediately instead of leaving a null field. Clicks go
 * through DebouncingOnClickListener, which drops a click that arrives right after another. unbind
 * clears the fields and listeners and can run only once.
 */
package id.garrero.maxmar.modul.home.input.budidaya.shrimp.fragment;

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

public class BudidayaUdangFragment_ViewBinding implements Unbinder {
    private BudidayaUdangFragment target;

    /**
     * The button views are kept so unbind can detach their listeners.
     */
    private View viewBtnAddParameter;
    private View viewBtnAdd;
    private View viewBtnFilter;

    @UiThread
    public BudidayaUdangFragment_ViewBinding(final BudidayaUdangFragment target, View source) {
        this.target = target;

        View view;
        target.rvParameterFisika = Utils.findRequiredViewAsType(source, R.id.rvParameterFisika, "field 'rvParameterFisika'", RecyclerView.class);
        target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnAddParameter, "method 'onClickAddParameter'");
        viewBtnAddParameter = view;
        // Debouncing keeps a double tap from starting the input activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAddParameter();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAdd, "method 'onClickAdd'");
        viewBtnAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAdd();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFilter, "method 'onClickFilter'");
        viewBtnFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFilter();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        BudidayaUdangFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvParameterFisika = null;
        target.shimmerFrameLayout = null;
        target.tvNoData = null;

        // Listeners are removed so the views no longer hold a reference to the fragment.
        viewBtnAddParameter.setOnClickListener(null);
        viewBtnAddParameter = null;
        viewBtnAdd.setOnClickListener(null);
        viewBtnAdd = null;
        viewBtnFilter.setOnClickListener(null);
        viewBtnFilter = null;
    }
}

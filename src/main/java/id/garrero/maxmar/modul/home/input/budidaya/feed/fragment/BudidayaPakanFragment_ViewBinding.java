/*
 * Connects a BudidayaPakanFragment to its inflated layout. The constructor finds the list, shimmer
 * and no-data views by id and writes them into the fragment's fields. It then attaches debounced
 * click listeners that call the fragment's three button handlers. unbind undoes all of this and
 * drops the target, so it can run only once.
 */
package id.garrero.maxmar.modul.home.input.budidaya.feed.fragment;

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

public class BudidayaPakanFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how unbind refuses a second call.
     */
    private BudidayaPakanFragment target;

    /**
     * The button views are kept so that unbind can remove their listeners.
     */
    private View addParameterView;
    private View addView;
    private View filterView;

    @UiThread
    public BudidayaPakanFragment_ViewBinding(BudidayaPakanFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or its view has
        // another type. The quoted text names the field in that error.
        target.rvBudidayaPakan = Utils.findRequiredViewAsType(source, R.id.rvParameterFisika, "field 'rvBudidayaPakan'", RecyclerView.class);
        target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnAddParameter, "method 'onClickAddParameter'");
        addParameterView = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a double tap
        // calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickAddParameter();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAdd, "method 'onClickAdd'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickAdd();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFilter, "method 'onClickFilter'");
        filterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickFilter();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        BudidayaPakanFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so a later unbind throws instead of touching
        // the views again.
        this.target = null;

        target.rvBudidayaPakan = null;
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

/*
 * Wires the three view fields of LogActivityFragment to views in the inflated layout, and clears
 * them again on unbind.
 */
package id.garrero.maxmar.modul.log;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.garrero.maxmar.R;

public class LogActivityFragment_ViewBinding implements Unbinder {
    private LogActivityFragment target;

    public LogActivityFragment_ViewBinding(LogActivityFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type, so
        // a layout change fails at bind time.
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.rvLogActivity = Utils.findRequiredViewAsType(source, R.id.rvLogActivity, "field 'rvLogActivity'", RecyclerView.class);
        target.shimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'shimmerLayout'", ShimmerFrameLayout.class);
    }

    @Override
    public void unbind() {
        LogActivityFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNoData = null;
        target.rvLogActivity = null;
        target.shimmerLayout = null;
    }
}

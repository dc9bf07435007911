/*
 * Links the three @BindView fields of SkoringUdangFragment to views in the inflated layout, and
 * clears them again on unbind. The constructor fills the fields from the source view. unbind nulls
 * them so the fragment no longer holds those views.
 */
package id.garrero.maxmar.modul.home.input.lab.skoringudang;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.garrero.maxmar.R;

public class SkoringUdangFragment_ViewBinding implements Unbinder {
  private SkoringUdangFragment target;

  public SkoringUdangFragment_ViewBinding(SkoringUdangFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // class. The quoted field name appears in the error message.
    target.rvSkoringBenur = Utils.findRequiredViewAsType(source, R.id.rvSkoringBenur, "field 'rvSkoringBenur'", RecyclerView.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    SkoringUdangFragment target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSkoringBenur = null;
    target.shimmerFrameLayout = null;
    target.tvNoData = null;
  }
}

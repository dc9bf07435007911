/*
 * Connects LaporanEnergiHQActivity to its layout: it finds each view by id and stores it in the
 * activity's matching field, and it sends back button clicks to onClickBack. unbind reverses this
 * once.
 */
package id.garrero.maxmar.modul.home.report.hq.energi;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.facebook.shimmer.ShimmerFrameLayout;

import id.garrero.maxmar.R;

public class LaporanEnergiHQActivity_ViewBinding implements Unbinder {
  private LaporanEnergiHQActivity target;

  /**
   * Holds the back button view so that unbind can remove its click listener.
   */
  private View view7f0a0299;

  @UiThread
  public LaporanEnergiHQActivity_ViewBinding(LaporanEnergiHQActivity target) {
    // Uses the window's decor view as the root for lookups, so the activity's content must be set
    // before this runs. onCreate calls setContentView before ButterKnife.bind for this reason.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaporanEnergiHQActivity_ViewBinding(final LaporanEnergiHQActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required; the quoted text names the field in the error raised when the id is
    // missing or the view has another type.
    target.spinner_tambak = Utils.findRequiredViewAsType(source, R.id.spinner_site, "field 'spinner_tambak'", SmartMaterialSpinner.class);
    target.spinner_kolam = Utils.findRequiredViewAsType(source, R.id.spinner_kolam, "field 'spinner_kolam'", SmartMaterialSpinner.class);
    target.spinner_siklus = Utils.findRequiredViewAsType(source, R.id.spinner_siklus, "field 'spinner_siklus'", SmartMaterialSpinner.class);
    target.shimmerSpinnerSite = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerSite, "field 'shimmerSpinnerSite'", ShimmerFrameLayout.class);
    target.shimmerSpinnerPond = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerPond, "field 'shimmerSpinnerPond'", ShimmerFrameLayout.class);
    target.shimmerSpinnerCycle = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerCycle, "field 'shimmerSpinnerCycle'", ShimmerFrameLayout.class);
    target.rvEnergyReport = Utils.findRequiredViewAsType(source, R.id.rvEnergyReport, "field 'rvEnergyReport'", RecyclerView.class);
    target.tbNoData = Utils.findRequiredViewAsType(source, R.id.tbNoData, "field 'tbNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    view7f0a0299 = view;
    // The debouncing listener turns rapid repeated clicks into a single onClickBack call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LaporanEnergiHQActivity target = this.target;
    // A second unbind throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner_tambak = null;
    target.spinner_kolam = null;
    target.spinner_siklus = null;
    target.shimmerSpinnerSite = null;
    target.shimmerSpinnerPond = null;
    target.shimmerSpinnerCycle = null;
    target.rvEnergyReport = null;
    target.tbNoData = null;

    // Removing the listener drops the reference the click handler keeps to the activity.
    view7f0a0299.setOnClickListener(null);
    view7f0a0299 = null;
  }
}

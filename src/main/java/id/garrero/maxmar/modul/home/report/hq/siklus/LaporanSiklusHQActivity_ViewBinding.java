/*
 * Connects LaporanSiklusHQActivity's annotated fields and back-button handler to the views of a
 * layout. The constructor looks up each required view by id in the source view, casts it to the
 * field's type and assigns it to the activity. It then routes clicks on the toolbar back button
 * through a DebouncingOnClickListener to onClickBack. unbind reverses this by nulling every bound
 * field and removing the click listener, and it can succeed only once per binding.
 */
package id.garrero.maxmar.modul.home.report.hq.siklus;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.facebook.shimmer.ShimmerFrameLayout;

import id.garrero.maxmar.R;

public class LaporanSiklusHQActivity_ViewBinding implements Unbinder {
  private LaporanSiklusHQActivity target;

  private View hometoolbarImgBtnBackView;

  public LaporanSiklusHQActivity_ViewBinding(LaporanSiklusHQActivity target) {
    // Uses the activity window's decor view as the source, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LaporanSiklusHQActivity_ViewBinding(final LaporanSiklusHQActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing from the layout or has another type, and
    // it names the quoted field in that error.
    target.spinner_site = Utils.findRequiredViewAsType(source, R.id.spinner_site, "field 'spinner_site'", SmartMaterialSpinner.class);
    target.spinner_kolam = Utils.findRequiredViewAsType(source, R.id.spinner_kolam, "field 'spinner_kolam'", SmartMaterialSpinner.class);
    target.spinner_siklus = Utils.findRequiredViewAsType(source, R.id.spinner_siklus, "field 'spinner_siklus'", SmartMaterialSpinner.class);
    target.shimmerSpinnerSite = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerSite, "field 'shimmerSpinnerSite'", ShimmerFrameLayout.class);
    target.shimmerSpinnerPond = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerPond, "field 'shimmerSpinnerPond'", ShimmerFrameLayout.class);
    target.shimmerSpinnerCycle = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerCycle, "field 'shimmerSpinnerCycle'", ShimmerFrameLayout.class);
    target.tvTotalLuas = Utils.findRequiredViewAsType(source, R.id.tvTotalLuas, "field 'tvTotalLuas'", TextView.class);
    target.tvRataanPanenPartial = Utils.findRequiredViewAsType(source, R.id.tvRataanPanenPartial, "field 'tvRataanPanenPartial'", TextView.class);
    target.tvRataanPanenFull = Utils.findRequiredViewAsType(source, R.id.tvRataanPanenFull, "field 'tvRataanPanenFull'", TextView.class);
    target.tvSr = Utils.findRequiredViewAsType(source, R.id.tvSr, "field 'tvSr'", TextView.class);
    target.tvFcr = Utils.findRequiredViewAsType(source, R.id.tvFcr, "field 'tvFcr'", TextView.class);
    target.tvScoringUdang = Utils.findRequiredViewAsType(source, R.id.tvScoringUdang, "field 'tvScoringUdang'", TextView.class);
    target.tvRataanAbw = Utils.findRequiredViewAsType(source, R.id.tvRataanAbw, "field 'tvRataanAbw'", TextView.class);
    target.tvRataanDoc = Utils.findRequiredViewAsType(source, R.id.tvRataanDoc, "field 'tvRataanDoc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    // The button is kept in a field so unbind can remove its listener later.
    hometoolbarImgBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    LaporanSiklusHQActivity target = this.target;
    // target serves as the bound flag. It is nulled next, so a second unbind throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner_site = null;
    target.spinner_kolam = null;
    target.spinner_siklus = null;
    target.shimmerSpinnerSite = null;
    target.shimmerSpinnerPond = null;
    target.shimmerSpinnerCycle = null;
    target.tvTotalLuas = null;
    target.tvRataanPanenPartial = null;
    target.tvRataanPanenFull = null;
    target.tvSr = null;
    target.tvFcr = null;
    target.tvScoringUdang = null;
    target.tvRataanAbw = null;
    target.tvRataanDoc = null;

    // Removing the listener stops a later click on the back button from reaching the activity
    // after unbinding.
    hometoolbarImgBtnBackView.setOnClickListener(null);
    hometoolbarImgBtnBackView = null;
  }
}

/*
 * Looks up the input screen's views in a given root view and stores them in the activity's fields,
 * and sends taps on five clickable views to the activity's click methods. The constructor does all
 * the lookups and wiring in one pass. unbind later reverses every step. Call unbind at most once
 * per instance, after construction; a second call throws.
 */
package id.garrero.maxmar.modul.home.input.lab.pcr.input.air;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.facebook.shimmer.ShimmerFrameLayout;

import id.garrero.maxmar.R;

public class InputPcrAirActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private InputPcrAirActivity target;

  /**
   * Each clickable view is kept here so unbind can later remove its listener. These five are the
   * only views that get listeners in this class.
   */
  private View btnAddParameterView;
  private View btnTanggalPenerimaanView;
  private View btnTanggalPengujianView;
  private View btnSimpanView;
  private View hometoolbarImgBtnBackView;

  /**
   * Uses the window's decor view as the root, so every id looked up below must be somewhere in the
   * activity's window.
   */
  public InputPcrAirActivity_ViewBinding(InputPcrAirActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputPcrAirActivity_ViewBinding(final InputPcrAirActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // description is used in that error, so dropping or retyping one of these views in the layout
    // breaks construction instead of leaving a null field.
    target.shimmerSpinnerSite = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerSite, "field 'shimmerSpinnerSite'", ShimmerFrameLayout.class);
    target.spinner_site = Utils.findRequiredViewAsType(source, R.id.spinner_site, "field 'spinner_site'", SmartMaterialSpinner.class);
    target.shimmerSpinnerAsalBenur = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerAsalBenur, "field 'shimmerSpinnerAsalBenur'", ShimmerFrameLayout.class);
    target.spinner_asal_benur = Utils.findRequiredViewAsType(source, R.id.spinner_asal_benur, "field 'spinner_asal_benur'", SmartMaterialSpinner.class);
    target.tvTanggalPenerimaan = Utils.findRequiredViewAsType(source, R.id.tvTanggalPenerimaan, "field 'tvTanggalPenerimaan'", TextView.class);
    target.tvTanggalPengujian = Utils.findRequiredViewAsType(source, R.id.tvTanggalPengujian, "field 'tvTanggalPengujian'", TextView.class);
    target.rvParameter = Utils.findRequiredViewAsType(source, R.id.rvParameter, "field 'rvParameter'", RecyclerView.class);
    target.tvNoDataParameter = Utils.findRequiredViewAsType(source, R.id.tvNoDataParameter, "field 'tvNoDataParameter'", TextView.class);
    target.shimmerSpinnerJenisSampel = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerJenisSampel, "field 'shimmerSpinnerJenisSampel'", ShimmerFrameLayout.class);
    target.spinnerJenisSampel = Utils.findRequiredViewAsType(source, R.id.spinnerJenisSampel, "field 'spinnerJenisSampel'", SmartMaterialSpinner.class);
    target.shimmerSpinnerKategori = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerKategori, "field 'shimmerSpinnerKategori'", ShimmerFrameLayout.class);
    target.spinner_kategori = Utils.findRequiredViewAsType(source, R.id.spinner_kategori, "field 'spinner_kategori'", SmartMaterialSpinner.class);
    target.shimmerSpinnerSample = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerSample, "field 'shimmerSpinnerSample'", ShimmerFrameLayout.class);
    target.spinnerSample = Utils.findRequiredViewAsType(source, R.id.spinnerSample, "field 'spinnerSample'", SmartMaterialSpinner.class);
    target.llPeriode = Utils.findRequiredViewAsType(source, R.id.llPeriode, "field 'llPeriode'", LinearLayout.class);
    target.shimmerSpinnerPeriode = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerPeriode, "field 'shimmerSpinnerPeriode'", ShimmerFrameLayout.class);
    target.spinnerPeriode = Utils.findRequiredViewAsType(source, R.id.spinnerPeriode, "field 'spinnerPeriode'", SmartMaterialSpinner.class);
    // Click targets are looked up without a type check because only setOnClickListener is needed.
    // The description names the handler the click will call.
    view = Utils.findRequiredView(source, R.id.btnAddParameter, "method 'onClickParameter'");
    btnAddParameterView = view;
    // The debouncing listener ignores taps that arrive before the main thread runs the re-enable
    // step posted by the first tap. A quick double tap on a button therefore calls the activity
    // method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickParameter();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTanggalPenerimaan, "method 'onClickTanggalPenerimaan'");
    btnTanggalPenerimaanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTanggalPenerimaan();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTanggalPengujian, "method 'onClickTanggalPengujian'");
    btnTanggalPengujianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTanggalPengujian();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSimpan, "method 'onClickSimpan'");
    btnSimpanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSimpan();
      }
    });
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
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
    // target is copied to a local and the field is cleared before any view is touched. A repeated
    // unbind then fails at the check above and does nothing else.
    InputPcrAirActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code that reads these activity fields sees null, so view access after unbind has
    // to be guarded.
    target.shimmerSpinnerSite = null;
    target.spinner_site = null;
    target.shimmerSpinnerAsalBenur = null;
    target.spinner_asal_benur = null;
    target.tvTanggalPenerimaan = null;
    target.tvTanggalPengujian = null;
    target.rvParameter = null;
    target.tvNoDataParameter = null;
    target.shimmerSpinnerJenisSampel = null;
    target.spinnerJenisSampel = null;
    target.shimmerSpinnerKategori = null;
    target.spinner_kategori = null;
    target.shimmerSpinnerSample = null;
    target.spinnerSample = null;
    target.llPeriode = null;
    target.shimmerSpinnerPeriode = null;
    target.spinnerPeriode = null;

    // Clearing each listener drops the anonymous listener, and with it the reference the listener
    // holds to the activity.
    btnAddParameterView.setOnClickListener(null);
    btnAddParameterView = null;
    btnTanggalPenerimaanView.setOnClickListener(null);
    btnTanggalPenerimaanView = null;
    btnTanggalPengujianView.setOnClickListener(null);
    btnTanggalPengujianView = null;
    btnSimpanView.setOnClickListener(null);
    btnSimpanView = null;
    hometoolbarImgBtnBackView.setOnClickListener(null);
    hometoolbarImgBtnBackView = null;
  }
}

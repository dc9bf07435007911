/*
 * Connects an InputPcrBenurActivity to the views in its layout. The constructor finds each
 * required view by id and stores it in the activity's fields. It also wires five clickable views
 * to the activity's click methods through debouncing listeners. unbind reverses all of this by
 * clearing the fields and detaching the listeners, and it may run only once, because a second call
 * throws. The clickable views are kept in fields here only so that unbind can remove their
 * listeners later.
 */
package id.garrero.maxmar.modul.home.input.lab.pcr.input.benur;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.facebook.shimmer.ShimmerFrameLayout;

import id.garrero.maxmar.R;

public class InputPcrBenurActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind uses null as its marker that the
   * bindings were already cleared.
   */
  private InputPcrBenurActivity target;

  /**
   * The activity has no field for this view, so this reference is the only way unbind can reach it
   * to clear its listener; the same holds for the four fields below.
   */
  private View btnAddParameterView;

  private View btnTanggalPenerimaanView;

  private View btnTanggalPengujianView;

  private View btnSimpanView;

  private View hometoolbarBackView;

  public InputPcrBenurActivity_ViewBinding(InputPcrBenurActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public InputPcrBenurActivity_ViewBinding(final InputPcrBenurActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view is not of
    // the given class; the quoted string names the field in that error message. Every lookup below
    // follows the same rule, so a layout missing any of these ids fails here at bind time.
    target.shimmerSpinnerSite = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerSite, "field 'shimmerSpinnerSite'", ShimmerFrameLayout.class);
    target.spinner_site = Utils.findRequiredViewAsType(source, R.id.spinner_site, "field 'spinner_site'", SmartMaterialSpinner.class);
    target.shimmerSpinnerAsalBenur = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerAsalBenur, "field 'shimmerSpinnerAsalBenur'", ShimmerFrameLayout.class);
    target.spinner_asal_benur = Utils.findRequiredViewAsType(source, R.id.spinner_asal_benur, "field 'spinner_asal_benur'", SmartMaterialSpinner.class);
    target.shimmerSpinnerScoringCentral = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerScoringCentral, "field 'shimmerSpinnerScoringCentral'", ShimmerFrameLayout.class);
    target.spinner_scoring_central = Utils.findRequiredViewAsType(source, R.id.spinner_scoring_central, "field 'spinner_scoring_central'", SmartMaterialSpinner.class);
    target.tvTanggalPenerimaan = Utils.findRequiredViewAsType(source, R.id.tvTanggalPenerimaan, "field 'tvTanggalPenerimaan'", TextView.class);
    target.tvTanggalPengujian = Utils.findRequiredViewAsType(source, R.id.tvTanggalPengujian, "field 'tvTanggalPengujian'", TextView.class);
    target.rvParameter = Utils.findRequiredViewAsType(source, R.id.rvParameter, "field 'rvParameter'", RecyclerView.class);
    target.tvNoDataParameter = Utils.findRequiredViewAsType(source, R.id.tvNoDataParameter, "field 'tvNoDataParameter'", TextView.class);
    target.shimmerSpinnerJenisSampel = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerJenisSampel, "field 'shimmerSpinnerJenisSampel'", ShimmerFrameLayout.class);
    target.spinnerJenisSampel = Utils.findRequiredViewAsType(source, R.id.spinnerJenisSampel, "field 'spinnerJenisSampel'", SmartMaterialSpinner.class);
    target.shimmerSpinnerKategori = Utils.findRequiredViewAsType(source, R.id.shimmerSpinnerKategori, "field 'shimmerSpinnerKategori'", ShimmerFrameLayout.class);
    target.spinner_kategori = Utils.findRequiredViewAsType(source, R.id.spinner_kategori, "field 'spinner_kategori'", SmartMaterialSpinner.class);
    target.etKodeBak = Utils.findRequiredViewAsType(source, R.id.etKodeBak, "field 'etKodeBak'", EditText.class);
    // This one local is reused for each clickable view, so each value must be stored in its field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.btnAddParameter, "method 'onClickParameter'");
    btnAddParameterView = view;
    // A debouncing listener ignores a click that arrives too soon after one it has accepted, so a
    // fast double tap calls onClickParameter once.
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
    // Debouncing here keeps a rapid double tap on save from calling onClickSimpan twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSimpan();
      }
    });
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    hometoolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    InputPcrBenurActivity target = this.target;
    // A repeated unbind fails loudly instead of calling setOnClickListener on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call trips the check above.
    this.target = null;

    target.shimmerSpinnerSite = null;
    target.spinner_site = null;
    target.shimmerSpinnerAsalBenur = null;
    target.spinner_asal_benur = null;
    target.shimmerSpinnerScoringCentral = null;
    target.spinner_scoring_central = null;
    target.tvTanggalPenerimaan = null;
    target.tvTanggalPengujian = null;
    target.rvParameter = null;
    target.tvNoDataParameter = null;
    target.shimmerSpinnerJenisSampel = null;
    target.spinnerJenisSampel = null;
    target.shimmerSpinnerKategori = null;
    target.spinner_kategori = null;
    target.etKodeBak = null;

    // Removing each listener drops the anonymous class's reference to the activity, so these views
    // no longer keep it reachable.
    btnAddParameterView.setOnClickListener(null);
    btnAddParameterView = null;
    btnTanggalPenerimaanView.setOnClickListener(null);
    btnTanggalPenerimaanView = null;
    btnTanggalPengujianView.setOnClickListener(null);
    btnTanggalPengujianView = null;
    btnSimpanView.setOnClickListener(null);
    btnSimpanView = null;
    hometoolbarBackView.setOnClickListener(null);
    hometoolbarBackView = null;
  }
}

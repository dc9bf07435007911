/*
 * Connects InputPanenBaruActivity's view fields and click handlers to the views of a layout, and
 * undoes that link again. The constructor looks up each required view by id under the source view,
 * casts it to the given class and stores it in the matching activity field. For five clickable
 * views it also keeps its own reference and sets a debouncing listener that calls the matching
 * activity method. unbind clears the activity fields and those listeners, and works only once per
 * binding.
 */
package id.garrero.maxmar.modul.home.input.budidaya.harvest.create;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class InputPanenBaruActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared, and a later
   * unbind checks this to throw.
   */
  private InputPanenBaruActivity target;

  /**
   * This field and the four below keep the clickable views so that unbind can detach their
   * listeners after the activity fields are gone.
   */
  private View btnDateProbiotik;

  private View btnInputUndersize;

  private View hometoolbarImgBtnBack;

  private View btnSimpan;

  private View btnCalculate;

  /**
   * Uses the activity window's decor view as the root, so every lookup searches the whole window
   * content.
   */
  public InputPanenBaruActivity_ViewBinding(InputPanenBaruActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputPanenBaruActivity_ViewBinding(final InputPanenBaruActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; each one is copied into its own field before the
    // next lookup.
    View view;
    // Each lookup throws if the id is not under source or the view is not of the given class; the
    // quoted text names the field or method in that error.
    target.tvPondName = Utils.findRequiredViewAsType(source, R.id.tvPondName, "field 'tvPondName'", TextView.class);
    target.tvDoc = Utils.findRequiredViewAsType(source, R.id.tvDoc, "field 'tvDoc'", TextView.class);
    target.tvLuas = Utils.findRequiredViewAsType(source, R.id.tvLuas, "field 'tvLuas'", TextView.class);
    target.tvCycle = Utils.findRequiredViewAsType(source, R.id.tvCycle, "field 'tvCycle'", TextView.class);
    // The harvest date field is bound to the tv_date_probiotik id, so that layout id must exist.
    target.tvHarvestDate = Utils.findRequiredViewAsType(source, R.id.tv_date_probiotik, "field 'tvHarvestDate'", TextView.class);
    target.tvUndersize = Utils.findRequiredViewAsType(source, R.id.tvUndersize, "field 'tvUndersize'", TextView.class);
    target.spinner_histori_panen = Utils.findRequiredViewAsType(source, R.id.spinner_histori_panen, "field 'spinner_histori_panen'", Spinner.class);
    target.etAbw = Utils.findRequiredViewAsType(source, R.id.etAbw, "field 'etAbw'", TextView.class);
    target.etSize = Utils.findRequiredViewAsType(source, R.id.etSize, "field 'etSize'", EditText.class);
    target.tvTotalBiomassa = Utils.findRequiredViewAsType(source, R.id.tvTotalBiomassa, "field 'tvTotalBiomassa'", TextView.class);
    target.tvPopulasi = Utils.findRequiredViewAsType(source, R.id.tvPopulasi, "field 'tvPopulasi'", TextView.class);
    target.tvFcr = Utils.findRequiredViewAsType(source, R.id.tvFcr, "field 'tvFcr'", TextView.class);
    target.tvSr = Utils.findRequiredViewAsType(source, R.id.tvSr, "field 'tvSr'", TextView.class);
    target.tvProductivity = Utils.findRequiredViewAsType(source, R.id.tvProductivity, "field 'tvProductivity'", TextView.class);
    target.etFreshShrimp = Utils.findRequiredViewAsType(source, R.id.etFreshShrimp, "field 'etFreshShrimp'", EditText.class);
    target.etMoltingShrimp = Utils.findRequiredViewAsType(source, R.id.etMoltingShrimp, "field 'etMoltingShrimp'", EditText.class);
    target.etBrokenShrimp = Utils.findRequiredViewAsType(source, R.id.etBrokenShrimp, "field 'etBrokenShrimp'", EditText.class);
    target.etCkShrimp = Utils.findRequiredViewAsType(source, R.id.etCkShrimp, "field 'etCkShrimp'", EditText.class);
    target.etTotalKebutuhanPakan = Utils.findRequiredViewAsType(source, R.id.etTotalKebutuhanPakan, "field 'etTotalKebutuhanPakan'", TextView.class);
    target.llWarningOffline = Utils.findRequiredViewAsType(source, R.id.llWarningOffline, "field 'llWarningOffline'", LinearLayout.class);
    target.etUndersizeBiomassa = Utils.findRequiredViewAsType(source, R.id.etUndersizeBiomassa, "field 'etUndersizeBiomassa'", EditText.class);
    // The debouncing listener drops clicks that come too soon after one another, so a double tap
    // runs onClickDate once.
    view = Utils.findRequiredView(source, R.id.btn_date_probiotik, "method 'onClickDate'");
    btnDateProbiotik = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInputUndersize, "method 'onClickUndersize'");
    btnInputUndersize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUndersize();
      }
    });
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    hometoolbarImgBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSimpan, "method 'onClickSimpan'");
    btnSimpan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSimpan();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCalculate, "method 'onClickCalculate'");
    btnCalculate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCalculate();
      }
    });
  }

  @Override
  public void unbind() {
    InputPanenBaruActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the guard above catches any repeated call.
    this.target = null;

    target.tvPondName = null;
    target.tvDoc = null;
    target.tvLuas = null;
    target.tvCycle = null;
    target.tvHarvestDate = null;
    target.tvUndersize = null;
    target.spinner_histori_panen = null;
    target.etAbw = null;
    target.etSize = null;
    target.tvTotalBiomassa = null;
    target.tvPopulasi = null;
    target.tvFcr = null;
    target.tvSr = null;
    target.tvProductivity = null;
    target.etFreshShrimp = null;
    target.etMoltingShrimp = null;
    target.etBrokenShrimp = null;
    target.etCkShrimp = null;
    target.etTotalKebutuhanPakan = null;
    target.llWarningOffline = null;
    target.etUndersizeBiomassa = null;

    // Removing the listener stops the view from keeping the anonymous listener, and through it the
    // activity, alive.
    btnDateProbiotik.setOnClickListener(null);
    btnDateProbiotik = null;
    btnInputUndersize.setOnClickListener(null);
    btnInputUndersize = null;
    hometoolbarImgBtnBack.setOnClickListener(null);
    hometoolbarImgBtnBack = null;
    btnSimpan.setOnClickListener(null);
    btnSimpan = null;
    btnCalculate.setOnClickListener(null);
    btnCalculate = null;
  }
}

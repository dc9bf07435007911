/*
 * Connects the seed-update activity to its layout. The constructor looks up eighteen views into
 * the activity's fields and wires four views to click handlers. unbind clears the fields, detaches
 * the listeners and can run only once.
 */
package id.garrero.maxmar.modul.home.input.budidaya.seed.update;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class UpdateDataBenurDocActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets this to null to mark the bindings as cleared.
   */
  private UpdateDataBenurDocActivity target;

  /**
   * The four click views are kept so that unbind can remove their listeners.
   */
  private View backButtonView;

  private View saveView;

  private View dateView;

  private View addBenurView;

  /**
   * Uses the window's decor view as the search root, so the ids are looked up across the
   * activity's whole window.
   */
  public UpdateDataBenurDocActivity_ViewBinding(UpdateDataBenurDocActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateDataBenurDocActivity_ViewBinding(final UpdateDataBenurDocActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or has a different view type. The quoted
    // text names the field in that error, so the layout must contain every one of these ids.
    target.tvPondName = Utils.findRequiredViewAsType(source, R.id.tvPondName, "field 'tvPondName'", TextView.class);
    target.tvDoc = Utils.findRequiredViewAsType(source, R.id.tvDoc, "field 'tvDoc'", TextView.class);
    target.tvLuas = Utils.findRequiredViewAsType(source, R.id.tvLuas, "field 'tvLuas'", TextView.class);
    target.tvCycle = Utils.findRequiredViewAsType(source, R.id.tvCycle, "field 'tvCycle'", TextView.class);
    target.tvScoringBenur = Utils.findRequiredViewAsType(source, R.id.tvScoringBenur, "field 'tvScoringBenur'", TextView.class);
    target.tvDensity = Utils.findRequiredViewAsType(source, R.id.tvDensity, "field 'tvDensity'", TextView.class);
    target.tvTotalBiomassa = Utils.findRequiredViewAsType(source, R.id.tvTotalBiomassa, "field 'tvTotalBiomassa'", TextView.class);
    target.etUkuranRataan = Utils.findRequiredViewAsType(source, R.id.etUkuranRataan, "field 'etUkuranRataan'", EditText.class);
    target.etBeratRataan = Utils.findRequiredViewAsType(source, R.id.etBeratRataan, "field 'etBeratRataan'", EditText.class);
    target.etJumlahBenih = Utils.findRequiredViewAsType(source, R.id.etJumlahBenih, "field 'etJumlahBenih'", EditText.class);
    target.etPeriodeSiklus = Utils.findRequiredViewAsType(source, R.id.etPeriodeSiklus, "field 'etPeriodeSiklus'", EditText.class);
    target.etPerkiraanPanen = Utils.findRequiredViewAsType(source, R.id.etPerkiraanPanen, "field 'etPerkiraanPanen'", EditText.class);
    target.etPerkiraanTonase = Utils.findRequiredViewAsType(source, R.id.etPerkiraanTonase, "field 'etPerkiraanTonase'", EditText.class);
    target.etSizeAkhir = Utils.findRequiredViewAsType(source, R.id.etSizeAkhir, "field 'etSizeAkhir'", EditText.class);
    target.rvDataBenur = Utils.findRequiredViewAsType(source, R.id.rvDataBenur, "field 'rvDataBenur'", RecyclerView.class);
    target.tvTotalJumlahTebar = Utils.findRequiredViewAsType(source, R.id.tvTotalJumlahTebar, "field 'tvTotalJumlahTebar'", TextView.class);
    target.tvTotalJumlahKantong = Utils.findRequiredViewAsType(source, R.id.tvTotalJumlahKantong, "field 'tvTotalJumlahKantong'", TextView.class);
    target.tv_no_data_benur = Utils.findRequiredViewAsType(source, R.id.tv_no_data_benur, "field 'tv_no_data_benur'", TextView.class);
    // The back button in the toolbar calls onClickBack, and each click passes through the
    // debouncing listener.
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    // The save button's click is routed to onClickLanjut, not to a method named for saving.
    view = Utils.findRequiredView(source, R.id.btnSimpan, "method 'onClickLanjut'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLanjut();
      }
    });
    // tvTreatmentDate is bound only as a click target for onClickDate; it is not stored in any
    // field.
    view = Utils.findRequiredView(source, R.id.tvTreatmentDate, "method 'onClickDate'");
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDate();
      }
    });
    // btnAddBenur triggers onClickBtnAddBenur.
    view = Utils.findRequiredView(source, R.id.btnAddBenur, "method 'onClickBtnAddBenur'");
    addBenurView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtnAddBenur();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateDataBenurDocActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the null check above catches any later call.
    this.target = null;

    // Nulling the fields releases the views from the activity after unbind.
    target.tvPondName = null;
    target.tvDoc = null;
    target.tvLuas = null;
    target.tvCycle = null;
    target.tvScoringBenur = null;
    target.tvDensity = null;
    target.tvTotalBiomassa = null;
    target.etUkuranRataan = null;
    target.etBeratRataan = null;
    target.etJumlahBenih = null;
    target.etPeriodeSiklus = null;
    target.etPerkiraanPanen = null;
    target.etPerkiraanTonase = null;
    target.etSizeAkhir = null;
    target.rvDataBenur = null;
    target.tvTotalJumlahTebar = null;
    target.tvTotalJumlahKantong = null;
    target.tv_no_data_benur = null;

    // Each listener is removed before its reference is dropped, so the views stop holding the
    // activity through the anonymous listeners.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    addBenurView.setOnClickListener(null);
    addBenurView = null;
  }
}

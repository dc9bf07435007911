/*
 * Connects InputDataBenurDocActivity to its layout. The constructor looks up each required view by
 * id, stores it in the matching activity field, and wires the back, save and add-seed buttons to
 * the activity's click methods through debouncing listeners that ignore a repeat click arriving
 * before the previous one has been handled. unbind reverses all of this by clearing the fields and
 * removing the listeners. It may run only once per binding, since a second call throws.
 */
package id.garrero.maxmar.modul.home.input.budidaya.seed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class InputDataBenurDocActivity_ViewBinding implements Unbinder {
  private InputDataBenurDocActivity target;

  /**
   * Each wired button is kept so unbind can later remove its click listener.
   */
  private View view7f0a0299;

  private View view7f0a0112;

  private View view7f0a009c;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  public InputDataBenurDocActivity_ViewBinding(InputDataBenurDocActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The text passed with each lookup names the field or method being bound and goes into the error
   * thrown when the view is missing or has the wrong type.
   */
  public InputDataBenurDocActivity_ViewBinding(final InputDataBenurDocActivity target, View source) {
    this.target = target;

    View view;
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
    // The back button in the toolbar is looked up and kept before its listener is set, so unbind
    // can reach it.
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    view7f0a0299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // Clicks on the save button (btnSimpan) are sent to onClickLanjut.
    view = Utils.findRequiredView(source, R.id.btnSimpan, "method 'onClickLanjut'");
    view7f0a0112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLanjut();
      }
    });
    // The add-seed button calls onClickBtnAddBenur on the activity.
    view = Utils.findRequiredView(source, R.id.btnAddBenur, "method 'onClickBtnAddBenur'");
    view7f0a009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnAddBenur();
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local and then cleared before the fields are reset, so a second unbind
    // finds null and throws instead of running again.
    InputDataBenurDocActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the layout is no longer
    // used.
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

    // Removing each listener stops the views from holding the anonymous listeners, each of which
    // keeps a reference to the activity.
    view7f0a0299.setOnClickListener(null);
    view7f0a0299 = null;
    view7f0a0112.setOnClickListener(null);
    view7f0a0112 = null;
    view7f0a009c.setOnClickListener(null);
    view7f0a009c = null;
  }
}

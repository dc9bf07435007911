/*
 * Binds an InputTreatmentActivity's views to its fields and wires four clickable views to its
 * handler methods, then undoes all of it in unbind. Every lookup is required, so a missing id
 * makes ButterKnife's Utils throw while the constructor is running. Each click goes through a
 * DebouncingOnClickListener, which drops rapid repeat taps before calling the handler. The four
 * clickable views are kept in fields so unbind can detach their listeners later. An instance can
 * be unbound only once.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.treatment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class InputTreatmentActivity_ViewBinding implements Unbinder {
  private InputTreatmentActivity target;

  private View viewHomeToolbarBack;

  private View viewBtnDate;

  private View viewBtnSimpan;

  private View viewImgAddSaprotam;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * required lookups fail.
   */
  public InputTreatmentActivity_ViewBinding(InputTreatmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputTreatmentActivity_ViewBinding(final InputTreatmentActivity target, View source) {
    this.target = target;

    target.tvPondName = Utils.findRequiredViewAsType(source, R.id.tvPondName, "field 'tvPondName'", TextView.class);
    target.tvLuas = Utils.findRequiredViewAsType(source, R.id.tvLuas, "field 'tvLuas'", TextView.class);
    target.tvCycle = Utils.findRequiredViewAsType(source, R.id.tvCycle, "field 'tvCycle'", TextView.class);
    target.tvDoc = Utils.findRequiredViewAsType(source, R.id.tvDoc, "field 'tvDoc'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.etTreatment = Utils.findRequiredViewAsType(source, R.id.etTreatment, "field 'etTreatment'", EditText.class);
    target.etFungsi = Utils.findRequiredViewAsType(source, R.id.etFungsi, "field 'etFungsi'", EditText.class);
    target.tvDateLastData = Utils.findRequiredViewAsType(source, R.id.tvDateLastData, "field 'tvDateLastData'", TextView.class);
    target.tvLastTreatment = Utils.findRequiredViewAsType(source, R.id.tvLastTreatment, "field 'tvLastTreatment'", TextView.class);
    target.tvLastFunction = Utils.findRequiredViewAsType(source, R.id.tvLastFunction, "field 'tvLastFunction'", TextView.class);
    target.rvSaprotam = Utils.findRequiredViewAsType(source, R.id.rvSaprotam, "field 'rvSaprotam'", RecyclerView.class);
    target.tvNoDataSaprotam = Utils.findRequiredViewAsType(source, R.id.tvNoDataSaprotam, "field 'tvNoDataSaprotam'", TextView.class);
    // The string is only used in the error message when the id is missing; the view is kept so
    // unbind can clear its listener.
    View view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    viewHomeToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDate, "method 'onClickDate'");
    viewBtnDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSimpan, "method 'onClickSimpan'");
    viewBtnSimpan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSimpan();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAddSaprotam, "method 'onClickAddSaprotam'");
    viewImgAddSaprotam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAddSaprotam();
      }
    });
  }

  @Override
  public void unbind() {
    InputTreatmentActivity target = this.target;
    // A second unbind throws here, because the first call nulled target right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPondName = null;
    target.tvLuas = null;
    target.tvCycle = null;
    target.tvDoc = null;
    target.tvDate = null;
    target.etTreatment = null;
    target.etFungsi = null;
    target.tvDateLastData = null;
    target.tvLastTreatment = null;
    target.tvLastFunction = null;
    target.rvSaprotam = null;
    target.tvNoDataSaprotam = null;

    // Removing the listeners releases the anonymous listeners, which still hold the target
    // activity captured in the constructor.
    viewHomeToolbarBack.setOnClickListener(null);
    viewHomeToolbarBack = null;
    viewBtnDate.setOnClickListener(null);
    viewBtnDate = null;
    viewBtnSimpan.setOnClickListener(null);
    viewBtnSimpan = null;
    viewImgAddSaprotam.setOnClickListener(null);
    viewImgAddSaprotam = null;
  }
}

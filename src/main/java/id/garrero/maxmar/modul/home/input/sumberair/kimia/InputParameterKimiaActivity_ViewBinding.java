/*
 * Wires an InputParameterKimiaActivity to its layout through ButterKnife. The constructor looks up
 * thirteen views by id and stores them in the activity's fields. It also attaches debounced click
 * listeners to the back, date and save buttons, which call onClickBack, onClickDate and
 * onClickSimpan on the activity. unbind reverses all of this: it clears those fields, detaches the
 * listeners and drops its own references, so it can succeed only once per binding.
 */
package id.garrero.maxmar.modul.home.input.sumberair.kimia;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class InputParameterKimiaActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; unbind sets it to null to mark the binding as
   * spent.
   */
  private InputParameterKimiaActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View backButtonView;

  private View dateButtonView;

  private View saveButtonView;

  /**
   * Searches the activity's window decor view, so the activity's content view must already be set
   * when this runs.
   */
  public InputParameterKimiaActivity_ViewBinding(InputParameterKimiaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputParameterKimiaActivity_ViewBinding(final InputParameterKimiaActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given type; the quoted text
    // names the field or method in that error.
    target.tv_date_probiotik = Utils.findRequiredViewAsType(source, R.id.tv_date_probiotik, "field 'tv_date_probiotik'", TextView.class);
    target.tvWaterPh = Utils.findRequiredViewAsType(source, R.id.tvWaterPh, "field 'tvWaterPh'", TextView.class);
    target.tvWaterSalinitas = Utils.findRequiredViewAsType(source, R.id.tvWaterSalinitas, "field 'tvWaterSalinitas'", TextView.class);
    target.tvWaterDo = Utils.findRequiredViewAsType(source, R.id.tvWaterDo, "field 'tvWaterDo'", TextView.class);
    target.etWaterPh = Utils.findRequiredViewAsType(source, R.id.etWaterPh, "field 'etWaterPh'", EditText.class);
    target.etWaterSalinitas = Utils.findRequiredViewAsType(source, R.id.etWaterSalinitas, "field 'etWaterSalinitas'", EditText.class);
    target.etWaterDo = Utils.findRequiredViewAsType(source, R.id.etWaterDo, "field 'etWaterDo'", EditText.class);
    target.tvDateLastData = Utils.findRequiredViewAsType(source, R.id.tvDateLastData, "field 'tvDateLastData'", TextView.class);
    target.llLastData = Utils.findRequiredViewAsType(source, R.id.llLastData, "field 'llLastData'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.etSuhuDo = Utils.findRequiredViewAsType(source, R.id.etSuhuDo, "field 'etSuhuDo'", EditText.class);
    target.llWarningOffline = Utils.findRequiredViewAsType(source, R.id.llWarningOffline, "field 'llWarningOffline'", LinearLayout.class);
    target.spinnerSumberAir = Utils.findRequiredViewAsType(source, R.id.spinnerSumberAir, "field 'spinnerSumberAir'", Spinner.class);
    // The same local is reused for each button, but each view is first saved in its own field so
    // unbind can reach it later.
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    backButtonView = view;
    // Clicks that arrive in quick succession are dropped, so one tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDateKimia, "method 'onClickDate'");
    dateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSimpan, "method 'onClickSimpan'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSimpan();
      }
    });
  }

  @Override
  public void unbind() {
    InputParameterKimiaActivity target = this.target;
    // A second call fails here instead of reaching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date_probiotik = null;
    target.tvWaterPh = null;
    target.tvWaterSalinitas = null;
    target.tvWaterDo = null;
    target.etWaterPh = null;
    target.etWaterSalinitas = null;
    target.etWaterDo = null;
    target.tvDateLastData = null;
    target.llLastData = null;
    target.tvNoData = null;
    target.etSuhuDo = null;
    target.llWarningOffline = null;
    target.spinnerSumberAir = null;

    // Removing the listeners stops the anonymous handlers, which capture the activity, from being
    // held by the views.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    dateButtonView.setOnClickListener(null);
    dateButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}

/*
 * Forwards a click to the update activity's onShowDialogAddBenurClick. It passes along the label,
 * the two spinners, the text view, the two edit fields and the dialog given at construction,
 * followed by the view that was clicked.
 */
package id.garrero.maxmar.modul.home.input.budidaya.seed.update;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public final class UpdateDataBenurDocActivityClickListener implements View.OnClickListener {
  public final UpdateDataBenurDocActivity activity;

  public final TextView label;

  public final Spinner spinner;

  public final TextView view;

  public final EditText field;

  public final Spinner unitSpinner;

  public final EditText unitField;

  public final Dialog dialog;

  /**
   * All references are fixed here, so every click on this listener opens the handler with the same
   * dialog widgets.
   */
  public UpdateDataBenurDocActivityClickListener(UpdateDataBenurDocActivity activity, TextView label,
      Spinner spinner, TextView view, EditText field, Spinner unitSpinner, EditText unitField,
      Dialog dialog) {
    this.activity = activity;
    this.label = label;
    this.spinner = spinner;
    this.view = view;
    this.field = field;
    this.unitSpinner = unitSpinner;
    this.unitField = unitField;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View clickedView) {
    activity.onShowDialogAddBenurClick(label, spinner, view, field, unitSpinner, unitField, dialog, clickedView);
  }
}

/*
 * Click listener that holds an InputTandonTreatmentActivity, a dialog and four radio buttons, and
 * passes each click to the activity's onPickerPondClick.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

public final class TandonPickerClickListener implements View.OnClickListener {
  public final InputTandonTreatmentActivity activity;

  public final Dialog dialog;

  public final RadioButton radioButton1;

  public final RadioButton radioButton2;

  public final RadioButton radioButton3;

  public final RadioButton radioButton4;

  public TandonPickerClickListener(InputTandonTreatmentActivity activity, Dialog dialog,
      RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3,
      RadioButton radioButton4) {
    this.activity = activity;
    this.dialog = dialog;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
  }

  @Override
  public final void onClick(View view) {
    // Passes the same captured dialog and buttons on every click, followed by the view that was
    // clicked.
    activity.onPickerPondClick(dialog, radioButton1, radioButton2, radioButton3, radioButton4, view);
  }
}

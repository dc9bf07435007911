/*
 * Forwards each click to the activity's handlePickerPondClick, together with the dialog and six
 * radio buttons captured at construction. This lets one activity method handle clicks from any
 * view given this listener. The clicked view is passed last, after the captured state.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.treatment;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

public final class PickerPondClickListener implements View.OnClickListener {
  public final InputTreatmentActivity activity;

  public final Dialog dialog;

  public final RadioButton radio1;

  public final RadioButton radio2;

  public final RadioButton radio3;

  public final RadioButton radio4;

  public final RadioButton radio5;

  public final RadioButton radio6;

  public PickerPondClickListener(InputTreatmentActivity activity, Dialog dialog, RadioButton radio1,
      RadioButton radio2, RadioButton radio3, RadioButton radio4, RadioButton radio5,
      RadioButton radio6) {
    this.activity = activity;
    this.dialog = dialog;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radio5 = radio5;
    this.radio6 = radio6;
  }

  @Override
  public final void onClick(View view) {
    activity.handlePickerPondClick(dialog, radio1, radio2, radio3, radio4, radio5, radio6, view);
  }
}

/*
 * Forwards a click to the chemical input activity's onPondPickerOptionClick. The listener only
 * holds final references to the activity, the dialog and six radio buttons, all fixed at
 * construction, so any logic that acts on the click lives in the activity.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.chemical;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

public final class InputParameterKimiaActivityPondPickerListener
    implements View.OnClickListener {
  public InputParameterKimiaActivityPondPickerListener(
      InputParameterKimiaActivity activity,
      Dialog dialog,
      RadioButton firstButton,
      RadioButton secondButton,
      RadioButton thirdButton,
      RadioButton fourthButton,
      RadioButton fifthButton,
      RadioButton sixthButton) {
    this.activity = activity;
    this.dialog = dialog;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
  }

  public final InputParameterKimiaActivity activity;

  public final Dialog dialog;

  public final RadioButton firstButton;

  public final RadioButton secondButton;

  public final RadioButton thirdButton;

  public final RadioButton fourthButton;

  public final RadioButton fifthButton;

  public final RadioButton sixthButton;

  @Override
  public final void onClick(View view) {
    // Every click, whichever view it came from, passes the same captured dialog and buttons, with
    // the clicked view last.
    activity.onPondPickerOptionClick(dialog, firstButton, secondButton, thirdButton, fourthButton, fifthButton, sixthButton, view);
  }
}

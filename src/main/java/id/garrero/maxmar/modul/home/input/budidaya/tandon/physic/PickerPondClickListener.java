/*
 * Passes a click in the pond picker on to InputTandonFisikaActivity.onPondPicked, together with
 * the clicked view. It also passes the dialog and the four radio buttons given to the constructor.
 * All fields are final and set once, so a listener always reports to the same activity with the
 * same dialog and radio buttons.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.physic;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

public final class PickerPondClickListener implements View.OnClickListener {
  public final InputTandonFisikaActivity activity;

  public final Dialog dialog;

  public final RadioButton firstRadio;

  public final RadioButton secondRadio;

  public final RadioButton thirdRadio;

  public final RadioButton fourthRadio;

  public PickerPondClickListener(InputTandonFisikaActivity activity, Dialog dialog, RadioButton firstRadio,
                                 RadioButton secondRadio, RadioButton thirdRadio, RadioButton fourthRadio) {
    this.activity = activity;
    this.dialog = dialog;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.fourthRadio = fourthRadio;
  }

  @Override
  public final void onClick(View p0) {
    activity.onPondPicked(dialog, firstRadio, secondRadio, thirdRadio, fourthRadio, p0);
  }
}

/*
 * Passes a click in the pond picker on to InputTandonKimiaActivity.onPondPicked, together with the
 * clicked view. It also passes the dialog and the four radio buttons captured at construction. All
 * fields are final and are set only in the constructor, so each listener instance is tied to one
 * dialog and one set of radio buttons.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.kimia;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

public final class PickerPondClickListener implements View.OnClickListener {
  public final InputTandonKimiaActivity activity;

  public final Dialog dialog;

  public final RadioButton firstRadio;

  public final RadioButton secondRadio;

  public final RadioButton thirdRadio;

  public final RadioButton fourthRadio;

  public PickerPondClickListener(InputTandonKimiaActivity activity, Dialog dialog, RadioButton firstRadio,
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

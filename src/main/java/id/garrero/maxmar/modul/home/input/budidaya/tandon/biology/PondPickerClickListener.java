/*
 * A click listener that captures the dialog and four radio buttons when it is built. On each click
 * it passes them, plus the clicked view, to the activity's pond-picker handler, which holds all
 * the selection logic.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.biology;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

public final class PondPickerClickListener implements View.OnClickListener {
  public final InputTandonBiologyActivity activity;

  public final Dialog dialog;

  public final RadioButton button1;

  public final RadioButton button2;

  public final RadioButton button3;

  public final RadioButton button4;

  public PondPickerClickListener(InputTandonBiologyActivity activity, Dialog dialog,
      RadioButton button1, RadioButton button2, RadioButton button3, RadioButton button4) {
    this.activity = activity;
    this.dialog = dialog;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
  }

  @Override
  public final void onClick(View view) {
    // The same dialog and buttons given at construction are passed on every click. Only the
    // clicked view varies from call to call.
    activity._lambda$showDialogPickerPond$2$InputTandonBiologyActivity(dialog, button1, button2, button3, button4, view);
  }
}

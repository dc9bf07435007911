/*
 * Forwards a click to the activity's onPondPickerConfirmed. It passes along the three checkboxes
 * and the dialog captured at construction, plus the clicked view, so the activity can read the
 * boxes when the choice is confirmed.
 */
package id.garrero.maxmar.modul.home.input.sumberair.biologi;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

public final class PondPickerClickListener implements View.OnClickListener {
  public final InputParameterBiologyActivity activity;

  public final CheckBox box;

  public final CheckBox box1;

  public final CheckBox box2;

  public final Dialog dialog;

  public PondPickerClickListener(InputParameterBiologyActivity activity, CheckBox box, CheckBox box1,
      CheckBox box2, Dialog dialog) {
    this.activity = activity;
    this.box = box;
    this.box1 = box1;
    this.box2 = box2;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    activity.onPondPickerConfirmed(box, box1, box2, dialog, view);
  }
}

/*
 * Forwards a tap inside a dialog to the activity's onPondPickerItemClick. It passes along the
 * dialog, six radio buttons captured at construction, and the view that was clicked.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.physics;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

/**
 * Holds no logic of its own, and all of its state is fixed at construction.
 */
public final class PondPickerClickListener implements View.OnClickListener {
  public final InputParameterFisikaActivity activity;

  public final Dialog dialog;

  public final RadioButton radioButton1;

  public final RadioButton radioButton2;

  public final RadioButton radioButton3;

  public final RadioButton radioButton4;

  public final RadioButton radioButton5;

  public final RadioButton radioButton6;

  public PondPickerClickListener(InputParameterFisikaActivity activity, Dialog dialog,
      RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3,
      RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6) {
    this.activity = activity;
    this.dialog = dialog;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
  }

  @Override
  public final void onClick(View view) {
    // The clicked view is passed last so the handler can tell which control fired.
    activity.onPondPickerItemClick(dialog, radioButton1, radioButton2, radioButton3, radioButton4, radioButton5, radioButton6, view);
  }
}

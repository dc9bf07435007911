/*
 * Click listener that holds the activity, a dialog and six radio buttons. On any click it hands
 * all of them, plus the clicked view, to the activity's
 * _lambda$showDialogPickerPond$2$InputDataBudidayaUdangActivity method, so the handling happens in
 * the activity.
 */
package id.garrero.maxmar.modul.home.input.budidaya.shrimp;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

public final class PondPickerClickListener implements View.OnClickListener {
    public final InputDataBudidayaUdangActivity activity;
    public final Dialog dialog;
    public final RadioButton radioButton;
    public final RadioButton radioButton2;
    public final RadioButton radioButton3;
    public final RadioButton radioButton4;
    public final RadioButton radioButton5;
    public final RadioButton radioButton6;

    public PondPickerClickListener(InputDataBudidayaUdangActivity activity, Dialog dialog, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6) {
        this.activity = activity;
        this.dialog = dialog;
        this.radioButton = radioButton;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is passed on unchanged, and this class reads none of the buttons'
        // states itself.
        this.activity._lambda$showDialogPickerPond$2$InputDataBudidayaUdangActivity(this.dialog, this.radioButton, this.radioButton2, this.radioButton3, this.radioButton4, this.radioButton5, this.radioButton6, view);
    }
}

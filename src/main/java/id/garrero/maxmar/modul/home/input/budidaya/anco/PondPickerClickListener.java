/*
 * Click listener for the pond picker dialog. It holds the activity, the dialog and six radio
 * buttons, and on a click it forwards all of them together with the clicked view to a single
 * activity method, which decides what the click does.
 */
package id.garrero.maxmar.modul.home.input.budidaya.anco;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

public final class PondPickerClickListener implements View.OnClickListener {
    public final InputBudidayaAncoActivity activity;
    public final Dialog dialog;
    public final RadioButton radioButton1;

    public final RadioButton radioButton2;

    public final RadioButton radioButton3;

    public final RadioButton radioButton4;

    public final RadioButton radioButton5;

    public final RadioButton radioButton6;

    /**
     * All eight references are fixed at construction, so every click passes the same dialog and
     * button instances to the activity.
     */
    public PondPickerClickListener(InputBudidayaAncoActivity activity, Dialog dialog, RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6) {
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
        this.activity._lambda$showDialogPickerPond$3$InputBudidayaAncoActivity(this.dialog, this.radioButton1, this.radioButton2, this.radioButton3, this.radioButton4, this.radioButton5, this.radioButton6, view);
    }
}

/*
 * Holds a dialog, six radio buttons and the feed input activity. On each click it passes all of
 * them, with the clicked view last, to the activity's
 * _lambda$showDialogPickerPond$2$InputDataBudidayaPakanActivity method.
 */
package id.garrero.maxmar.modul.home.input.budidaya.feed;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

public final class PondPickerClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public final RadioButton radioButton1;

    public final RadioButton radioButton2;

    public final RadioButton radioButton3;

    public final RadioButton radioButton4;

    public final RadioButton radioButton5;

    public final RadioButton radioButton6;

    public final InputDataBudidayaPakanActivity activity;

    /**
     * Every reference is fixed at construction in final fields, so each click forwards the same
     * dialog and buttons.
     */
    public PondPickerClickListener(InputDataBudidayaPakanActivity input, Dialog dialog, RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6) {
        activity = input;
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
        // The buttons go in constructor order, followed by the view that was clicked.
        activity._lambda$showDialogPickerPond$2$InputDataBudidayaPakanActivity(dialog, radioButton1, radioButton2, radioButton3, radioButton4, radioButton5, radioButton6, view);
    }
}

package id.garrero.maxmar.modul.home.input.budidaya.feed;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

// $FF: synthetic class
public final class _$$Lambda$InputDataBudidayaPakanActivity$T_eBoY5L6Y7JKTwnJkJmOG7MLZ0 implements View.OnClickListener {
    // $FF: synthetic field
    public final Dialog dialog;

    // $FF: synthetic field
    public final RadioButton radioButton1;

    // $FF: synthetic field
    public final RadioButton radioButton2;

    // $FF: synthetic field
    public final RadioButton radioButton3;

    // $FF: synthetic field
    public final RadioButton radioButton4;

    // $FF: synthetic field
    public final RadioButton radioButton5;

    // $FF: synthetic field
    public final RadioButton radioButton6;

    // $FF: synthetic field
    public final InputDataBudidayaPakanActivity activity;

    // $FF: synthetic method
    public _$$Lambda$InputDataBudidayaPakanActivity$T_eBoY5L6Y7JKTwnJkJmOG7MLZ0(InputDataBudidayaPakanActivity input, Dialog dialog, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6, RadioButton radioButton7) {
        // The arguments are stored one place down by name: the parameter radioButton2 goes into
        // field radioButton1, and so on until radioButton7 goes into radioButton6. The activity
        // callback gets the six buttons in this same order.
        activity = input;
        this.dialog = dialog;
        this.radioButton1 = radioButton2;
        this.radioButton2 = radioButton3;
        this.radioButton3 = radioButton4;
        this.radioButton4 = radioButton5;
        this.radioButton5 = radioButton6;
        this.radioButton6 = radioButton7;
    }

    /**
     * This is the click handler for the pond picker dialog. It does no work of its own and passes
     * the dialog, the six radio buttons and the clicked view to the activity.
     */
    @Override
    public final void onClick(View view) {
        activity._lambda$showDialogPickerPond$2$InputDataBudidayaPakanActivity(dialog, radioButton1, radioButton2, radioButton3, radioButton4, radioButton5, radioButton6, view);
    }
}

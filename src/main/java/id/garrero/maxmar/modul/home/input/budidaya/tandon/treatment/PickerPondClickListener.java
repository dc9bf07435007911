/*
 * Forwards a tap to InputTandonTreatmentActivity.lambdaShowDialogPickerPond, passing along the
 * dialog and the four radio buttons captured when the listener was built, together with the tapped
 * view.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.treatment;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

public final class PickerPondClickListener implements View.OnClickListener {
    public final InputTandonTreatmentActivity activity;
    public final Dialog dialog;
    public final RadioButton radioOne;
    public final RadioButton radioTwo;
    public final RadioButton radioThree;
    public final RadioButton radioFour;

    public PickerPondClickListener(InputTandonTreatmentActivity activity,
                                   Dialog dialog, RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree,
                                   RadioButton radioFour) {
        this.activity = activity;
        this.dialog = dialog;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
    }

    @Override
    public final void onClick(View view) {
        // Every field is final, so each tap reuses the same dialog and buttons given to the
        // constructor, and the activity does all of the work.
        this.activity.lambdaShowDialogPickerPond(this.dialog, this.radioOne, this.radioTwo, this.radioThree, this.radioFour, view);
    }
}

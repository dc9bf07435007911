/*
 * Forwards a click to the activity's onPickerPondClick, passing three checkboxes and a dialog
 * captured when the listener was built, plus the clicked view.
 */
package id.garrero.maxmar.modul.home.input.sumberair.kimia;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

public final class PickerPondClickListener implements View.OnClickListener {
    public final InputParameterKimiaActivity activity;
    public final CheckBox checkBox;
    public final CheckBox checkBox2;
    public final CheckBox checkBox3;
    public final Dialog dialog;

    /**
     * The references are fixed for the listener's life and are passed on in the same order they
     * arrive.
     */
    public PickerPondClickListener(InputParameterKimiaActivity inputParameterKimiaActivity, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, Dialog dialog) {
        this.activity = inputParameterKimiaActivity;
        this.checkBox = checkBox;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onPickerPondClick(this.checkBox, this.checkBox2, this.checkBox3, this.dialog, view);
    }
}

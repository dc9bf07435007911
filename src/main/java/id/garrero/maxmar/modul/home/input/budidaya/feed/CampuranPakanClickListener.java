/*
 * Click handler that forwards the clicked view, along with the edit text, text view, spinner and
 * dialog it was built with, to a method on InputDataBudidayaPakanActivity, which does all the
 * work.
 */
package id.garrero.maxmar.modul.home.input.budidaya.feed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public final class CampuranPakanClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public final EditText editText;

    public final TextView textView;

    public final Spinner spinner;

    public final InputDataBudidayaPakanActivity activity;

    public CampuranPakanClickListener(InputDataBudidayaPakanActivity input, EditText editText, TextView textView, Spinner spinner, Dialog dialog) {
        activity = input;
        this.editText = editText;
        this.textView = textView;
        this.spinner = spinner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The same widgets, fixed in the constructor, are passed on every click.
        activity._lambda$showDialogCampuranPakan$6$InputDataBudidayaPakanActivity(editText, textView, spinner, dialog, view);
    }
}

package id.garrero.maxmar.modul.home.input.budidaya.feed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

// $FF: synthetic class
public final class _$$Lambda$InputDataBudidayaPakanActivity$to5H_6VaEQOB6iz9vqhoNj5gvSI implements View.OnClickListener {
    // $FF: synthetic field
    public final Dialog dialog;

    // $FF: synthetic field
    public final EditText editText;

    // $FF: synthetic field
    public final TextView textView;

    // $FF: synthetic field
    public final Spinner spinner;

    // $FF: synthetic field
    public final InputDataBudidayaPakanActivity activity;

    // $FF: synthetic method
    public _$$Lambda$InputDataBudidayaPakanActivity$to5H_6VaEQOB6iz9vqhoNj5gvSI(InputDataBudidayaPakanActivity input, EditText editText, TextView textView, Spinner spinner, Dialog dialog2) {
        // The dialog comes last in the constructor but is passed fourth, after the spinner, to the
        // activity callback.
        activity = input;
        this.editText = editText;
        this.textView = textView;
        this.spinner = spinner;
        dialog = dialog2;
    }

    /**
     * This is the click handler for the feed mix dialog. It only forwards to the activity.
     */
    @Override
    public final void onClick(View view) {
        activity._lambda$showDialogCampuranPakan$6$InputDataBudidayaPakanActivity(editText, textView, spinner, dialog, view);
    }
}

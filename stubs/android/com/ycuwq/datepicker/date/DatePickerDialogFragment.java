// Stand-in for DatePickerDialogFragment of DatePicker (com.ycuwq.datepicker), a library no registry
// serves. A dialog with a date picker over Cancel / OK buttons, built in code; subclasses adjust the
// views in initChild (MyDatePickerDialogFragment enlarges the buttons). OK hands the chosen date to
// the OnDateChooseListener (months counted from 1) and closes; Cancel only closes.
package com.ycuwq.datepicker.date;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

public class DatePickerDialogFragment extends DialogFragment {

    public interface OnDateChooseListener {
        void onDateChoose(int year, int month, int day);
    }

    protected DatePicker mDatePicker;
    protected Button mCancelButton;
    protected Button mDecideButton;
    private OnDateChooseListener onDateChooseListener;

    public void setOnDateChooseListener(OnDateChooseListener onDateChooseListener) {
        this.onDateChooseListener = onDateChooseListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mDatePicker = new DatePicker(getContext());
        root.addView(mDatePicker);
        LinearLayout buttons = new LinearLayout(getContext());
        mCancelButton = new Button(getContext());
        mCancelButton.setText("Cancel");
        mDecideButton = new Button(getContext());
        mDecideButton.setText("OK");
        buttons.addView(mCancelButton);
        buttons.addView(mDecideButton);
        root.addView(buttons);
        initChild();
        return root;
    }

    protected void initChild() {
        mCancelButton.setOnClickListener(v -> dismiss());
        mDecideButton.setOnClickListener(v -> {
            if (onDateChooseListener != null) {
                onDateChooseListener.onDateChoose(mDatePicker.getYear(), mDatePicker.getMonth() + 1,
                        mDatePicker.getDayOfMonth());
            }
            dismiss();
        });
    }
}

// Stand-in for the DatePicker view of DatePicker (com.ycuwq.datepicker), a library no registry
// serves: the framework date picker, plus the curtain switch (the band behind the chosen row) that
// MyDatePickerDialogFragment turns off.
package com.ycuwq.datepicker.date;

import android.content.Context;

public class DatePicker extends android.widget.DatePicker {

    private boolean showCurtain = true;

    public DatePicker(Context context) {
        super(context);
    }

    public void setShowCurtain(boolean showCurtain) {
        this.showCurtain = showCurtain;
        invalidate();
    }
}

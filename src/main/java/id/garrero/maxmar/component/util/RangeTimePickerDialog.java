package id.garrero.maxmar.component.util;

import android.app.TimePickerDialog;
import android.content.Context;

/**
 * The time step that follows the date picker on the input screens. It opens at the given hour and
 * minute and reports the chosen time to the listener.
 */
public class RangeTimePickerDialog extends TimePickerDialog {

    public RangeTimePickerDialog(Context context, OnTimeSetListener callBack, int hourOfDay, int minute, boolean is24HourView) {
        super(context, callBack, hourOfDay, minute, is24HourView);
    }
}

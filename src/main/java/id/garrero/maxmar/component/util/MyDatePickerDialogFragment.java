/*
 * Date picker dialog that enlarges both button labels and turns the curtain off after the parent's
 * initChild runs.
 */
package id.garrero.maxmar.component.util;

import android.util.TypedValue;

import com.ycuwq.datepicker.date.DatePickerDialogFragment;

public class MyDatePickerDialogFragment extends DatePickerDialogFragment {

    @Override
    protected void initChild() {
        super.initChild();
        // getTextSize returns pixels, so a 42 px label becomes 47 px.
        mCancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCancelButton.getTextSize()+5);
        mDecideButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDecideButton.getTextSize()+5);
        mDatePicker.setShowCurtain(false);
    }
}

package id.garrero.maxmar.component.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Groups a whole number in the field by thousands with dots while it is typed, so 12500 shows as
 * "12.500". trimDotOfString turns the text back into plain digits.
 */
public class ThousandSeparatorTextWatcher implements TextWatcher {

    private final EditText editText;

    public ThousandSeparatorTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = trimDotOfString(s.toString());
        String formatted = digits.isEmpty() ? "" : NumberTextWatcherForThousand.getDecimalCommaFormattedString(digits);
        if (!formatted.equals(s.toString())) {
            // Removed while the text is replaced, so the change does not come back here.
            editText.removeTextChangedListener(this);
            editText.setText(formatted);
            editText.setSelection(formatted.length());
            editText.addTextChangedListener(this);
        }
    }

    public static String trimDotOfString(String string) {
        return string.replace(".", "");
    }
}

package id.garrero.maxmar.component.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Lets typing put only digits with at most one decimal comma and a set number of digits after it
 * into a field. A typed edit that would break this is refused and the text stays as it was. Text
 * set as a whole, such as a stored value put back for editing, is let through.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final Pattern pattern;

    public DecimalDigitsInputFilter(int digitsAfterComma) {
        pattern = Pattern.compile("^\\d*(,\\d{0," + digitsAfterComma + "})?$");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (dstart == 0 && dend == dest.length() && end - start > 1) {
            return null;
        }
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (pattern.matcher(result).matches()) {
            return null;
        }
        return dest.subSequence(dstart, dend);
    }

    /**
     * Replaces the field's filters with this one.
     */
    public static void setupDecimalInputFilter(int digitsAfterComma, EditText editText) {
        editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(digitsAfterComma)});
    }
}

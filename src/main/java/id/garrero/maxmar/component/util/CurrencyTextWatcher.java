package id.garrero.maxmar.component.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a decimal field in the form the screen reads back with MethodUtil.replaceDecimalComma: a
 * typed "." becomes the decimal comma, and a second comma is dropped, so "12.5" shows as "12,5".
 */
public class CurrencyTextWatcher implements TextWatcher {

    private final EditText editText;

    public CurrencyTextWatcher(EditText editText) {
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
        String text = MethodUtil.replaceDotToComma(s.toString());
        int comma = text.indexOf(',');
        if (comma >= 0) {
            text = text.substring(0, comma + 1) + text.substring(comma + 1).replace(",", "");
        }
        if (!text.equals(s.toString())) {
            // Removed while the text is replaced, so the change does not come back here.
            editText.removeTextChangedListener(this);
            editText.setText(text);
            editText.setSelection(text.length());
            editText.addTextChangedListener(this);
        }
    }
}

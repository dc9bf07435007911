/*
 * Callback that reports a failed input check, with its EditText and message, or a passed check.
 */
package id.garrero.maxmar.component.util;

import android.widget.EditText;

public interface InputValidationListener {
    public void onFailedValidation(EditText editText, String message);

    public void onSuccessValidation();
}

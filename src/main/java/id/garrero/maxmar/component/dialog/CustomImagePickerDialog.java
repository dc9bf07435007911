/*
 * Shows a themed list dialog offering to take a photo, choose from the library or cancel, and
 * forwards the first two choices to a caller-supplied listener. The caller owns what happens next.
 */
package id.garrero.maxmar.component.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.appcompat.view.ContextThemeWrapper;

import id.garrero.maxmar.R;

public class CustomImagePickerDialog {

    public static void show(Activity context, customImagePickerListener listener) {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.CustomDialog));
        builder.setTitle("Add Photo");
        builder.setItems(items, (dialog, item) -> {
            // Choices are matched by their label text, not by index, so a label edited in items
            // without editing the matching comparison leaves that choice doing nothing.
            if (items[item].equals("Take Photo")) {
                listener.onClickTakePhoto();
            } else if (items[item].equals("Choose from Library")) {
                listener.onClickLibrary();
            } else if (items[item].equals("Cancel")) {
                // Cancel calls no listener method; it only closes the dialog.
                dialog.dismiss();
            }
        });
        builder.show();
    }

    public interface customImagePickerListener {
        void onClickTakePhoto();

        void onClickLibrary();
    }

}

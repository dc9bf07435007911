/*
 * Keeps one static progress dialog shared by every caller. show dismisses any dialog still visible
 * and builds a fresh one from the inflated layout. hide and isShowing act only on whichever dialog
 * was shown last, and both treat a never-shown dialog as not showing.
 */
package id.garrero.maxmar.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import id.garrero.maxmar.R;

public class CustomProgressBar {
    private static Dialog dialog;

    public static void show(Context context, CharSequence title, boolean cancelable) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.progress_bar, null);
        // A null or empty title leaves whatever text the layout already defines.
        if (title != null && !title.equals("")) {
            TextView tv = layout.findViewById(R.id.id_title);
            tv.setText(title);
        }
        // Dismissing first keeps at most one progress dialog on screen before the static reference
        // is overwritten.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    /**
     * This is an instance method, yet it returns the shared static dialog, which is null until
     * show has run.
     */
    public Dialog getDialog() {
        return dialog;
    }
}

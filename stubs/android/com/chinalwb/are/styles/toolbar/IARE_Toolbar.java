// Stand-in for IARE_Toolbar of the rich-text editor (com.chinalwb.are), a library no registry
// serves. Here a concrete view, so a layout can name it: a row of Bold / Italic / Underline buttons
// that style the selected text of the AREditText it is linked to (AREditText.setToolbar).
package com.chinalwb.are.styles.toolbar;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.function.Supplier;

public class IARE_Toolbar extends LinearLayout {

    private EditText editText;

    public IARE_Toolbar(Context context) {
        this(context, null);
    }

    public IARE_Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        addStyleButton("B", () -> new StyleSpan(Typeface.BOLD));
        addStyleButton("I", () -> new StyleSpan(Typeface.ITALIC));
        addStyleButton("U", UnderlineSpan::new);
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    private void addStyleButton(String label, Supplier<Object> span) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setOnClickListener(v -> {
            if (editText == null) return;
            int start = editText.getSelectionStart();
            int end = editText.getSelectionEnd();
            if (start < 0 || start == end) return;
            Editable text = editText.getText();
            text.setSpan(span.get(), Math.min(start, end), Math.max(start, end), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        });
        addView(button);
    }
}

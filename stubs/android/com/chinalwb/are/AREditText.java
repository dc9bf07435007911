// Stand-in for AREditText of the rich-text editor (com.chinalwb.are), a library no registry serves.
// An EditText whose content is read and written as HTML through android.text.Html; the toolbar
// given to setToolbar styles its selected text.
package com.chinalwb.are;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.chinalwb.are.styles.toolbar.IARE_Toolbar;

public class AREditText extends AppCompatEditText {

    public AREditText(Context context) {
        super(context);
    }

    public AREditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Links the style buttons of the toolbar to this editor. */
    public void setToolbar(IARE_Toolbar toolbar) {
        toolbar.setEditText(this);
    }

    /** Shows the given HTML as styled text; null shows nothing. */
    public void fromHtml(String html) {
        setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
    }

    /** The content as HTML. */
    public String getHtml() {
        return Html.toHtml(getText(), Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }
}

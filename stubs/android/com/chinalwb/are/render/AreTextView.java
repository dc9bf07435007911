// Stand-in for AreTextView of the rich-text editor (com.chinalwb.are), a library no registry
// serves. A TextView that renders HTML through android.text.Html.
package com.chinalwb.are.render;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AreTextView extends AppCompatTextView {

    public AreTextView(Context context) {
        super(context);
    }

    public AreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the given HTML as styled text; null shows nothing. */
    public void fromHtml(String html) {
        setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
    }
}

// Stand-in for BubbleToggleView of BubbleNavigation (com.gauravk.bubblenavigation), a library no
// registry serves. A row holding the item's own child views (from the layout) plus a badge text,
// shown only when not empty. setBadgeText is what the app calls; setActive serves the navigation
// bar.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BubbleToggleView extends LinearLayout {

    private final TextView badge;

    public BubbleToggleView(Context context) {
        this(context, null);
    }

    public BubbleToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        badge = new TextView(context);
        badge.setVisibility(View.GONE);
        addView(badge);
    }

    public void setBadgeText(String text) {
        badge.setText(text);
        badge.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    void setActive(boolean active) {
        setSelected(active);
    }
}

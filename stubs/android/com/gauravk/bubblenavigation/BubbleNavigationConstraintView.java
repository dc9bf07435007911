// Stand-in for BubbleNavigationConstraintView of BubbleNavigation (com.gauravk.bubblenavigation),
// a library no registry serves. A horizontal bar whose children (BubbleToggleView items from the
// layout) are the tabs: a click on child i makes it the active one and calls the navigation-change
// listener with (child, i). setCurrentActiveItem only moves the highlight, as MainActivity expects.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class BubbleNavigationConstraintView extends LinearLayout {

    private BubbleNavigationChangeListener listener;
    private int currentActiveItem = 0;

    public BubbleNavigationConstraintView(Context context) {
        this(context, null);
    }

    public BubbleNavigationConstraintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(v -> {
                setCurrentActiveItem(position);
                if (listener != null) listener.onNavigationChanged(v, position);
            });
        }
        setCurrentActiveItem(currentActiveItem);
    }

    public void setNavigationChangeListener(BubbleNavigationChangeListener listener) {
        this.listener = listener;
    }

    public void setCurrentActiveItem(int position) {
        if (position < 0 || position >= getChildCount()) return;
        currentActiveItem = position;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BubbleToggleView) ((BubbleToggleView) child).setActive(i == position);
            else child.setSelected(i == position);
        }
    }
}

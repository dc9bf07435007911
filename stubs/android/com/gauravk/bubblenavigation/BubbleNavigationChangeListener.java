// Stand-in for BubbleNavigation (com.gauravk.bubblenavigation): the listener the app passes to
// BubbleNavigationConstraintView.setNavigationChangeListener as a lambda (view, position).
package com.gauravk.bubblenavigation;

import android.view.View;

public interface BubbleNavigationChangeListener {
    void onNavigationChanged(View view, int position);
}

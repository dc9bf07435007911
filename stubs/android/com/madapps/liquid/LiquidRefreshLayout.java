// Stand-in for LiquidRefreshLayout (com.madapps.liquid), a library no registry serves. Pull to
// refresh through androidx SwipeRefreshLayout (one child, the scrolling content): a pull calls
// refreshing(); finishRefreshing() hides the indicator and calls completeRefresh().
package com.madapps.liquid;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class LiquidRefreshLayout extends SwipeRefreshLayout {

    public interface OnRefreshListener {
        void completeRefresh();

        void refreshing();
    }

    private OnRefreshListener listener;

    public LiquidRefreshLayout(Context context) {
        super(context);
    }

    public LiquidRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
        super.setOnRefreshListener(listener == null ? null : listener::refreshing);
    }

    public void finishRefreshing() {
        setRefreshing(false);
        if (listener != null) listener.completeRefresh();
    }
}

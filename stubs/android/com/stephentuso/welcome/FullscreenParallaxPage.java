// Stand-in for FullscreenParallaxPage of welcome (com.stephentuso.welcome), a library no registry
// serves: a page showing the app's own layout, with an optional background colour. No parallax.
package com.stephentuso.welcome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FullscreenParallaxPage extends WelcomePage {

    private final int layoutRes;

    public FullscreenParallaxPage(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    /** colorRes is a colour resource id. */
    public FullscreenParallaxPage background(int colorRes) {
        backgroundColorRes = colorRes;
        return this;
    }

    @Override
    protected View createView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutRes, parent, false);
    }
}

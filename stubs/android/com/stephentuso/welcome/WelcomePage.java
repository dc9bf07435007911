// Stand-in for the page type of welcome (com.stephentuso.welcome), a library no registry serves:
// what WelcomeConfiguration.Builder.page() takes. Each page builds its own view; a page background
// colour (a colour resource, 0 for none) overrides the configuration's default.
package com.stephentuso.welcome;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class WelcomePage {

    int backgroundColorRes = 0;

    protected abstract View createView(Context context, ViewGroup parent);
}

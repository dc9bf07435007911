// Stand-in for WelcomeConfiguration of welcome (com.stephentuso.welcome), a library no registry
// serves: the pages in the order added, the default background colour, the bottom bar kind and
// whether swiping past the last page closes the screen.
package com.stephentuso.welcome;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class WelcomeConfiguration {

    public enum BottomLayout {
        /** Skip and Next buttons, and Done on the last page. */
        STANDARD_DONE_IMAGE
    }

    final int defaultBackgroundColor;
    final BottomLayout bottomLayout;
    final List<WelcomePage> pages;
    final boolean swipeToDismiss;

    private WelcomeConfiguration(Builder builder) {
        defaultBackgroundColor = builder.defaultBackgroundColorRes == 0 ? 0
                : ContextCompat.getColor(builder.context, builder.defaultBackgroundColorRes);
        bottomLayout = builder.bottomLayout;
        pages = new ArrayList<>(builder.pages);
        swipeToDismiss = builder.swipeToDismiss;
    }

    public static class Builder {
        private final Context context;
        private int defaultBackgroundColorRes = 0;
        private BottomLayout bottomLayout = BottomLayout.STANDARD_DONE_IMAGE;
        private final List<WelcomePage> pages = new ArrayList<>();
        private boolean swipeToDismiss = false;

        public Builder(Context context) {
            this.context = context;
        }

        /** colorRes is a colour resource id. */
        public Builder defaultBackgroundColor(int colorRes) {
            defaultBackgroundColorRes = colorRes;
            return this;
        }

        public Builder bottomLayout(BottomLayout bottomLayout) {
            this.bottomLayout = bottomLayout;
            return this;
        }

        public Builder page(WelcomePage page) {
            pages.add(page);
            return this;
        }

        public Builder swipeToDismiss(boolean swipeToDismiss) {
            this.swipeToDismiss = swipeToDismiss;
            return this;
        }

        public WelcomeConfiguration build() {
            return new WelcomeConfiguration(this);
        }
    }
}

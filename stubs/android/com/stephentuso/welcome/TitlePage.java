// Stand-in for TitlePage of welcome (com.stephentuso.welcome), a library no registry serves: an
// image above a title text, centred, built in code.
package com.stephentuso.welcome;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds a vertical, centred page in code, the image resource above its title at text size 22,
 * with no animation.
 */
public class TitlePage extends WelcomePage {

    private final int drawableRes;
    private final String title;

    public TitlePage(int drawableRes, String title) {
        this.drawableRes = drawableRes;
        this.title = title;
    }

    @Override
    protected View createView(Context context, ViewGroup parent) {
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        ImageView image = new ImageView(context);
        image.setImageResource(drawableRes);
        TextView text = new TextView(context);
        text.setText(title);
        text.setTextSize(22);
        text.setGravity(Gravity.CENTER);
        page.addView(image);
        page.addView(text);
        return page;
    }
}

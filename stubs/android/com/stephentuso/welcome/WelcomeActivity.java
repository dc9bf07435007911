// Stand-in for WelcomeActivity of welcome (com.stephentuso.welcome), a library no registry serves.
// Shows the pages of configuration() one at a time, views built in code: the page over a bottom bar
// with Skip and Next, and Done in place of both on the last page. A left swipe goes to the next
// page, a right swipe back; with swipeToDismiss a left swipe on the last page closes the screen.
// Done, Skip and that swipe end the onboarding: result RESULT_OK, then finish().
package com.stephentuso.welcome;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public abstract class WelcomeActivity extends AppCompatActivity {

    private static final String KEY_PAGE = "welcome_page";

    private WelcomeConfiguration configuration;
    private FrameLayout pageHolder;
    private Button btnSkip;
    private Button btnNext;
    private Button btnDone;
    private GestureDetector swipeDetector;
    private int page;

    protected abstract WelcomeConfiguration configuration();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configuration = configuration();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pageHolder = new FrameLayout(this);
        root.addView(pageHolder, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout bar = new LinearLayout(this);
        btnSkip = barButton(bar, "Skip");
        bar.addView(new View(this), new LinearLayout.LayoutParams(0, 1, 1f));
        btnNext = barButton(bar, "Next");
        btnDone = barButton(bar, "Done");
        root.addView(bar);
        setContentView(root);

        btnSkip.setOnClickListener(v -> complete());
        btnNext.setOnClickListener(v -> showPage(page + 1));
        btnDone.setOnClickListener(v -> complete());

        swipeDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) return false;
                if (velocityX < 0) {
                    if (page < configuration.pages.size() - 1) showPage(page + 1);
                    else if (configuration.swipeToDismiss) complete();
                } else if (page > 0) {
                    showPage(page - 1);
                }
                return true;
            }
        });

        showPage(savedInstanceState != null ? savedInstanceState.getInt(KEY_PAGE, 0) : 0);
    }

    private Button barButton(LinearLayout bar, String text) {
        Button button = new Button(this);
        button.setText(text);
        bar.addView(button);
        return button;
    }

    private void showPage(int index) {
        if (index < 0 || index >= configuration.pages.size()) return;
        page = index;
        WelcomePage welcomePage = configuration.pages.get(index);
        pageHolder.removeAllViews();
        pageHolder.addView(welcomePage.createView(this, pageHolder));
        pageHolder.setBackgroundColor(welcomePage.backgroundColorRes != 0
                ? ContextCompat.getColor(this, welcomePage.backgroundColorRes)
                : configuration.defaultBackgroundColor);
        boolean last = index == configuration.pages.size() - 1;
        btnSkip.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
        btnNext.setVisibility(last ? View.GONE : View.VISIBLE);
        btnDone.setVisibility(last ? View.VISIBLE : View.GONE);
    }

    private void complete() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (swipeDetector != null) swipeDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_PAGE, page);
    }
}

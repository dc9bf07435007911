/*
 * Walks the app's start-up chain from the package's launch intent. It opens SplashActivity, then
 * repeatedly opens whatever activity the current screen started. It stops when a screen starts
 * nothing or starts an intent without an explicit component. It then prints the backend URL, the
 * last screen's class and the text of each visible, non-empty TextView in that screen's view tree.
 */
package id.garrero.maxmar;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: opens the launcher activity against the stand-in backend, follows
 * the screen it opens and prints what that screen shows. Not a test (surefire's default names
 * leave it out); run with -Dtest=StartApp.
 */
public class StartApp extends AppTest {
    @Test
    public void start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        Activity screen = open(SplashActivity.class, launch);
        Intent next = next(screen);
        // An intent without a component names no class to open, so it ends the walk just as no
        // intent does.
        while (next != null && next.getComponent() != null) {
            Class<? extends Activity> type;
            try {
                // asSubclass fails with ClassCastException if the named component is not an
                // Activity.
                type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            screen = open(type, next);
            next = next(screen);
        }
        System.out.println("Backend: " + server.url());
        System.out.println("Screen: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view is skipped together with its whole subtree, so text on hidden children is
        // not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

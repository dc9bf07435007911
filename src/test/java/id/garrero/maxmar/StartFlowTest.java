/*
 * Checks where SplashActivity routes, using Robolectric. On first open it starts
 * WelcomePageActivity for a result; once that returns RESULT_OK, it starts LoginActivity and
 * finishes. Later opens go straight to login, or for a signed-in user to their role's screen.
 * Pages are checked by searching the visible view tree for exact texts, and launch() repeats a
 * plain splash start to read which screen comes next.
 */
package id.garrero.maxmar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.modul.MainActivity;
import id.garrero.maxmar.modul.auth.login.LoginActivity;
import id.garrero.maxmar.modul.home.input.budidaya.InputKolamBudidayaActivity;

/** The launcher, the onboarding pages and the routing by sign-in state and role. */
public class StartFlowTest extends AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void firstOpenShowsOnboardingThenLogin() {
        assertTrue(app instanceof MaxmarApplication);
        SplashActivity splash = open(SplashActivity.class, new Intent(app, SplashActivity.class));
        // The welcome pages are started for a result, so the intent is read from
        // getNextStartedActivityForResult.
        Intent welcome = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(WelcomePageActivity.class.getName(), welcome.getComponent().getClassName());

        WelcomePageActivity pages = open(WelcomePageActivity.class, welcome);
        assertTrue(shows(pages, app.getString(R.string.wp_title_main)));
        shown(pages, "Next").performClick();
        assertTrue(shows(pages, "Catat data tambak dan kolam budidaya anda di satu tempat."));
        shown(pages, "Next").performClick();
        // Two more Next taps pass the third page and reach the last one, which is left through
        // Done.
        shown(pages, "Next").performClick();
        assertTrue(shows(pages, "Lihat laporan budidaya dan panen kapan saja, lalu masuk untuk mulai."));
        shown(pages, "Done").performClick();
        assertTrue(pages.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pages).getResultCode());

        // The splash moves on only when handed the welcome result; RESULT_OK leads it to login.
        shadowOf(splash).receiveResult(welcome, Activity.RESULT_OK, null);
        Intent login = next(splash);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        open(LoginActivity.class, login);
        // By now the first-open flag is cleared, so the launch() below goes to login without the
        // pages.
        assertFalse(PreferenceManager.isFirstOpen());
        assertEquals(LoginActivity.class.getName(), launch());
    }

    @Test
    public void signedInUserGoesToTheScreenOfTheirRole() {
        // Skips onboarding so that the splash routes by sign-in state; each signIn replaces the
        // stored login, feeder first and then manager.
        PreferenceManager.setIsFirstOpen(false);
        signIn("feeder", "feeder123");
        assertEquals(InputKolamBudidayaActivity.class.getName(), launch());
        signIn("manager", "manager123");
        assertEquals(MainActivity.class.getName(), launch());
    }

    /** Starts the launcher as a later open does and returns the class name of the screen it opens. */
    private String launch() {
        Activity splash = open(SplashActivity.class, new Intent(app, SplashActivity.class));
        // Every route checked here also finishes the splash.
        assertTrue(splash.isFinishing());
        return next(splash).getComponent().getClassName();
    }

    private static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    private static View shown(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no visible view shows " + text);
        return view;
    }

    private static View find(View view, String text) {
        // Invisible or gone views count as not shown, together with all their children, so text on
        // a hidden page is never found.
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the view's CharSequence directly, spans or not, and needs an
        // exact match of the whole text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

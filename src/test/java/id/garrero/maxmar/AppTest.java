package id.garrero.maxmar;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.response.register.User;
import stubserver.BackendServer;

/**
 * Base of the app's screen tests: one stand-in backend per test JVM, reseeded before each test,
 * with the app pointed at it, and fresh preferences.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;

    @Before
    public void startBackend() {
        if (server == null) {
            server = BackendServer.start();
            System.setProperty(NetworkManager.BASE_URL_PROPERTY, server.url());
            System.setProperty(NetworkManager.WEATHER_URL_PROPERTY, server.url());
        }
        server.reset();
        new PreferenceManager(RuntimeEnvironment.getApplication());
        Hawk.deleteAll();
    }

    /**
     * Runs what a test left on the main looper, such as ButterKnife re-enabling clicks after its
     * debounce; dropped, it would leave every later click ignored.
     */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for the given real time, so answers already sent by the server arrive. */
    protected static void settle(long millis) {
        long end = System.nanoTime() + millis * 1_000_000L;
        idleUntil(() -> System.nanoTime() > end);
    }

    /** Runs the main looper until the condition holds, while the stand-in server answers. */
    protected static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 3000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached");
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity started next by the given one, or null. */
    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts signed in as one of the seeded users, stored the way LoginPresenter stores a login.
     */
    protected static User signInAs(String username) {
        User user = new Gson().fromJson(server.user(username), User.class);
        PreferenceManager.saveLogIn(server.bearer(username), String.valueOf(user.getId()), username, username);
        PreferenceManager.saveUser(user);
        return user;
    }

    /**
     * Signs in through the app's own login screen and returns the started screen's intent.
     */
    protected static Intent signIn(String username, String password) {
        Activity login = open(id.garrero.maxmar.modul.auth.login.LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(),
                        id.garrero.maxmar.modul.auth.login.LoginActivity.class));
        type(login, R.id.input_username, username);
        type(login, R.id.input_password, password);
        click(login, R.id.login_btn);
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = next(login)) != null);
        return started[0];
    }
}

/*
 * Tests that drive the app from a signed-in home screen to the weather screen and check what that
 * screen shows. weatherFromHome signs in as manager, opens the home and waits for its weather to
 * load, then presses the weather card and returns the intent that press produced. Both tests open
 * WeatherActivity with that intent. The first checks the screen against the home card's text and
 * the moon phase data the intent carries. The second swaps in an ended session before opening, so
 * the moon phase list gives way to a no-data label and a move to login.
 */
package id.garrero.maxmar.modul.home.weather;

import static id.garrero.maxmar.modul.home.HomeFragmentTest.openHome;
import static id.garrero.maxmar.modul.home.HomeFragmentTest.press;
import static id.garrero.maxmar.modul.home.HomeFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import org.junit.Test;

import id.garrero.maxmar.AppTest;
import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.modul.MainActivity;
import id.garrero.maxmar.modul.auth.login.LoginActivity;

/** The weather screen, opened from the home's weather card. */
public class WeatherActivityTest extends AppTest {

    /** The intent the home's weather card starts once the site's weather is in. */
    private static Intent weatherFromHome(MainActivity[] main, View[] home) {
        signInAs("manager");
        PreferenceManager.setIsFirstOpen(false);
        home[0] = openHome(main);
        // Both conditions must hold before pressing: the content layout is visible and the moon
        // phase label is filled, so the intent built by the press carries loaded data such as the
        // "moonphaseJson" extra read later.
        idleUntil(() -> home[0].findViewById(R.id.llContent).getVisibility() == View.VISIBLE
                && !text(home[0], R.id.tvMoonphase).isEmpty());
        Intent intent = press(main[0], home[0], R.id.btnWeather);
        // If the press resolves to any other activity, the helper fails here before a test opens a
        // screen.
        assertEquals(WeatherActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void showsCurrentWeatherForecastAndMoonPhases() {
        // One-element arrays let weatherFromHome hand back the activity and home view it opened,
        // alongside the intent it returns.
        MainActivity[] main = new MainActivity[1];
        View[] home = new View[1];
        Intent intent = weatherFromHome(main, home);
        WeatherActivity weather = open(WeatherActivity.class, intent);
        RecyclerView moon = weather.findViewById(R.id.rvMoonphase);
        // The moon phase adapter is set only once the list is filled, so waiting here makes the
        // row reads below safe.
        idleUntil(() -> moon.getAdapter() != null);
        View screen = weather.getWindow().getDecorView();

        // The screen's temperature and description must equal the home card's text character for
        // character.
        assertEquals(text(home[0], R.id.tvTemperature), text(screen, R.id.tvTemperature));
        assertEquals(text(home[0], R.id.tvWeatherDescription), text(screen, R.id.tvWeatherDescription));
        // The patterns allow a negative temperature, as in "-3° / 5°". Humidity, wind and the two
        // times accept only unsigned digits, and "km/j" is matched as the literal unit text.
        assertTrue(text(screen, R.id.tvTemperatureMaxMin).matches("-?\\d+° / -?\\d+°"));
        assertTrue(text(screen, R.id.tvHumadity).matches("\\d+%"));
        assertTrue(text(screen, R.id.tvWind).matches("\\d+ km/j"));
        assertTrue(text(screen, R.id.tvFajar).matches("\\d\\d:\\d\\d"));
        assertTrue(text(screen, R.id.tvSenja).matches("\\d\\d:\\d\\d"));
        // Eight days come in, the last is left out.
        RecyclerView days = weather.findViewById(R.id.rvWeather);
        assertEquals(7, days.getAdapter().getItemCount());
        // Only checks that the first day row has a non-empty label, not its value.
        assertTrue(((android.widget.TextView) days.getChildAt(0).findViewById(R.id.tvDay)).getText().length() > 0);

        // One row per coming day the home passed on, labelled with that day's phase.
        assertNotNull(server.lastRequest("globals/moon_phase"));
        // The row count must equal the length of the JSON array passed in the intent's
        // "moonphaseJson" extra.
        assertEquals(JsonParser.parseString(intent.getStringExtra("moonphaseJson")).getAsJsonArray().size(), moon.getAdapter().getItemCount());
        assertEquals(text(home[0], R.id.tvMoonphase), text(moon.getChildAt(0), R.id.tvMoonphase));
        // When the phases load, the no-data label stays hidden.
        assertEquals(View.GONE, weather.findViewById(R.id.tvNoDataMoonphase).getVisibility());
    }

    @Test
    public void refusedMoonPhasesShowNoData() {
        MainActivity[] main = new MainActivity[1];
        Intent intent = weatherFromHome(main, new View[1]);
        // The session has ended by the time the screen asks for the moon phases.
        PreferenceManager.saveLogIn("bearer expired", "3", "manager", "manager");
        WeatherActivity weather = open(WeatherActivity.class, intent);
        idleUntil(() -> weather.findViewById(R.id.tvNoDataMoonphase).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, weather.findViewById(R.id.rvMoonphase).getVisibility());
        // The weather itself still shows from the home's data.
        assertTrue(text(weather.getWindow().getDecorView(), R.id.tvTemperature).endsWith("°"));
        // Besides the no-data label, the refused request starts LoginActivity, read from the next
        // intent the screen fired.
        assertEquals(LoginActivity.class.getName(), next(weather).getComponent().getClassName());
    }
}

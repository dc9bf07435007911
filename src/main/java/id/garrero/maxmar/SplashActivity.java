package id.garrero.maxmar;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.network.response.register.User;
import id.garrero.maxmar.modul.MainActivity;
import id.garrero.maxmar.modul.auth.login.LoginActivity;
import id.garrero.maxmar.modul.home.input.budidaya.InputKolamBudidayaActivity;

/**
 * Launcher. A first open shows the onboarding pages and then the login screen; afterwards a
 * signed-out user goes to LoginActivity and a signed-in one to the screen of their role, as
 * LoginActivity routes after a login.
 */
public class SplashActivity extends AppCompatActivity {
    private static final int REQUEST_WELCOME = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PreferenceManager.isFirstOpen()) {
            startActivityForResult(new Intent(this, WelcomePageActivity.class), REQUEST_WELCOME);
        } else {
            route();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        route();
    }

    private void route() {
        Class<?> next = LoginActivity.class;
        User user = PreferenceManager.getUser();
        if (PreferenceManager.isLogin() && user != null) {
            next = "feeder".equals(user.getRoleName().toLowerCase())
                    ? InputKolamBudidayaActivity.class : MainActivity.class;
        }
        startActivity(new Intent(this, next));
        finish();
    }
}

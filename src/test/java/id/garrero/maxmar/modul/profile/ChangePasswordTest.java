/*
 * Two tests of ChangePasswordActivity. The first reaches it from SettingActivity and checks the
 * mismatch toast. It then answers the old-password dialog twice, wrong and then right; only the
 * right answer sends users/changePassword/3 with the new password, returns to settings and lets
 * the manager sign in with it. The second opens the screen in forgot-password mode for user "4".
 * Saving is refused until the test calls the forgot-password and verification-code endpoints
 * itself, after which the same click saves and leads to LoginActivity.
 */
package id.garrero.maxmar.modul.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import id.garrero.maxmar.AppTest;
import id.garrero.maxmar.R;
import id.garrero.maxmar.modul.MainActivity;
import id.garrero.maxmar.modul.auth.login.LoginActivity;
import id.garrero.maxmar.modul.profile.setting.SettingActivity;
import id.garrero.maxmar.modul.profile.setting.changepass.ChangePasswordActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Changing the password while signed in (old password checked first), and the forgot-password mode. */
public class ChangePasswordTest extends AppTest {

    /**
     * Fills and submits the most recently shown dialog, so each call must follow the btnNext click
     * that opened the old-password dialog.
     */
    private static void enterOldPassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.etPassword)).setText(password);
        dialog.findViewById(R.id.btn_simpan).performClick();
    }

    @Test
    public void signedInChangeChecksTheOldPassword() {
        signInAs("manager");
        SettingActivity settings = open(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        click(settings, R.id.btnChangePassword);
        ChangePasswordActivity screen = open(ChangePasswordActivity.class, next(settings));

        type(screen, R.id.inputPassword, "rahasia1");
        type(screen, R.id.inputConfirmPassword, "rahasia2");
        click(screen, R.id.btnNext);
        // The mismatch is caught before any dialog or request, with only a toast.
        assertEquals("Konfirmasi Password tidak sesuai", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.inputConfirmPassword, "rahasia1");
        click(screen, R.id.btnNext);
        enterOldPassword("salah123");
        // With a wrong old password the "Username atau password salah" toast appears, and the
        // change endpoint is never called.
        idleUntil(() -> "Username atau password salah".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.lastRequest("users/changePassword/3"));

        click(screen, R.id.btnNext);
        enterOldPassword("manager123");
        idleUntil(() -> "Berhasil merubah password".equals(ShadowToast.getTextOfLatestToast()));
        // The new password travels as plain text in the "hashpass" field, here "rahasia1".
        assertEquals("rahasia1", server.lastRequest("users/changePassword/3").getAsJsonObject("body").get("hashpass").getAsString());
        assertEquals(SettingActivity.class.getName(), next(screen).getComponent().getClassName());
        // The new password signs in.
        assertEquals(MainActivity.class.getName(), signIn("manager", "rahasia1").getComponent().getClassName());
    }

    @Test
    public void forgotPasswordModeNeedsTheVerifiedCode() throws Exception {
        // userId is passed as the string "4", not an int extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class)
                .putExtra("isFromForgotPass", true).putExtra("userId", "4");
        ChangePasswordActivity screen = open(ChangePasswordActivity.class, intent);
        type(screen, R.id.inputPassword, "teknisi456");
        type(screen, R.id.inputConfirmPassword, "teknisi456");
        click(screen, R.id.btnNext);
        // Before any code is verified, the server refuses the change and its "Unauthorized"
        // message is shown as a toast.
        idleUntil(() -> "Unauthorized".equals(ShadowToast.getTextOfLatestToast()));

        // The code sent to the phone, checked as OTPActivity does, lets the same screen save it.
        OkHttpClient http = new OkHttpClient();
        // These calls go straight to the fake server, outside the app. server.otp supplies the
        // code it issued for the same phone number, and close releases each response.
        http.newCall(new Request.Builder().url(server.url() + "users/forgotPassword/6281200000004").build()).execute().close();
        http.newCall(new Request.Builder().url(server.url() + "users/checkVerificationCode/6281200000004/"
                + server.otp("6281200000004")).build()).execute().close();
        // The same screen instance is clicked again, with no reopen, and now succeeds.
        click(screen, R.id.btnNext);
        idleUntil(() -> "Berhasil merubah password".equals(ShadowToast.getTextOfLatestToast()));
        Intent login = next(screen);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertNotNull(server.lastRequest("users/changePassword/4"));
        assertEquals(MainActivity.class.getName(), signIn("teknisi", "teknisi456").getComponent().getClassName());
    }
}

/*
 * Drives the forgot-password flow screen by screen with the shared AppTest helpers. Each screen is
 * opened from the intent the previous one started, inputs are typed and buttons clicked, and the
 * next intent is awaited before moving on. The main test reads the OTP the server issued for the
 * number, sets a new password, and checks the body sent to the change-password endpoint. It then
 * signs in with that password. A second test checks that a number starting with 0 and an unknown
 * number are refused with toasts and start nothing.
 */
package id.garrero.maxmar.modul.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import id.garrero.maxmar.AppTest;
import id.garrero.maxmar.R;
import id.garrero.maxmar.modul.MainActivity;
import id.garrero.maxmar.modul.auth.forgot.ForgotPasswordActivity;
import id.garrero.maxmar.modul.auth.login.LoginActivity;
import id.garrero.maxmar.modul.auth.register.otp.OTPActivity;
import id.garrero.maxmar.modul.profile.setting.changepass.ChangePasswordActivity;

/** Forgotten password: phone check, OTP, new password, next login. */
public class ForgotPasswordTest extends AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void passwordIsResetThroughOtpAndWorksAtTheNextLogin() {
        LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        click(login, R.id.forgot_text);
        ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class, next(login));
        click(forgot, R.id.btn_send_otp);
        assertEquals("Silahkan input no hp anda", ShadowToast.getTextOfLatestToast());
        // The number is typed without the country prefix. The assertions below expect it passed on
        // with 62 in front, so 81200000004 becomes 6281200000004.
        type(forgot, R.id.inputNoHp, "81200000004");
        click(forgot, R.id.btn_send_otp);
        Intent toOtp = await(forgot, OTPActivity.class);
        assertTrue(toOtp.getBooleanExtra("isFromForgotPass", false));
        assertEquals("6281200000004", toOtp.getStringExtra("inputNoHp"));
        // User id 4 is the account behind that number, and the same id appears in the
        // change-password path checked further down.
        assertEquals("4", toOtp.getStringExtra("userId"));

        OTPActivity otp = open(OTPActivity.class, toOtp);
        // Typing the code the server issued for the full number is enough to move on; no submit
        // button is clicked.
        type(otp, R.id.otp_view, server.otp("6281200000004"));
        Intent toChange = await(otp, ChangePasswordActivity.class);
        assertTrue(toChange.getBooleanExtra("isFromForgotPass", false));
        ChangePasswordActivity change = open(ChangePasswordActivity.class, toChange);
        type(change, R.id.inputPassword, "baru12345");
        type(change, R.id.inputConfirmPassword, "baru12345");
        click(change, R.id.btnNext);
        await(change, LoginActivity.class);
        // The new password is read back from the last request body, which confirms it left the app
        // as it was typed.
        assertEquals("baru12345", server.lastRequest("users/changePassword/4").getAsJsonObject("body").get("hashpass").getAsString());

        assertEquals(MainActivity.class.getName(), signIn("teknisi", "baru12345").getComponent().getClassName());
    }

    @Test
    public void numberNotStartingWith8OrNotRegisteredIsRefused() {
        ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class, new Intent(app, ForgotPasswordActivity.class));
        // A leading 0 fails a local rule before any request is made, so the toast is already set
        // when click returns.
        type(forgot, R.id.inputNoHp, "081200000004");
        click(forgot, R.id.btn_send_otp);
        assertEquals("No hp harus diawali dengan angka 8", ShadowToast.getTextOfLatestToast());
        type(forgot, R.id.inputNoHp, "81299999999");
        click(forgot, R.id.btn_send_otp);
        // The unknown-number refusal comes back from the server, unlike the local check, so this
        // waits for the toast instead of reading it at once.
        idleUntil(() -> "Nomor telepon tidak terdaftar".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(forgot));
        // No OTP was issued for the refused number.
        assertNull(server.otp("6281299999999"));
    }

    /**
     * Polls next until the activity has started something. It then checks that the intent targets
     * the expected screen and returns it, so its extras can be checked and the screen opened.
     */
    private static Intent await(Activity activity, Class<?> screen) {
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = next(activity)) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return started[0];
    }
}

/*
 * Checks sign-in from the login screen. Required fields are enforced locally before any request is
 * made. Good credentials post the username and password, start the main screen, and fill
 * PreferenceManager with the login flag, user id, token and the user with role and permissions. A
 * feeder account goes to pond input instead of the main screen. A wrong password shows a failure
 * dialog and leaves the user signed out.
 */
package id.garrero.maxmar.modul.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import id.garrero.maxmar.AppTest;
import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.network.response.register.User;
import id.garrero.maxmar.modul.MainActivity;
import id.garrero.maxmar.modul.auth.login.LoginActivity;
import id.garrero.maxmar.modul.home.input.budidaya.InputKolamBudidayaActivity;

/** Sign-in through the login screen against the stand-in server. */
public class LoginTest extends AppTest {

    @Test
    public void emptyFieldsAreRefusedThenGoodCredentialsSignInAndStoreTheSession() {
        LoginActivity login = openLogin();
        // With both fields empty the username message comes first; the password check is only
        // reached once a username is typed.
        click(login, R.id.login_btn);
        assertEquals("Masukan Username Anda", ShadowToast.getTextOfLatestToast());
        type(login, R.id.input_username, "manager");
        click(login, R.id.login_btn);
        assertEquals("Masukan Password Anda", ShadowToast.getTextOfLatestToast());
        // Neither refusal reached the server.
        assertNull(server.lastRequest("auth/login"));

        type(login, R.id.input_password, "manager123");
        click(login, R.id.login_btn);
        // The array lets the lambda store the intent it polls for; started[0] is overwritten on
        // each poll until it is non-null.
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = next(login)) != null);
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(started[0].getBooleanExtra("isFromLogin", false));
        JsonObject sent = server.lastRequest("auth/login").getAsJsonObject("body");
        assertEquals("manager", sent.get("username").getAsString());
        assertEquals("manager123", sent.get("password").getAsString());

        assertTrue(PreferenceManager.isLogin());
        // User id 3 belongs to the manager account, and the permission request below uses the same
        // id.
        assertEquals("3", PreferenceManager.getUserId());
        assertTrue(PreferenceManager.getSessionToken().startsWith("bearer "));
        // The stored token, with its bearer prefix, is sent as the auth of the follow-up
        // permission request, so permissions are fetched after login with the new session.
        assertEquals(PreferenceManager.getSessionToken(), server.lastRequest("users/permission/3").get("auth").getAsString());
        User user = PreferenceManager.getUser();
        assertEquals("Manager Site", user.getRoleName());
        assertTrue(user.getPermissions().getAlatCreate());
    }

    @Test
    public void feederGoesToPondInputWithTheirRolePermissions() {
        // signIn returns the intent that login started; for this role it names the pond-input
        // screen.
        Intent started = signIn("feeder", "feeder123");
        assertEquals(InputKolamBudidayaActivity.class.getName(), started.getComponent().getClassName());
        User user = PreferenceManager.getUser();
        // The feeder role may create anco records but may not delete them, and it lacks the alat
        // create right the manager has.
        assertTrue(user.getPermissions().getBudidayaAncoCreate());
        assertFalse(user.getPermissions().getBudidayaAncoDelete());
        assertFalse(user.getPermissions().getAlatCreate());
    }

    @Test
    public void wrongPasswordShowsTheFailureDialogAndStaysSignedOut() {
        LoginActivity login = openLogin();
        type(login, R.id.input_username, "manager");
        type(login, R.id.input_password, "salah123");
        click(login, R.id.login_btn);
        // The dialog appears only after the response arrives, so this waits for the request and
        // for a latest dialog that actually has a message view.
        idleUntil(() -> server.lastRequest("auth/login") != null && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Username atau password salah", ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
        // No screen is started and no session is stored after the refusal.
        assertNull(next(login));
        assertFalse(PreferenceManager.isLogin());
    }

    /**
     * Opens the login screen fresh from an explicit intent.
     */
    private static LoginActivity openLogin() {
        return open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }
}

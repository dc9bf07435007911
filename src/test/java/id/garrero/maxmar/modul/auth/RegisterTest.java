/*
 * Walks through registration screen by screen. The number is checked and an OTP requested, the OTP
 * opens password creation, the password opens personal details, and submitting those with a
 * gallery photo shows the success screen. The new user and image are then read from the server's
 * records, and the new account signs in. Two further tests open single screens directly with the
 * extras they need and step through their refusal messages, checking that nothing is started or
 * sent. Local helpers wait for the next screen, pick spinner entries, find entries by label and
 * feed a photo result back to the screen.
 */
package id.garrero.maxmar.modul.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import id.garrero.maxmar.AppTest;
import id.garrero.maxmar.R;
import id.garrero.maxmar.modul.auth.login.LoginActivity;
import id.garrero.maxmar.modul.auth.register.RegisterActivity;
import id.garrero.maxmar.modul.auth.register.SuccessfullyRegisterActivity;
import id.garrero.maxmar.modul.auth.register.create.CreatePassActivity;
import id.garrero.maxmar.modul.auth.register.otp.OTPActivity;
import id.garrero.maxmar.modul.auth.register.personal.PersonalDetailActivity;
import id.garrero.maxmar.modul.home.input.budidaya.InputKolamBudidayaActivity;

/** Registration from the login screen: phone, OTP, password, personal details, success. */
public class RegisterTest extends AppTest {
    /**
     * The full number with the 62 prefix, as the screens pass it on; it is typed without the
     * prefix, as 81299990001.
     */
    private static final String PHONE = "6281299990001";
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void newUserRegistersWithRoleSiteAndPhotoAndThenSignsIn() throws IOException {
        LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        click(login, R.id.btn_register);
        RegisterActivity register = open(RegisterActivity.class, next(login));
        click(register, R.id.btn_send_otp);
        // On this screen an empty number is shown as the field's error rather than as a toast.
        assertEquals("Silahkan input no hp anda", ((EditText) register.findViewById(R.id.inputNoHp)).getError().toString());
        type(register, R.id.inputNoHp, "81299990001");
        click(register, R.id.btn_send_otp);
        Intent toOtp = await(register, OTPActivity.class);
        assertEquals(PHONE, toOtp.getStringExtra("inputNoHp"));

        OTPActivity otp = open(OTPActivity.class, toOtp);
        // Entering the issued OTP goes straight on to password creation.
        type(otp, R.id.otp_view, server.otp(PHONE));
        CreatePassActivity pass = open(CreatePassActivity.class, await(otp, CreatePassActivity.class));
        type(pass, R.id.inputPassword, "rahasia1");
        type(pass, R.id.inputConfirmPassword, "rahasia1");
        click(pass, R.id.btn_next);

        PersonalDetailActivity detail = open(PersonalDetailActivity.class, await(pass, PersonalDetailActivity.class));
        Spinner role = detail.findViewById(R.id.spinner_position);
        Spinner site = detail.findViewById(R.id.spinner_pond);
        // The role and site spinners fill from server data. The site spinner must hold more than
        // one entry because position 1 is picked below.
        idleUntil(() -> role.getCount() > 0 && site.getCount() > 1);
        type(detail, R.id.inputFullname, "Rina Baru");
        type(detail, R.id.inputUsername, "rina");
        type(detail, R.id.inputEmail, "rina@maxmar.test");
        type(detail, R.id.inputAddress, "Jl. Tambak 9, Kalianda");
        // Position 2 of the marital status and gender spinners; the gender stored for the user is
        // checked as 2 below.
        select(detail, R.id.spinner_status_pernihakan, 2);
        select(detail, R.id.spinner_gender, 2);
        // The role is found by its label so the test does not depend on list order; Feeder is
        // stored as role_id 6.
        select(detail, R.id.spinner_position, indexOf(role, "Feeder"));
        // Site position 1 is stored as site_id 1.
        select(detail, R.id.spinner_pond, 1);
        // The photo is attached before submitting, so an avatar image record is created and linked
        // to the user.
        pickPhoto(detail);
        click(detail, R.id.btn_process);
        SuccessfullyRegisterActivity success = open(SuccessfullyRegisterActivity.class, await(detail, SuccessfullyRegisterActivity.class));

        // The newest row of each table is the one this registration created.
        JsonObject user = last(server.records("users"));
        assertEquals("rina", user.get("username").getAsString());
        assertEquals(PHONE, user.get("phone_number").getAsString());
        assertEquals(6, user.get("role_id").getAsInt());
        assertEquals(1, user.get("site_id").getAsInt());
        assertEquals(2, user.get("gender").getAsInt());
        JsonObject photo = last(server.records("images"));
        assertEquals("avatar", photo.get("kind").getAsString());
        // The user refers to the uploaded image by its id.
        assertEquals(photo.get("id"), user.get("photo_image_id"));
        assertEquals("Registrasi anda berhasil", ((TextView) success.findViewById(R.id.tvMessage)).getText().toString());
        click(success, R.id.btnClose);
        // Closing the success screen returns to login.
        assertEquals(LoginActivity.class.getName(), next(success).getComponent().getClassName());
        // The new Feeder account lands on pond input, as the feeder account does in LoginTest.
        assertEquals(InputKolamBudidayaActivity.class.getName(), signIn("rina", "rahasia1").getComponent().getClassName());
    }

    @Test
    public void phoneOtpAndPasswordRulesRefuseBadInput() {
        RegisterActivity register = open(RegisterActivity.class, new Intent(app, RegisterActivity.class));
        type(register, R.id.inputNoHp, "081299990001");
        click(register, R.id.btn_send_otp);
        // A leading 0 is flagged on the field without any request being made.
        assertEquals("No hp harus diawali dengan angka 8", ((EditText) register.findViewById(R.id.inputNoHp)).getError().toString());
        type(register, R.id.inputNoHp, "81200000004");
        click(register, R.id.btn_send_otp);
        // 81200000004 already belongs to an account, so the server refuses it and no OTP screen
        // opens.
        idleUntil(() -> "Nomor telepon sudah terdaftar".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(register));

        // The OTP screen is opened directly with only the number extra.
        OTPActivity otp = open(OTPActivity.class, new Intent(app, OTPActivity.class).putExtra("inputNoHp", PHONE));
        // 1234 is not the issued code, so the screen reports a wrong code and stays where it is.
        type(otp, R.id.otp_view, "1234");
        idleUntil(() -> "Kode OTP yang anda masukan salah".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(otp));

        CreatePassActivity pass = open(CreatePassActivity.class, new Intent(app, CreatePassActivity.class).putExtra("inputNoHp", PHONE));
        // Each row is password, confirmation and expected toast, in the order the checks run:
        // empty, 5 characters (under the minimum of 6), 17 characters (over the maximum of 16),
        // missing confirmation, and mismatch.
        String[][] cases = {{"", "", "Silahkan input password anda"}, {"abcde", "", "Password minimal 6 karakter"},
                {"abcdefghijklmnopq", "", "Password maksimal 16 karakter"}, {"abcdef", "", "Silahkan konfirmasi password anda"},
                {"abcdef", "abcdeg", "Konfirmasi Password tidak sesuai"}};
        for (String[] c : cases) {
            // Both fields are retyped on each pass, so each case starts from its own values only.
            type(pass, R.id.inputPassword, c[0]);
            type(pass, R.id.inputConfirmPassword, c[1]);
            click(pass, R.id.btn_next);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // No case got through to the next screen.
        assertNull(next(pass));
    }

    @Test
    public void personalDetailsNeedNameValidEmailStatusGenderAndASiteForSiteRoles() {
        // Opened directly with the number and password extras that the earlier screens pass along.
        PersonalDetailActivity detail = open(PersonalDetailActivity.class, new Intent(app, PersonalDetailActivity.class)
                .putExtra("inputNoHp", PHONE).putExtra("inputPass", "rahasia1"));
        Spinner role = detail.findViewById(R.id.spinner_position);
        idleUntil(() -> role.getCount() > 0);
        // The expected messages, in the order the screen checks them. After each refusal the loop
        // fixes just that field, so the next check is reached.
        String[] messages = {"Silahkan isi nama lengkap anda", "Email tidak valid", "Silahkan pilih status pernikahan",
                "Silahkan pilih jenis kelamin", "Silahkan pilih tambak"};
        for (String message : messages) {
            click(detail, R.id.btn_process);
            assertEquals(message, ShadowToast.getTextOfLatestToast());
            if (message.startsWith("Silahkan isi")) {
                type(detail, R.id.inputFullname, "Rina Baru");
                type(detail, R.id.inputUsername, "rina");
                type(detail, R.id.inputAddress, "Jl. Tambak 9");
                // An email with no domain passes the name check and then fails the email check.
                type(detail, R.id.inputEmail, "rina@");
            }
            // An empty email is accepted, since the next refusal is about marital status, so only
            // a malformed email is refused.
            if (message.startsWith("Email")) type(detail, R.id.inputEmail, "");
            if (message.contains("pernikahan")) select(detail, R.id.spinner_status_pernihakan, 1);
            if (message.contains("kelamin")) select(detail, R.id.spinner_gender, 1);
            // With Feeder chosen and no site picked, the last check asks for a site.
            if (message.contains("kelamin")) select(detail, R.id.spinner_position, indexOf(role, "Feeder"));
        }
        // Every refusal was local; no register request was sent.
        assertNull(server.lastRequest("auth/register"));
    }

    private static Intent await(Activity activity, Class<?> screen) {
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = next(activity)) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /**
     * Returns the last row; an empty array makes get(-1) throw.
     */
    private static JsonObject last(JsonArray rows) {
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    /**
     * Sets the spinner position, then lets pending work run so the selection listeners act before
     * the next step.
     */
    private static void select(Activity activity, int id, int position) {
        ((Spinner) activity.findViewById(id)).setSelection(position);
        idleUntil(() -> true);
    }

    private static int indexOf(Spinner spinner, String item) {
        // Returns the first position whose item equals the label, or fails the test with an
        // AssertionError naming the missing item.
        for (int i = 0; i < spinner.getCount(); i++) if (item.equals(spinner.getItemAtPosition(i))) return i;
        throw new AssertionError("no " + item);
    }

    /** Picks a photo from the gallery through the screen's camera button. */
    private static void pickPhoto(PersonalDetailActivity detail) throws IOException {
        // The camera permission is granted first so the button's permission check passes.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(detail, R.id.l_item_cam);
        // Item 1 of the chooser leads to the gallery, as the ACTION_GET_CONTENT check on the
        // started intent confirms.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent gallery = next(detail);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // A real 16 by 16 JPEG is written to a temp file so the screen receives an image it can
        // decode.
        File jpeg = File.createTempFile("foto", ".jpg");
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        // The file URI is delivered as the result of the gallery intent, as if the user had picked
        // it.
        shadowOf(detail).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg)));
        idleUntil(() -> true);
    }
}

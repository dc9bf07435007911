/*
 * Tests a site's team screen as the signed-in manager sees it: the active switch, the permission
 * gate on the list, which members and roles are offered, and adding or updating a member. team
 * opens the list and waits for its rows. tap sends real touch events through the RecyclerView, so
 * touch handling on the list takes part, unlike performClick. Saves are checked against the
 * server's stored users and last request bodies. The success screens are opened from the captured
 * intents, and each test checks where they lead back to.
 */
package id.garrero.maxmar.modul.home.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import id.garrero.maxmar.AppTest;
import id.garrero.maxmar.R;
import id.garrero.maxmar.modul.home.sites.SitesTest;
import id.garrero.maxmar.modul.home.team.create.CreateTeamActivity;
import id.garrero.maxmar.modul.home.team.create.SuccessfullyCreateTeamActivity;
import id.garrero.maxmar.modul.home.team.detail.DetailTeamActivity;
import id.garrero.maxmar.modul.home.team.update.SuccessfullyUpdateTeamActivity;
import id.garrero.maxmar.modul.home.team.update.UpdateTeamActivity;

/** The team of a site with its active switch, adding a member, a member's detail and update. */
public class TeamTest extends AppTest {

    /** The team screen as the profile tab opens it for the signed-in manager of site 1. */
    private static Activity team() {
        // Waits for three adapter items and more than one laid-out child, so callers can read row
        // 1 directly.
        signInAs("manager");
        Activity team = open(ManageTeamActivity.class, new Intent(RuntimeEnvironment.getApplication(), ManageTeamActivity.class));
        RecyclerView rv = team.findViewById(R.id.rvTeamList);
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3 && rv.getChildCount() > 1);
        return team;
    }

    /**
     * Scans the server's users by username and returns the first match, or null when none matches.
     */
    private static JsonObject user(String username) {
        for (JsonElement e : server.records("users"))
            if (username.equals(e.getAsJsonObject().get("username").getAsString())) return e.getAsJsonObject();
        return null;
    }

    /** A finger's tap in the middle of a view of a list row, handed to the list as the screen hands it on. */
    private static void tap(RecyclerView rv, View target) {
        // The target's drawing rectangle is mapped into the list's coordinates, and DOWN and UP
        // are sent at its centre 50 ms apart through the list's own dispatchTouchEvent. A final
        // idleUntil with an always-true condition follows the events.
        Rect r = new Rect();
        target.getDrawingRect(r);
        rv.offsetDescendantRectToMyCoords(target, r);
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
        idleUntil(() -> true);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void switchFetchesTheMemberAndSendsTheWholeUserWithTheNewStatus() {
        Activity team = team();
        RecyclerView rv = team.findViewById(R.id.rvTeamList);
        // The signed-in manager is left out: owner, teknisi, feeder.
        TextView status = rv.getChildAt(1).findViewById(R.id.tvStatusOnline);
        assertEquals("Online", status.getText().toString());
        tap(rv, rv.getChildAt(1).findViewById(R.id.switchStatus));
        idleUntil(() -> "Offline".equals(((TextView) rv.getChildAt(1).findViewById(R.id.tvStatusOnline)).getText().toString()));

        // The request body has status 2 and updated_by 3. The stored teknisi keeps its name, role,
        // site and birthdate, so the update carried the whole member and not just the status.
        JsonObject sent = server.lastRequest("users/4").getAsJsonObject("body");
        assertEquals(2, sent.get("status").getAsInt());
        assertEquals(3, sent.get("updated_by").getAsInt());
        JsonObject teknisi = user("teknisi");
        assertEquals(2, teknisi.get("status").getAsInt());
        assertEquals("Toni Teknisi", teknisi.get("fullname").getAsString());
        assertEquals(4, teknisi.get("role_id").getAsInt());
        assertEquals(1, teknisi.get("site_id").getAsInt());
        assertEquals("1995-11-30", teknisi.get("birthdate").getAsString());

        // The edit form shows the member's stored status.
        rv.getChildAt(1).findViewById(R.id.rowItem).performClick();
        Activity detail = open(DetailTeamActivity.class, next(team));
        idleUntil(() -> text(detail, R.id.tvFullname).equals("Toni Teknisi"));
        click(detail, R.id.btnEdit);
        Activity form = open(UpdateTeamActivity.class, next(detail));
        assertEquals("Tidak Aktif", ((Spinner) form.findViewById(R.id.spinner_status)).getSelectedItem());
    }

    /** Without team read permission the list takes every touch: the switch and the row stay as they are. */
    @Test
    public void withoutReadPermissionTouchesOnTheListDoNothing() {
        // Appends "-team_read" to the Manager Site role's grants before sign-in, so the manager's
        // team rights change for this test.
        for (JsonElement e : server.db().getAsJsonArray("roles"))
            if ("Manager Site".equals(e.getAsJsonObject().get("name").getAsString())) e.getAsJsonObject().getAsJsonArray("grants").add("-team_read");
        Activity team = team();
        RecyclerView rv = team.findViewById(R.id.rvTeamList);
        CompoundButton toggle = rv.getChildAt(1).findViewById(R.id.switchStatus);
        tap(rv, toggle);
        // After settle(300) nothing has changed: the switch is still on, the text still says
        // Online, no users/4 request exists, and tapping the name starts no activity.
        settle(300);
        assertTrue(toggle.isChecked());
        assertEquals("Online", ((TextView) rv.getChildAt(1).findViewById(R.id.tvStatusOnline)).getText().toString());
        assertNull(server.lastRequest("users/4"));
        tap(rv, rv.getChildAt(1).findViewById(R.id.tvName));
        assertNull(next(team));
    }

    @Test
    public void managerIsNotOfferedASuperAdminOfTheSite() {
        // A rank 1 member of the manager's site is one the rank 2 manager may not change.
        for (JsonElement e : server.db().getAsJsonArray("users"))
            if ("admin".equals(e.getAsJsonObject().get("username").getAsString())) e.getAsJsonObject().addProperty("site_id", 1);
        // The admin was first moved to site 1 in the server data, so the manager's list could
        // include that member.
        signInAs("manager");
        Activity team = open(ManageTeamActivity.class, new Intent(RuntimeEnvironment.getApplication(), ManageTeamActivity.class));
        RecyclerView rv = team.findViewById(R.id.rvTeamList);
        idleUntil(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        // Owner, teknisi and feeder; neither the admin nor the manager.
        assertEquals(3, rv.getAdapter().getItemCount());
        for (int i = 0; i < rv.getChildCount(); i++)
            assertNotEquals("Super Admin", ((TextView) rv.getChildAt(i).findViewById(R.id.tvRole)).getText().toString());
    }

    @Test
    public void createChecksPhoneUploadsPhotoAndRegistersTheMember() throws IOException {
        Activity team = team();
        click(team, R.id.btn_add);
        Activity form = open(CreateTeamActivity.class, next(team));
        Spinner roles = form.findViewById(R.id.spinnerPosition);
        idleUntil(() -> roles.getAdapter() != null);
        // A rank 2 user is not offered the rank 0 roles.
        assertEquals(5, roles.getAdapter().getCount());
        roles.setSelection(2);
        type(form, R.id.etFullname, "Tono Teknisi");
        type(form, R.id.etUsername, "teknisi");
        type(form, R.id.etPassword, "rahasia1");
        // A number starting with 0 is refused in the failure dialog. The number without it is
        // checked as 6281299990000 in the checkPhoneNumber path and stored in that form.
        type(form, R.id.etPhoneNumber, "081299990000");
        click(form, R.id.btnSimpan);
        assertEquals("No hp harus diawali dengan angka 8", SitesTest.failure());
        type(form, R.id.etPhoneNumber, "81299990000");
        SitesTest.pickPhoto(form, R.id.l_item_cam);
        // A second pick replaces the first: it is the photo shown and uploaded.
        SitesTest.pickPhoto(form, R.id.l_item_cam, 16);
        ImageView photo = form.findViewById(R.id.imgProfile);
        assertEquals(16, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
        click(form, R.id.btnSimpan);
        // The number is free, but the username is taken: the server's refusal is shown.
        idleUntil(() -> SitesTest.failure().equals("Username sudah digunakan"));
        type(form, R.id.etUsername, "tono");
        click(form, R.id.btnSimpan);
        // A one-element array lets the lambda keep the intent next(form) returned while idleUntil
        // polls. The same intent is opened as the success screen below.
        Intent[] done = new Intent[1];
        idleUntil(() -> (done[0] = next(form)) != null);
        assertNotNull(server.lastRequest("users/checkPhoneNumber/6281299990000/0"));

        JsonObject tono = user("tono");
        assertEquals("Tono Teknisi", tono.get("fullname").getAsString());
        assertEquals("6281299990000", tono.get("phone_number").getAsString());
        assertEquals(4, tono.get("role_id").getAsInt());
        assertEquals(1, tono.get("site_id").getAsInt());
        assertEquals(2, tono.get("status").getAsInt());
        assertEquals(3, tono.get("supervisor_id").getAsInt());
        JsonArray images = server.records("images");
        // The member's photo_image_id is the id of the last images record. The first images record
        // has kind "avatar".
        assertEquals(images.get(images.size() - 1).getAsJsonObject().get("id"), tono.get("photo_image_id"));
        assertEquals("avatar", images.get(0).getAsJsonObject().get("kind").getAsString());

        Activity success = open(SuccessfullyCreateTeamActivity.class, done[0]);
        assertEquals("Team berhasil ditambahkan", text(success, R.id.tvMessage));
        click(success, R.id.btnClose);
        Intent back = next(success);
        assertEquals(ManageTeamActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("isFromCreateUpdate", false));
    }

    @Test
    public void detailOpensUpdateWhichSavesTheMember() {
        Activity team = team();
        RecyclerView rv = team.findViewById(R.id.rvTeamList);
        rv.getChildAt(1).findViewById(R.id.rowItem).performClick();
        Activity detail = open(DetailTeamActivity.class, next(team));
        idleUntil(() -> text(detail, R.id.tvFullname).equals("Toni Teknisi"));
        assertEquals("Teknisi", text(detail, R.id.tvRoleName));
        assertEquals("Site Lampung", text(detail, R.id.tvSiteName));
        assertEquals("Menikah", text(detail, R.id.tvMarriageStatus));

        click(detail, R.id.btnEdit);
        Activity form = open(UpdateTeamActivity.class, next(detail));
        Spinner sites = form.findViewById(R.id.spinnerSite);
        idleUntil(() -> sites.getAdapter() != null && ((Spinner) form.findViewById(R.id.spinnerPosition)).getAdapter() != null);
        // The form shows the stored number without its 62 prefix. The number is saved with the
        // prefix again, "6281200000004".
        assertEquals("81200000004", ((EditText) form.findViewById(R.id.etPhoneNumber)).getText().toString());
        // The edit form names the stored marital status as the detail does.
        assertEquals("Menikah", ((Spinner) form.findViewById(R.id.spinnerMaritalStatus)).getSelectedItem());
        type(form, R.id.etFullname, "");
        click(form, R.id.btnSimpan);
        assertEquals("Silahkan isi nama lengkap anda", SitesTest.failure());
        type(form, R.id.etFullname, "Toni Teknisi Senior");
        type(form, R.id.etAddress, "Jl. Tambak 40, Kalianda");
        ((Spinner) form.findViewById(R.id.spinner_status)).setSelection(1);
        // Status index 1 is stored as status 2. Gender stays 1 and the role and site are
        // unchanged.
        click(form, R.id.btnSimpan);
        Intent[] done = new Intent[1];
        idleUntil(() -> (done[0] = next(form)) != null);

        JsonObject teknisi = user("teknisi");
        assertEquals("Toni Teknisi Senior", teknisi.get("fullname").getAsString());
        assertEquals("Jl. Tambak 40, Kalianda", teknisi.get("home_address").getAsString());
        assertEquals("6281200000004", teknisi.get("phone_number").getAsString());
        assertEquals(4, teknisi.get("role_id").getAsInt());
        assertEquals(1, teknisi.get("site_id").getAsInt());
        assertEquals(1, teknisi.get("gender").getAsInt());
        assertEquals(2, teknisi.get("status").getAsInt());

        Activity success = open(SuccessfullyUpdateTeamActivity.class, done[0]);
        assertEquals("Berhasil merubah data team", text(success, R.id.tvMessage));
        click(success, R.id.btnClose);
        Intent back = next(success);
        assertEquals(ManageTeamActivity.class.getName(), back.getComponent().getClassName());
        // The close button returns to the team list with siteId 1 in the intent.
        assertEquals(1, back.getIntExtra("siteId", 0));
    }

    @Test
    public void memberWithoutAnEmailIsSaved() {
        // The email is optional: a member stored without one is edited and saved without one.
        for (JsonElement e : server.db().getAsJsonArray("users"))
            if ("teknisi".equals(e.getAsJsonObject().get("username").getAsString())) e.getAsJsonObject().add("email", JsonNull.INSTANCE);
        // The teknisi's email is set to JSON null before sign-in. The form is then opened directly
        // with that stored user as its userJson extra, skipping the list and the detail.
        signInAs("manager");
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), UpdateTeamActivity.class);
        edit.putExtra("userJson", server.user("teknisi").toString());
        Activity form = open(UpdateTeamActivity.class, edit);
        idleUntil(() -> ((Spinner) form.findViewById(R.id.spinnerSite)).getAdapter() != null && ((Spinner) form.findViewById(R.id.spinnerPosition)).getAdapter() != null);
        assertEquals("", ((EditText) form.findViewById(R.id.etEmail)).getText().toString());
        click(form, R.id.btnSimpan);
        Intent[] done = new Intent[1];
        idleUntil(() -> (done[0] = next(form)) != null);
        assertEquals(SuccessfullyUpdateTeamActivity.class.getName(), done[0].getComponent().getClassName());
        JsonElement sent = server.lastRequest("users/4").getAsJsonObject("body").get("email");
        // The save passes whether the body leaves email out or sends it as JSON null.
        assertTrue(sent == null || sent.isJsonNull());
    }
}

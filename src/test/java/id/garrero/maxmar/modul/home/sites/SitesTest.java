/*
 * Covers the site list filter, site creation with a picked location and photo, and site update,
 * and supplies shared helpers that TeamTest also uses. pickPhoto walks the photo chooser: it
 * writes a real PNG to the cache directory and returns its URI as the gallery result. pickLocation
 * fills the location picker's fields and hands the picker's result back to the form. failure reads
 * the message of the latest dialog. The tests then read the server's stored records to check what
 * each save sent.
 */
package id.garrero.maxmar.modul.home.sites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.shivtechs.maplocationpicker.LocationPickerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import id.garrero.maxmar.AppTest;
import id.garrero.maxmar.R;
import id.garrero.maxmar.modul.home.sites.create.CreateSiteActivity;
import id.garrero.maxmar.modul.home.sites.detail.DetailSiteActivity;
import id.garrero.maxmar.modul.home.sites.update.UpdateSiteActivity;

/** The site list with its name filter, creating a site, its detail with ponds, updating it. */
public class SitesTest extends AppTest {

    /** Picks a photo the way the form asks for one: photo button, "Choose from Library", gallery. */
    public static void pickPhoto(Activity form, int photoButton) throws IOException {
        // Uses an 8-pixel square by default.
        pickPhoto(form, photoButton, 8);
    }

    /** Picks a square photo of the given side, as above. */
    public static void pickPhoto(Activity form, int photoButton, int side) throws IOException {
        // Camera permission is granted before the click so the form goes straight to its chooser.
        // Item 1 of that dialog is the library option, and the form must then have started
        // ACTION_GET_CONTENT.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(form, photoButton);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent gallery = next(form);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // A real PNG of side × side pixels is written so the form can decode the returned URI.
        // TeamTest reads the width back to tell which pick is shown.
        File photo = File.createTempFile("photo", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is delivered against the gallery intent the form itself started, with
        // RESULT_OK and the file URI as data.
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** Opens the map picker stand-in from the form, types the place and selects it. */
    static void pickLocation(Activity form, String address, String latitude, String longitude) {
        click(form, R.id.btn_maps);
        Intent pick = next(form);
        Activity picker = open(LocationPickerActivity.class, pick);
        // The picker's content root is expected to hold address, latitude and longitude fields at
        // indexes 0 to 2 and a select button at index 3. Whatever result code and intent the
        // picker set are then forwarded to the form unchanged.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(0)).setText(address);
        ((EditText) root.getChildAt(1)).setText(latitude);
        ((EditText) root.getChildAt(2)).setText(longitude);
        root.getChildAt(3).performClick();
        shadowOf(form).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The message of the failure dialog on screen, or "". */
    public static String failure() {
        // Returns "" when no dialog has been shown or the latest one has no tvMessage. Callers can
        // therefore poll with equals or contains without a null check.
        TextView message = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage);
        return message == null ? "" : message.getText().toString();
    }

    @Test
    public void listFiltersAndCreateSendsPickedLocationAreaAndPhoto() throws IOException {
        signInAs("admin");
        // HomeFragment opens the list for a rank 1 user.
        Activity list = open(ListSiteActivity.class, new Intent(RuntimeEnvironment.getApplication(), ListSiteActivity.class));
        RecyclerView rv = list.findViewById(R.id.rv_pond_list);
        // Two sites are listed at first. Typing "bali" leaves one, checked right after typing with
        // no wait.
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        type(list, R.id.et_search, "bali");
        assertEquals(1, rv.getAdapter().getItemCount());

        click(list, R.id.img_add);
        Activity form = open(CreateSiteActivity.class, next(list));
        Spinner area = form.findViewById(R.id.spinner_area), province = form.findViewById(R.id.spinner_province),
                bmkg = form.findViewById(R.id.spinnerBmkgCode);
        idleUntil(() -> area.getAdapter() != null && province.getAdapter() != null && bmkg.getAdapter() != null);
        type(form, R.id.etSiteName, "Site Jawa");
        // With only a name filled, save is refused: the address message appears both as a toast
        // and as the address field's error.
        click(form, R.id.btnSimpan);
        assertEquals("Silahkan input alamat", ShadowToast.getTextOfLatestToast());
        assertEquals("Silahkan input alamat", ((EditText) form.findViewById(R.id.etSiteAddress)).getError().toString());

        // The address chosen in the picker is copied into the form's address field, and its
        // latitude is what ends up stored.
        pickLocation(form, "Jl. Pantai Utara 7", "-6.95", "110.42");
        assertEquals("Jl. Pantai Utara 7", ((EditText) form.findViewById(R.id.etSiteAddress)).getText().toString());

        area.setSelection(1);
        bmkg.setSelection(1);
        // Area index 1 and BMKG index 1 are stored as area_id 102 and bmkg_code 5103. province_id
        // 201 comes without any province being picked.
        pickPhoto(form, R.id.l_item_cam);
        click(form, R.id.btnSimpan);
        idleUntil(() -> "Berhasil tambah tambak".equals(ShadowToast.getTextOfLatestToast()));
        Intent back = next(form);
        assertEquals(ListSiteActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("isFromCreateUpdate", false));

        // The new site is the third sites record, index 2. The uploaded image record has kind
        // "sites", and its id is the site's image_id.
        JsonObject site = server.records("sites").get(2).getAsJsonObject();
        assertEquals("Site Jawa", site.get("name").getAsString());
        assertEquals("-6.95", site.get("latitude").getAsString());
        assertEquals(102, site.get("area_id").getAsInt());
        assertEquals(201, site.get("province_id").getAsInt());
        assertEquals(5103, site.get("bmkg_code").getAsInt());
        JsonObject image = server.records("images").get(0).getAsJsonObject();
        assertEquals("sites", image.get("kind").getAsString());
        assertEquals(image.get("id"), site.get("image_id"));
    }

    @Test
    public void detailListsActivePondsAndUpdateSavesTheSite() {
        signInAs("manager");
        // Before the screen opens, pond 2 is given status 2 in the server data. Site 1's BMKG code
        // is stored as the string "5103", yet the saved site later reads it as an int.
        for (JsonElement p : server.db().getAsJsonArray("ponds"))
            if (p.getAsJsonObject().get("id").getAsInt() == 2) p.getAsJsonObject().addProperty("status", 2);
        // The site's BMKG area is Kab. Badung, the second of the list.
        server.db().getAsJsonArray("sites").get(0).getAsJsonObject().addProperty("bmkg_code", "5103");
        // HomeFragment opens the user's own site for a rank 2 user, with only its id.
        Activity detail = open(DetailSiteActivity.class, new Intent(RuntimeEnvironment.getApplication(), DetailSiteActivity.class)
                .putExtra("sitesResponseJson", "{\"id\":1}"));
        RecyclerView ponds = detail.findViewById(R.id.rv_pool_list);
        idleUntil(() -> ponds.getAdapter() != null);
        assertEquals("Site Lampung", ((TextView) detail.findViewById(R.id.tvSiteName)).getText().toString());
        assertEquals("Maya Manager", ((TextView) detail.findViewById(R.id.tv_site_head)).getText().toString());
        // The inactive pond 2 is left out for a rank 2 user.
        assertEquals(3, ponds.getAdapter().getItemCount());
        // Three active ponds are listed. The search "a1" narrows them to one, again with no wait.
        type(detail, R.id.etSearch, "a1");
        assertEquals(1, ponds.getAdapter().getItemCount());

        click(detail, R.id.btnEdit);
        Activity form = open(UpdateSiteActivity.class, next(detail));
        Spinner area = form.findViewById(R.id.spinner_area);
        idleUntil(() -> area.getAdapter() != null && ((Spinner) form.findViewById(R.id.spinner_province)).getAdapter() != null
                && ((Spinner) form.findViewById(R.id.spinnerBmkgCode)).getAdapter() != null);
        assertEquals("Site Lampung", ((EditText) form.findViewById(R.id.etPondName)).getText().toString());
        type(form, R.id.etPondName, "Site Lampung Timur");
        // A latitude of -95 reaches the server, which refuses it. Its message appears in the
        // failure dialog and nothing is saved.
        type(form, R.id.etLatitude, "-95");
        click(form, R.id.btnSimpan);
        // The server refuses a latitude beyond 90 and the form shows its message.
        idleUntil(() -> failure().contains("latitude tidak valid"));
        type(form, R.id.etLatitude, "-5.74");
        type(form, R.id.etPondAddress, "Desa Bandar Agung Baru");
        click(form, R.id.btnSimpan);
        idleUntil(() -> "Berhasil update tambak".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(DetailSiteActivity.class.getName(), next(form).getComponent().getClassName());

        // After the second save the first site record carries the new name, address and latitude.
        // Area and BMKG code are unchanged, and updated_by is 3.
        JsonObject site = server.records("sites").get(0).getAsJsonObject();
        assertEquals("Site Lampung Timur", site.get("name").getAsString());
        assertEquals("Desa Bandar Agung Baru", site.get("address").getAsString());
        assertEquals("-5.74", site.get("latitude").getAsString());
        assertEquals(101, site.get("area_id").getAsInt());
        assertEquals(5103, site.get("bmkg_code").getAsInt());
        assertEquals(3, site.get("updated_by").getAsInt());
    }
}

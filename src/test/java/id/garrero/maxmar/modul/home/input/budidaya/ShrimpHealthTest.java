/*
 * Covers the shrimp health scoring screen opened from tab 6 of pond 1: every spinner and count
 * field is filled, a hepatopancreas photo is attached, and the record is saved, edited and
 * deleted. The two id arrays keep the form filled the same way in both tests. The photo goes
 * through the upload endpoint first, and the saved record must point at the uploaded image by id.
 * A missing required count is refused before anything is stored.
 */
package id.garrero.maxmar.modul.home.input.budidaya;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import id.garrero.maxmar.R;
import id.garrero.maxmar.modul.home.input.budidaya.shrimp.health.input.InputKesehatanUdangActivity;

/** Shrimp health scoring with a photo from the health tab; history, edit, delete. */
public class ShrimpHealthTest extends Screens {
    /**
     * Fourteen score spinners; the tests alternate their selections between positions 0 and 1.
     */
    private static final int[] SPINNERS = {R.id.spinnerMikrofili, R.id.spinnerNekrosis, R.id.spinnerGregarin, R.id.spinnerLipid,
            R.id.spinnerGregarinUsus, R.id.spinnerKromatofor, R.id.spinnerVisual, R.id.spinnerEktoparasit, R.id.spinnerNekrosisInsang,
            R.id.spinnerEktoparasitKaki, R.id.spinnerNekrosisKaki, R.id.spinnerEktoparasitEkor, R.id.spinnerNekrosisEkor, R.id.spinnerJamur};
    /**
     * Eleven count fields; each receives "2" except etThc, which gets the decimal "1,5".
     */
    private static final int[] FIELDS = {R.id.etKerut, R.id.etKosong, R.id.etKuning, R.id.etHijau, R.id.etNyala, R.id.etAlgino,
            R.id.etCholera, R.id.etParahaema, R.id.etThc, R.id.etSporaDesc0, R.id.etSporaDesc1};

    /** Picks a photo from the gallery for the hepatopancreas, as the picker dialog offers. */
    private static void pickHepatoPhoto(Activity scoring) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Writes a small real JPEG to the cache dir so the file URI returned below points at a
        // decodable image.
        File photo = new File(scoring.getCacheDir(), "hepato.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        click(scoring, R.id.btnUploadHepato);
        // Item 1 of the picker dialog is the library choice, which starts the gallery for a
        // result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // "Choose from Library"
        Intent gallery = shadowOf(scoring).getNextStartedActivityForResult().intent;
        // The gallery's answer is delivered by hand as RESULT_OK with the file's URI as data.
        shadowOf(scoring).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload finishes after the result is handled; settle lets its reply be applied before
        // the form is saved.
        idleUntil(() -> server.lastRequest("upload/hepatopancreas") != null);
        settle(300);
    }

    @Test
    public void scoringWithPhotoIsSavedEditedAndDeleted() throws Exception {
        signInAs("manager");
        Fragment tab = tab(1, 6);
        tab.requireView().findViewById(R.id.btnAddParameter).performClick();
        Activity scoring = open(InputKesehatanUdangActivity.class, next(tab.requireActivity()));
        for (int i = 0; i < SPINNERS.length; i++) {
            ((SmartMaterialSpinner<?>) scoring.findViewById(SPINNERS[i])).setSelection(i % 2);
        }
        // etThc takes a comma decimal; the record later holds "1.5".
        for (int id : FIELDS) type(scoring, id, id == R.id.etThc ? "1,5" : "2");
        pickHepatoPhoto(scoring);
        // Every other field is filled, so the empty sample count is the only reason for this
        // refusal.
        click(scoring, R.id.btnSimpan); // sample count still empty
        assertEquals("Sampel harus diisi", ShadowToast.getTextOfLatestToast());
        type(scoring, R.id.etSampel, "30");
        click(scoring, R.id.btnSimpan);
        idleUntil(scoring::isFinishing);
        JsonObject saved = server.records("cultivation_shrimp_health").get(0).getAsJsonObject();
        assertEquals(30, saved.get("jumlah_sampel").getAsInt());
        assertEquals("1.5", saved.get("thc").getAsString());
        assertEquals(2, saved.get("hepatopankreas_necrosis").getAsInt());
        // The record holds the id of the first stored image, linking it to the uploaded photo.
        assertEquals(server.records("images").get(0).getAsJsonObject().get("id").getAsInt(), saved.get("photo_hepatopancreas_id").getAsInt());

        // Opening the tab again lists the new record in its history.
        Fragment history = tab(1, 6);
        RecyclerView rv = history.requireView().findViewById(R.id.rvShrimpHealth);
        idleUntil(() -> rv.getChildCount() == 1);
        rv.getChildAt(0).findViewById(R.id.cvRow).performLongClick();
        dialogWith(R.id.btnEditData).findViewById(R.id.btnEditData).performClick();
        Activity edit = open(InputKesehatanUdangActivity.class, next(history.requireActivity()));
        assertEquals("30", ((EditText) edit.findViewById(R.id.etSampel)).getText().toString());
        type(edit, R.id.etSampel, "25");
        click(edit, R.id.btnSimpan);
        idleUntil(edit::isFinishing);
        JsonObject edited = server.records("cultivation_shrimp_health").get(0).getAsJsonObject();
        assertEquals(25, edited.get("jumlah_sampel").getAsInt());
        // The untouched photo is sent again with the edit and stays on the record.
        JsonObject sent = server.lastRequest("cultivation_shrimp_health/" + saved.get("id").getAsInt()).getAsJsonObject("body");
        // Compared as strings, so a missing id on either side shows as "null" instead of throwing.
        assertEquals(String.valueOf(saved.get("photo_hepatopancreas_id")), String.valueOf(sent.get("photo_hepatopancreas_id")));
        assertEquals(saved.get("photo_hepatopancreas_id"), edited.get("photo_hepatopancreas_id"));

        rv.getChildAt(0).findViewById(R.id.cvRow).performLongClick();
        dialogWith(R.id.btnHapusData).findViewById(R.id.btnHapusData).performClick();
        dialogWith(R.id.btnHapus).findViewById(R.id.btnHapus).performClick();
        idleUntil(() -> server.records("cultivation_shrimp_health").size() == 0);
    }

    @Test
    public void scoringWithoutGreenCountIsRefused() {
        signInAs("manager");
        Fragment tab = tab(1, 6);
        tab.requireView().findViewById(R.id.btnAddParameter).performClick();
        Activity scoring = open(InputKesehatanUdangActivity.class, next(tab.requireActivity()));
        for (int i = 0; i < SPINNERS.length; i++) {
            ((SmartMaterialSpinner<?>) scoring.findViewById(SPINNERS[i])).setSelection(i % 2);
        }
        // Only etHijau is left empty and the sample count is filled, so the refusal names the
        // green count.
        for (int id : FIELDS) if (id != R.id.etHijau) type(scoring, id, "2");
        type(scoring, R.id.etSampel, "30");
        click(scoring, R.id.btnSimpan);
        assertEquals("TVC Hijau harus diisi", ShadowToast.getTextOfLatestToast());
        settle(300);
        // settle gives any save time to arrive, so an empty table shows nothing was stored.
        assertEquals(0, server.records("cultivation_shrimp_health").size());
    }
}

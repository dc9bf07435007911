/*
 * Robolectric tests of the articles tab and of the add, edit, detail and delete flows, against the
 * fake server held by AppTest. openTab signs in a manager, opens MainActivity and waits until the
 * article list and the category chips have loaded. It leaves the main screen and the study tab's
 * view in shared fields for the test that called it. Each test then drives views and reads the
 * result in three places: the rows on screen, the toasts, and the server's stored records and last
 * requests. Because the lists load asynchronously, each check that follows a load first waits with
 * idleUntil for a visible condition.
 */
package id.garrero.maxmar.modul.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import id.garrero.maxmar.AppTest;
import id.garrero.maxmar.R;
import id.garrero.maxmar.modul.MainActivity;
import id.garrero.maxmar.modul.study.add.AddArticleActivity;
import id.garrero.maxmar.modul.study.add.EditorActivity;
import id.garrero.maxmar.modul.study.detail.DetailArticleActivity;

/** The articles tab (list, category filter, title search, detail), adding, editing and deleting. */
public class ArticleTest extends AppTest {

    /**
     * Set by openTab, or directly by a test that opens the main screen itself, and read by the
     * test afterwards.
     */
    private MainActivity main;
    private View tab;

    /**
     * Waits for 2 article rows and 3 category chips ("All" first), then drains the intents started
     * during start-up, so that next later gives only the intent a click started.
     */
    private RecyclerView openTab() {
        signInAs("manager");
        main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        StudyFragment study = null;
        for (Object f : main.getSupportFragmentManager().getFragments()) if (f instanceof StudyFragment) study = (StudyFragment) f;
        tab = study.getView();
        RecyclerView rv = tab.findViewById(R.id.rv_article);
        RecyclerView categories = tab.findViewById(R.id.rv_category);
        idleUntil(() -> rv.getChildCount() == 2 && categories.getChildCount() == 3);
        while (next(main) != null) ;
        return rv;
    }

    /**
     * The row at that position must be laid out; otherwise findViewHolderForAdapterPosition gives
     * null and this throws.
     */
    private static String title(RecyclerView rv, int position) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void listFiltersByCategoryAndTitleAndOpensDetail() {
        RecyclerView rv = openTab();
        // Newest first; only the signed-in writer's article offers edit and delete.
        assertEquals("Mengenali gejala WSSV", title(rv, 0));
        // The server's timestamp is shown with its time of day.
        assertTrue(((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_date)).getText().toString().endsWith(", 10:00"));
        // Row 0 is someone else's article, so it has no edit button; row 1 is the signed-in
        // writer's own article, so delete is shown there.
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnUpdate).getVisibility());
        assertEquals(View.VISIBLE, rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnDelete).getVisibility());

        RecyclerView categories = tab.findViewById(R.id.rv_category);
        assertEquals("All", ((TextView) categories.getChildAt(0).findViewById(R.id.tv_category_name)).getText().toString());
        // "All" starts highlighted, before any chip is pressed.
        assertEquals(ContextCompat.getColor(main, R.color.colorPrimaryDark), ((TextView) categories.getChildAt(0).findViewById(R.id.tv_category_name)).getCurrentTextColor());
        // Chip 1 is the first real category. The list reloads from content/by_category/1001 and
        // then holds only the water-quality article.
        categories.getChildAt(1).performClick();
        idleUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("Menjaga kualitas air tambak", title(rv, 0));
        assertEquals("content/by_category/1001", server.lastRequest("content/by_category/1001").get("path").getAsString());

        // Going back to "All" restores both rows before the search is typed.
        categories.getChildAt(0).performClick();
        idleUntil(() -> rv.getAdapter().getItemCount() == 2);
        EditText search = tab.findViewById(R.id.et_search);
        // "air" matches only "Menjaga kualitas air tambak", so one row remains.
        search.setText("air");
        idleUntil(() -> rv.getAdapter().getItemCount() == 1);
        // The row that showed the writer's own article now shows someone else's, without edit or delete.
        search.setText("WSSV");
        // Waits on the title, not on the count: both the "air" and the "WSSV" searches leave
        // exactly one row, so the count alone cannot show that the row was rebound.
        idleUntil(() -> rv.findViewHolderForAdapterPosition(0) != null && "Mengenali gejala WSSV".equals(title(rv, 0)));
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnUpdate).getVisibility());
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDelete).getVisibility());

        // A row click starts the detail screen; its intent is opened as a real activity so its
        // views can be read.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = next(main);
        Activity screen = open(DetailArticleActivity.class, detail);
        assertEquals("Mengenali gejala WSSV", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("admin", ((TextView) screen.findViewById(R.id.tvWriter)).getText().toString());
        assertEquals("Udang lemah dan bercak putih.", ((TextView) screen.findViewById(R.id.tvDesc)).getText().toString().trim());
        // The detail screen shows the time after a space, while the list row shows it after ", ".
        assertTrue(((TextView) screen.findViewById(R.id.tvDate)).getText().toString().endsWith(" 10:00"));
    }

    @Test
    public void addArticleWithRichTextAndImage() throws Exception {
        openTab();
        tab.findViewById(R.id.btnAdd).performClick();
        // The click's start of AddArticleActivity is posted, so the looper is idled before next is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        AddArticleActivity add = open(AddArticleActivity.class, next(main));
        SmartMaterialSpinner<?> spinner = add.findViewById(R.id.spinnerCategory);
        // Waits for the two categories to reach the spinner; a save before this would have no
        // category to send.
        idleUntil(() -> spinner.getCount() == 2);

        // An empty title is refused before anything is sent.
        click(add, R.id.btnSimpan);
        assertEquals("Title must be filled...", ShadowToast.getTextOfLatestToast());

        type(add, R.id.etTitle, "Panen parsial");
        // Selects by label, because the order of the categories comes from the server.
        for (int i = 0; i < spinner.getCount(); i++) if ("Budidaya".equals(spinner.getItemAtPosition(i))) spinner.setSelection(i);

        // The content is written in the rich-text editor, with its first word in bold.
        click(add, R.id.btnContent);
        // The editor is started for a result, so it is taken from the started-for-result queue
        // rather than from next.
        Intent editorIntent = shadowOf(add).getNextStartedActivityForResult().intent;
        EditorActivity editor = open(EditorActivity.class, editorIntent);
        EditText text = editor.findViewById(R.id.arEditText);
        text.setText("Panen sebagian saat biomassa tinggi");
        // Selects characters 0 to 5, "Panen", so that the first toolbar button (bold) wraps that
        // word in bold tags.
        text.setSelection(0, 5);
        ((LinearLayout) editor.findViewById(R.id.areToolbar)).getChildAt(0).performClick();
        click(editor, R.id.btnSave);
        // Robolectric does not pass one activity's result to another, so the editor's result
        // intent is delivered to the add screen by hand.
        shadowOf(add).receiveResult(editorIntent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertTrue(((TextView) add.findViewById(R.id.etContent)).getText().toString().contains("biomassa tinggi"));

        // A picture from the library.
        File picture = File.createTempFile("article", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});
        click(add, R.id.l_item_cam);
        // Item 1 of the picture dialog is the library; item 0 is the camera, as the test further
        // down shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        click(add, R.id.btnSimpan);
        idleUntil(() -> add.isFinishing());
        assertEquals("Article successfully created", ShadowToast.getTextOfLatestToast());
        JsonArray stored = server.records("content");
        // The new article is the last stored record.
        JsonObject article = stored.get(stored.size() - 1).getAsJsonObject();
        assertEquals("Panen parsial", article.get("judul").getAsString());
        // 1001 is the id behind the chip whose filter returned this same "Budidaya" article.
        assertEquals(1001, article.get("kategori_id").getAsInt());
        assertTrue(article.get("deskripsi").getAsString().contains("<b>Panen</b>"));
        assertEquals(4, server.records("images").get(0).getAsJsonObject().get("size").getAsInt());
        // The article refers to the uploaded image by that image's id.
        assertEquals(server.records("images").get(0).getAsJsonObject().get("id"), article.get("file_id"));
    }

    @Test
    public void editAndDeleteOwnArticle() {
        RecyclerView rv = openTab();
        // Row 1 is the writer's own article, the only row with edit and delete shown.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnUpdate).performClick();
        Intent edit = next(main);
        AddArticleActivity add = open(AddArticleActivity.class, edit);
        SmartMaterialSpinner<?> spinner = add.findViewById(R.id.spinnerCategory);
        // The form is filled asynchronously, so the test waits until the article's category is
        // selected.
        idleUntil(() -> "Budidaya".equals(spinner.getSelectedItem()));
        assertEquals("Menjaga kualitas air tambak", ((TextView) add.findViewById(R.id.etTitle)).getText().toString());
        type(add, R.id.etTitle, "Menjaga kualitas air kolam");
        click(add, R.id.btnSimpan);
        idleUntil(() -> add.isFinishing());
        assertEquals("Article successfully updated", ShadowToast.getTextOfLatestToast());
        assertEquals("Menjaga kualitas air kolam", server.records("content").get(0).getAsJsonObject().get("judul").getAsString());
        // The update goes out as a PUT to the article's own path.
        assertEquals("PUT", server.lastRequest("content/1").get("method").getAsString());

        // Deleting asks first; "No" keeps the article.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnDelete).performClick();
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // "No" sends nothing, so both records remain.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(2, server.records("content").size());
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnDelete).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After "Yes", the list shrinks once the server has confirmed the delete.
        idleUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("Data successfully deleted.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.records("content").size());
        assertFalse(server.records("content").get(0).getAsJsonObject().get("created_by").getAsInt() == 3);
        assertNotNull(server.lastRequest("content/1"));
    }

    @Test
    public void searchTypedBeforeTheListArrivesWaitsForIt() {
        signInAs("manager");
        // A one-slot array, so the view found inside the synchronized block is still reachable
        // after it.
        View[] view = new View[1];
        // The server answers nothing until the title has been typed.
        synchronized (server) {
            main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
            for (Object f : main.getSupportFragmentManager().getFragments()) if (f instanceof StudyFragment) view[0] = ((StudyFragment) f).getView();
            ((EditText) view[0].findViewById(R.id.et_search)).setText("air");
        }
        RecyclerView rv = view[0].findViewById(R.id.rv_article);
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
    }

    @Test
    public void cancelledCameraLeavesTheLibraryPictureToUpload() throws Exception {
        RecyclerView rv = openTab();
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnUpdate).performClick();
        AddArticleActivity add = open(AddArticleActivity.class, next(main));
        SmartMaterialSpinner<?> spinner = add.findViewById(R.id.spinnerCategory);
        idleUntil(() -> "Budidaya".equals(spinner.getSelectedItem()));

        // The camera is opened and closed without a photo.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Registers a handler for the capture action; without it Robolectric's package manager
        // resolves no camera activity for the intent.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(add.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        click(add, R.id.l_item_cam);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent capture = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // A cancelled capture returns no data, which the screen must ignore without losing its
        // state.
        shadowOf(add).receiveResult(capture, Activity.RESULT_CANCELED, null);

        // Then a picture from the library.
        File picture = File.createTempFile("article", ".jpg");
        // Five bytes, unlike the four of the add test, so the uploaded size proves that this file
        // was sent.
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4, 5});
        click(add, R.id.l_item_cam);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        click(add, R.id.btnSimpan);
        idleUntil(() -> add.isFinishing());
        assertEquals("Article successfully updated", ShadowToast.getTextOfLatestToast());
        JsonObject image = server.records("images").get(0).getAsJsonObject();
        // A size of 5 shows that the library picture was uploaded even though the cancelled camera
        // came first.
        assertEquals(5, image.get("size").getAsInt());
        assertEquals(image.get("id"), server.records("content").get(0).getAsJsonObject().get("file_id"));
    }

    @Test
    public void refusedDeleteStopsTheSpinnerAndKeepsTheList() {
        RecyclerView rv = openTab();
        // The writer's article was removed elsewhere after the list came in.
        synchronized (server) {
            // Removes the article under the server's lock, so no request is served from a
            // half-changed list.
            JsonArray content = server.db().getAsJsonArray("content");
            // Counts down, so removing an entry does not shift the indexes still to be checked.
            for (int i = content.size() - 1; i >= 0; i--)
                if (content.get(i).getAsJsonObject().get("id").getAsInt() == 1) content.remove(i);
        }
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnDelete).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the server's not-found answer, shown as a toast.
        idleUntil(() -> "Data tidak ditemukan".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("DELETE", server.lastRequest("content/1").get("method").getAsString());
        // The pull-to-refresh spinner started by the delete must stop even though the server
        // refused it.
        assertFalse(((SwipeRefreshLayout) tab.findViewById(R.id.swipeRefresh)).isRefreshing());
        // A refused delete leaves both rows in the list.
        assertEquals(2, rv.getAdapter().getItemCount());
    }
}

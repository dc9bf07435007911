/*
 * Checks pond creation and update from a site's detail screen: the form's checks, adding equipment
 * counts and named ancos through dialogs, and the pond record the server ends up with. siteDetail
 * signs in and opens site 1, and both tests start from it. add and addEquipment fill and confirm
 * one dialog at a time. After saving, each test reads server.records("ponds") to check the exact
 * fields and nested equipment lists that were sent.
 */
package id.garrero.maxmar.modul.home.sites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import id.garrero.maxmar.AppTest;
import id.garrero.maxmar.R;
import id.garrero.maxmar.modul.home.sites.detail.DetailSiteActivity;
import id.garrero.maxmar.modul.home.sites.pond.DetailPondActivity;
import id.garrero.maxmar.modul.home.sites.pond.create.CreatePondActivity;
import id.garrero.maxmar.modul.home.sites.pond.update.UpdatePondActivity;

/** Creating a pond with equipment and ancos, its detail, updating it. */
public class PondsTest extends AppTest {

    /**
     * Signs in as the manager and opens site 1's detail with only an id in its JSON extra. It
     * returns once the pond list has an adapter and at least one row, so callers can click a row
     * or the add button at once.
     */
    private static Activity siteDetail() {
        signInAs("manager");
        Activity detail = open(DetailSiteActivity.class, new Intent(RuntimeEnvironment.getApplication(), DetailSiteActivity.class)
                .putExtra("sitesResponseJson", "{\"id\":1}"));
        RecyclerView ponds = detail.findViewById(R.id.rv_pool_list);
        idleUntil(() -> ponds.getAdapter() != null && ponds.getChildCount() > 0);
        return detail;
    }

    /** Adds one item through an add dialog (equipment: a count; anco: a name). */
    private static Dialog add(Activity form, int button, int field, String text, int ok) {
        // The dialog is the latest one Robolectric recorded after the click. The text is set
        // before ok is pressed, and the dialog is returned so a caller can read a field error or
        // press ok again if the dialog stayed open.
        click(form, button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(field)).setText(text);
        dialog.findViewById(ok).performClick();
        return dialog;
    }

    private static Dialog addEquipment(Activity form, int button, String count) {
        // Every equipment dialog uses the same amount field and add button ids, so only the
        // opening button differs per category.
        return add(form, button, R.id.et_probiotic_amount, count, R.id.btn_add_probiotic);
    }

    @Test
    public void createSendsEquipmentPerCategoryAndAncos() {
        Activity detail = siteDetail();
        click(detail, R.id.btnTambahKolam);
        Activity form = open(CreatePondActivity.class, next(detail));
        Spinner kinds = form.findViewById(R.id.spinnerPondMaterial);
        idleUntil(() -> kinds.getAdapter() != null && ((Spinner) form.findViewById(R.id.spinnerPondType)).getAdapter() != null);
        type(form, R.id.etPondName, "Kolam C1");
        type(form, R.id.etLuas, "1200,5");
        type(form, R.id.etPondHeight, "1,4");
        ((Spinner) form.findViewById(R.id.spinnerPondType)).setSelection(2);
        // The size and height are typed with decimal commas, and the stored size "1200.5" below
        // shows they arrive with a point. Type spinner index 2 is stored as type_id 3. Saving
        // before any water wheel is added is refused with a toast.
        click(form, R.id.btnSimpan);
        assertEquals("Silahkan tambahkan kincir", ShadowToast.getTextOfLatestToast());

        // A count of 0 leaves the dialog open with an error on the amount field. Typing 4 and
        // pressing add again on the same dialog closes it.
        Dialog zero = addEquipment(form, R.id.btnAddWaterWheels, "0");
        assertEquals("Jumlah tidak boleh 0", ((EditText) zero.findViewById(R.id.et_probiotic_amount)).getError().toString());
        ((EditText) zero.findViewById(R.id.et_probiotic_amount)).setText("4");
        zero.findViewById(R.id.btn_add_probiotic).performClick();
        assertFalse(zero.isShowing());
        addEquipment(form, R.id.btnAddAutoFeeder, "2");
        add(form, R.id.btnAddAnco, R.id.etNamaAnco, "Anco Utara", R.id.btnAdd);
        // The second anco name differs from the first only in letter case and is refused as a
        // duplicate by toast. Its dialog is dismissed by hand, and the wheel list still holds
        // exactly one entry.
        add(form, R.id.btnAddAnco, R.id.etNamaAnco, "anco utara", R.id.btnAdd);
        assertEquals("Nama anco sudah tersedia...", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.rvWaterWheels)).getAdapter().getItemCount());

        click(form, R.id.btnSimpan);
        idleUntil(() -> "Berhasil tambah kolam".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(DetailSiteActivity.class.getName(), next(form).getComponent().getClassName());
        // The new pond is the last ponds record. The wheel entry's exact JSON fixes its keys and
        // their order. The auto feeder list holds the one feeder category, and the pump list is
        // empty because no pump was added.
        JsonArray ponds = server.records("ponds");
        JsonObject pond = ponds.get(ponds.size() - 1).getAsJsonObject();
        assertEquals("Kolam C1", pond.get("name").getAsString());
        assertEquals(1, pond.get("site_id").getAsInt());
        assertEquals(3, pond.get("type_id").getAsInt());
        assertEquals("1200.5", pond.get("size").getAsString());
        assertEquals("{\"pond_water_wheel_id\":3,\"total\":4,\"created_by\":3}", pond.getAsJsonArray("pond_water_wheels").get(0).toString());
        assertEquals(1, pond.getAsJsonArray("pond_auto_feeders").get(0).getAsJsonObject().get("pond_auto_feeder_id").getAsInt());
        assertEquals(0, pond.getAsJsonArray("pond_water_pumps").size());
        assertEquals("Anco Utara", pond.getAsJsonArray("pond_ancos").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void detailShowsEquipmentAndAncosAndUpdateKeepsThem() {
        Activity site = siteDetail();
        RecyclerView ponds = site.findViewById(R.id.rv_pool_list);
        // Clicking the first row's detail icon opens the detail of "Kolam A1", whose name carries
        // "(Budidaya)". The detail shows a wheel count of 4 and two ancos from the stored pond.
        ponds.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_detail).performClick();
        Activity detail = open(DetailPondActivity.class, next(site));
        TextView name = detail.findViewById(R.id.tvPondName);
        idleUntil(() -> name.getText().toString().startsWith("Kolam A1"));
        assertEquals("Kolam A1 (Budidaya)", name.getText().toString());
        assertEquals("HDPE", ((TextView) detail.findViewById(R.id.tvPondType)).getText().toString());
        RecyclerView wheels = detail.findViewById(R.id.rvWaterWheels);
        assertEquals("4", ((TextView) wheels.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_probiotic_amount)).getText().toString());
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rvAnco)).getAdapter().getItemCount());

        click(detail, R.id.btnEdit);
        Activity form = open(UpdatePondActivity.class, next(detail));
        Spinner kinds = form.findViewById(R.id.spinnerPondMaterial);
        idleUntil(() -> kinds.getAdapter() != null && ((Spinner) form.findViewById(R.id.spinnerPondType)).getAdapter() != null);
        // The update form shows the stored size as "2500.0". Clearing it makes save refuse with a
        // toast before anything is sent.
        assertEquals("2500.0", ((EditText) form.findViewById(R.id.etLuas)).getText().toString());
        type(form, R.id.etLuas, "");
        click(form, R.id.btnSimpan);
        assertEquals("Silahkan input luas kolam", ShadowToast.getTextOfLatestToast());
        type(form, R.id.etLuas, "2600");
        type(form, R.id.etPondName, "Kolam A1 Baru");
        add(form, R.id.btnAddAnco, R.id.etNamaAnco, "Anco 3", R.id.btnAdd);
        click(form, R.id.btnSimpan);
        idleUntil(() -> "Berhasil ubah kolam".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(DetailPondActivity.class.getName(), next(form).getComponent().getClassName());

        // The edited pond is still the first record. Material, wheel and pump data that were not
        // touched are kept. The new anco sits at index 2, after the two the detail showed.
        JsonObject pond = server.records("ponds").get(0).getAsJsonObject();
        assertEquals("Kolam A1 Baru", pond.get("name").getAsString());
        assertEquals("2600", pond.get("size").getAsString());
        assertEquals(2, pond.get("material_id").getAsInt());
        assertEquals(3, pond.getAsJsonArray("pond_water_wheels").get(0).getAsJsonObject().get("pond_water_wheel_id").getAsInt());
        assertEquals(1, pond.getAsJsonArray("pond_water_pumps").size());
        assertEquals("Anco 3", pond.getAsJsonArray("pond_ancos").get(2).getAsJsonObject().get("name").getAsString());
    }
}

package id.garrero.maxmar.modul.home.input.treatment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import id.garrero.maxmar.AppTest;
import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.register.User;
import id.garrero.maxmar.modul.home.input.treatment.detail.InputDataTreatmentActivity;

/** The pond treatment list, its rows of probiotic, product and amount, and the submit. */
public class PondTreatmentInputTest extends AppTest {

    /** One row through the dialog: the probiotic by spinner position, its one product, and the amount. */
    private static Dialog addRow(Activity input, int probiotic, String product, String amount) {
        click(input, R.id.imgAddProbiotic);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner probiotics = dialog.findViewById(R.id.spinner_probiotic);
        Spinner products = dialog.findViewById(R.id.spinnerNutrition);
        // The first probiotic's products load as the dialog opens, maybe twice; they must not come last.
        idleUntil(() -> probiotics.getAdapter().getCount() > probiotic && products.getAdapter() != null);
        settle(1000);
        probiotics.setSelection(probiotic);
        ((EditText) dialog.findViewById(R.id.et_probiotic_amount)).setText(amount);
        pressAdd(dialog, product);
        return dialog;
    }

    /**
     * Picks the product (index 0 is the "choose" prompt) and presses add, once for an empty amount,
     * else until the dialog takes the row: the products of a probiotic may load twice, when the
     * dialog's layout changes, and each load resets the pick.
     */
    private static void pressAdd(Dialog dialog, String product) {
        Spinner products = dialog.findViewById(R.id.spinnerNutrition);
        EditText amount = dialog.findViewById(R.id.et_probiotic_amount);
        idleUntil(() -> {
            if (products.getAdapter() == null || !product.equals(products.getAdapter().getItem(1))) return false;
            if (products.getSelectedItemPosition() != 1) {
                products.setSelection(1);
                return false;
            }
            dialog.findViewById(R.id.btn_add_probiotic).performClick();
            return !dialog.isShowing() || amount.getText().length() == 0;
        });
    }

    @Test
    public void pondListRowsAndSubmit() {
        User user = signInAs("manager");
        Activity list = open(InputPondTreatmentActivity.class, new Intent(RuntimeEnvironment.getApplication(), InputPondTreatmentActivity.class));
        RecyclerView ponds = list.findViewById(R.id.rv_pool_list);
        // The site's four ponds are offered; the treatment pond is the last.
        idleUntil(() -> ponds.getAdapter() != null && ponds.getAdapter().getItemCount() == 4);
        ponds.scrollToPosition(3);
        idleUntil(() -> ponds.findViewHolderForAdapterPosition(3) != null);
        ponds.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.row_item).performClick();
        Activity input = open(InputDataTreatmentActivity.class, next(list));

        // An empty amount is refused in the dialog; typed in, the row is added.
        Dialog dialog = addRow(input, 0, "Bacillus (air)", "");
        EditText amount = dialog.findViewById(R.id.et_probiotic_amount);
        assertEquals("Wajib diisi", amount.getError().toString());
        amount.setText("3");
        pressAdd(dialog, "Bacillus (air)");
        addRow(input, 1, "Lactobacillus (pakan)", "2");
        RecyclerView rows = input.findViewById(R.id.rv_pro_air);
        idleUntil(() -> rows.getAdapter().getItemCount() == 2);

        click(input, R.id.btn_start_cycle);
        idleUntil(() -> server.records("treatment").size() == 1);
        JsonObject saved = server.records("treatment").get(0).getAsJsonObject();
        assertEquals(4, saved.get("pond_id").getAsInt());
        assertEquals(user.getId().intValue(), saved.get("created_by").getAsInt());
        JsonArray details = saved.getAsJsonArray("treatment_detail");
        assertEquals(1, details.get(0).getAsJsonObject().get("nutrition_id").getAsInt());
        assertEquals("3", details.get(0).getAsJsonObject().get("value").getAsString());
        assertEquals(2, details.get(1).getAsJsonObject().get("nutrition_id").getAsInt());
        idleUntil(() -> "Berhasil tambah treatment".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aSecondDialogRefusesAddBeforeItsProductsLoad() {
        signInAs("manager");
        Activity list = open(InputPondTreatmentActivity.class, new Intent(RuntimeEnvironment.getApplication(), InputPondTreatmentActivity.class));
        RecyclerView ponds = list.findViewById(R.id.rv_pool_list);
        idleUntil(() -> ponds.getAdapter() != null && ponds.getAdapter().getItemCount() == 4);
        ponds.scrollToPosition(3);
        idleUntil(() -> ponds.findViewHolderForAdapterPosition(3) != null);
        ponds.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.row_item).performClick();
        Activity input = open(InputDataTreatmentActivity.class, next(list));
        addRow(input, 0, "Bacillus (air)", "3");
        settle(1000);

        // The next dialog's products are still on their way when add is pressed: no product is chosen yet.
        click(input, R.id.imgAddProbiotic);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_probiotic_amount)).setText("2");
        dialog.findViewById(R.id.btn_add_probiotic).performClick();
        assertEquals("Produk tidak tersedia, silahkan pilih produk", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(1, ((RecyclerView) input.findViewById(R.id.rv_pro_air)).getAdapter().getItemCount());
    }
}

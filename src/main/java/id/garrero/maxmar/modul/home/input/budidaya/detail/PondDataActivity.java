/*
 * Shows one pond's status and growth summary, and sends the user on to the input, history and stop
 * screens for that pond. The pond arrives as JSON under the "pondResponseJson" extra and is parsed
 * into pondOnSites. It is then either rendered directly or refreshed through PondDataPresenter,
 * which calls back into onSuccessPondRequest and the loading methods here. pondOnSites is the
 * shared state: each click handler reads it for its guards and re-serializes it for the next
 * screen, so those screens get the most recently fetched copy rather than the original extra.
 */
package id.garrero.maxmar.modul.home.input.budidaya.detail;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.MainActivity;
import id.garrero.maxmar.modul.home.input.budidaya.feed.InputDataBudidayaPakanActivity;
import id.garrero.maxmar.modul.home.input.budidaya.harvest.InputDataPanenActivity;
import id.garrero.maxmar.modul.home.input.budidaya.persiapan.InputDataPersiapanKolamActivity;
import id.garrero.maxmar.modul.home.input.budidaya.seed.InputDataBenurDocActivity;
import id.garrero.maxmar.modul.home.input.budidaya.shrimp.InputDataBudidayaUdangActivity;
import id.garrero.maxmar.modul.home.input.budidaya.water.InputDataBudidayaAirActivity;
import id.garrero.maxmar.modul.home.report.site.SiteCultivationReportActivity;

/**
 * Serves as both the CommonInterface (loading, service, errors) and the PondDataView (results) for
 * its presenter, so this one object receives every callback.
 */
public class PondDataActivity extends AppCompatActivity implements CommonInterface, PondDataView {

    @BindView(R.id.tvStatus) TextView tvStatus;
    @BindView(R.id.tvProgress) TextView tvProgress;
    @BindView(R.id.tvDoc) TextView tvDoc;
    @BindView(R.id.tvCycle) TextView tvCycle;
    @BindView(R.id.tvSr) TextView tvSr;
    @BindView(R.id.tvFcr) TextView tvFcr;
    @BindView(R.id.tvAbw) TextView tvAbw;
    @BindView(R.id.tvSize) TextView tvSize;
    @BindView(R.id.tvAdg) TextView tvAdg;
    @BindView(R.id.llSummary) LinearLayout llSummary;
    @BindView(R.id.shimmerLayout) ShimmerFrameLayout shimmerLayout;
    @BindView(R.id.scrollable) ScrollView scrollable;
    @BindView(R.id.img_indicator_status) ImageView img_indicator_status;
    @BindView(R.id.btnEndCultivation) Button btnEndCultivation;
    @BindView(R.id.btnInputBudidayaBenur) LinearLayout btnInputBudidayaBenur;
    @BindView(R.id.btnInputBudidayaAir) LinearLayout btnInputBudidayaAir;
    @BindView(R.id.btnInputBudidayaUdang) LinearLayout btnInputBudidayaUdang;
    @BindView(R.id.btnInputBudidayaPakan) LinearLayout btnInputBudidayaPakan;
    @BindView(R.id.btnInputPanen) LinearLayout btnInputPanen;

    /**
     * Created in onCreate after binding; every request and result for this screen goes through it.
     */
    private PondDataPresenter presenter;
    private PondOnSites pondOnSites;
    private int pondId = 0;
    private String pondResponseJson = "";

    /**
     * Reuses the dialog_logout layout as a confirmation box by rewriting its title, text and
     * button label; the request starts only when that button is pressed.
     */
    @OnClick(R.id.btnEndCultivation) void onClickBtnEndCultivation(){
        final Dialog dialog = MethodUtil.showDialog(R.layout.dialog_logout, this);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvDesc = dialog.findViewById(R.id.tvDesc);
        Button btnLogout = dialog.findViewById(R.id.btnLogout);

        tvTitle.setText("Stop Budidaya");
        tvDesc.setText("Anda akan menghentikan siklus budidaya pada kolam ini. \nApakah anda yakin?");
        btnLogout.setText("Proses");

        // Dismisses before the request so the dialog is gone while the loading shimmer runs;
        // onSuccessPondRequest hides this button whenever getBudidayaId() is null.
        btnLogout.setOnClickListener(view -> {
            dialog.dismiss();
            presenter.endCultivation(pondOnSites.getBudidayaId());
        });
    }

    /**
     * Opens the report screen keyed by both the pond id and its site id, taken from the current
     * pondOnSites.
     */
    @OnClick(R.id.btn_history) void onClickBtnHistory(){
        Intent intent = new Intent(this, SiteCultivationReportActivity.class);
        intent.putExtra("pondId", pondOnSites.getId());
        intent.putExtra("siteId", pondOnSites.getSiteId());
        startActivity(intent);
    }

    /**
     * Unlike the other input buttons this one has no guard, so it opens whether or not
     * getBudidayaId() is set.
     */
    @OnClick(R.id.btnInputPersiapanBudidaya) void onClickPersiapanBudidaya(){
        Intent intent = new Intent(this, InputDataPersiapanKolamActivity.class);
        intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
        startActivity(intent);
    }

    /**
     * Allowed only while getBudidayaId() is null; a pond that already has an id gets a toast and
     * stays here.
     */
    @OnClick(R.id.btnInputBudidayaBenur) void onClickBudidayaBenur(){
        if(pondOnSites.getBudidayaId() != null){
            Toast.makeText(this, "Kolam sedang dalam masa budidaya",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(this, InputDataBenurDocActivity.class);
        intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
        startActivity(intent);
    }

    /**
     * Two guards run in a fixed order: first getBudidayaPerkiraanDoc() must be non-null and
     * non-zero, then getBudidayaId() must be non-null. For example, a pond with an id but a DOC of
     * 0 gets the first toast, never the second. The same pair guards the Udang, Pakan and Panen
     * buttons.
     */
    @OnClick(R.id.btnInputBudidayaAir) void onClickBudidayaAir(){
        if(pondOnSites.getBudidayaPerkiraanDoc() == null ||
                pondOnSites.getBudidayaPerkiraanDoc() == 0){
            Toast.makeText(this, "Silahkan mulai Benur & DOC",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        else  if(pondOnSites.getBudidayaId() == null){
            Toast.makeText(this, "Kolam tidak dalam masa budidaya",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(this, InputDataBudidayaAirActivity.class);
        intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
        startActivity(intent);
    }

    /**
     * Same two guards, in the same order, as onClickBudidayaAir before opening
     * InputDataBudidayaUdangActivity.
     */
    @OnClick(R.id.btnInputBudidayaUdang) void onClickBudidayaUdang(){
        if(pondOnSites.getBudidayaPerkiraanDoc() == null ||
                pondOnSites.getBudidayaPerkiraanDoc() == 0){
            Toast.makeText(this, "Silahkan mulai Benur & DOC",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        else  if(pondOnSites.getBudidayaId() == null){
            Toast.makeText(this, "Kolam tidak dalam masa budidaya",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(this, InputDataBudidayaUdangActivity.class);
        intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
        startActivity(intent);
    }

    /**
     * Same two guards as onClickBudidayaAir before opening InputDataBudidayaPakanActivity.
     */
    @OnClick(R.id.btnInputBudidayaPakan) void onClickBudidayaPakan(){
        if(pondOnSites.getBudidayaPerkiraanDoc() == null ||
                pondOnSites.getBudidayaPerkiraanDoc() == 0){
            Toast.makeText(this, "Silahkan mulai Benur & DOC",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        else  if(pondOnSites.getBudidayaId() == null){
            Toast.makeText(this, "Kolam tidak dalam masa budidaya",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        
        Intent intent = new Intent(this, InputDataBudidayaPakanActivity.class);
        intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
        startActivity(intent);
    }

    /**
     * Same DOC guard first; when getBudidayaId() is null this handler shows its own toast text
     * instead of the shared one.
     */
    @OnClick(R.id.btnInputPanen) void onClickPanen(){
        if(pondOnSites.getBudidayaPerkiraanDoc() == null ||
                pondOnSites.getBudidayaPerkiraanDoc() == 0){
            Toast.makeText(this, "Silahkan mulai Benur & DOC",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        else  if(pondOnSites.getBudidayaId() == null){
            Toast.makeText(PondDataActivity.this, "Silahkan isi data siklus budidaya " +
                            "terlebih dahulu",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(this, InputDataPanenActivity.class);
        intent.putExtra("pondResponseJson", new Gson().toJson(pondOnSites));
        startActivity(intent);
    }

    @OnClick(R.id.hometoolbar_imgBtnBack) void onClickBack(){
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before presenter creation and setDataFromIntent, because the latter
        // may call onSuccessPondRequest, which writes to the bound views straight away.
        setContentView(R.layout.activity_pool_data);
        ButterKnife.bind(this);
        // Both arguments are this activity, and the presenter's constructor calls getService()
        // immediately.
        presenter = new PondDataPresenter(this, this);

        setDataFromIntent();
        checkPermission();
    }

    private void checkPermission(){
    }

    private void setDataFromIntent(){
        // The extra must hold PondOnSites JSON; the toolbar title and every click handler read
        // pondOnSites without a null check.
        pondResponseJson = getIntent().getStringExtra("pondResponseJson");
        pondOnSites = new Gson().fromJson(pondResponseJson, PondOnSites.class);
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, pondOnSites.getName(),this);

        // Three cases. When "isReload" is true, the pond is always fetched with refresh true.
        // Otherwise, a pond with getBudidayaId() is fetched with refresh taken from
        // "isFromCreateUpdate". A pond without an id is rendered from the extra with no request.
        // For example, isReload=false, budidaya id 7 and isFromCreateUpdate=true lead to
        // getPondsCultivation(pond id, true).
        if(getIntent().getBooleanExtra("isReload", false)){
            presenter.getPondsCultivation(pondOnSites.getId(),
                    getIntent().getBooleanExtra("isReload", false));
            return;
        }
        if(pondOnSites.getBudidayaId() != null){
            presenter.getPondsCultivation(pondOnSites.getId(),
                    getIntent().getBooleanExtra("isFromCreateUpdate", false));
        }
        else {
            onSuccessPondRequest(pondOnSites);
        }
    }

    /**
     * Swaps the summary for a running shimmer placeholder and disables the scroll view until
     * hideProgresLoading reverses each step; the presenter calls this pair around both of its
     * requests.
     */
    @Override public void showProgressLoading() {
        llSummary.setVisibility(View.GONE);
        scrollable.setEnabled(false);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
    }

    @Override public void hideProgresLoading() {
        llSummary.setVisibility(View.VISIBLE);
        scrollable.setEnabled(true);
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
    }

    /**
     * Called from the presenter's constructor to build its interactor.
     */
    @Override public NetworkService getService() {
        return NetworkManager.getInstance(this);
    }

    /**
     * In PondDataPresenter only the error path of endCultivation calls this; the last argument is
     * passed as an empty string.
     */
    @Override public void onFailureRequest(String msg) {
        MethodUtil.showCustomDialog(R.layout.dialog_failed, this, msg, "");
    }

    /**
     * Replaces pondOnSites with the fetched copy first, so later clicks and the onRestart check
     * use the fresh data even if rendering below throws.
     */
    @Override public void onSuccessPondRequest(PondOnSites pondResponse) {
        pondOnSites = pondResponse;

        try {
            // A pond counts as active when getBudidayaId() is non-null; only the inactive branch
            // hides btnEndCultivation, and nothing here shows it again.
            boolean status = pondResponse.getBudidayaId() != null;

            if(status) {
                tvStatus.setText("Aktif");
                tvStatus.setTextColor(ContextCompat.getColor(this, R.color.green_text));
                img_indicator_status.setImageDrawable(
                        ContextCompat.getDrawable(this, R.drawable.ic_circle_active));
            }
            else{
                tvStatus.setText("Tidak Aktif");
                tvStatus.setTextColor(ContextCompat.getColor(this, R.color.red_text));
                img_indicator_status.setImageDrawable(
                        ContextCompat.getDrawable(this, R.drawable.ic_circle_non_active));
                btnEndCultivation.setVisibility(View.GONE);
            }

            tvProgress.setText(pondResponse.getBudidayaProgress());
            // getBudidayaDoc() and getBudidayaPeriodeSiklus() are read without fallbacks. Any
            // exception in this block is printed by the catch and skips the fields after it,
            // leaving the earlier ones set.
            tvDoc.setText(pondResponse.getBudidayaDoc().toString());
            tvCycle.setText(pondResponse.getBudidayaPeriodeSiklus().toString());
            // The remaining fields fall back to zero placeholders when null; FCR also replaces
            // every "NaN" in its text with "0", so a value of "NaN" shows as "0".
            tvSr.setText(pondResponse.getSurvivalRateUom() != null ?
                    pondResponse.getSurvivalRateUom() : "0 %");
            tvFcr.setText(pondResponse.getFoodConversionRate() != null ?
                    pondResponse.getFoodConversionRate().replace("NaN", "0") : "0");
            tvAbw.setText(pondResponse.getAvgBodyWeightGrUom() != null ?
                    pondResponse.getAvgBodyWeightGrUom() : "0 gr");
            tvSize.setText(pondResponse.getUkuranMmAbwMg() != null ?
                    pondResponse.getUkuranMmAbwMg().toString() : "0");
            tvAdg.setText(pondResponse.getAvgDailyGrowthGrUom() != null ?
                    pondResponse.getAvgDailyGrowthGrUom() : "0 gr");

        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns to MainActivity with the CLEAR_TOP and CLEAR_TASK flags; this activity does not call
     * finish() itself.
     */
    @Override public void onSuccessEndCultivationRequest() {
        Toast.makeText(this, "Budidaya berhasil dihentikan",
                Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Runs when the user comes back from another screen, such as an input screen started from
     * here. An active pond is refetched with refresh true so the summary reflects changes made
     * there, while an inactive one keeps its current display.
     */
    @Override protected void onRestart() {
        super.onRestart();

        if(pondOnSites.getBudidayaId() != null){
            presenter.getPondsCultivation(pondOnSites.getId(), true);
        }
    }
}

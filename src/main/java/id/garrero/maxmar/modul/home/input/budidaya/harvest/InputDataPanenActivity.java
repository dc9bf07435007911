/*
 * Shows one pond's header data and two rows of harvest figures (the tvPerkiraan* views, filled
 * from an estimate, and the plain views, filled from actual harvest details), and opens the
 * new-harvest entry screen. onCreate binds the views, builds an InputDataPanenPresenter and then
 * reads the pond JSON extra, which fills the header and starts the presenter's request. The
 * presenter answers through the InputPanenView callbacks below. The label-filter callback fills
 * the spinner, and each selection passes one ActualHarvestResponse back to
 * presenter.showActualHarvest. Several callbacks write the same tvPerkiraan* views, so whichever
 * arrives last decides what is shown.
 */
package id.garrero.maxmar.modul.home.input.budidaya.harvest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.budidaya.panen.ActualHarvestResponse;
import id.garrero.maxmar.component.network.response.budidaya.udang.CalcShrimp;
import id.garrero.maxmar.component.network.response.budidaya.udang.LastDataUdang;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.harvest.create.InputPanenBaruActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the screen and also as the view the presenter reports to; getService hands the
 * presenter its network client.
 */
public class InputDataPanenActivity extends AppCompatActivity implements CommonInterface, InputPanenView {

    private InputDataPanenPresenter presenter;
    private PondOnSites pondOnSites;
    private String headerData = "";
    /**
     * The raw pond JSON is kept as received so it can be forwarded unchanged to the next screen.
     */
    private String pondResponseJson = "";
    /**
     * Holds the last response given to onSuccessActualRequest; it stays null until then, and the
     * new-harvest button checks it.
     */
    private ActualHarvestResponse actual;

    @BindView(R.id.tvPondName) TextView tvPondName;
    @BindView(R.id.tvDoc) TextView tvDoc;
    @BindView(R.id.tvLuas) TextView tvLuas;
    @BindView(R.id.tvCycle) TextView tvCycle;
    @BindView(R.id.tvLabelFilter) TextView tvLabelFilter;
    @BindView(R.id.spinnerLabelFilter) Spinner spinnerLabelFilter;
    @BindView(R.id.tvAbw) TextView tvAbw;
    @BindView(R.id.tvSize) TextView tvSize;
    @BindView(R.id.tvTotalBiomassa) TextView tvTotalBiomassa;
    @BindView(R.id.tvTotalPopulasi) TextView tvTotalPopulasi;
    @BindView(R.id.tvTotalFeed) TextView tvTotalFeed;
    @BindView(R.id.tvFcr) TextView tvFcr;
    @BindView(R.id.tvSr) TextView tvSr;
    @BindView(R.id.tvProductivity) TextView tvProductivity;
    @BindView(R.id.tvTotalFreshShrimp) TextView tvTotalFreshShrimp;
    @BindView(R.id.tvTotalMoltingShrimp) TextView tvTotalMoltingShrimp;
    @BindView(R.id.tvTotalBrokenShrimp) TextView tvTotalBrokenShrimp;
    @BindView(R.id.tvTotalUnderSizeShrimp) TextView tvTotalUnderSizeShrimp;
    @BindView(R.id.tvPerkiraanAbw) TextView tvPerkiraanAbw;
    @BindView(R.id.tvPerkiraanSize) TextView tvPerkiraanSize;
    @BindView(R.id.tvPerkiraanTotalBiomassa) TextView tvPerkiraanTotalBiomassa;
    @BindView(R.id.tvPerkiraanTotalPopulasi) TextView tvPerkiraanTotalPopulasi;
    @BindView(R.id.tvPerkiraanTotalFeed) TextView tvPerkiraanTotalFeed;
    @BindView(R.id.tvPerkiraanFcr) TextView tvPerkiraanFcr;
    @BindView(R.id.tvPerkiraanSr) TextView tvPerkiraanSr;
    @BindView(R.id.tvPerkiraanProductivity) TextView tvPerkiraanProductivity;
    @BindView(R.id.tvPerkiraanTotalFreshShrimp) TextView tvPerkiraanTotalFreshShrimp;
    @BindView(R.id.tvPerkiraanTotalMoltingShrimp) TextView tvPerkiraanTotalMoltingShrimp;
    @BindView(R.id.tvPerkiraanTotalBrokenShrimp) TextView tvPerkiraanTotalBrokenShrimp;
    @BindView(R.id.tvPerkiraanTotalUnderSizeShrimp) TextView tvPerkiraanTotalUnderSizeShrimp;
    @BindView(R.id.btnDataPanenBaru) FrameLayout btnDataPanenBaru;

    @OnClick(R.id.hometoolbar_imgBtnBack)
    void onClickBack(){
        onBackPressed();
    }

    /**
     * Refuses with an error toast until an actual response has arrived, because the extra below is
     * read from that response's estimate.
     */
    @OnClick(R.id.btnDataPanenBaru)
    void onClickPanenBaru(){
        if(actual == null){
            MethodUtil.showCustomToast(this, "Silahkan mulai budidaya terlebih dahulu", R.drawable.ic_error_login);
            return;
        }
        Intent intent = new Intent(this, InputPanenBaruActivity.class);
        // The value sent under the key "cumulativeSeed" is the estimate's
        // getTotalKebutuhanPanganEstimasi result.
        intent.putExtra("cumulativeSeed", actual.getCultivationHarvestEstimasi().getTotalKebutuhanPanganEstimasi());
        intent.putExtra("pondResponseJson", pondResponseJson);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_data_panen);
        ButterKnife.bind(this);

        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Input Data Panen", this);

        // The presenter must exist before setDataFromIntent runs, because that method calls it
        // straight away.
        presenter = new InputDataPanenPresenter(InputDataPanenActivity.this, this);

        setDataFromIntent();

        checkPermission();

    }

    private void checkPermission() {

    }

    private void setDataFromIntent() {
        // The launching screen must supply this extra. Gson returns null for a null string, so
        // without the extra the getId call below has no object to work on.
        pondResponseJson = getIntent().getStringExtra("pondResponseJson");

        pondOnSites = new Gson().fromJson(pondResponseJson, PondOnSites.class);
        // The request is started before the header TextViews are filled; its results come back
        // later through the callbacks in this class.
        presenter.getLastDataPanen(pondOnSites.getId(), pondOnSites.getBudidayaId());

        tvPondName.setText(pondOnSites.getName());
        // The DOC and cycle values may be absent, and a dash is shown in their place.
        tvDoc.setText(pondOnSites.getBudidayaDoc() != null ? pondOnSites.getBudidayaDoc().toString() : "-");
        tvCycle.setText(pondOnSites.getBudidayaPeriodeSiklus() != null ? pondOnSites.getBudidayaPeriodeSiklus().toString() : "-");
        tvLuas.setText(pondOnSites.getSizeM2Uom());
    }

    @Override
    public void showProgressLoading() {
        CustomProgressBar.show(InputDataPanenActivity.this, "Mengambil data panen...", false);
    }

    @Override
    public void hideProgresLoading() {
        CustomProgressBar.hide();
    }

    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(InputDataPanenActivity.this);
    }

    @Override
    public void onFailureRequest(String msg) {
        MethodUtil.showCustomToast(this, msg, R.drawable.ic_error_login);
    }

    @Override
    public void onSuccessFilterLabelRequest(List<ActualHarvestResponse> actualHarvestResponses, List<String> labelFilter) {
        ArrayAdapter<String> langAdapter = new ArrayAdapter<String>(this, R.layout.spinner_text, labelFilter);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinnerLabelFilter.setAdapter(langAdapter);
        // An Android Spinner normally reports its initial selection as well, so the first entry is
        // usually shown without any tap.
        spinnerLabelFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.showActualHarvest(actualHarvestResponses.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onSuccessActualRequest(ActualHarvestResponse actual) {
        // The response is stored before any rendering, so the new-harvest button works even if
        // filling the views stops part way.
        this.actual = actual;
        // A null anywhere in these getter chains throws, and the catch then skips every setText
        // after the failing one, leaving those views with their previous text.
        try {
            tvPerkiraanAbw.setText(actual.getCultivationHarvestEstimasi().getAbwEstimasi().toString());
            tvPerkiraanSize.setText(actual.getCultivationHarvestEstimasi().getSizeEstimasi().toString());
            // "0.###" keeps at most three decimals and drops trailing zeros; for example 12.34567
            // shows as "12.346" and 5.0 shows as "5".
            tvPerkiraanTotalBiomassa.setText(new DecimalFormat("0.###").format(actual.getCultivationHarvestEstimasi().getTotalBiomassaEstimasi()).toString());
            tvPerkiraanTotalPopulasi.setText(new DecimalFormat("0.###").format(actual.getCultivationHarvestEstimasi().getTotalPopulasiEstimasi()).toString());
            tvPerkiraanTotalFeed.setText(actual.getCultivationHarvestEstimasi().getTotalKebutuhanPanganEstimasi().toString());
            // The FCR estimate is used directly as text, with "0" when it is missing.
            tvPerkiraanFcr.setText(actual.getCultivationHarvestEstimasi().getFcrEstimasi() != null ? actual.getCultivationHarvestEstimasi().getFcrEstimasi() : "0");
            tvPerkiraanSr.setText(actual.getCultivationHarvestEstimasi().getSrEstimasi().toString());
            tvPerkiraanProductivity.setText(new DecimalFormat("0.###").format(actual.getCultivationHarvestEstimasi().getProductivityEstimasi()).toString());
            // The estimate has no shrimp breakdown, so these four views always show a dash.
            tvPerkiraanTotalFreshShrimp.setText("-");
            tvPerkiraanTotalMoltingShrimp.setText("-");
            tvPerkiraanTotalBrokenShrimp.setText("-");
            tvPerkiraanTotalUnderSizeShrimp.setText("-");

            tvAbw.setText(actual.getCultivationHarvestDetails().getAbwActual().toString());
            tvSize.setText(actual.getCultivationHarvestDetails().getSizeActual().toString());
            tvTotalBiomassa.setText(actual.getCultivationHarvestDetails().getTotalBiomassaActual().toString());
            tvTotalPopulasi.setText(actual.getCultivationHarvestDetails().getTotalPopulasiActual().toString());
            tvTotalFeed.setText(actual.getCultivationHarvestDetails().getTotalKebutuhanPanganActual().toString());
            tvFcr.setText(actual.getCultivationHarvestDetails().getFcrActual() != null ? actual.getCultivationHarvestDetails().getFcrActual().toString() : "0");
            tvSr.setText(actual.getCultivationHarvestDetails().getSrActual().toString());
            tvProductivity.setText(new DecimalFormat("0.###").format(actual.getCultivationHarvestDetails().getProductivityActual()).toString());
            tvTotalFreshShrimp.setText(actual.getCultivationHarvestDetails().getJumlahUdangFreshActual().toString());
            tvTotalMoltingShrimp.setText(actual.getCultivationHarvestDetails().getJumlahUdangMoltingActual().toString());
            tvTotalBrokenShrimp.setText(actual.getCultivationHarvestDetails().getJumlahUdangBrokenActual().toString());
            // String concatenation does not throw on null, so a missing part shows as "null"; for
            // example, values 3 and 15 show as "3 / 15".
            tvTotalUnderSizeShrimp.setText(actual.getCultivationHarvestDetails().getUnderSizeActual() + " / " + actual.getCultivationHarvestDetails().getUnderQtyActual());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a single placeholder entry. No selection listener is attached here, so this entry
     * never calls the presenter.
     */
    @Override
    public void onEmptyFilterLabelRequest() {
        List<String> labelFilter = new ArrayList<>();
        labelFilter.add("Pilih Filter Histori");
        ArrayAdapter<String> langAdapter = new ArrayAdapter<String>(this, R.layout.spinner_text, labelFilter);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinnerLabelFilter.setAdapter(langAdapter);
    }

    @Override
    public void onSuccessFcrAndCumulativeFeedRequest(String fcr, Double pemberianPakanKumulativeKg) {
        tvPerkiraanFcr.setText(fcr);
        // String.valueOf on the boxed Double shows 1250.5 as "1250.5", and a null as "null".
        tvPerkiraanTotalFeed.setText( String.valueOf( pemberianPakanKumulativeKg) );
    }

    @Override
    public void onSuccessHistoryCultivationShrimpRequest(LastDataUdang lastDataUdang) {
        // ABW defaults to 0 when missing, and String.valueOf on a double then shows "0.0".
        double abw = 0;

        if(lastDataUdang.getAvgBodyWeightGr() != null){
            abw = lastDataUdang.getAvgBodyWeightGr();
        }

        // These writes replace whatever onSuccessActualRequest put in the same estimate views.
        tvPerkiraanAbw.setText( String.valueOf( abw ));
        tvPerkiraanSize.setText( lastDataUdang.getUkuranCmAbwGr() != null ? lastDataUdang.getUkuranCmAbwGr().toString() : "0" );
        tvPerkiraanSr.setText(lastDataUdang.getSurvivalRateValue() != null ? lastDataUdang.getSurvivalRateValue().toString() : "0");
        tvPerkiraanTotalFreshShrimp.setText("-");
        tvPerkiraanTotalMoltingShrimp.setText("-");
        tvPerkiraanTotalBrokenShrimp.setText("-");
        tvPerkiraanTotalUnderSizeShrimp.setText("-");
    }

    @Override
    public void onSuccessTotalPopulationRequest(double totalPopulation) {
        // Double formatting applies here, so 150000 shows as "150000.0" and values of ten million
        // or more switch to exponent form, such as "1.2E7".
        tvPerkiraanTotalPopulasi.setText(String.valueOf(totalPopulation));
    }

    @Override
    public void onSuccessCalcShrimpRequest(CalcShrimp calcShrimp) {
        // A missing biomass shows as "0", not as a blank.
        tvPerkiraanTotalBiomassa.setText( calcShrimp.getTotalBiomassaKg() != null ? calcShrimp.getTotalBiomassaKg().toString() : "0" );
    }

    @Override
    public void onSuccessCalcProductivityRequest(String productivity) {
        tvPerkiraanProductivity.setText(productivity);
    }
}

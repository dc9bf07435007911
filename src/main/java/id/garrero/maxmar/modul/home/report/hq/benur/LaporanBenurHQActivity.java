/*
 * Shows the seed scoring chart for head office, filtered by site, seed source and year. onCreate
 * binds the views, creates the chart helper and the presenter, and asks the presenter for sites
 * and years. The presenter answers through the LaporanBenurHQView callbacks, which fill the
 * spinners and attach selection listeners. Each selection updates one of three filter fields and
 * requests a new report, and the result is drawn on the combined chart. Choosing a site also
 * clears the source filter and requests that site's sources.
 */
package id.garrero.maxmar.modul.home.report.hq.benur;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.CombinedChart;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.report.helper.ChartHelper;

import java.util.List;

public class LaporanBenurHQActivity extends AppCompatActivity implements CommonInterface, LaporanBenurHQView {

    /**
     * The current filters, null until chosen. They are sent to the presenter as they stand on
     * every report request, so an unset filter goes out as null.
     */
    private Integer siteIdSelected, sourceIdSelected;
    /**
     * Stays null until a year is picked, so report requests triggered by the site listener before
     * then carry no year.
     */
    private String yearSelected = null;

    @BindView(R.id.spinner_benur) SmartMaterialSpinner<String> spinner_benur;
    @BindView(R.id.spinner_site) SmartMaterialSpinner<String> spinner_tambak;
    @BindView(R.id.spinner_year) SmartMaterialSpinner<String> spinner_year;

    /**
     * Filled in setSpinnerSiklus from a fixed list, unlike spinner_year, whose entries come from
     * the presenter.
     */
    @BindView(R.id.spinner_tahun) Spinner spinner_tahun;
    @BindView(R.id.chartBenur) CombinedChart chartBenur;

    @BindView(R.id.progress_bar_pu) ProgressBar progress_bar_pu;

    @BindView(R.id.shimmerSpinnerSite) ShimmerFrameLayout shimmerSpinnerSite;
    @BindView(R.id.shimmerSpinnerPond) ShimmerFrameLayout shimmerSpinnerPond;
    @BindView(R.id.shimmerSpinnerYear) ShimmerFrameLayout shimmerSpinnerYear;


    private ChartHelper chartHelper;
    private LaporanBenurHQPresenter presenter;


    @OnClick(R.id.hometoolbar_imgBtnBack)
    void onClickBack(){
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laporan_benur);
        ButterKnife.bind(this);
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Laporan Benur", this);
        // The second argument is the label the helper is built with for this chart.
        chartHelper = new ChartHelper(this, "Scoring Benur");
        presenter = new LaporanBenurHQPresenter(this, this);
        // Sites and years are requested one after the other. If the site list answers first, its
        // listener requests a report while yearSelected is still null.
        presenter.getListSites();
        presenter.getYear();
        setSpinnerSiklus();
    }


    private void setSpinnerSiklus(){
        // A fixed list shown through an ArrayAdapter with the app's own item and dropdown layouts.
        // It does not depend on the years the presenter loads.
        String[] poolType = {"2019", "2020", "2021", "2023"};
        ArrayAdapter<CharSequence> langAdapter = new ArrayAdapter<>(this, R.layout.spinner_text, poolType);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinner_tahun.setAdapter(langAdapter);
    }


    @Override
    public void showProgressLoading() {

    }

    @Override
    public void hideProgresLoading() {

    }

    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(this);
    }

    @Override
    public void onFailureRequest(String msg) {
        MethodUtil.showCustomToast(this, msg, R.drawable.ic_error_login);
    }

    @Override
    public void onSuccessRequest(List<String> siteNameList, List<Integer> siteIdList) {
        shimmerSpinnerSite.stopShimmer();
        shimmerSpinnerSite.setVisibility(View.GONE);
        // The items are set before the listener, and the listener reads siteIdList by position, so
        // the name and id lists must have the same length and order.
        spinner_tambak.setItem(siteNameList);
        spinner_tambak.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                siteIdSelected = siteIdList.get(position);
                // Sources belong to a site, so the old source is cleared before the new site's
                // sources are loaded.
                sourceIdSelected = null;
                shimmerSpinnerPond.stopShimmer();
                shimmerSpinnerPond.setVisibility(View.GONE);
                // A null id at that position skips the source lookup, but a report is still
                // requested below.
                if (siteIdSelected != null){
                    presenter.getVendorSource(siteIdSelected);
                }
                // Requested at once with no source filter, so the chart updates as soon as a site
                // is chosen, before any source is picked.
                presenter.getHQSeedReport(sourceIdSelected, siteIdSelected, yearSelected);
            }
            @Override public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Preselects the first site. When the spinner reports that selection, the listener loads
        // sources and a report without user input. An empty list leaves nothing selected.
        if (siteNameList.size() > 0 ){
            spinner_tambak.setSelection(0);
        }
    }

    @Override
    public void onSuccessAsalBenurRequest(List<String> sourceNameList, List<Integer> sourceIdList) {
        shimmerSpinnerPond.stopShimmer();
        shimmerSpinnerPond.setVisibility(View.GONE);
        spinner_benur.setItem(sourceNameList);
        spinner_benur.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Keeps the current site and year, so changing the source only narrows the report
                // for the site already chosen.
                sourceIdSelected = sourceIdList.get(position);
                presenter.getHQSeedReport(sourceIdSelected, siteIdSelected, yearSelected);
            }
            @Override public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }


    @Override
    public void showLoadingSeed() {
        progress_bar_pu.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingSeed() {
        progress_bar_pu.setVisibility(View.GONE);

    }

    @Override
    public void onSuccessSeedReportRequest(List<String> label, List<String> value, List<String> condition) {
        // The three lists are handed over as parallel series; the helper receives the labels,
        // values and conditions in that order.
        chartHelper.setUpTruckCombineChart(chartBenur, label, value, condition);
    }

    @Override
    public void onSuccessYearRequest(List<String> stringList, List<String> stringValueList) {

        shimmerSpinnerYear.stopShimmer();
        shimmerSpinnerYear.setVisibility(View.GONE);

        spinner_year.setItem(stringList);
        spinner_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Stores the entry from the value list rather than the displayed text, so what is
                // shown and what is sent can differ. For example, a label could appear on screen
                // while its code is what goes to the presenter.
                yearSelected = stringValueList.get(position);
                presenter.getHQSeedReport(sourceIdSelected, siteIdSelected, yearSelected);
            }
            @Override public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }
}

/*
 * Shows a harvest report screen that fills three dependent pickers (site, then pond, then cycle)
 * and then shows summary figures and a chart for the current choice. onCreate reads the starting
 * site and pond ids from the intent and asks the presenter for sites. Each presenter callback
 * loads one spinner and installs a listener whose selection triggers the next request. Site
 * selection requests ponds, and pond or cycle selection requests the summary and the productivity
 * chart. siteIdSelected, pondIdSelected and cultivationId are written by those listeners and read
 * later by the two tab handlers, so the tabs use whatever the spinners last chose.
 */
package id.garrero.maxmar.modul.home.report.site.harvest;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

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
import id.garrero.maxmar.component.network.response.report.HarvestSummaryReport;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.Constant;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.report.helper.ChartHelper;

import java.util.List;

/**
 * Serves as the view for SiteHarvestReportPresenter and as the CommonInterface that supplies the
 * network service and failure toasts. Several callbacks from both interfaces are left empty
 * because this screen does not use them.
 */
public class SiteHarvestReportActivity extends AppCompatActivity implements CommonInterface, SiteHarvestReportView {
    private SiteHarvestReportPresenter presenter;
    private ChartHelper chartHelper;
    /**
     * Null means no cycle is chosen. Each pond selection resets it to null, and a cycle selection
     * sets it. Both the summary and the chart requests receive it.
     */
    private Integer cultivationId;
    /**
     * Stays null until the first site is selected. The tab handlers pass it on as-is.
     */
    private Integer siteIdSelected;
    /**
     * Pond id taken from the intent, or 0 if absent. It is passed unchanged to every getAllPond
     * call, whichever site is chosen.
     */
    private int pondId;
    /**
     * Starts at 0 and becomes null only when a site returns an empty pond list. The tab handlers
     * check for that null.
     */
    private Integer pondIdSelected = 0;
    /**
     * Site id from the intent, or 0 when the extra is absent, handed to getListSites.
     */
    private Integer siteId = 0;

    @BindView(R.id.chartPanen)
    CombinedChart chartPanen;
    @BindView(R.id.progress_bar_pu)
    ProgressBar progress_bar_pu;
    @BindView(R.id.tabProductivity)
    FrameLayout tabProductivity;
    @BindView(R.id.tvProductivityLabel)
    TextView tvProductivityLabel;
    @BindView(R.id.tabSize)
    FrameLayout tabSize;
    @BindView(R.id.tvSizeTabLabel)
    TextView tvSizeTabLabel;
    @BindView(R.id.tvTrendProductivity)
    TextView tvTrendProductivity;

    @BindView(R.id.spinner_site)
    SmartMaterialSpinner<String> spinner_site;
    @BindView(R.id.spinner_kolam)
    SmartMaterialSpinner<String> spinner_kolam;
    @BindView(R.id.spinner_siklus)
    SmartMaterialSpinner<String> spinner_siklus;
    @BindView(R.id.rlSpinnerPond)
    RelativeLayout rlSpinnerPond;
    @BindView(R.id.rlSpinnerCycle)
    RelativeLayout rlSpinnerCycle;
    @BindView(R.id.shimmerSpinnerSite)
    ShimmerFrameLayout shimmerSpinnerSite;
    @BindView(R.id.shimmerSpinnerPond)
    ShimmerFrameLayout shimmerSpinnerPond;
    @BindView(R.id.shimmerSpinnerCycle)
    ShimmerFrameLayout shimmerSpinnerCycle;

    @BindView(R.id.tvDoc)
    TextView tvDoc;
    @BindView(R.id.tvAbw)
    TextView tvAbw;
    @BindView(R.id.tvSizeKg)
    TextView tvSizeKg;
    @BindView(R.id.tvTotalBiomassa)
    TextView tvTotalBiomassa;
    @BindView(R.id.tvTotalPopulasi)
    TextView tvTotalPopulasi;
    @BindView(R.id.tvSr)
    TextView tvSr;
    @BindView(R.id.tvFcr)
    TextView tvFcr;
    @BindView(R.id.tvFeedCumulative)
    TextView tvFeedCumulative;
    @BindView(R.id.tvProductivity)
    TextView tvProductivity;
    @BindView(R.id.tvLabel)
    TextView tvLabel;

    @OnClick(R.id.hometoolbar_imgBtnBack)
    void onClickBack() {
        onBackPressed();
    }

    /**
     * Marks the productivity tab active (filled background, bold font) and the size tab inactive
     * (outline, medium font). Then, if a pond is known, it requests the productivity series for
     * the current site, pond and cycle. Pond and cycle listeners also call this, so any new choice
     * returns the chart to productivity.
     */
    @OnClick(R.id.tabProductivity)
    void onClickTabProductivity() {
        tabProductivity.setBackground(ContextCompat.getDrawable(SiteHarvestReportActivity.this, R.drawable.bg_bg_left_round_tab));
        tvProductivityLabel.setTextColor(ContextCompat.getColor(SiteHarvestReportActivity.this, R.color.blue_text_background));
        Typeface customTypeface = ResourcesCompat.getFont(SiteHarvestReportActivity.this, R.font.nunito_bold);
        tvProductivityLabel.setTypeface(customTypeface);

        tabSize.setBackground(ContextCompat.getDrawable(SiteHarvestReportActivity.this, R.drawable.bg_outline_right_round_tab));
        tvSizeTabLabel.setTextColor(ContextCompat.getColor(SiteHarvestReportActivity.this, R.color.NormalGreyText));
        Typeface customTypeface1 = ResourcesCompat.getFont(SiteHarvestReportActivity.this, R.font.nunito_medium);
        tvSizeTabLabel.setTypeface(customTypeface1);
        // Null appears only after an empty pond list. The tab still looks selected, but no request
        // is sent and tvLabel keeps its previous unit.
        if (pondIdSelected == null){
            MethodUtil.showCustomToast(SiteHarvestReportActivity.this, "Kolam tidak tersedia, silahkan pilih kolam", R.drawable.ic_error_login);
            return;
        }
        // The type string picks the series, and the chart is drawn later in
        // onSuccessHarvestReportRequest.
        presenter.getSiteHarvestReport(siteIdSelected, pondIdSelected, "productivity", cultivationId);
        tvLabel.setText("Ton/Ha");
    }

    /**
     * Mirror of onClickTabProductivity with the active and inactive styling swapped. It requests
     * the "size" series and shows the per-kilogram count unit.
     */
    @OnClick(R.id.tabSize)
    void onClickTabSize() {
        tabProductivity.setBackground(ContextCompat.getDrawable(SiteHarvestReportActivity.this, R.drawable.bg_outline_left_round_tab));
        tvProductivityLabel.setTextColor(ContextCompat.getColor(SiteHarvestReportActivity.this, R.color.NormalGreyText));
        Typeface customTypeface = ResourcesCompat.getFont(SiteHarvestReportActivity.this, R.font.nunito_medium);
        tvProductivityLabel.setTypeface(customTypeface);

        tabSize.setBackground(ContextCompat.getDrawable(SiteHarvestReportActivity.this, R.drawable.bg_bg_right_round_tab));
        tvSizeTabLabel.setTextColor(ContextCompat.getColor(SiteHarvestReportActivity.this, R.color.blue_text_background));
        Typeface customTypeface1 = ResourcesCompat.getFont(SiteHarvestReportActivity.this, R.font.nunito_bold);
        tvSizeTabLabel.setTypeface(customTypeface1);
        if (pondIdSelected == null){
            MethodUtil.showCustomToast(SiteHarvestReportActivity.this, "Kolam tidak tersedia, silahkan pilih kolam", R.drawable.ic_error_login);
            return;
        }
        presenter.getSiteHarvestReport(siteIdSelected, pondIdSelected, "size", cultivationId);
        tvLabel.setText("Ekor/Kg");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // it.
        setContentView(R.layout.activity_laporan_panen);

        ButterKnife.bind(this);
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Laporan Panen", this);
        // The presenter and chartHelper are created before initDataFromIntent, which immediately
        // calls the presenter.
        presenter = new SiteHarvestReportPresenter(this, this);
        chartHelper = new ChartHelper(this);

        initDataFromIntent();
    }

    private void initDataFromIntent() {
        pondId = getIntent().getIntExtra("pondIdSelected", 0);
        siteId = getIntent().getIntExtra("siteIdSelected", 0);
        presenter.getListSites(siteId);
    }

    @Override
    public void showProgressLoading() {

    }

    @Override
    public void hideProgresLoading() {

    }

    /**
     * Returns the instance from NetworkManager.getInstance for this context.
     */
    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(this);
    }

    @Override
    public void onFailureRequest(String message) {
        MethodUtil.showCustomToast(this, message, R.drawable.ic_error_login);
    }

    /**
     * siteNameList and siteIdList are parallel, so position i in the spinner maps to
     * siteIdList.get(i). The shimmer placeholder is stopped and hidden before the real spinner is
     * filled.
     */
    @Override
    public void onSuccessRequest(List<String> siteNameList, List<Integer> siteIdList) {

        shimmerSpinnerSite.stopShimmer();
        shimmerSpinnerSite.setVisibility(View.GONE);
        spinner_site.setItem(siteNameList);
        // The listener is installed before setSelection below so that the preselection can reach
        // it.
        spinner_site.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stored before the pond request because the pond and cycle listeners read
                // siteIdSelected later. The ponds requested are limited by the intent's pondId and
                // Constant.TIPE_KOLAM_BUDIDAYA.
                siteIdSelected = siteIdList.get(i);
                presenter.getAllPond(siteIdList.get(i), pondId, Constant.TIPE_KOLAM_BUDIDAYA);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Preselects the first site, which fires the listener and loads that site's ponds.
        if (siteNameList.size() > 0) {
            spinner_site.setSelection(0);
        }
    }

    @Override
    public void onSuccessSiteRequest(List<String> siteNameList, List<Integer> siteIdList) {

    }

    @Override
    public void showPondLoading() {

    }

    @Override
    public void hidePondLoading() {

    }

    /**
     * Parallel lists again: pondIdList.get(i) belongs to pondNameList.get(i). The pond row is
     * revealed even when the list is empty.
     */
    @Override
    public void onSuccessPondRequest(List<String> pondNameList, List<Integer> pondIdList) {
        shimmerSpinnerPond.stopShimmer();
        shimmerSpinnerPond.setVisibility(View.GONE);
        rlSpinnerPond.setVisibility(View.VISIBLE);
        spinner_kolam.setItem(pondNameList);
        spinner_kolam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Order matters here. The pond is stored and cultivationId cleared before the
                // requests, so the summary and the chart cover the whole pond. For example,
                // choosing index 1 sets pondIdSelected to pondIdList.get(1), requests that pond's
                // cycles, requests its summary with a null cycle, and then requests the
                // productivity chart.
                pondIdSelected = pondIdList.get(i);
                cultivationId = null;
                presenter.getPondsCultivation(siteIdSelected,pondIdList.get(i));
                presenter.getSiteReport(siteIdSelected, pondIdList.get(i), cultivationId);
                onClickTabProductivity();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Preselects the first pond only when at least one exists. An empty list clears
        // pondIdSelected and cultivationId.
        if (pondNameList.size() > 0) {
            spinner_kolam.setSelection(0);
        } else {
            pondIdSelected = null;
            cultivationId = null;
        }
    }

    @Override
    public void onSuccessPondFilterRequest(SitesResponse body) {

    }

    /**
     * Selecting a cycle keeps the current site and pond and narrows the summary and chart to
     * cultivationIdList.get(i).
     */
    @Override
    public void onSuccessSiklusRequest(List<String> siklusNameList, List<Integer> cultivationIdList) {
        spinner_siklus.setItem(siklusNameList);
        spinner_siklus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                cultivationId = cultivationIdList.get(i);
                presenter.getSiteReport(siteIdSelected, pondIdSelected, cultivationId);
                // Switches to the productivity tab, which requests its chart and sets its label.
                onClickTabProductivity();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });
    }

    /**
     * Each figure is shown exactly as the string from the report, and "0" replaces any null field.
     * tvTrendProductivity is not updated here.
     */
    @Override
    public void onSuccessSiteReportRequest(HarvestSummaryReport harvestSummaryReport) {
        tvDoc.setText(harvestSummaryReport.getTotalPeriode() != null ? harvestSummaryReport.getTotalPeriode() : "0");
        tvSizeKg.setText(harvestSummaryReport.getAvgSize() != null ? harvestSummaryReport.getAvgSize() : "0");
        tvAbw.setText(harvestSummaryReport.getAvgAbw() != null ? harvestSummaryReport.getAvgAbw() : "0");
        tvFcr.setText(harvestSummaryReport.getAvgFcr() != null ? harvestSummaryReport.getAvgFcr() : "0");
        tvSr.setText(harvestSummaryReport.getAvgSr() != null ? harvestSummaryReport.getAvgSr() : "0");
        tvTotalBiomassa.setText(harvestSummaryReport.getAvgTotalBiomassa() != null ? harvestSummaryReport.getAvgTotalBiomassa() : "0");
        tvFeedCumulative.setText(harvestSummaryReport.getAvgTotalKebutuhanPangan() != null ? harvestSummaryReport.getAvgTotalKebutuhanPangan() : "0");
        tvTotalPopulasi.setText(harvestSummaryReport.getAvgTotalPopulasi() != null ? harvestSummaryReport.getAvgTotalPopulasi() : "0");
        tvProductivity.setText(harvestSummaryReport.getAvgProductivity() != null ? harvestSummaryReport.getAvgProductivity() : "0");
    }

    @Override
    public void showLoadingHarvest() {
        // Shows progress_bar_pu, and hideLoadingHarvest hides it again with GONE.
        progress_bar_pu.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingHarvest() {
        progress_bar_pu.setVisibility(View.GONE);
    }

    /**
     * The labels, data and color lists are passed together to ChartHelper.setUpTruckCombineChart,
     * which draws them into chartPanen.
     */
    @Override
    public void onSuccessHarvestReportRequest(List<String> laporanPanenLabels, List<String> laporanPanenData, List<String> color) {
        chartHelper.setUpTruckCombineChart(chartPanen, laporanPanenLabels, laporanPanenData, color);
    }
}

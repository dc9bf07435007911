/*
 * Shows a harvest report screen where the user narrows data by site, then pond, then cultivation
 * cycle, and sees summary figures plus a chart. Control runs through a presenter: onCreate asks it
 * for sites, and each callback fills one spinner whose selection listener fires the next level's
 * request along with fresh summary and chart requests. The fields siteId, pondIdSelected,
 * cultivationId and chartMetric hold the current filter read by those report and chart requests,
 * and picking a higher level clears the lower ones. Two tabs switch chartMetric between
 * "productivity" and "size" and reload only the chart.
 */
package id.garrero.maxmar.modul.home.report.hq.panen;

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
import id.garrero.maxmar.component.util.Constant;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.report.helper.ChartHelper;

import java.util.List;

public class LaporanPanenHQActivity extends AppCompatActivity implements CommonInterface, LaporanPanenHQView {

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

    @BindView(R.id.tvLabel)
    TextView tvLabel;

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

    @BindView(R.id.tvLuas)
    TextView tvLuas;

    private LaporanPanenHQPresenter presenter;

    /**
     * Current filter, set by the spinner listeners below and passed to the summary and chart
     * requests; a null pond or cycle means none is chosen, as right after a site change.
     */
    private Integer siteId;
    private Integer cultivationId;
    private Integer pondIdSelected;
    private int pondId;
    private ChartHelper chartHelper;
    /**
     * Metric name sent with each chart request; it starts as "productivity", so the chart
     * requested on the first site selection uses that metric until a tab is clicked.
     */
    private String chartMetric = "productivity";

    @OnClick(R.id.hometoolbar_imgBtnBack)
    void onClickBack() {
        onBackPressed();
    }

    /**
     * Highlights the productivity tab with the filled background and a blue bold label, and
     * returns the size tab to the outlined grey medium style. It then sets the axis label and
     * re-requests only the chart with the current site, pond and cycle; the summary figures are
     * left as they are.
     */
    @OnClick(R.id.tabProductivity)
    void onClickTabProductivity() {
        tvLabel.setText("Ton/Ha");
        tabProductivity.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_bg_left_round_tab));
        tvProductivityLabel.setTextColor(ContextCompat.getColor(this, R.color.blue_text_background));
        Typeface productBold = ResourcesCompat.getFont(this, R.font.nunito_bold);
        tvProductivityLabel.setTypeface(productBold);

        tabSize.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_outline_right_round_tab));
        tvSizeTabLabel.setTextColor(ContextCompat.getColor(this, R.color.NormalGreyText));
        Typeface sizeMedium = ResourcesCompat.getFont(this, R.font.nunito_medium);
        tvSizeTabLabel.setTypeface(sizeMedium);
        chartMetric = "productivity";
        presenter.getSiteHarvestReport(siteId, pondIdSelected, chartMetric, cultivationId);
    }

    /**
     * Mirror of the productivity tab handler: the two styles swap sides, the axis label becomes
     * "Ekor/Kg" and chartMetric becomes "size".
     */
    @OnClick(R.id.tabSize)
    void onClickTabSize() {
        tvLabel.setText("Ekor/Kg");
        tabProductivity.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_outline_left_round_tab));
        tvProductivityLabel.setTextColor(ContextCompat.getColor(this, R.color.NormalGreyText));
        Typeface productBold = ResourcesCompat.getFont(this, R.font.nunito_medium);
        tvProductivityLabel.setTypeface(productBold);

        tabSize.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_bg_right_round_tab));
        tvSizeTabLabel.setTextColor(ContextCompat.getColor(this, R.color.blue_text_background));
        Typeface sizeMedium = ResourcesCompat.getFont(this, R.font.nunito_bold);
        tvSizeTabLabel.setTypeface(sizeMedium);
        chartMetric = "size";
        presenter.getSiteHarvestReport(siteId, pondIdSelected, chartMetric, cultivationId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laporan_panen_h_q);

        // Binding must run before any bound view is touched. The presenter gets this activity as
        // both context and view, and is created before getListSites so the site callback can reach
        // the spinners.
        ButterKnife.bind(this);
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Laporan Panen", this);
        presenter = new LaporanPanenHQPresenter(this, this);
        presenter.getListSites();

        // The chart helper is built once with the per-kilogram unit label and reused for every
        // chart response.
        chartHelper = new ChartHelper(this, "Ekor / kg");
    }

    @Override
    public void showProgressLoading() {

    }

    @Override
    public void hideProgresLoading() {

    }

    @Override
    public NetworkService getService() {
        // Hands the presenter the network service from the shared NetworkManager instance for this
        // context.
        return NetworkManager.getInstance(this);
    }

    @Override
    public void onFailureRequest(String msg) {
        // Any failed request is reported only as an error toast; spinners and figures keep their
        // previous contents.
        MethodUtil.showCustomToast(this, msg, R.drawable.ic_error_login);
    }

    @Override
    public void onSuccessRequest(List<String> siteNameList, List<Integer> siteIdList) {
        // The site shimmer placeholder is hidden before the spinner is filled; the name and id
        // lists are parallel, so spinner position i maps to siteIdList.get(i).
        shimmerSpinnerSite.stopShimmer();
        shimmerSpinnerSite.setVisibility(View.GONE);

        spinner_site.setItem(siteNameList);
        spinner_site.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                siteId = siteIdList.get(position);
                // Changing site clears pond and cycle, so the summary and chart requests carry
                // only the site, not a pond or cycle left over from the previous site.
                cultivationId = null;
                pondIdSelected = null;
                presenter.getSiteReport(siteId, null, null);
                // Loads this site's pond list, filtered by the cultivation pond type constant; its
                // callback fills the pond spinner.
                presenter.getAllPond(siteIdList.get(position), Constant.TIPE_KOLAM_BUDIDAYA);
                // The chart request asks for the metric of the tab that is currently
                // highlighted.
                presenter.getSiteHarvestReport(siteId, pondIdSelected ,chartMetric, cultivationId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Selecting index 1 from code triggers the listener above, so that site's data loads
        // without user action; with one entry or none nothing is selected and nothing loads until
        // the user picks.
        if (siteNameList.size() > 1) spinner_site.setSelection(1);
    }

    @Override
    public void onSuccessPondRequest(List<String> pondNameList, List<Integer> pondIdList) {
        // Reveals the pond row and fills it; pond ids line up with names by index.
        rlSpinnerPond.setVisibility(View.VISIBLE);
        spinner_kolam.setItem(pondNameList);
        spinner_kolam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                pondIdSelected = pondIdList.get(i);
                // A new pond resets the cycle, so both requests below send a null cultivation; the
                // cycle spinner is refilled through getPondsCultivation and then
                // onSuccessSiklusRequest.
                cultivationId = null;
                presenter.getPondsCultivation(siteId, pondIdList.get(i));
                presenter.getSiteReport(siteId, pondIdList.get(i), cultivationId);
                presenter.getSiteHarvestReport(siteId, pondIdList.get(i), chartMetric, cultivationId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Auto-selects the first pond, which runs the listener and so loads that pond's cycles,
        // summary and chart right after the list arrives.
        if (pondNameList.size() > 0) spinner_kolam.setSelection(0);
    }

    @Override
    public void onSuccessSiteReportRequest(HarvestSummaryReport reportResponse) {
        // Each summary field falls back to "0" when the response leaves it null, and values are
        // shown as the strings received; tvLuas is filled from getTotalSeed.
        tvDoc.setText(reportResponse.getTotalPeriode() != null ? reportResponse.getTotalPeriode() : "0");
        tvSizeKg.setText(reportResponse.getAvgSize() != null ? reportResponse.getAvgSize() : "0");
        tvAbw.setText(reportResponse.getAvgAbw() != null ? reportResponse.getAvgAbw() : "0");
        tvFcr.setText(reportResponse.getAvgFcr() != null ? reportResponse.getAvgFcr() : "0");

        tvSr.setText(reportResponse.getAvgSr() != null ? reportResponse.getAvgSr() : "0");
        tvTotalBiomassa.setText(reportResponse.getAvgTotalBiomassa() != null ? reportResponse.getAvgTotalBiomassa() : "0");
        tvFeedCumulative.setText(reportResponse.getAvgTotalKebutuhanPangan() != null ? reportResponse.getAvgTotalKebutuhanPangan() : "0");
        tvTotalPopulasi.setText(reportResponse.getAvgTotalPopulasi() != null ? reportResponse.getAvgTotalPopulasi() : "0");
        tvProductivity.setText(reportResponse.getAvgProductivity() != null ? reportResponse.getAvgProductivity() : "0");
        tvLuas.setText(reportResponse.getTotalSeed() != null ? reportResponse.getTotalSeed() : "0");

    }

    @Override
    public void showLoadingHarvest() {
        // The progress bar covers only chart loading; the summary and spinners have their own
        // indicators or none.
        progress_bar_pu.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingHarvest() {
        progress_bar_pu.setVisibility(View.GONE);
    }

    @Override
    public void onSuccessHarvestReportRequest(List<String> label, List<String> value, List<String> condition) {
        // The three lists go straight to the chart helper, which draws them into the combined
        // chart and replaces the previous chart.
        chartHelper.setUpTruckCombineChart(chartPanen, label, value, condition);
    }

    @Override
    public void onSuccessSiklusRequest(List<String> siklusNameList, List<Integer> cultivationIdList) {
        // Unlike the site and pond spinners, no item is auto-selected here, so the summary and
        // chart keep the pond-only results (null cultivation) until the user picks a cycle.
        spinner_siklus.setItem(siklusNameList);
        spinner_siklus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Site and pond stay as selected; only the cycle is added to both requests.
                cultivationId = cultivationIdList.get(i);
                presenter.getSiteReport(siteId, pondIdSelected, cultivationId);
                presenter.getSiteHarvestReport(siteId, pondIdSelected, chartMetric, cultivationId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onEmptyResponse() {

    }

    @Override
    public void showLoadingPond() {
        // The pond shimmer runs while the pond list is being fetched and is hidden again by
        // hideLoadingPond.
        shimmerSpinnerPond.startShimmer();
        shimmerSpinnerPond.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingPond() {
        shimmerSpinnerPond.stopShimmer();
        shimmerSpinnerPond.setVisibility(View.GONE);
    }
}

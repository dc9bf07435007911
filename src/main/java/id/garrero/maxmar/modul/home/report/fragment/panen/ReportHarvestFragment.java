/*
 * Shows a harvest report for one pond: a row of summary figures and a combined chart, each filled
 * from presenter callbacks. onViewCreated reads the stored pond from PreferenceManager and
 * requests both the summary and the chart in "productivity" mode. The two tabs restyle themselves
 * and ask for the chart again in "productivity" or "size" mode. The site spinner leads to a pond
 * spinner, and picking a pond reloads both reports. siteIdSelected, pondIdSelected and
 * cultivationId are the shared selection sent with every request.
 */
package id.garrero.maxmar.modul.home.report.fragment.panen;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.CombinedChart;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.report.CultivationPonds;
import id.garrero.maxmar.component.network.response.report.HarvestSummaryReport;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.report.helper.ChartHelper;
import id.garrero.maxmar.modul.home.report.site.harvest.SiteHarvestReportPresenter;
import id.garrero.maxmar.modul.home.report.site.harvest.SiteHarvestReportView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the common network callback and the report view, so one presenter can use it for
 * service lookup, errors and results.
 */
public class ReportHarvestFragment extends Fragment implements CommonInterface, SiteHarvestReportView {

    @BindView(R.id.chartPanen)
    CombinedChart chartPanen;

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

    @BindView(R.id.progress_bar_pu)
    ProgressBar progress_bar_pu;

    /**
     * These five views are looked up with findViewById in onViewCreated, not bound by annotation,
     * so the callbacks that use them check them for null first.
     */
    private SmartMaterialSpinner<String> spinnerSite;
    private SmartMaterialSpinner<String> spinnerKolam;
    private RelativeLayout rlSpinnerPond;
    private ShimmerFrameLayout shimmerSpinnerSite, shimmerSpinnerPond;

    /**
     * The current selection. It starts from the stored pond and is changed by the spinner
     * listeners, and the request methods read it when they run.
     */
    private Integer siteIdSelected;
    private Integer pondIdSelected;
    private String siteNameSelected;
    private String pondNameSelected;
    private PondOnSites pondOnSitesSelected;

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
    @BindView(R.id.tvSeed)
    TextView tvSeed;

    private ChartHelper chartHelper;

    private SiteHarvestReportPresenter presenter;
    private Integer siteId = 0;
    private int pondId;
    private PondOnSites pondOnSites;

    /**
     * Assigned only in onViewCreated, so changing the site or pond spinner still sends the stored
     * pond's cultivation id.
     */
    private Integer cultivationId;
    private CultivationPonds cultivationPonds;

    public ReportHarvestFragment() {
    }

    /**
     * The stored argument does not last: onViewCreated replaces pondOnSites with the value from
     * PreferenceManager.
     */
    public ReportHarvestFragment(PondOnSites pondOnSites) {
        this.pondOnSites = pondOnSites;
    }

    /**
     * Makes the left tab the active one (filled background, blue bold label) and the size tab
     * inactive (outline, grey medium label). It then asks for the chart in "productivity" mode and
     * clears tvLabel. It depends on presenter, which is only set in onViewCreated.
     */
    @OnClick(R.id.tabProductivity)
    void onClickTabProductivity(){
        tabProductivity.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_bg_left_round_tab));
        tvProductivityLabel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_text_background));
        Typeface productivityTypeFace = ResourcesCompat.getFont(requireActivity(), R.font.nunito_bold);
        tvProductivityLabel.setTypeface(productivityTypeFace);

        tabSize.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_outline_right_round_tab));
        tvSizeTabLabel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.NormalGreyText));
        Typeface sizeTypeFace = ResourcesCompat.getFont(requireActivity(), R.font.nunito_medium);
        tvSizeTabLabel.setTypeface(sizeTypeFace);

        presenter.getSiteHarvestReport(siteIdSelected, pondIdSelected, "productivity", cultivationId);
        tvLabel.setText("");
    }

    /**
     * The mirror of onClickTabProductivity: it makes the right tab active and asks for the chart
     * in "size" mode.
     */
    @OnClick(R.id.tabSize)
    void onClickTabSize(){
        tabProductivity.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_outline_left_round_tab));
        tvProductivityLabel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.NormalGreyText));
        Typeface productivityTypeFace = ResourcesCompat.getFont(requireActivity(), R.font.nunito_medium);
        tvProductivityLabel.setTypeface(productivityTypeFace);

        tabSize.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_bg_right_round_tab));
        tvSizeTabLabel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_text_background));
        Typeface sizeTypeFace = ResourcesCompat.getFont(requireActivity(), R.font.nunito_bold);
        tvSizeTabLabel.setTypeface(sizeTypeFace);

        presenter.getSiteHarvestReport(siteIdSelected, pondIdSelected, "size", cultivationId);
        tvLabel.setText("");
    }

    /**
     * The bound fields stay null until ButterKnife.bind runs here, so no code before this point
     * may touch them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_harvest, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter gets this fragment for both constructor arguments. Its results come back
        // through the view callbacks below.
        presenter = new SiteHarvestReportPresenter(this, this);
        chartHelper = new ChartHelper(requireActivity());

        shimmerSpinnerSite = view.findViewById(R.id.shimmerSpinnerSite);
        spinnerSite = view.findViewById(R.id.spinner_site);

        shimmerSpinnerPond = view.findViewById(R.id.shimmerSpinnerPond);
        spinnerKolam = view.findViewById(R.id.spinner_kolam);
        rlSpinnerPond = view.findViewById(R.id.rlSpinnerPond);

        // The stored pond supplies the first site, pond and cultivation ids before any spinner has
        // loaded. Both requests go out at once, and the chart uses the same mode as the
        // productivity tab.
        pondOnSites = PreferenceManager.getKolamBudidaya();
        siteIdSelected = pondOnSites.getSiteId();
        pondIdSelected = pondOnSites.getId();
        cultivationId = pondOnSites.getBudidayaId();

        presenter.getSiteReport(siteIdSelected, pondIdSelected, cultivationId);
        presenter.getSiteHarvestReport(siteIdSelected, pondIdSelected, "productivity", cultivationId);
    }

    @Override
    public void showProgressLoading() {

    }

    @Override
    public void hideProgresLoading() {

    }

    /**
     * The presenter gets its network service through this method, which ties requests to the
     * hosting activity.
     */
    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(requireActivity());
    }

    /**
     * Shows the presenter's failure message as a toast with an error icon.
     */
    @Override
    public void onFailureRequest(String msg) {
        MethodUtil.showCustomToast(requireActivity(), msg, R.drawable.ic_error_login);
    }

    @Override
    public void onSuccessRequest(List<String> siteNameList, List<Integer> siteIdList) {

    }

    @Override
    public void onSuccessPondRequest(List<String> pondNameList, List<Integer> pondIdList) {

    }

    /**
     * Each figure that is null becomes "0", so every field is overwritten on each response. For
     * example, if getAvgFcr() is null, tvFcr shows "0" and not the value from the previous pond.
     */
    @Override
    public void onSuccessSiteReportRequest(HarvestSummaryReport reportResponse) {
        tvDoc.setText(reportResponse.getTotalPeriode() != null ? reportResponse.getTotalPeriode() : "0");
        tvSizeKg.setText(reportResponse.getAvgSize() != null ? reportResponse.getAvgSize() : "0");
        tvAbw.setText(reportResponse.getAvgAbw() != null ? reportResponse.getAvgAbw() : "0");
        tvFcr.setText(reportResponse.getAvgFcr() != null ? reportResponse.getAvgFcr() : "0");
        tvSr.setText(reportResponse.getAvgSr() != null ? reportResponse.getAvgSr() : "0");
        tvSeed.setText(reportResponse.getTotalSeed() != null ? reportResponse.getTotalSeed() : "0");
        tvTotalBiomassa.setText(reportResponse.getAvgTotalBiomassa() != null ? reportResponse.getAvgTotalBiomassa() : "0");
        tvFeedCumulative.setText(reportResponse.getAvgTotalKebutuhanPangan() != null ? reportResponse.getAvgTotalKebutuhanPangan() : "0");
        tvTotalPopulasi.setText(reportResponse.getAvgTotalPopulasi() != null ? reportResponse.getAvgTotalPopulasi(): "0");
        tvProductivity.setText(reportResponse.getAvgProductivity() != null ? reportResponse.getAvgProductivity(): "0");
    }


    @Override
    public void showLoadingHarvest() {
        progress_bar_pu.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingHarvest() {
        progress_bar_pu.setVisibility(View.GONE);
    }

    /**
     * Passes the three parallel lists unchanged to ChartHelper, which draws them on chartPanen.
     */
    @Override
    public void onSuccessHarvestReportRequest(List<String> label, List<String> value, List<String> condition) {
        chartHelper.setUpTruckCombineChart(chartPanen, label, value, condition);

    }

    @Override
    public void onSuccessSiklusRequest(List<String> siklusNameList, List<Integer> cultivationIdList) {

    }

    /**
     * Hides the site shimmer and fills the spinner. The listener reads both lists at the chosen
     * position: position 2 gives siteIdList.get(2) and siteNamelist.get(2). getSiteById then asks
     * for that site, and its ponds come back in onSuccessPondFilterRequest.
     */
    @Override
    public void onSuccessSiteRequest(List<String> siteNamelist, List<Integer> siteIdList) {
        if (shimmerSpinnerSite != null) {
            shimmerSpinnerSite.stopShimmer();
            shimmerSpinnerSite.setVisibility(View.GONE);
        }
        if (spinnerSite != null) {
            spinnerSite.setItem(siteNamelist);
            spinnerSite.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    siteIdSelected = siteIdList.get(position);
                    siteNameSelected = siteNamelist.get(position);

                    presenter.getSiteById(siteIdSelected);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // If the list has entries, the first site is selected. If it is empty, the spinner has
            // no selection and no site request is made.
            if (siteNamelist.size() > 0) {
                spinnerSite.setSelection(0);
            }
        }
    }

    @Override
    public void showPondLoading() {
        shimmerSpinnerPond.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePondLoading() {
        shimmerSpinnerPond.stopShimmer();
        shimmerSpinnerPond.setVisibility(View.GONE);
    }

    /**
     * Builds the name and id lists in the order of getPonds(). One spinner position then indexes
     * pondNamelist, pondIdList and sitesResponse.getPonds() alike.
     */
    @Override
    public void onSuccessPondFilterRequest(SitesResponse sitesResponse) {
        List<String> pondNamelist = new ArrayList<>();
        List<Integer> pondIdList = new ArrayList<>();

        for(PondOnSites response: sitesResponse.getPonds()) {
            pondNamelist.add(response.getName());
            pondIdList.add(response.getId());
        }

        if (shimmerSpinnerPond != null) {
            shimmerSpinnerPond.stopShimmer();
            shimmerSpinnerPond.setVisibility(View.GONE);
        }

        if (spinnerKolam != null) {
            spinnerKolam.setItem(pondNamelist);

            spinnerKolam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    pondIdSelected = pondIdList.get(position);
                    pondNameSelected = pondNamelist.get(position);
                    // The listener keeps the full PondOnSites at the same position as the chosen
                    // id and name.
                    pondOnSitesSelected = sitesResponse.getPonds().get(position);

                    // A new pond reloads the summary and the chart. The chart request always uses
                    // "productivity" mode, whichever tab is highlighted.
                    presenter.getSiteReport(siteIdSelected, pondIdSelected, cultivationId);
                    presenter.getSiteHarvestReport(siteIdSelected, pondIdSelected, "productivity", cultivationId);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // With no pond chosen, later tab clicks send a null pond id to the presenter.
                    pondIdSelected = null;
                }
            });

            // If the site has ponds, the first one is selected. A site with no ponds leaves the
            // previous pond's report on screen.
            if(pondNamelist.size() > 0 ){
                spinnerKolam.setSelection(0);
            }
        }
    }
}

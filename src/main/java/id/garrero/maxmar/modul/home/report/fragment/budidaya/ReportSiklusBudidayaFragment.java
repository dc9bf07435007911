/*
 * Shows a cultivation-cycle report for one pond: a summary block, averaged water readings, and
 * four charts for shrimp growth, feed, survival rate and water quality. The fragment is the view
 * for ReportSiklusBudidayaPresenter, which is built with this fragment for both constructor
 * arguments. onViewCreated takes the site, pond and cultivation ids from the pond stored in
 * PreferenceManager and fires six requests, and each result comes back through one of the
 * callbacks below. Tab clicks, the site and pond spinners, and a chain of three parameter spinners
 * send requests again using shared selection fields, so those fields must hold the wanted values
 * before a request reads them. Single-series charts are drawn by ChartHelper; the two-series water
 * quality result is drawn by WaterQualityChartHelper.
 */
package id.garrero.maxmar.modul.home.report.fragment.budidaya;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.report.CultivationPonds;
import id.garrero.maxmar.component.network.response.report.Filter;
import id.garrero.maxmar.component.network.response.report.SiteReportReponse;
import id.garrero.maxmar.component.network.response.report.SiteWaterReport;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.component.util.WaterQualityChartHelper;
import id.garrero.maxmar.modul.home.report.helper.ChartHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the report view and CommonInterface callbacks; the two chart value listener methods
 * have empty bodies. Annotated views are bound by ButterKnife in onCreateView, while the site and
 * pond shimmer and spinner views are looked up with findViewById in onViewCreated.
 */
public class ReportSiklusBudidayaFragment extends Fragment implements OnChartValueSelectedListener, CommonInterface, ReportSiklusBudidayaView {

    /**
     * Four combined charts, each replaced by one success callback: chartPU by the growth result,
     * chartSR by survival rate, chartKP by feeding, and chartKA by either water quality overload.
     */
    @BindView(R.id.chartPU)
    CombinedChart chartPU;
    @BindView(R.id.chartSR)
    CombinedChart chartSR;
    @BindView(R.id.chartKP)
    CombinedChart chartKP;
    @BindView(R.id.chartKA)
    CombinedChart chartKA;
    /**
     * Header buttons; each one toggles one collapsible section below and swaps its own left-hand
     * arrow icon.
     */
    @BindView(R.id.btnRingkasanData)
    TextView btnRingkasanData;
    @BindView(R.id.btnRataanKondisiAir)
    TextView btnRataanKondisiAir;
    @BindView(R.id.btnPertumbuhanUdang)
    TextView btnPertumbuhanUdang;
    @BindView(R.id.btnKonsumsiPakan)
    TextView btnKonsumsiPakan;
    @BindView(R.id.btnSurvivalRate)
    TextView btnSurvivalRate;
    @BindView(R.id.btnKondisiAir)
    TextView btnKondisiAir;
    /**
     * Collapsible sections, paired one-to-one with the header buttons above; their starting
     * visibility comes from the layout.
     */
    @BindView(R.id.llSummary)
    LinearLayout llSummary;
    @BindView(R.id.llRataanKondisiAir)
    LinearLayout llRataanKondisiAir;
    @BindView(R.id.llPertumbuhanUdang)
    LinearLayout llPertumbuhanUdang;
    @BindView(R.id.llKonsumsiPakan)
    LinearLayout llKonsumsiPakan;
    @BindView(R.id.llSurvivalRate)
    LinearLayout llSurvivalRate;
    @BindView(R.id.llKondisiAir)
    LinearLayout llKondisiAir;

    /**
     * Three-way segmented tab for the growth chart. The selected tab gets a filled background and
     * a blue bold label; the others get outline backgrounds and grey medium labels.
     */
    @BindView(R.id.tabAdg)
    FrameLayout tabAdg;
    @BindView(R.id.tvAdgTabLabel)
    TextView tvAdgTabLabel;
    @BindView(R.id.tabSize)
    FrameLayout tabSize;
    @BindView(R.id.tvSizeTabLabel)
    TextView tvSizeTabLabel;
    @BindView(R.id.tabAbw)
    FrameLayout tabAbw;
    @BindView(R.id.tvAbwTabLabel)
    TextView tvAbwTabLabel;

    /**
     * Two-way daily/cumulative tab for the feed chart, styled the same way as the growth tabs.
     */
    @BindView(R.id.tabDailyKp)
    FrameLayout tabDailyKp;
    @BindView(R.id.tvDailyKp)
    TextView tvDailyKp;
    @BindView(R.id.tabCumulativeKp)
    FrameLayout tabCumulativeKp;
    @BindView(R.id.tvCumulativeKp)
    TextView tvCumulativeKp;

    /**
     * Two-way daily/cumulative tab for the survival rate chart.
     */
    @BindView(R.id.tabDailySR)
    FrameLayout tabDailySR;
    @BindView(R.id.tvDailySR)
    TextView tvDailySR;
    @BindView(R.id.tabCumulativeSR)
    FrameLayout tabCumulativeSR;
    @BindView(R.id.tvCumulativeSR)
    TextView tvCumulativeSR;

    //summary
    @BindView(R.id.tvTotalPopulasi)
    TextView tvTotalPopulasi;
    @BindView(R.id.tvTotalBiomassa)
    TextView tvTotalBiomassa;
    @BindView(R.id.tvAbw)
    TextView tvAbw;
    @BindView(R.id.tvFcr)
    TextView tvFcr;
    @BindView(R.id.tvSr)
    TextView tvSr;

    //rataan kondisi air
    @BindView(R.id.tvTinggiAir)
    TextView tvTinggiAir;
    @BindView(R.id.tvKecerahan)
    TextView tvKecerahan;
    @BindView(R.id.tvWarna)
    TextView tvWarna;
    @BindView(R.id.tvWaterPhPagi)
    TextView tvWaterPhPagi;
    @BindView(R.id.tvWaterPhSore)
    TextView tvWaterPhSore;
    @BindView(R.id.tvWaterTemperaturePagi)
    TextView tvWaterTemperaturePagi;
    @BindView(R.id.tvWaterTemperatureSore)
    TextView tvWaterTemperatureSore;
    @BindView(R.id.tvWaterTemperatureSubuh)
    TextView tvWaterTemperatureSubuh;
    @BindView(R.id.tvWaterTemperatureMalam)
    TextView tvWaterTemperatureMalam;
    @BindView(R.id.tvWaterDoSubuh)
    TextView tvWaterDoSubuh;
    @BindView(R.id.tvWaterDoMalam)
    TextView tvWaterDoMalam;
    @BindView(R.id.tvTotalBacteriaCount)
    TextView tvTotalBacteriaCount;
    @BindView(R.id.tvWaterSalinitas)
    TextView tvWaterSalinitas;
    @BindView(R.id.tvAlkalinitas)
    TextView tvAlkalinitas;
    @BindView(R.id.tvAmmonium)
    TextView tvAmmonium;
    @BindView(R.id.tvWaterNitritNo2)
    TextView tvWaterNitritNo2;
    @BindView(R.id.tvWaterNitritNo3)
    TextView tvWaterNitritNo3;
    @BindView(R.id.tvPhosphatePo4)
    TextView tvPhosphatePo4;
    @BindView(R.id.tvIronFe)
    TextView tvIronFe;
    @BindView(R.id.tvHardness)
    TextView tvHardness;
    @BindView(R.id.tvTom)
    TextView tvTom;
    @BindView(R.id.tvTvc)
    TextView tvTvc;
    @BindView(R.id.tvTvb)
    TextView tvTvb;
    @BindView(R.id.tvDensity)
    TextView tvDensity;
    @BindView(R.id.tvKesehatanUdang)
    TextView tvKesehatanUdang;

    /**
     * One progress bar per chart, shown and hidden by the matching show/hide loading callbacks.
     */
    @BindView(R.id.progress_bar_pu)
    ProgressBar progressBarPu;
    @BindView(R.id.progress_bar_SR)
    ProgressBar progress_bar_SR;
    @BindView(R.id.progress_bar_KP)
    ProgressBar progress_bar_KP;
    @BindView(R.id.progress_bar_KA)
    ProgressBar progress_bar_KA;

    /**
     * Three chained spinners: group (Kimia, Fisika, Biologi), parameter within that group, and
     * optional time of day. A selection in one spinner rebuilds the next one.
     */
    @BindView(R.id.spinner_parameter)
    Spinner spinner_parameter;
    @BindView(R.id.spinner_label)
    Spinner spinner_label;
    @BindView(R.id.spinner_time)
    Spinner spinner_time;
    @BindView(R.id.tvParamValue)
    TextView tvParamValue;
    /**
     * Cleared on every growth tab click; no other code in this class writes to it.
     */
    @BindView(R.id.tvPuUom)
    TextView tvPuUom;
    /**
     * Shimmer placeholders and spinners for site and pond. They are found by id rather than bound,
     * and the list callbacks null-check them before use.
     */
    private ShimmerFrameLayout shimmerSpinnerPond;
    private ShimmerFrameLayout shimmerSpinnerSite;
    private SmartMaterialSpinner<String> spinnerSite;
    private SmartMaterialSpinner<String> spinnerKolam;
    private RelativeLayout rlSpinnerPond;
    /**
     * Current selection, sent with every request. pondIdSelected is null when the first "Semua
     * Kolam" pond item is chosen or when the pond spinner reports nothing selected.
     */
    private Integer siteIdSelected;
    private String siteNameSelected;
    private Integer pondIdSelected;
    private PondOnSites pondOnSitesSelected;
    private String pondNameSelected;
    /**
     * Set once from the stored pond's getBudidayaId in onViewCreated; site and pond changes do not
     * alter it.
     */
    private Integer cultivationId;
    private CultivationPonds cultivationPonds;
    /**
     * Kimia keys, index-aligned with the display names and unit strings below. The selected key
     * becomes labelName and the prefix of columnMin/columnMax, so "ph" gives "ph_min" and
     * "ph_max".
     */
    private String[] parameterKimiaList = {"ph", "do", "salinitas", "suhu_air_do"};
    private String[] parameterKimiaNameList = {"Ph", "Do (ppm)", "Salinitas (%)", "Suhu (C)"};
    private String[] parameterKimiaNameUomList = {"", "", "", ""};
    /**
     * Fisika keys; the same index alignment holds with the two arrays that follow.
     */
    private String[] parameterFisikaList = {"tinggi_air", "kecerahan", "suhu_air"};
    private String[] parameterFisikaNameList = {"Tinggi Air (cm)", "Kecerahan (cm)", "Suhu Air (C)"};
    private String[] parameterFisikaNameUomList = {"", "", ""};
    /**
     * Biologi keys. Index i here pairs with entry i of parameterBiologiNameList when a label is
     * picked.
     */
    private String[] parameterBiologiList = {"density", "protozoa", "diatom", "dynoflagellata", "green_algae", "blue_green_algae", "other", "tvc_kuning", "tvc_hijau", "total_vibrio_count", "tvch_alginolyticus", "tvch_cholerae", "tvch_parahaemalyticus", "total_vibrio_chroam_count", "total_bacillus", "total_organic_matters"};
    private String[] parameterBiologiNameList = {"Density (sel/ml)", "Protozoa (%)", "Diatom (%)", "Dynoflagellata (%)", "Green Algae (GA) (%)", "Blue Green Algae (BGA) (%)", "Other (%)", "Kuning (CFU/ml)", "Hijau (CFU/ml)", "Total Vibrio Count (TVC)", "V.Alginolyticus (CFU/ml)", "V.Cholerae (CFU/ml)", "V.Parahaemalyticus (CFU/ml)", "Total Vibrio Chroam (TVCh)", "Total Bacteria Count (TBC)", "Total Organic Matters"};
    /**
     * Unit strings shown in tvParamValue; every entry is empty, so picking a label sets that view
     * to empty text.
     */
    private String[] parameterBiologiNameUomList = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    /**
     * Group names. Lowercased they become parameterName and table ("kimia", "fisika", "biologi"),
     * which setLabelSpinner matches against.
     */
    private String[] parameterNameList = {"Kimia", "Fisika", "Biologi"};
    private ChartHelper puChartHelper;
    private WaterQualityChartHelper waterQualityChartHelper;
    /**
     * Water quality query state, rewritten by the spinner listeners and read by each
     * getSiteWaterQualityReport call. Until a spinner writes them, a request goes out with an
     * empty parameter and label, an empty-string timeFrame, "ph_min"/"ph_max" and a null
     * fieldNameSelected. After any time selection, timeFrame is either null or a lowercased time
     * name, never the empty string again.
     */
    private String parameterName = "";
    private String labelName = "";
    private String timeFrame = "";
    private String columnMin = "ph_min";
    private String columnMax = "ph_max";
    private String fieldNameSelected;

    /**
     * Site ids and names delivered by onSuccessRequest; the same index links an id to its name.
     */
    private List<Integer> siteIdList = new ArrayList<>();
    private List<String> siteNamelist = new ArrayList<>();
    /**
     * Starts as "fisika", although the first group item is Kimia; setLabelSpinner overwrites it
     * with the chosen group name.
     */
    private String table = "fisika";
    private ReportSiklusBudidayaPresenter presenter;
    /**
     * Set by the one-argument constructor, but onViewCreated replaces it with the pond read from
     * PreferenceManager.
     */
    private PondOnSites pondOnSites;
    /**
     * Copies of the stored pond's site and pond ids, written only in onViewCreated.
     */
    private Integer siteId;
    private Integer pondId;

    /**
     * Keeps the given pond until onViewCreated replaces it with the stored one.
     */
    public ReportSiklusBudidayaFragment(PondOnSites pondOnSites) {
        this.pondOnSites = pondOnSites;
    }

    /**
     * Leaves pondOnSites null; onViewCreated fills it from PreferenceManager.
     */
    public ReportSiklusBudidayaFragment() {
    }

    /**
     * Only GONE counts as collapsed: a VISIBLE or INVISIBLE section is set to GONE. The icon shows
     * a down arrow while the section is open and a right chevron while it is closed. The five
     * header handlers below use the same pattern.
     */
    @OnClick(R.id.btnRingkasanData)
    void onClickRingkasanData() {
        if (llSummary.getVisibility() == View.GONE) {
            llSummary.setVisibility(View.VISIBLE);
            btnRingkasanData.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0);
        } else {
            llSummary.setVisibility(View.GONE);
            btnRingkasanData.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_chevron_right_24, 0, 0, 0);
        }
    }

    /**
     * Same toggle for the average water condition section.
     */
    @OnClick(R.id.btnRataanKondisiAir)
    void onClickRataanKondisiAir() {
        if (llRataanKondisiAir.getVisibility() == View.GONE) {
            llRataanKondisiAir.setVisibility(View.VISIBLE);
            btnRataanKondisiAir.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0);
        } else {
            llRataanKondisiAir.setVisibility(View.GONE);
            btnRataanKondisiAir.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_chevron_right_24, 0, 0, 0);
        }
    }

    /**
     * Same toggle for the shrimp growth chart section.
     */
    @OnClick(R.id.btnPertumbuhanUdang)
    void onClickRataanPertumbuhanUdang() {
        if (llPertumbuhanUdang.getVisibility() == View.GONE) {
            llPertumbuhanUdang.setVisibility(View.VISIBLE);
            btnPertumbuhanUdang.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0);
        } else {
            llPertumbuhanUdang.setVisibility(View.GONE);
            btnPertumbuhanUdang.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_chevron_right_24, 0, 0, 0);
        }
    }

    /**
     * Same toggle for the feed consumption chart section.
     */
    @OnClick(R.id.btnKonsumsiPakan)
    void onClickRataanKonsumsiPakan() {
        if (llKonsumsiPakan.getVisibility() == View.GONE) {
            llKonsumsiPakan.setVisibility(View.VISIBLE);
            btnKonsumsiPakan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0);
        } else {
            llKonsumsiPakan.setVisibility(View.GONE);
            btnKonsumsiPakan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_chevron_right_24, 0, 0, 0);
        }
    }

    /**
     * Same toggle for the survival rate chart section.
     */
    @OnClick(R.id.btnSurvivalRate)
    void onClickSurvivalRate() {
        if (llSurvivalRate.getVisibility() == View.GONE) {
            llSurvivalRate.setVisibility(View.VISIBLE);
            btnSurvivalRate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0);
        } else {
            llSurvivalRate.setVisibility(View.GONE);
            btnSurvivalRate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_chevron_right_24, 0, 0, 0);
        }
    }

    /**
     * Same toggle for the water quality chart section.
     */
    @OnClick(R.id.btnKondisiAir)
    void onClickKondisiAir() {
        if (llKondisiAir.getVisibility() == View.GONE) {
            llKondisiAir.setVisibility(View.VISIBLE);
            btnKondisiAir.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0);
        } else {
            llKondisiAir.setVisibility(View.GONE);
            btnKondisiAir.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_chevron_right_24, 0, 0, 0);
        }
    }

    /**
     * Restyles all three tabs so that only ADG looks selected, then asks for the growth series
     * keyed "avg_daily_growth". Each tab handler restyles every sibling, so the look depends only
     * on the last click. The result arrives in onSuccessShrimpGrowthRequest and replaces chartPU.
     */
    @OnClick(R.id.tabAdg)
    void onClickTabAdg() {
        tvPuUom.setText("");
        tabAdg.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_bg_left_round_tab));
        tvAdgTabLabel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_text_background));
        Typeface adgLabelBoldTypeface = ResourcesCompat.getFont(requireActivity(), R.font.nunito_bold);
        tvAdgTabLabel.setTypeface(adgLabelBoldTypeface);

        tabSize.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_outline_center_tab));
        tvSizeTabLabel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.NormalGreyText));
        Typeface sizeLabelMediumTypeface = ResourcesCompat.getFont(requireActivity(), R.font.nunito_medium);
        tvSizeTabLabel.setTypeface(sizeLabelMediumTypeface);

        tabAbw.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_outline_right_round_tab));
        tvAbwTabLabel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.NormalGreyText));
        Typeface abwLabelMediumTypeface = ResourcesCompat.getFont(requireActivity(), R.font.nunito_medium);
        tvAbwTabLabel.setTypeface(abwLabelMediumTypeface);

        // Uses the current site, pond and cultivation ids, so a tab click after a pond change
        // loads that pond's series. This is the same key and label onViewCreated sends first.
        presenter.getNewSiteReportShrimpGrowth(siteIdSelected, pondIdSelected, "avg_daily_growth", "Avg Daily Growth", cultivationId);
    }

    /**
     * Same restyle with Size selected. The middle tab switches between the filled and outline
     * center-shaped backgrounds, and the request uses key "ukuran_udang".
     */
    @OnClick(R.id.tabSize)
    void onClickTabSize() {
        tvPuUom.setText("");
        tabAdg.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_outline_left_round_tab));
        tvAdgTabLabel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.NormalGreyText));
        Typeface adgLabelMediumTypeface = ResourcesCompat.getFont(requireActivity(), R.font.nunito_medium);
        tvAdgTabLabel.setTypeface(adgLabelMediumTypeface);

        tabSize.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_center_round_tab));
        tvSizeTabLabel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_text_background));
        Typeface sizeLabelBoldTypeface = ResourcesCompat.getFont(requireActivity(), R.font.nunito_bold);
        tvSizeTabLabel.setTypeface(sizeLabelBoldTypeface);

        tabAbw.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_outline_right_round_tab));
        tvAbwTabLabel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.NormalGreyText));
        Typeface abwLabelMediumTypeface = ResourcesCompat.getFont(requireActivity(), R.font.nunito_medium);
        tvAbwTabLabel.setTypeface(abwLabelMediumTypeface);

        presenter.getNewSiteReportShrimpGrowth(siteIdSelected, pondIdSelected, "ukuran_udang", "Size", cultivationId);
    }

    /**
     * Same restyle with ABW selected, using the right-rounded filled background; the request uses
     * key "avg_body_weight".
     */
    @OnClick(R.id.tabAbw)
    void onClickTabAbw() {
        tvPuUom.setText("");
        tabAdg.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_outline_left_round_tab));
        tvAdgTabLabel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.NormalGreyText));
        Typeface adgLabelMediumTypeface = ResourcesCompat.getFont(requireActivity(), R.font.nunito_medium);
        tvAdgTabLabel.setTypeface(adgLabelMediumTypeface);

        tabSize.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_outline_center_tab));
        tvSizeTabLabel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.NormalGreyText));
        Typeface sizeLabelMediumTypeface = ResourcesCompat.getFont(requireActivity(), R.font.nunito_medium);
        tvSizeTabLabel.setTypeface(sizeLabelMediumTypeface);

        tabAbw.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_bg_right_round_tab));
        tvAbwTabLabel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_text_background));
        Typeface abwLabelBoldTypeface = ResourcesCompat.getFont(requireActivity(), R.font.nunito_bold);
        tvAbwTabLabel.setTypeface(abwLabelBoldTypeface);

        presenter.getNewSiteReportShrimpGrowth(siteIdSelected, pondIdSelected, "avg_body_weight", "Avg Body Weight", cultivationId);
    }

    /**
     * Daily feed view. It sends "daily", the same mode used by the initial load and by each pond
     * selection.
     */
    @OnClick(R.id.tabDailyKp)
    void onClickTabDailyKp() {
        tabDailyKp.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_bg_left_round_tab));
        tvDailyKp.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_text_background));
        Typeface dailyKpBoldTypeface = ResourcesCompat.getFont(requireActivity(), R.font.nunito_bold);
        tvDailyKp.setTypeface(dailyKpBoldTypeface);

        tabCumulativeKp.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_outline_right_round_tab));
        tvCumulativeKp.setTextColor(ContextCompat.getColor(requireActivity(), R.color.NormalGreyText));
        Typeface cumulativeKpMediumTypeface = ResourcesCompat.getFont(requireActivity(), R.font.nunito_medium);
        tvCumulativeKp.setTypeface(cumulativeKpMediumTypeface);

        presenter.getSiteReportFeedingTotal(siteIdSelected, pondIdSelected, "daily", cultivationId);
    }

    /**
     * Cumulative feed view; it sends "cumulative" with the current ids and redraws chartKP when
     * the result arrives.
     */
    @OnClick(R.id.tabCumulativeKp)
    void onClickTabCumulativeKp() {
        tabDailyKp.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_outline_left_round_tab));
        tvDailyKp.setTextColor(ContextCompat.getColor(requireActivity(), R.color.NormalGreyText));
        Typeface dailyKpMediumTypeface = ResourcesCompat.getFont(requireActivity(), R.font.nunito_medium);
        tvDailyKp.setTypeface(dailyKpMediumTypeface);

        tabCumulativeKp.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_bg_right_round_tab));
        tvCumulativeKp.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_text_background));
        Typeface cumulativeKpBoldTypeface = ResourcesCompat.getFont(requireActivity(), R.font.nunito_bold);
        tvCumulativeKp.setTypeface(cumulativeKpBoldTypeface);

        presenter.getSiteReportFeedingTotal(siteIdSelected, pondIdSelected, "cumulative", cultivationId);
    }

    /**
     * Daily survival rate view. Its selected background is bg_round_tab_blue, while the daily feed
     * tab uses bg_bg_left_round_tab.
     */
    @OnClick(R.id.tabDailySR)
    void onClickTabDailySR() {
        tabDailySR.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_round_tab_blue));
        tvDailySR.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_text_background));
        Typeface dailySrBoldTypeface = ResourcesCompat.getFont(requireActivity(), R.font.nunito_bold);
        tvDailySR.setTypeface(dailySrBoldTypeface);

        tabCumulativeSR.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_outline_right_round_tab));
        tvCumulativeSR.setTextColor(ContextCompat.getColor(requireActivity(), R.color.NormalGreyText));
        Typeface cumulativeSrMediumTypeface = ResourcesCompat.getFont(requireActivity(), R.font.nunito_medium);
        tvCumulativeSR.setTypeface(cumulativeSrMediumTypeface);

        presenter.getSiteReportSr(siteIdSelected, pondIdSelected, "daily", cultivationId);
    }

    /**
     * Cumulative survival rate view; it resets the daily tab to the left outline background and
     * requests mode "cumulative".
     */
    @OnClick(R.id.tabCumulativeSR)
    void onClickTabCumulativeSR() {
        tabDailySR.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_outline_left_round_tab));
        tvDailySR.setTextColor(ContextCompat.getColor(requireActivity(), R.color.NormalGreyText));
        Typeface dailySrMediumTypeface = ResourcesCompat.getFont(requireActivity(), R.font.nunito_medium);
        tvDailySR.setTypeface(dailySrMediumTypeface);

        tabCumulativeSR.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_bg_right_round_tab));
        tvCumulativeSR.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_text_background));
        Typeface cumulativeSrboldTypeface = ResourcesCompat.getFont(requireActivity(), R.font.nunito_bold);
        tvCumulativeSR.setTypeface(cumulativeSrboldTypeface);

        presenter.getSiteReportSr(siteIdSelected, pondIdSelected, "cumulative", cultivationId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_siklus_budidaya, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Helpers and presenter are created before any request, because the callbacks that results
        // trigger use the chart helpers and the presenter.
        puChartHelper = new ChartHelper(requireActivity());
        waterQualityChartHelper = new WaterQualityChartHelper(requireActivity());
        presenter = new ReportSiklusBudidayaPresenter(this, this);

        shimmerSpinnerSite = view.findViewById(R.id.shimmerSpinnerSite);
        spinnerSite = view.findViewById(R.id.spinner_site);
        shimmerSpinnerPond = view.findViewById(R.id.shimmerSpinnerPond);
        spinnerKolam = view.findViewById(R.id.spinner_kolam);
        rlSpinnerPond = view.findViewById(R.id.rlSpinnerPond);

        // The selection starts from the pond stored in PreferenceManager, replacing any
        // constructor argument. Site, pond and cultivation ids all come from this one object.
        pondOnSites = PreferenceManager.getKolamBudidaya();
        pondIdSelected = pondOnSites.getId();
        siteId = pondOnSites.getSiteId();
        pondId = pondOnSites.getId();
        siteIdSelected = pondOnSites.getSiteId();
        cultivationId = pondOnSites.getBudidayaId();

        // Builds the group spinner; its selection listener in turn builds the label spinner, and
        // that one builds the time spinner.
        setParameterSpinner();

        // Initial load of all six report sections for the stored pond. Loading state and results
        // come back through the view callbacks.
        presenter.getSiteReport(siteIdSelected, pondIdSelected, cultivationId);
        presenter.getSiteWaterReport(siteIdSelected, pondIdSelected, cultivationId);
        presenter.getNewSiteReportShrimpGrowth(siteIdSelected, pondIdSelected, "avg_daily_growth", "Avg Daily Growth", cultivationId);
        presenter.getSiteReportFeedingTotal(siteIdSelected, pondIdSelected, "daily", cultivationId);
        presenter.getSiteReportSr(siteIdSelected, pondIdSelected, "daily", cultivationId);
        // Reads the query fields as they stand at this call: table "fisika" and the
        // "ph_min"/"ph_max" pair, unless a spinner listener has already rewritten them.
        presenter.getSiteWaterQualityReport(table, parameterName, labelName, columnMin, columnMax, timeFrame, cultivationId, pondIdSelected, siteIdSelected, fieldNameSelected);
    }

    /**
     * Rebuilds the time spinner for the current labelName. "tinggi_air", "kecerahan", "suhu_air"
     * and "ph" offer Pagi and Sore; "do" and "suhu_air_do" offer Subuh and Malam; any other key,
     * such as "salinitas" or every Biologi key, lists all four times but disables the spinner.
     * Item 0 is always the optional prompt.
     */
    private void setTimeSpinner() {
        String[] poolType;
        if (labelName.equals("tinggi_air") || labelName.equals("kecerahan") || labelName.equals("suhu_air") || labelName.equals("ph")) {
            poolType = new String[]{"Pilih Waktu (Opsional)", "Pagi", "Sore"};
            spinner_time.setEnabled(true);
        } else if (labelName.equals("do") || labelName.equals("suhu_air_do")) {
            poolType = new String[]{"Pilih Waktu (Opsional)", "Subuh", "Malam"};
            spinner_time.setEnabled(true);
        } else {
            poolType = new String[]{"Pilih Waktu (Opsional)", "Pagi", "Sore", "Subuh", "Malam"};
            spinner_time.setEnabled(false);
        }

        // A new adapter and listener are installed on every call, so a time picked for the
        // previous label is not carried over.
        ArrayAdapter<CharSequence> timeAdapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_text, poolType);
        timeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinner_time.setAdapter(timeAdapter);
        spinner_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 sends a null timeFrame; other items are lowercased, so "Subuh"
                // becomes "subuh". poolType is captured by the listener, which therefore indexes
                // the list built in this same call.
                if (position > 0) {
                    timeFrame = poolType[position].toLowerCase();
                } else {
                    timeFrame = null;
                }

                // Each reported time selection, including the prompt, sends the water quality
                // request again with the current query fields.
                presenter.getSiteWaterQualityReport(table, parameterName, labelName, columnMin, columnMax, timeFrame, cultivationId, pondIdSelected, siteIdSelected, fieldNameSelected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Resets the group spinner. A selection such as "Biologi" stores "biologi" in parameterName
     * and rebuilds the label spinner, which rebuilds the time spinner, so the whole chain restarts
     * from here.
     */
    private void setParameterSpinner() {
        ArrayAdapter adapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_text, parameterNameList);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinner_parameter.setAdapter(adapter);
        spinner_parameter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                parameterName = parameterNameList[position].toLowerCase();
                setLabelSpinner(parameterName);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
    }

    /**
     * Sets table to the group name and picks the key, name and unit arrays for that group; any
     * group other than "fisika" or "biologi" falls through to the Kimia arrays. The local
     * parameterNameList hides the field of the same name, so the listener reads the group's
     * display names, not the list of groups.
     */
    private void setLabelSpinner(String parameterName) {
        table = parameterName;
        String[] parameterList;
        String[] parameterNameList;
        String[] parameterNameUomList;

        if (parameterName.equals("fisika")) {
            parameterList = parameterFisikaList;
            parameterNameList = parameterFisikaNameList;
            parameterNameUomList = parameterFisikaNameUomList;
        } else if (parameterName.equals("biologi")) {
            parameterList = parameterBiologiList;
            parameterNameList = parameterBiologiNameList;
            parameterNameUomList = parameterBiologiNameUomList;
        } else {
            parameterList = parameterKimiaList;
            parameterNameList = parameterKimiaNameList;
            parameterNameUomList = parameterKimiaNameUomList;
        }

        ArrayAdapter langAdapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_text, parameterNameList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinner_label.setAdapter(langAdapter);
        spinner_label.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: Kimia at position 1 sets labelName "do", fieldNameSelected "Do (ppm)",
                // columnMin "do_min" and columnMax "do_max". setTimeSpinner then offers Subuh and
                // Malam.
                labelName = parameterList[position];
                fieldNameSelected = parameterNameList[position];
                columnMin = labelName + "_min";
                columnMax = labelName + "_max";
                tvParamValue.setText(parameterNameUomList[position]);
                // This listener sends no request itself; the water quality request is sent from
                // the time spinner's listener.
                setTimeSpinner();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Chart value selection is ignored; this method and the next have empty bodies.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * The general loading callback only shows the site shimmer.
     */
    @Override
    public void showProgressLoading() {
        shimmerSpinnerSite.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the shimmer animation before hiding it.
     */
    @Override
    public void hideProgresLoading() {
        shimmerSpinnerSite.stopShimmer();
        shimmerSpinnerSite.setVisibility(View.GONE);
    }

    /**
     * Returns the network service built with the host activity. requireActivity throws
     * IllegalStateException if the fragment is not attached.
     */
    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(requireActivity());
    }

    /**
     * Shows the message as given, in a custom toast with the error icon.
     */
    @Override
    public void onFailureRequest(String msg) {
        MethodUtil.showCustomToast(requireActivity(), msg, R.drawable.ic_error_login);
    }

    /**
     * Only rebuilds the group spinner, which restarts the label and time spinner chain; no report
     * request is sent from this method.
     */
    @Override
    public void onEmptyPondRequest() {
        setParameterSpinner();
    }

    //ringkasan
    @Override
    public void onSuccessSiteReportRequest(SiteReportReponse reportResponse) {
        // Each summary value that is null shows "-"; any non-null value is shown exactly as
        // returned.
        tvAbw.setText((reportResponse.getAvgAbw() != null) ? reportResponse.getAvgAbw() : "-");
        tvFcr.setText((reportResponse.getAvgFcr() != null) ? reportResponse.getAvgFcr() : "-");
        tvSr.setText((reportResponse.getAvgSr() != null) ? reportResponse.getAvgSr() : "-");

        tvTotalPopulasi.setText((reportResponse.getAvgPopulasi() != null) ? reportResponse.getAvgPopulasi() : "-");
        tvTotalBiomassa.setText((reportResponse.getAvgBiomassa() != null) ? reportResponse.getAvgBiomassa() : "-");
    }

    //pertumbuhan udang
    @Override
    public void onSuccessShrimpGrowthRequest(List<String> label, List<String> value, List<String> condition) {
        // Replaces the growth chart with the new labels, values and conditions; which tab asked
        // for them is not checked.
        puChartHelper.setUpTruckCombineChart(chartPU, label, value, condition);
    }

    //rataan kondisi air
    @Override
    public void onSuccessWaterReportRequest(SiteWaterReport siteWaterReport) {
        // Tinggi air and kecerahan join the pagi and sore readings with "-" and pass "" as the
        // second argument for each reading. Every other field passes "-" as the second argument.
        // Only the pagi reading is used for warna, and tvKesehatanUdang is not written here.
        try {
            tvTinggiAir.setText(MethodUtil.validateStringToView(siteWaterReport.getTinggiAirPagi(), "") + "-" + MethodUtil.validateStringToView(siteWaterReport.getTinggiAirSore(), ""));
            tvKecerahan.setText(MethodUtil.validateStringToView(siteWaterReport.getKecerahanPagi(), "") + "-" + MethodUtil.validateStringToView(siteWaterReport.getKecerahanSore(), ""));
            tvWarna.setText(MethodUtil.validateStringToView(siteWaterReport.getWarnaPagi(), "-"));
            tvWaterPhPagi.setText(MethodUtil.validateStringToView(siteWaterReport.getPhPagi(), "-"));
            tvWaterPhSore.setText(MethodUtil.validateStringToView(siteWaterReport.getPhSore(), "-"));
            tvWaterTemperaturePagi.setText(MethodUtil.validateStringToView(siteWaterReport.getSuhuAirPagi(), "-"));
            tvWaterTemperatureSore.setText(MethodUtil.validateStringToView(siteWaterReport.getSuhuAirSore(), "-"));
            tvWaterTemperatureSubuh.setText(MethodUtil.validateStringToView(siteWaterReport.getSuhuAirSubuh(), "-"));
            tvWaterTemperatureMalam.setText(MethodUtil.validateStringToView(siteWaterReport.getSuhuAirMalam(), "-"));
            tvWaterDoSubuh.setText(MethodUtil.validateStringToView(siteWaterReport.getDoSubuh(), "-"));
            tvWaterDoMalam.setText(MethodUtil.validateStringToView(siteWaterReport.getDoMalam(), "-"));
            tvTotalBacteriaCount.setText(MethodUtil.validateStringToView(siteWaterReport.getTotalBacteriaCount(), "-"));
            tvWaterSalinitas.setText(MethodUtil.validateStringToView(siteWaterReport.getSalinitas(), "-"));
            tvAlkalinitas.setText(MethodUtil.validateStringToView(siteWaterReport.getTotalAlkalinitas(), "-"));
            tvAmmonium.setText(MethodUtil.validateStringToView(siteWaterReport.getAmmoniumNh4(), "-"));
            tvWaterNitritNo2.setText(MethodUtil.validateStringToView(siteWaterReport.getNitritNo2(), "-"));
            tvWaterNitritNo3.setText(MethodUtil.validateStringToView(siteWaterReport.getNitratNo3(), "-"));
            tvPhosphatePo4.setText(MethodUtil.validateStringToView(siteWaterReport.getPhosphatePo4(), "-"));
            tvIronFe.setText(MethodUtil.validateStringToView(siteWaterReport.getIronFe(), "-"));
            tvHardness.setText(MethodUtil.validateStringToView(siteWaterReport.getTotalHardness(), "-"));
            tvTom.setText(MethodUtil.validateStringToView(siteWaterReport.getTotalOrganicMatters(), "-"));
            tvTvc.setText(MethodUtil.validateStringToView(siteWaterReport.getTotalVibrioChroamCount(), "-"));
            tvTvb.setText(MethodUtil.validateStringToView(siteWaterReport.getTotalBacillus(), "-"));
            tvDensity.setText(MethodUtil.validateStringToView(siteWaterReport.getDensity(), "-"));
        } catch (Exception e) {
            // Only logged. Views written before the throwing call keep their new text; views after
            // it keep their previous text.
            e.printStackTrace();
        }
    }

    /**
     * Sets the same 24 views written on success to "-", so values from an earlier pond or site do
     * not stay on screen.
     */
    @Override
    public void onFailedWaterReportRequest() {
        tvTinggiAir.setText("-");
        tvKecerahan.setText("-");
        tvWarna.setText("-");
        tvWaterPhPagi.setText("-");
        tvWaterPhSore.setText("-");
        tvWaterTemperaturePagi.setText("-");
        tvWaterTemperatureSore.setText("-");
        tvWaterTemperatureSubuh.setText("-");
        tvWaterTemperatureMalam.setText("-");
        tvWaterDoSubuh.setText("-");
        tvWaterDoMalam.setText("-");
        tvTotalBacteriaCount.setText("-");
        tvWaterSalinitas.setText("-");
        tvAlkalinitas.setText("-");
        tvAmmonium.setText("-");
        tvWaterNitritNo2.setText("-");
        tvWaterNitritNo3.setText("-");
        tvPhosphatePo4.setText("-");
        tvIronFe.setText("-");
        tvHardness.setText("-");
        tvTom.setText("-");
        tvTvc.setText("-");
        tvTvb.setText("-");
        tvDensity.setText("-");
    }

    //konsumsi pakan
    @Override
    public void onSuccessFeedingReportRequest(List<String> label, List<String> value, List<String> condition) {
        // Feed results use the same ChartHelper as growth, drawn into chartKP.
        puChartHelper.setUpTruckCombineChart(chartKP, label, value, condition);
    }

    //survival rate
    @Override
    public void onSuccessSrReportRequest(List<String> label, List<String> value, List<String> condition) {
        // Survival rate results are drawn into chartSR by the same ChartHelper.
        puChartHelper.setUpTruckCombineChart(chartSR, label, value, condition);
    }

    /**
     * Sets all five summary views to "-", the same set the success callback writes.
     */
    @Override
    public void onFailedReportSummaryRequest() {
        tvAbw.setText("-");
        tvTotalBiomassa.setText("-");
        tvTotalPopulasi.setText("-");
        tvFcr.setText("-");
        tvSr.setText("-");
    }

    /**
     * Growth chart spinner, paired with hideLoadingShrimpGrowth.
     */
    @Override
    public void showLoadingShrimpGrowth() {
        progressBarPu.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingShrimpGrowth() {
        progressBarPu.setVisibility(View.GONE);
    }

    /**
     * Feed chart spinner, paired with hideLoadingFeedingSeries.
     */
    @Override
    public void showLoadingFeedingSeries() {
        progress_bar_KP.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingFeedingSeries() {
        progress_bar_KP.setVisibility(View.GONE);
    }

    /**
     * Survival rate chart spinner, paired with hideLoadingSr.
     */
    @Override
    public void showLoadingSr() {
        progress_bar_SR.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingSr() {
        progress_bar_SR.setVisibility(View.GONE);
    }

    /**
     * Single-series water quality result, drawn with ChartHelper. The two-series overload below
     * draws into the same chartKA, so whichever callback runs last decides the chart.
     */
    @Override
    public void onSuccessWaterQualityReportRequest(List<String> label, List<String> value, List<String> condition) {
        puChartHelper.setUpTruckCombineChart(chartKA, label, value, condition);
    }

    /**
     * Two-series result: both value lists, their Filter objects and the two waktu strings go to
     * WaterQualityChartHelper. Only label1 is passed on, so both series use the first label list.
     */
    @Override
    public void onSuccessWaterQualityReportRequest(Filter filter1, List<String> label1, List<String> value1, String waktu1, Filter filter2, List<String> label2, List<String> value2, String waktu2) {
        waterQualityChartHelper.setUpTruckCombineChart(chartKA, label1, value1, value2, filter1, filter2, waktu1, waktu2);
    }

    /**
     * Water quality chart spinner, paired with hideLoadingWaterQuality.
     */
    @Override
    public void showLoadingWaterQuality() {
        progress_bar_KA.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingWaterQuality() {
        progress_bar_KA.setVisibility(View.GONE);
    }

    /**
     * Stores the site lists, hides the site shimmer, fills the site spinner and selects the first
     * site when there is one. Selecting a site updates siteIdSelected and siteNameSelected and
     * calls presenter.getSiteById with the new id.
     */
    @Override
    public void onSuccessRequest(List<String> siteNamelist, List<Integer> siteIdList) {
        this.siteNamelist = siteNamelist;
        this.siteIdList = siteIdList;
        if (shimmerSpinnerSite != null) {
            shimmerSpinnerSite.stopShimmer();
            shimmerSpinnerSite.setVisibility(View.GONE);
        }
        if (spinnerSite != null) {
            spinnerSite.setItem(siteNamelist);
            spinnerSite.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The listener captures the parameter lists, which must have the same length
                    // and order so that a position maps an id to its name.
                    siteIdSelected = siteIdList.get(position);
                    siteNameSelected = siteNamelist.get(position);
                    presenter.getSiteById(siteIdSelected);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }

            });
            // With an empty list nothing is selected, so siteIdSelected keeps its previous value.
            if (siteNamelist.size() > 0) {
                spinnerSite.setSelection(0);
            }
        }
    }

    /**
     * Builds index-aligned name and id lists with the "Semua Kolam" item at 0 and a null id, then
     * inserts a blank PondOnSites at 0 of the response's pond list. getPonds() must return a
     * mutable list for that insert. Example: ponds A (id 5) and B (id 9) give names [Semua Kolam,
     * A, B], ids [null, 5, 9] and ponds [blank, A, B], so position 2 selects id 9 and pond B.
     */
    @Override
    public void onSuccessPondRequest(SitesResponse sitesResponse) {
        List<String> pondNamelist = new ArrayList<>();
        pondNamelist.add("Semua Kolam");
        List<Integer> pondIdList = new ArrayList<>();
        pondIdList.add(null);
        // Copies each pond's name and id in response order, after the first item.
        for (PondOnSites response : sitesResponse.getPonds()) {
            pondNamelist.add(response.getName());
            pondIdList.add(response.getId());
        }
        // placeholder entry so pond indexes line up with the "Semua Kolam" item
        sitesResponse.getPonds().add(0, new PondOnSites());

        if (shimmerSpinnerPond != null) {
            shimmerSpinnerPond.stopShimmer();
            shimmerSpinnerPond.setVisibility(View.GONE);
        }

        if (spinnerKolam != null) {
            spinnerKolam.setItem(pondNamelist);
            spinnerKolam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // All three lists share one index, so the selected name, id and pond object
                    // always belong to the same item.
                    pondIdSelected = pondIdList.get(position);
                    pondNameSelected = pondNamelist.get(position);
                    pondOnSitesSelected = sitesResponse.getPonds().get(position);

                    // Resets the spinner chain, reloads all six sections for the chosen pond (null
                    // id for the first item), then rebuilds the time spinner for the current
                    // labelName. The water quality request here uses the query fields as they are
                    // before any rebuilt spinner rewrites them.
                    setParameterSpinner();
                    presenter.getSiteReport(siteIdSelected, pondIdSelected, cultivationId);
                    presenter.getSiteWaterReport(siteIdSelected, pondIdSelected, cultivationId);
                    presenter.getNewSiteReportShrimpGrowth(siteIdSelected, pondIdSelected, "avg_daily_growth", "Avg Daily Growth", cultivationId);
                    presenter.getSiteReportFeedingTotal(siteIdSelected, pondIdSelected, "daily", cultivationId);
                    presenter.getSiteReportSr(siteIdSelected, pondIdSelected, "daily", cultivationId);
                    presenter.getSiteWaterQualityReport(table, parameterName, labelName, columnMin, columnMax, timeFrame, cultivationId, pondIdSelected, siteIdSelected, fieldNameSelected);

                    setTimeSpinner();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Only clears the pond id; no report is reloaded.
                    pondIdSelected = null;
                }

            });
            // The list always holds at least the "Semua Kolam" item, so the first item is selected
            // on each pond load.
            if (pondNamelist.size() > 0) {
                spinnerKolam.setSelection(0);
            }
        }
    }

    /**
     * Shown while the pond list loads; hidePondLoading stops and hides it.
     */
    @Override
    public void showPondLoading() {
        shimmerSpinnerPond.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the shimmer animation before hiding it, as hideProgresLoading does for the site
     * shimmer.
     */
    @Override
    public void hidePondLoading() {
        shimmerSpinnerPond.stopShimmer();
        shimmerSpinnerPond.setVisibility(View.GONE);
    }
}

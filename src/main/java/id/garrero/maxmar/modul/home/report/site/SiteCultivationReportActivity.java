/*
 * Shows a shrimp-pond cultivation report screen with a summary, average water readings and four
 * charts: shrimp growth, feed use, survival rate and one chosen water-quality parameter. The
 * charts are filtered by site, pond and cycle. Startup reads ids from the launching intent and
 * asks the presenter for sites. The site and pond list callbacks fill their spinners and select
 * the first item, and that selection fires the next requests: ponds for a site, then cycles,
 * summary, water readings and charts for a pond. The fields pondIdSelected, siteIdSelected and
 * cultivationId carry the current filter into every request. Results return through the view
 * callbacks, which fill text views, draw a chart through one shared ChartHelper, or reset views to
 * "-".
 */
package id.garrero.maxmar.modul.home.report.site;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.report.SiteReportReponse;
import id.garrero.maxmar.component.network.response.report.SiteWaterReport;
import id.garrero.maxmar.component.util.Constant;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.report.helper.ChartHelper;
import id.garrero.maxmar.modul.home.report.site.harvest.SiteHarvestReportActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the presenter's SiteCultivationReportView and as the CommonInterface that
 * supplies the network service, and also registers as a chart value-selection listener.
 */
public class SiteCultivationReportActivity extends AppCompatActivity implements OnChartValueSelectedListener, CommonInterface, SiteCultivationReportView {

    /**
     * Each section header TextView here pairs with the LinearLayout of the same suffix; the
     * header's click handler toggles that layout between GONE and VISIBLE and swaps its left arrow
     * icon.
     */
    @BindView(R.id.btnSurvivalRate)
    TextView btnSurvivalRate;
    @BindView(R.id.btnRingkasanData)
    TextView btnRingkasanData;
    @BindView(R.id.llSummary)
    LinearLayout llSummary;
    @BindView(R.id.btnRataanKondisiAir)
    TextView btnRataanKondisiAir;
    @BindView(R.id.llRataanKondisiAir)
    LinearLayout llRataanKondisiAir;
    @BindView(R.id.btnPertumbuhanUdang)
    TextView btnPertumbuhanUdang;
    @BindView(R.id.llPertumbuhanUdang)
    LinearLayout llPertumbuhanUdang;
    @BindView(R.id.btnKonsumsiPakan)
    TextView btnKonsumsiPakan;
    @BindView(R.id.llKonsumsiPakan)
    LinearLayout llKonsumsiPakan;
    @BindView(R.id.llSurvivalRate)
    LinearLayout llSurvivalRate;
    @BindView(R.id.btnKondisiAir)
    TextView btnKondisiAir;
    @BindView(R.id.llKondisiAir)
    LinearLayout llKondisiAir;
    /**
     * Made visible once a pond list arrives in onSuccessPondRequest, right after its shimmer
     * placeholder is stopped.
     */
    @BindView(R.id.rlSpinnerPond)
    RelativeLayout rlSpinnerPond;
    /**
     * Shimmer placeholders for the pond, site and cycle pickers; the site and pond ones are
     * stopped and hidden when their list callback runs.
     */
    @BindView(R.id.shimmerSpinnerPond)
    ShimmerFrameLayout shimmerSpinnerPond;
    @BindView(R.id.shimmerSpinnerSite)
    ShimmerFrameLayout shimmerSpinnerSite;
    @BindView(R.id.rlSpinnerCycle)
    RelativeLayout rlSpinnerCycle;
    @BindView(R.id.shimmerSpinnerCycle)
    ShimmerFrameLayout shimmerSpinnerCycle;
    @BindView(R.id.tvPuUom)
    TextView tvPuUom;
    /**
     * The three shrimp-growth tabs; choosing one restyles all three and reloads chartPU with a
     * different growth metric.
     */
    @BindView(R.id.tabAbw)
    FrameLayout tabAbw;
    @BindView(R.id.tabSize)
    FrameLayout tabSize;
    @BindView(R.id.tabAdg)
    FrameLayout tabAdg;
    @BindView(R.id.tvPeriodeSiklus)
    TextView tvPeriodeSiklus;
    @BindView(R.id.tvPondName)
    TextView tvPondName;
    @BindView(R.id.tvSiteName)
    TextView tvSiteName;
    /**
     * Water-quality chart filters: spinner_parameter picks a group (Kimia, Fisika, Biologi),
     * spinner_label a parameter within that group, and spinner_time an optional time of day.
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
     * Daily and cumulative tabs for the feed chart chartKP; the SR pair below does the same for
     * chartSR.
     */
    @BindView(R.id.tabDailyKp)
    FrameLayout tabDailyKp;
    @BindView(R.id.tabCumulativeKp)
    FrameLayout tabCumulativeKp;
    @BindView(R.id.tvDailyKp)
    TextView tvDailyKp;
    @BindView(R.id.tvCumulativeKp)
    TextView tvCumulativeKp;
    @BindView(R.id.tabDailySR)
    FrameLayout tabDailySR;
    @BindView(R.id.tabCumulativeSR)
    FrameLayout tabCumulativeSR;
    @BindView(R.id.tvDailySR)
    TextView tvDailySR;
    @BindView(R.id.tvCumulativeSR)
    TextView tvCumulativeSR;
    /**
     * Summary figures, filled by onSuccessSiteReportRequest and reset to "-" by
     * onFailedReportSummaryRequest.
     */
    @BindView(R.id.tvAbw)
    TextView tvAbw;
    @BindView(R.id.tvTotalPopulasi)
    TextView tvTotalPopulasi;
    @BindView(R.id.tvTotalBiomassa)
    TextView tvTotalBiomassa;
    @BindView(R.id.tvSr)
    TextView tvSr;
    @BindView(R.id.tvFcr)
    TextView tvFcr;

    //------Kualitas_Air------
    @BindView(R.id.tvTinggiAir)
    TextView tvTinggiAir;
    /**
     * Together with tvTinggiAir above, these 22 water-reading views are all written by
     * onSuccessWaterReportRequest and all set to "-" by onFailedWaterReportRequest.
     */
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
    @BindView(R.id.tvWaterDo)
    TextView tvWaterDo;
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

    /**
     * Labels inside the growth tabs; the chosen tab's label turns blue and bold, the other two
     * grey and medium.
     */
    @BindView(R.id.tvAdgTabLabel)
    TextView tvAdgTabLabel;
    @BindView(R.id.tvSizeTabLabel)
    TextView tvSizeTabLabel;
    @BindView(R.id.tvAbwTabLabel)
    TextView tvAbwTabLabel;

    /**
     * Main filter spinners; their items come only from presenter callbacks, as parallel name and
     * id lists.
     */
    @BindView(R.id.spinner_siklus)
    SmartMaterialSpinner<String> spinner_siklus;
    @BindView(R.id.spinner_site)
    SmartMaterialSpinner<String> spinner_site;
    @BindView(R.id.spinner_kolam)
    SmartMaterialSpinner<String> spinner_kolam;
    /**
     * All four charts are drawn by the same puChartHelper from parallel label, value and condition
     * lists.
     */
    @BindView(R.id.chartPU)
    CombinedChart chartPU;
    @BindView(R.id.chartKA)
    CombinedChart chartKA;
    @BindView(R.id.chartKP)
    CombinedChart chartKP;
    @BindView(R.id.chartSR)
    CombinedChart chartSR;
    /**
     * Each progress bar is shown and hidden only by its matching show/hide loading callback from
     * the presenter.
     */
    @BindView(R.id.progress_bar_pu)
    ProgressBar progressBarPu;
    @BindView(R.id.progress_bar_KP)
    ProgressBar progress_bar_KP;
    @BindView(R.id.progress_bar_SR)
    ProgressBar progress_bar_SR;
    @BindView(R.id.progress_bar_KA)
    ProgressBar progress_bar_KA;

    /**
     * Dialog views start null; every list callback null-checks them, so callbacks work whether or
     * not the filter dialog was built.
     */
    private RelativeLayout dialogRlSpinnerPond;
    private SmartMaterialSpinner<String> dialogSpinnerSiklus;
    private SmartMaterialSpinner<String> dialogSpinnerKolam;

    private SmartMaterialSpinner<String> dialogSpinnerSite;

    @BindView(R.id.tvKesehatanUdang)
    TextView tvKesehatanUdang;

    /**
     * Created in onCreate before any method that sends a request; every data load on this screen
     * goes through it.
     */
    private SiteCultivationReportPresenter presenter;
    /**
     * Site id from the launching intent, 0 when the extra is missing; used for the first site-list
     * request and passed on to the harvest screen.
     */
    private Integer siteId = 0;
    /**
     * Pond id from the intent, 0 when missing; passed to every pond-list request and to the
     * harvest screen, while the pond the user picks is kept in pondIdSelected.
     */
    private Integer pondId;
    /**
     * Selected cycle id; set back to null whenever a new site or pond is picked, and set again
     * only when the user picks a cycle, so requests sent until then carry null.
     */
    private Integer cultivationId;

    /**
     * The Kimia arrays are parallel: the key at index i becomes the chart column prefix, the name
     * is shown in spinner_label and the unit in tvParamValue. Example: index 1 gives key "do",
     * columns "do_min" and "do_max", label "Do" and unit "ppm".
     */
    private String[] parameterKimiaList = new String[]{"ph", "do", "salinitas", "suhu"};
    private String[] parameterKimiaNameList = new String[]{"Ph", "Do", "Salinitas", "Suhu"};
    private String[] parameterKimiaNameUomList = new String[]{"pH", "ppm", "%", "C"};

    /**
     * The Fisika arrays follow the same parallel rule with 3 entries; index 0 gives columns
     * "tinggi_air_min" and "tinggi_air_max" and unit "cm".
     */
    private String[] parameterFisikaList = new String[]{"tinggi_air", "kecerahan", "suhu_air"};
    private String[] parameterFisikaNameList = new String[]{"Tinggi Air", "Kecerahan", "Suhu Air"};
    private String[] parameterFisikaNameUomList = new String[]{"cm", "cm", "Celcius"};
    /**
     * The three biologi arrays are parallel and must keep 16 entries each in the same order. Index
     * 10 uses the same colony-count unit as its neighbours.
     */
    private String[] parameterBiologiList = new String[]{"density", "proto", "diatom", "dyno", "ga", "bga", "other",
            "kuning", "hijau", "nyala", "total_vibrio_tcbs_count", "algino", "cholerae", "parahaema",
            "total_vibrio_chro_count", "total_bacillus"};


    private String[] parameterBiologiNameList = new String[]{"Density", "Protozoa", "Diatom", "Dynoflagellata", "Green Algae (GA)", "Blue Green Algae (BGA)", "Other",
            "Kuning", "Hijau", "Nyala",
            "Total Vibrio Count (TVC)", "V.Alginolyticus", "V.Cholerae", "V.Parahaemalyticus", "Total Vibrio Chroam (TVCh)", "Total Bacteria Count (TBC)"};


    private String[] parameterBiologiNameUomList = new String[]{"sel/ml", "%", "%", "%", "%", "%", "%",
            "CFU/ml", "CFU/ml", "CFU/ml",
            "CFU/ml", "CFU/ml", "CFU/ml", "CFU/ml", "CFU/ml", "CFU/ml"};

    /**
     * Group names for spinner_parameter; lowercased, they must equal "fisika" or "biologi" for
     * setLabelSpinner to choose those arrays, and any other value falls back to Kimia.
     */
    private String[] parameterNameList = new String[]{"Kimia", "Fisika", "Biologi"};
    /**
     * Lowercased group name sent as the water-quality parameter; empty until spinner_parameter
     * first reports a selection.
     */
    private String parameterName = "";

    /**
     * Key of the chosen parameter, such as "ph"; columnMin and columnMax are derived from it.
     */
    private String labelName = "";
    /**
     * Time-of-day filter for the water-quality chart: it starts empty, becomes null for the
     * placeholder item, and otherwise holds a lowercased time such as "pagi".
     */
    private String timeFrame = "";
    /**
     * The defaults match the first Kimia parameter, "ph", which is also what spinner_label yields
     * at index 0 for that group.
     */
    private String columnMin = "ph_min";
    private String columnMax = "ph_max";

    /**
     * Pond filter shared by every chart request; while it is null the tab and label handlers show
     * a toast instead of sending a request.
     */
    private Integer pondIdSelected;
    private String pondNameSelected = "-";

    /**
     * Site filter set by either site spinner and passed with every summary, cycle and water-report
     * request.
     */
    private Integer siteIdSelected;
    private String siteNameSelected = "-";

    /**
     * Cycle name shown in tvPeriodeSiklus; only the dialog cycle spinner sets it.
     */
    private String cultivationName = "-";

    private ShimmerFrameLayout dialogShimmerSpinnerPond;
    private ShimmerFrameLayout dialogShimmerSpinnerSite;
    private ShimmerFrameLayout dialogShimmerSpinnerCycle;

    /**
     * One helper instance draws chartPU, chartKP, chartSR and chartKA.
     */
    private ChartHelper puChartHelper;

    /**
     * Toggles the summary section: the arrow points down while the section is open and right while
     * it is closed. The five handlers below repeat this for their own sections.
     */
    @OnClick(R.id.btnRingkasanData)
    void onClickRingkasanData() {
        if (llSummary.getVisibility() == View.GONE) {
            llSummary.setVisibility(View.VISIBLE);
            btnRingkasanData.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_down_24,
                    0, 0, 0);
        } else {
            llSummary.setVisibility(View.GONE);
            btnRingkasanData.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_chevron_right_24,
                    0, 0, 0);
        }
    }

    /**
     * Same toggle for the average water-readings section.
     */
    @OnClick(R.id.btnRataanKondisiAir)
    void onClickRataanKondisiAir() {
        if (llRataanKondisiAir.getVisibility() == View.GONE) {
            llRataanKondisiAir.setVisibility(View.VISIBLE);
            btnRataanKondisiAir.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_down_24,
                    0, 0, 0);
        } else {
            llRataanKondisiAir.setVisibility(View.GONE);
            btnRataanKondisiAir.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_chevron_right_24,
                    0, 0, 0);
        }
    }

    /**
     * Same toggle for the shrimp-growth section.
     */
    @OnClick(R.id.btnPertumbuhanUdang)
    void onClickRataanPertumbuhanUdang() {
        if (llPertumbuhanUdang.getVisibility() == View.GONE) {
            llPertumbuhanUdang.setVisibility(View.VISIBLE);
            btnPertumbuhanUdang.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_down_24,
                    0, 0, 0);
        } else {
            llPertumbuhanUdang.setVisibility(View.GONE);
            btnPertumbuhanUdang.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_chevron_right_24,
                    0, 0, 0);
        }
    }

    /**
     * Same toggle for the feed-consumption section.
     */
    @OnClick(R.id.btnKonsumsiPakan)
    void onClickRataanKonsumsiPakan() {
        if (llKonsumsiPakan.getVisibility() == View.GONE) {
            llKonsumsiPakan.setVisibility(View.VISIBLE);
            btnKonsumsiPakan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_down_24,
                    0, 0, 0);
        } else {
            llKonsumsiPakan.setVisibility(View.GONE);
            btnKonsumsiPakan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_chevron_right_24,
                    0, 0, 0);
        }
    }

    /**
     * Same toggle for the survival-rate section.
     */
    @OnClick(R.id.btnSurvivalRate)
    void onClickSurvivalRate() {
        if (llSurvivalRate.getVisibility() == View.GONE) {
            llSurvivalRate.setVisibility(View.VISIBLE);
            btnSurvivalRate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_down_24,
                    0, 0, 0);
        } else {
            llSurvivalRate.setVisibility(View.GONE);
            btnSurvivalRate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_chevron_right_24,
                    0, 0, 0);
        }
    }

    /**
     * Same toggle for the water-condition section.
     */
    @OnClick(R.id.btnKondisiAir)
    void onClickKondisiAir() {
        if (llKondisiAir.getVisibility() == View.GONE) {
            llKondisiAir.setVisibility(View.VISIBLE);
            btnKondisiAir.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_down_24,
                    0, 0, 0);
        } else {
            llKondisiAir.setVisibility(View.GONE);
            btnKondisiAir.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_chevron_right_24,
                    0, 0, 0);
        }
    }

    /**
     * Average-daily-growth tab: the unit becomes grams, this tab gets the filled left background
     * and the other two get outlined ones, then chartPU is reloaded with metric
     * "avg_daily_growth".
     */
    @OnClick(R.id.tabAdg)
    void onClickTabAdg() {
        tvPuUom.setText("Gr");
        tabAdg.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_bg_left_round_tab));
        tvAdgTabLabel.setTextColor(ContextCompat.getColor(this, R.color.blue_text_background));
        Typeface adgLabelTypeface = ResourcesCompat.getFont(this, R.font.nunito_bold);
        tvAdgTabLabel.setTypeface(adgLabelTypeface);

        tabSize.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_outline_center_tab));
        tvSizeTabLabel.setTextColor(ContextCompat.getColor(this, R.color.NormalGreyText));
        Typeface sizeLabelTypeface = ResourcesCompat.getFont(this, R.font.nunito_medium);
        tvSizeTabLabel.setTypeface(sizeLabelTypeface);

        tabAbw.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_outline_right_round_tab));
        tvAbwTabLabel.setTextColor(ContextCompat.getColor(this, R.color.NormalGreyText));
        Typeface abwLabelTypeface = ResourcesCompat.getFont(this, R.font.nunito_medium);
        tvAbwTabLabel.setTypeface(abwLabelTypeface);

        // The tabs are restyled even when no pond is set; only the request is skipped, and a toast
        // asks the user to pick a pond.
        if (pondIdSelected == null) {
            MethodUtil.showCustomToast(this, "Kolam tidak tersedia, silahkan pilih kolam", R.drawable.ic_error_login);
            return;
        }

        presenter.getSiteReportShrimpGrowth(pondIdSelected, "avg_daily_growth", cultivationId);
    }

    /**
     * Size tab: the unit becomes shrimp per kilogram and the metric sent is "size"; the styling
     * follows the same pattern with the filled center background.
     */
    @OnClick(R.id.tabSize)
    void onClickTabSize() {
        tvPuUom.setText("Ekor/Kg");
        tabAdg.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_outline_left_round_tab));
        tvAdgTabLabel.setTextColor(ContextCompat.getColor(this, R.color.NormalGreyText));
        Typeface adgLabelTypeface = ResourcesCompat.getFont(this, R.font.nunito_medium);
        tvAdgTabLabel.setTypeface(adgLabelTypeface);

        tabSize.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_center_round_tab));
        tvSizeTabLabel.setTextColor(ContextCompat.getColor(this, R.color.blue_text_background));
        Typeface sizeLabelTypeface = ResourcesCompat.getFont(this, R.font.nunito_bold);
        tvSizeTabLabel.setTypeface(sizeLabelTypeface);

        tabAbw.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_outline_right_round_tab));
        tvAbwTabLabel.setTextColor(ContextCompat.getColor(this, R.color.NormalGreyText));
        Typeface abwLabelTypeface = ResourcesCompat.getFont(this, R.font.nunito_medium);
        tvAbwTabLabel.setTypeface(abwLabelTypeface);

        if (pondIdSelected == null) {
            MethodUtil.showCustomToast(this, "Kolam tidak tersedia, silahkan pilih kolam", R.drawable.ic_error_login);
            return;
        }

        presenter.getSiteReportShrimpGrowth(pondIdSelected, "size", cultivationId);
    }

    /**
     * Average-body-weight tab: the unit is grams, the metric is "avg_body_weight", and this tab
     * takes the filled right background.
     */
    @OnClick(R.id.tabAbw)
    void onClickTabAbw() {
        tvPuUom.setText("Gr");
        tabAdg.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_outline_left_round_tab));
        tvAdgTabLabel.setTextColor(ContextCompat.getColor(this, R.color.NormalGreyText));
        Typeface adgLabelTypeface = ResourcesCompat.getFont(this, R.font.nunito_medium);
        tvAdgTabLabel.setTypeface(adgLabelTypeface);

        tabSize.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_outline_center_tab));
        tvSizeTabLabel.setTextColor(ContextCompat.getColor(this, R.color.NormalGreyText));
        Typeface sizeLabelTypeface = ResourcesCompat.getFont(this, R.font.nunito_medium);
        tvSizeTabLabel.setTypeface(sizeLabelTypeface);

        tabAbw.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_bg_right_round_tab));
        tvAbwTabLabel.setTextColor(ContextCompat.getColor(this, R.color.blue_text_background));
        Typeface abwLabelTypeface = ResourcesCompat.getFont(this, R.font.nunito_bold);
        tvAbwTabLabel.setTypeface(abwLabelTypeface);

        if (pondIdSelected == null) {
            MethodUtil.showCustomToast(this, "Kolam tidak tersedia, silahkan pilih kolam", R.drawable.ic_error_login);
            return;
        }

        presenter.getSiteReportShrimpGrowth(pondIdSelected, "avg_body_weight", cultivationId);
    }

    /**
     * Daily feed tab: restyles the pair and reloads chartKP with period "daily"; the cumulative
     * handler below sends "cumulative".
     */
    @OnClick(R.id.tabDailyKp)
    void onClickTabDailyKp() {
        tabDailyKp.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_bg_left_round_tab));
        tvDailyKp.setTextColor(ContextCompat.getColor(this, R.color.blue_text_background));
        Typeface dailyKpTypeface = ResourcesCompat.getFont(this, R.font.nunito_bold);
        tvDailyKp.setTypeface(dailyKpTypeface);

        tabCumulativeKp.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_outline_right_round_tab));
        tvCumulativeKp.setTextColor(ContextCompat.getColor(this, R.color.NormalGreyText));
        Typeface cumulativeKpTypeface = ResourcesCompat.getFont(this, R.font.nunito_medium);
        tvCumulativeKp.setTypeface(cumulativeKpTypeface);

        if (pondIdSelected == null) {
            MethodUtil.showCustomToast(this, "Kolam tidak tersedia, silahkan pilih kolam", R.drawable.ic_error_login);
            return;
        }

        presenter.getSiteReportFeedingTotal(pondIdSelected, "daily", cultivationId);
    }

    @OnClick(R.id.tabCumulativeKp)
    void onClickTabCumulativeKp() {
        tabDailyKp.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_outline_left_round_tab));
        tvDailyKp.setTextColor(ContextCompat.getColor(this, R.color.NormalGreyText));
        Typeface dailyKpTypeface = ResourcesCompat.getFont(this, R.font.nunito_medium);
        tvDailyKp.setTypeface(dailyKpTypeface);

        tabCumulativeKp.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_bg_right_round_tab));
        tvCumulativeKp.setTextColor(ContextCompat.getColor(this, R.color.blue_text_background));
        Typeface cumulativeKpTypeface = ResourcesCompat.getFont(this, R.font.nunito_bold);
        tvCumulativeKp.setTypeface(cumulativeKpTypeface);

        if (pondIdSelected == null) {
            MethodUtil.showCustomToast(this, "Kolam tidak tersedia, silahkan pilih kolam", R.drawable.ic_error_login);
            return;
        }

        presenter.getSiteReportFeedingTotal(pondIdSelected, "cumulative", cultivationId);
    }

    /**
     * Daily survival-rate tab: restyles the pair and reloads chartSR with period "daily"; both SR
     * tabs use the same pond check and toast as the growth tabs.
     */
    @OnClick(R.id.tabDailySR)
    void onClickTabDailySR() {
        tabDailySR.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_round_tab_blue));
        tvDailySR.setTextColor(ContextCompat.getColor(this, R.color.blue_text_background));
        Typeface dailySrTypeface = ResourcesCompat.getFont(this, R.font.nunito_bold);
        tvDailySR.setTypeface(dailySrTypeface);

        tabCumulativeSR.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_outline_right_round_tab));
        tvCumulativeSR.setTextColor(ContextCompat.getColor(this, R.color.NormalGreyText));
        Typeface cumulativeSrTypeface = ResourcesCompat.getFont(this, R.font.nunito_medium);
        tvCumulativeSR.setTypeface(cumulativeSrTypeface);

        if (pondIdSelected == null) {
            MethodUtil.showCustomToast(this, "Kolam tidak tersedia, silahkan pilih kolam", R.drawable.ic_error_login);
            return;
        }

        presenter.getSiteReportSr(pondIdSelected, "daily", cultivationId);
    }

    @OnClick(R.id.tabCumulativeSR)
    void onClickTabCumulativeSR() {
        tabDailySR.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_outline_left_round_tab));
        tvDailySR.setTextColor(ContextCompat.getColor(this, R.color.NormalGreyText));
        Typeface dailySrTypeface = ResourcesCompat.getFont(this, R.font.nunito_medium);
        tvDailySR.setTypeface(dailySrTypeface);

        tabCumulativeSR.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_bg_right_round_tab));
        tvCumulativeSR.setTextColor(ContextCompat.getColor(this, R.color.blue_text_background));
        Typeface cumulativeSrTypeface = ResourcesCompat.getFont(this, R.font.nunito_bold);
        tvCumulativeSR.setTypeface(cumulativeSrTypeface);

        if (pondIdSelected == null) {
            MethodUtil.showCustomToast(this, "Kolam tidak tersedia, silahkan pilih kolam", R.drawable.ic_error_login);
            return;
        }

        presenter.getSiteReportSr(pondIdSelected, "cumulative", cultivationId);
    }

    /**
     * Opens the harvest report with the intent ids and the current selections. Because these
     * fields are boxed Integers, Java picks the Serializable putExtra overload, so values still
     * null, such as pondIdSelected before any pond is picked, are stored as null rather than
     * unboxed.
     */
    @OnClick(R.id.btnLaporanPanen)
    void onClickLaporanPanen() {
        Intent goToHarvest = new Intent(this, SiteHarvestReportActivity.class);
        goToHarvest.putExtra("pondId", pondId);
        goToHarvest.putExtra("siteId", siteId);
        goToHarvest.putExtra("pondIdSelected", pondIdSelected);
        goToHarvest.putExtra("siteIdSelected", siteIdSelected);
        goToHarvest.putExtra("cultivationId", cultivationId);
        startActivity(goToHarvest);
    }

    /**
     * The back arrow behaves like the system back button.
     */
    @OnClick(R.id.img_back_arrow)
    void onClickBack() {
        onBackPressed();
    }

    /**
     * Order matters here: views are bound before use, the presenter exists before
     * initDataFromIntent sends the first request, and the time spinner, whose listener calls the
     * presenter, is set up last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laporan_siklus_budidaya);
        ButterKnife.bind(this);
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Laporan Siklus Budidaya", this);
        puChartHelper = new ChartHelper(this);
        this.presenter = new SiteCultivationReportPresenter(this, this);
        initDataFromIntent();
        setTimeSpinner();
    }

    /**
     * Builds the filter dialog and points the dialog fields at its spinners and shimmers, so later
     * list callbacks fill them alongside the main spinners. Apply and close both only dismiss the
     * dialog; choices take effect through the spinner listeners themselves.
     */
    private void showFilterDialog() {
        Dialog dialog = MethodUtil.showDialog(R.layout.dialog_filter_site_report, this);
        dialogShimmerSpinnerSite = dialog.findViewById(R.id.shimmerSpinnerSite);
        dialogSpinnerSite = dialog.findViewById(R.id.spinner_site);
        dialogShimmerSpinnerPond = dialog.findViewById(R.id.shimmerSpinnerPond);
        dialogSpinnerKolam = dialog.findViewById(R.id.spinner_kolam);
        rlSpinnerPond = dialog.findViewById(R.id.rlSpinnerPond);
        dialogShimmerSpinnerCycle = dialog.findViewById(R.id.shimmerSpinnerCycle);
        dialogSpinnerSiklus = dialog.findViewById(R.id.spinner_siklus);

        Button btnApply = dialog.findViewById(R.id.btnApply);
        btnApply.setOnClickListener(view -> {
            dialog.dismiss();
        });

        ImageView btnClose = dialog.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * Reads the ids with 0 as the fallback, then requests the site list, whose answer arrives in
     * onSuccessRequest and starts the chain of automatic selections.
     */
    private void initDataFromIntent() {
        siteId = getIntent().getIntExtra("siteId", 0);
        pondId = getIntent().getIntExtra("pondId", 0);

        presenter.getListSites(siteId);
    }

    /**
     * Index 0 is a placeholder meaning no time filter; any other item is lowercased, so index 2
     * "Sore" gives "sore". Both branches reload the water-quality chart with the current
     * parameter, label, columns, cycle and pond.
     */
    private void setTimeSpinner() {
        String[] poolType = new String[]{"Pilih Waktu (Opsional)", "Pagi", "Sore", "Subuh", "Malam"};
        ArrayAdapter<String> langAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_text, poolType);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinner_time.setAdapter(langAdapter);
        spinner_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    timeFrame = poolType[i].toLowerCase();
                    presenter.getSiteWaterQualityReport(parameterName, labelName, columnMin, columnMax,
                            timeFrame, cultivationId, pondIdSelected);
                } else {
                    // Null, not the initial empty string, marks the unfiltered case once the
                    // placeholder is selected.
                    timeFrame = null;
                    presenter.getSiteWaterQualityReport(parameterName, labelName, columnMin, columnMax,
                            timeFrame, cultivationId, pondIdSelected);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Rebuilt each time a pond is picked; a Spinner reports its initial selection after an adapter
     * is set, so the first group is chosen again and the label spinner is rebuilt for it.
     */
    private void setParameterSpinner() {
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_text, parameterNameList);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinner_parameter.setAdapter(adapter);
        spinner_parameter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // For example, index 1 "Fisika" becomes "fisika", which is also the parameter sent
                // with later water-quality requests.
                parameterName = parameterNameList[i].toLowerCase();
                setLabelSpinner(parameterName);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Picks the parallel key, name and unit arrays for the group and binds spinner_label to the
     * names; the listener maps a position back to the key and unit through the same index, so the
     * three arrays must stay aligned.
     */
    private void setLabelSpinner(String parameter) {
        String[] labelList;
        String[] labelNameList;
        String[] labelNameUomList;

        if (parameter.equals("fisika")) {
            labelList = parameterFisikaList;
            labelNameList = parameterFisikaNameList;
            labelNameUomList = parameterFisikaNameUomList;
        } else if (parameter.equals("biologi")) {
            labelList = parameterBiologiList;
            labelNameList = parameterBiologiNameList;
            labelNameUomList = parameterBiologiNameUomList;
        } else {
            labelList = parameterKimiaList;
            labelNameList = parameterKimiaNameList;
            labelNameUomList = parameterKimiaNameUomList;
        }

        ArrayAdapter langAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_text, labelNameList);
        langAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinner_label.setAdapter(langAdapter);
        spinner_label.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Columns come from the key; "salinitas" gives "salinitas_min" and
                // "salinitas_max". These fields change before the pond check, so a later pond
                // choice requests the parameter picked here.
                labelName = labelList[i];
                columnMin = labelName + "_min";
                columnMax = labelName + "_max";

                if (pondIdSelected == null) {
                    MethodUtil.showCustomToast(SiteCultivationReportActivity.this,
                            "Kolam tidak tersedia, Silahkan pilih kolam", R.drawable.ic_error_login);
                    return;
                }

                // The unit label changes only when a request is actually sent.
                tvParamValue.setText(labelNameUomList[i]);
                presenter.getSiteWaterQualityReport(parameterName, labelName, columnMin, columnMax,
                        timeFrame, cultivationId, pondIdSelected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void showProgressLoading() {

    }

    @Override
    public void hideProgresLoading() {

    }

    /**
     * Returns the NetworkManager instance for this activity as the service used for requests.
     */
    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(this);
    }

    /**
     * Any failure message sent here is shown as an error toast.
     */
    @Override
    public void onFailureRequest(String msg) {
        MethodUtil.showCustomToast(this, msg, R.drawable.ic_error_login);
    }

    /**
     * Receives the site list as parallel name and id lists; position i in either site spinner maps
     * to index i in both lists.
     */
    @Override
    public void onSuccessRequest(List<String> siteNameList, List<Integer> siteIdList) {
        // The main site shimmer is always stopped; the dialog one only when that view exists.
        shimmerSpinnerSite.stopShimmer();
        shimmerSpinnerSite.setVisibility(View.GONE);

        if (dialogShimmerSpinnerSite != null) {
            dialogShimmerSpinnerSite.stopShimmer();
            dialogShimmerSpinnerSite.setVisibility(View.GONE);
        }

        if (dialogSpinnerSite != null) {
            dialogSpinnerSite.setItem(siteNameList);
            dialogSpinnerSite.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Besides updating the filter, the dialog spinner also writes the site name
                    // into tvSiteName, which the main spinner does not do.
                    siteIdSelected = siteIdList.get(i);
                    siteNameSelected = siteNameList.get(i);
                    tvSiteName.setText(siteNameSelected);
                    // The cycle is cleared so the new site's summary request carries no cycle; the
                    // pond list for the site is requested next, and its callback picks a pond.
                    cultivationId = null;

                    presenter.getSiteReport(siteIdSelected, pondIdSelected, cultivationId);
                    presenter.getAllPond(siteIdList.get(i), pondId, Constant.TIPE_KOLAM_BUDIDAYA);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // Selecting the first site fires the listener above, just as with the main spinner
            // below.
            if (siteNameList.size() > 0)
                dialogSpinnerSite.setSelection(0);
        }

        // The main site spinner mirrors the dialog one, except for the site name text.
        spinner_site.setItem(siteNameList);
        spinner_site.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                siteIdSelected = siteIdList.get(i);
                siteNameSelected = siteNameList.get(i);
                cultivationId = null;

                presenter.getSiteReport(siteIdSelected, pondIdSelected, cultivationId);
                presenter.getAllPond(siteIdList.get(i), pondId, Constant.TIPE_KOLAM_BUDIDAYA);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The main site spinner starts on the first site, which fires the listener and requests
        // that site's report and pond list.
        if (siteNameList.size() > 0) {
            spinner_site.setSelection(0);
        }
    }

    /**
     * Receives the pond list for the chosen site as parallel lists; the empty pair sent by
     * onEmptyPondRequest still hides the shimmers and shows the picker, but selects nothing.
     */
    @Override
    public void onSuccessPondRequest(List<String> pondNameList, List<Integer> pondIdList) {
        shimmerSpinnerPond.stopShimmer();
        shimmerSpinnerPond.setVisibility(View.GONE);
        rlSpinnerPond.setVisibility(View.VISIBLE);

        if (dialogShimmerSpinnerPond != null) {
            dialogShimmerSpinnerPond.stopShimmer();
            dialogShimmerSpinnerPond.setVisibility(View.GONE);
        }
        if (dialogRlSpinnerPond != null)
            dialogRlSpinnerPond.setVisibility(View.VISIBLE);

        if (dialogSpinnerKolam != null) {
            dialogSpinnerKolam.setItem(pondNameList);
            dialogSpinnerKolam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // A pond choice resets the cycle, rebuilds the parameter spinners and requests
                    // that pond's cycles. It then reloads the summary, the water readings and all
                    // four charts with their default views: daily growth, daily feed and daily SR.
                    pondIdSelected = pondIdList.get(i);
                    pondNameSelected = pondNameList.get(i);
                    tvPondName.setText(pondNameSelected);
                    cultivationId = null;

                    setParameterSpinner();
                    presenter.getPondsCultivation(siteIdSelected, pondIdList.get(i));
                    presenter.getSiteReport(siteIdSelected, pondIdList.get(i), cultivationId);
                    presenter.getSiteWaterReport(siteIdSelected, pondIdSelected, cultivationId);
                    presenter.getSiteReportShrimpGrowth(pondIdList.get(i),
                            "avg_daily_growth", cultivationId);
                    presenter.getSiteReportFeedingTotal(pondIdList.get(i), "daily", cultivationId);
                    presenter.getSiteReportSr(pondIdList.get(i), "daily", cultivationId);
                    presenter.getSiteWaterQualityReport(parameterName, labelName, columnMin, columnMax,
                            timeFrame, cultivationId, pondIdList.get(i));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    // Clearing the pond here makes the tab and label handlers show a toast instead
                    // of sending a request.
                    pondIdSelected = null;
                }
            });
            // Only a non-empty list is auto-selected, which fires the listener above.
            if (pondNameList.size() > 0) {
                dialogSpinnerKolam.setSelection(0);
            }
        }

        // The main pond spinner sends the same request sequence as the dialog one, but does not
        // update the pond name text.
        spinner_kolam.setItem(pondNameList);
        spinner_kolam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                pondIdSelected = pondIdList.get(i);
                cultivationId = null;

                setParameterSpinner();
                presenter.getPondsCultivation(siteIdSelected, pondIdList.get(i));
                presenter.getSiteReport(siteIdSelected, pondIdList.get(i), cultivationId);
                presenter.getSiteWaterReport(siteIdSelected, pondIdSelected, cultivationId);
                presenter.getSiteReportShrimpGrowth(pondIdList.get(i),
                        "avg_daily_growth", cultivationId);
                presenter.getSiteReportFeedingTotal(pondIdList.get(i), "daily", cultivationId);
                presenter.getSiteReportSr(pondIdList.get(i), "daily", cultivationId);
                presenter.getSiteWaterQualityReport(parameterName, labelName, columnMin, columnMax, timeFrame,
                        cultivationId, pondIdList.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                pondIdSelected = null;
            }
        });
        // Auto-selecting the first pond sets off the full reload above without any user action.
        if (pondNameList.size() > 0) {
            spinner_kolam.setSelection(0);
        }
    }

    /**
     * Reuses the pond callback with two empty lists, so the pond shimmers stop and the spinners
     * are emptied.
     */
    @Override
    public void onEmptyPondRequest() {
        onSuccessPondRequest(new ArrayList<>(), new ArrayList<>());

        // With no pond available, the cycle request is still sent for the site alone, with null as
        // the pond.
        presenter.getPondsCultivation(siteIdSelected, null);

        // Rebuilding the parameter spinners still runs the label listener, which shows the pond
        // toast if no pond was ever picked.
        setParameterSpinner();
    }

    /**
     * Each summary value falls back to "-" when the response leaves it null.
     */
    @Override
    public void onSuccessSiteReportRequest(SiteReportReponse reportResponse) {
        tvAbw.setText(reportResponse.getAvgAbw() != null ? reportResponse.getAvgAbw() : "-");
        tvFcr.setText(reportResponse.getAvgFcr() != null ? reportResponse.getAvgFcr() : "-");
        tvSr.setText(reportResponse.getAvgSr() != null ? reportResponse.getAvgSr() : "-");
        tvTotalPopulasi.setText(reportResponse.getAvgPopulasi() != null ? reportResponse.getAvgPopulasi() : "-");
        tvTotalBiomassa.setText(reportResponse.getAvgBiomassa() != null ? reportResponse.getAvgBiomassa() : "-");
    }

    /**
     * Growth series arrive as parallel label, value and condition lists and are drawn into
     * chartPU.
     */
    @Override
    public void onSuccessShrimpGrowthRequest(List<String> label, List<String> value, List<String> condition) {
        puChartHelper.setUpTruckCombineChart(chartPU, label, value, condition);
    }

    /**
     * Fills both cycle spinners from parallel name and id lists. No first item is selected here,
     * so cultivationId stays null until the user picks a cycle.
     */
    @Override
    public void onSuccessSiklusRequest(List<String> siklusNameList, List<Integer> cultivationIdList) {
        if (dialogSpinnerSiklus != null) {
            dialogSpinnerSiklus.setItem(siklusNameList);
            dialogSpinnerSiklus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // A cycle choice reloads the summary, the water readings and all four charts
                    // for the current site and pond; the dialog version also shows the cycle name.
                    cultivationId = cultivationIdList.get(i);
                    cultivationName = siklusNameList.get(i);
                    tvPeriodeSiklus.setText(cultivationName);

                    presenter.getSiteReport(siteIdSelected, pondIdSelected, cultivationId);
                    presenter.getSiteWaterReport(siteIdSelected, pondIdSelected, cultivationId);
                    presenter.getSiteReportShrimpGrowth(pondIdSelected,
                            "avg_daily_growth", cultivationId);
                    presenter.getSiteReportFeedingTotal(pondIdSelected, "daily", cultivationId);
                    presenter.getSiteReportSr(pondIdSelected, "daily", cultivationId);
                    presenter.getSiteWaterQualityReport(parameterName, labelName, columnMin, columnMax, timeFrame,
                            cultivationId, pondIdSelected);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }

        // The main cycle spinner sends the same reload sequence as the dialog one, without
        // updating cultivationName.
        spinner_siklus.setItem(siklusNameList);
        spinner_siklus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                cultivationId = cultivationIdList.get(i);

                presenter.getSiteReport(siteIdSelected, pondIdSelected, cultivationId);
                presenter.getSiteWaterReport(siteIdSelected, pondIdSelected, cultivationId);
                presenter.getSiteReportShrimpGrowth(pondIdSelected,
                        "avg_daily_growth", cultivationId);
                presenter.getSiteReportFeedingTotal(pondIdSelected, "daily", cultivationId);
                presenter.getSiteReportSr(pondIdSelected, "daily", cultivationId);
                presenter.getSiteWaterQualityReport(parameterName, labelName, columnMin, columnMax, timeFrame,
                        cultivationId, pondIdSelected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Writes the 22 reading views; temperatures, salinity, nutrients and iron go through
     * MethodUtil formatters, and the rest are shown as returned.
     */
    @Override
    public void onSuccessWaterReportRequest(SiteWaterReport siteWaterReport) {
        // Any exception stops the remaining writes and is only printed, so views after the failing
        // one keep their previous text.
        try {
            tvTinggiAir.setText(siteWaterReport.getTinggiAirPagi());
            tvKecerahan.setText(siteWaterReport.getKecerahanPagi());
            tvWarna.setText(siteWaterReport.getWarnaPagi());
            tvWaterPhPagi.setText(siteWaterReport.getPhPagi());
            tvWaterPhSore.setText(siteWaterReport.getPhSore());
            tvWaterTemperaturePagi.setText(MethodUtil.formatNumberWithComma(siteWaterReport.getSuhuAirPagi()));
            tvWaterTemperatureSore.setText(MethodUtil.formatNumberWithComma(siteWaterReport.getSuhuAirSore()));
            tvWaterTemperatureSubuh.setText(MethodUtil.formatNumberWithComma(siteWaterReport.getSuhuAirSubuh()));
            tvWaterTemperatureMalam.setText(MethodUtil.formatNumberWithComma(siteWaterReport.getSuhuAirMalam()));
            tvWaterDo.setText(siteWaterReport.getDo());

            tvWaterSalinitas.setText(MethodUtil.formatNumberWithoutComma(siteWaterReport.getSalinitas()));

            tvAlkalinitas.setText(siteWaterReport.getTotalAlkalinitas());
            tvAmmonium.setText(MethodUtil.formatNumberWithComma2Digits(siteWaterReport.getAmmoniumNh4()));
            tvWaterNitritNo2.setText(MethodUtil.formatNumberWithComma2Digits(siteWaterReport.getNitritNo2()));
            tvWaterNitritNo3.setText(MethodUtil.formatNumberWithComma2Digits(siteWaterReport.getNitratNo3()));
            tvPhosphatePo4.setText(MethodUtil.formatNumberWithComma2Digits(siteWaterReport.getPhosphatePo4()));
            tvIronFe.setText(MethodUtil.formatNumberWithComma2Digits(siteWaterReport.getIronFe()));
            tvHardness.setText(siteWaterReport.getTotalHardness());
            tvTom.setText(siteWaterReport.getTotalOrganicMatters());
            tvTvc.setText(siteWaterReport.getTotalVibrioChroamCount());
            tvTvb.setText(siteWaterReport.getTotalBacillus());
            tvDensity.setText(siteWaterReport.getDensity());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Resets the same 22 views to "-".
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
        tvWaterDo.setText("-");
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

    /**
     * Feed series go to chartKP; the next callback sends SR series to chartSR.
     */
    @Override
    public void onSuccessFeedingReportRequest(List<String> label, List<String> value, List<String> condition) {
        puChartHelper.setUpTruckCombineChart(chartKP, label, value, condition);
    }

    @Override
    public void onSuccessSrReportRequest(List<String> label, List<String> value, List<String> condition) {
        puChartHelper.setUpTruckCombineChart(chartSR, label, value, condition);
    }

    /**
     * Resets the five summary views that onSuccessSiteReportRequest fills.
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
     * Each show/hide pair only toggles its progress bar; the chart beside it is left unchanged.
     */
    @Override
    public void showLoadingShrimpGrowth() {
        progressBarPu.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingShrimpGrowth() {
        progressBarPu.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingFeedingSeries() {
        progress_bar_KP.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingFeedingSeries() {
        progress_bar_KP.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingSr() {
        progress_bar_SR.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingSr() {
        progress_bar_SR.setVisibility(View.GONE);
    }

    /**
     * The water-quality series for the chosen parameter, time, cycle and pond is drawn into
     * chartKA.
     */
    @Override
    public void onSuccessWaterQualityReportRequest(List<String> label, List<String> value, List<String> condition) {
        puChartHelper.setUpTruckCombineChart(chartKA, label, value, condition);
    }

    @Override
    public void showLoadingWaterQuality() {
        progress_bar_KA.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingWaterQuality() {
        progress_bar_KA.setVisibility(View.GONE);
    }
}

/*
 * Shows a feed report chart filtered by site, feeding brand and year. On creation it binds its
 * views and asks the presenter for the site list and the year list. It then fills the spinners
 * from the presenter's callbacks and hides their shimmer placeholders. The selected site id, brand
 * id and year are kept in fields, and a selection in any of the three spinners sends all three to
 * getHQFeedReport, whose result is drawn on the combined chart. Choosing a site clears the brand
 * and, when the site id is not null, reloads the brand list for that site.
 */
package id.garrero.maxmar.modul.home.report.hq.pakan;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LaporanPakanHQActivity extends AppCompatActivity implements CommonInterface, LaporanPakanHQView {

    private LaporanPakanHQPresenter presenter;
    private ChartHelper chartHelper;

    @BindView(R.id.chartPanen) CombinedChart chartPanen;

    @BindView(R.id.spinner_site) SmartMaterialSpinner<String> spinner_tambak;
    @BindView(R.id.spinner_benur) SmartMaterialSpinner<String> spinner_asal_pakan;
    @BindView(R.id.spinner_year) SmartMaterialSpinner<String> spinner_year;

    @BindView(R.id.spinner_tahun) Spinner spinner_tahun;

    @BindView(R.id.shimmerSpinnerYear) ShimmerFrameLayout shimmerSpinnerYear;
    @BindView(R.id.shimmerSpinnerSite) ShimmerFrameLayout shimmerSpinnerSite;
    @BindView(R.id.shimmerSpinnerPond) ShimmerFrameLayout shimmerSpinnerPond;

    @BindView(R.id.progress_bar_pu) ProgressBar progress_bar_pu;

    /**
     * Current filters. Both start null, and a null id is passed as is to the report request.
     */
    private Integer sourceIdSelected, siteIdSelected;

    /**
     * Starts at the current year, so reports requested before the year spinner is touched still
     * carry a year.
     */
    private String yearSelected = new SimpleDateFormat("yyyy").format(new Date());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laporan_pakan_h_q);
        // Binding must come before getYear below, which calls back synchronously into
        // onSuccessYearRequest and touches bound views.
        ButterKnife.bind(this);

        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Laporan Pakan", this);

        chartHelper = new ChartHelper(this, "Laporan Pakan");

        // The activity is both the CommonInterface and the view, so the presenter's network
        // service comes from getService in this class.
        presenter = new LaporanPakanHQPresenter(this, this);
        presenter.getListSites();
        presenter.getYear();
    }

    @OnClick(R.id.hometoolbar_imgBtnBack)
    void onClickBack() {
        onBackPressed();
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
    public void onSuccessRequest(final List<String> siteNameList, final List<Integer> siteIdList) {
        shimmerSpinnerSite.stopShimmer();
        shimmerSpinnerSite.setVisibility(View.GONE);
        spinner_tambak.setItem(siteNameList);
        // Position i of the selection indexes both the name list and the id list from the same
        // reply.
        spinner_tambak.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                siteIdSelected = siteIdList.get(i);
                // A new site makes the earlier brand choice stale, so the brand filter is cleared
                // before the report request.
                sourceIdSelected = null;
                shimmerSpinnerPond.stopShimmer();
                shimmerSpinnerPond.setVisibility(View.GONE);
                // The null id of the first entry skips the brand list request, leaving the brand
                // spinner as it was.
                if (siteIdSelected != null) {
                    presenter.getListFeedingBrand(siteIdSelected);
                } 
                // Runs for every site selection, always with a null brand at this point.
                presenter.getHQFeedReport(sourceIdSelected, siteIdSelected, yearSelected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Selects the first entry, whose id is null.
        if (siteNameList.size() > 0) spinner_tambak.setSelection(0);
    }

    @Override
    public void showLoadingFeed() {
        progress_bar_pu.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingFeed() {
        progress_bar_pu.setVisibility(View.GONE);
    }

    @Override
    public void onSuccessFeedReportRequest(List<String> label, List<String> value, List<String> condition) {
        // The label, value and condition lists go to the chart helper as parallel lists.
        chartHelper.setUpTruckCombineChart(chartPanen, label, value, condition);
    }

    @Override
    public void onSuccessFeedingBrandRequest(List<String> feedingBrandNameList, List<Integer> feedingBrandIdList) {
        shimmerSpinnerPond.stopShimmer();
        shimmerSpinnerPond.setVisibility(View.GONE);
        spinner_asal_pakan.setItem(feedingBrandNameList);
        spinner_asal_pakan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The first brand entry gives a null brand id. Site and year are taken from the
                // fields, so the last chosen values stay in force.
                sourceIdSelected = feedingBrandIdList.get(i);
                presenter.getHQFeedReport(sourceIdSelected, siteIdSelected, yearSelected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public void onSuccessYearRequest(final List<String> stringList) {
        
        shimmerSpinnerYear.stopShimmer();
        shimmerSpinnerYear.setVisibility(View.GONE);
        spinner_year.setItem(stringList);
        spinner_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Years arrive as strings, newest first; the chosen one replaces the default
                // current year.
                yearSelected = stringList.get(i);
                presenter.getHQFeedReport(sourceIdSelected, siteIdSelected, yearSelected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

}

/*
 * Lets the user pick a site, one of its ponds and a day, and shows the water quality rows that
 * WaterQualityPresenter returns. onCreate loads the sites; choosing a site records its id, clears
 * the pond, requests that site's ponds and reloads the report, while choosing a pond or a date
 * reloads with the current three selections. The activity serves as the presenter's
 * CommonInterface (progress dialog, network service, error toast) and as its WaterQualityView
 * callbacks. The selected site, pond and date fields are the state shared by all these callbacks.
 */
package id.garrero.maxmar.modul.home.report.waterquality;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.facebook.shimmer.ShimmerFrameLayout;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.report.WaterQualityResponse;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Daily water quality report: a site, one of its ponds (or all of them) and a day are picked, and
 * every change reloads one row per cultivation for that day.
 */
public class WaterQualityActivity extends AppCompatActivity implements CommonInterface, WaterQualityView {

    @BindView(R.id.webView)
    WebView webView;

    /**
     * These views are looked up with findViewById in onCreate, after setContentView has inflated
     * the layout.
     */
    private SmartMaterialSpinner<String> spinner_site, spinner_kolam;
    private ShimmerFrameLayout shimmerSpinnerSite, shimmerSpinnerPond;
    private RecyclerView rvWaterQuality;
    private TextView tvDate, tvNoData;
    /**
     * Created in onCreate after the date listener is attached; the listener only reads it on a
     * tap, by which time it has been assigned.
     */
    private WaterQualityPresenter presenter;

    /**
     * A null pond means every pond of the site. The day starts as today, as "yyyy-MM-dd".
     */
    private Integer siteIdSelected, pondIdSelected;
    /**
     * Locale.US keeps the formatted day in Western digits on any device locale, so the string sent
     * to the presenter keeps the same form.
     */
    private String dateSelected = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

    @OnClick(R.id.btnBack)
    void onClickBack() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_quality);
        ButterKnife.bind(this);

        spinner_site = findViewById(R.id.spinner_site);
        spinner_kolam = findViewById(R.id.spinner_kolam);
        shimmerSpinnerSite = findViewById(R.id.shimmerSpinnerSite);
        shimmerSpinnerPond = findViewById(R.id.shimmerSpinnerPond);
        rvWaterQuality = findViewById(R.id.rvWaterQuality);
        tvNoData = findViewById(R.id.tvNoData);
        tvDate = findViewById(R.id.tvDate);

        // The label shows today's date before the user picks one.
        tvDate.setText(dateSelected);
        // A picked date replaces dateSelected and reloads the report with the current site and
        // pond; if no site has been chosen yet, siteIdSelected is still null in that request.
        tvDate.setOnClickListener(v -> MethodUtil.showDatePicker(this, date -> {
            dateSelected = date;
            tvDate.setText(date);
            presenter.getWaterQualityDaily(dateSelected, siteIdSelected, pondIdSelected);
        }));

        // The activity is passed twice: once as CommonInterface and once as WaterQualityView.
        presenter = new WaterQualityPresenter(this, this);
        // Starts the chain: the site names and ids come back in onSuccessRequest.
        presenter.getListSites();
    }

    @Override
    public void showProgressLoading() {
        CustomProgressBar.show(this, "Sedang memuat data...", false);
    }

    @Override
    public void hideProgresLoading() {
        CustomProgressBar.hide();
    }

    @Override
    public NetworkService getService() {
        // The presenter asks for this service when it is constructed, to build its interactor.
        return NetworkManager.getInstance(this);
    }

    @Override
    public void onFailureRequest(String message) {
        MethodUtil.showCustomToast(this, message, R.drawable.ic_error_login);
    }

    @Override
    public void onSuccessRequest(List<String> siteNameList, List<Integer> siteIdList) {
        shimmerSpinnerSite.stopShimmer();
        shimmerSpinnerSite.setVisibility(View.GONE);
        // Names and ids are matched by position, so siteNameList and siteIdList must have the same
        // length and order.
        spinner_site.setItem(siteNameList);
        spinner_site.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new site starts on all of its ponds.
                siteIdSelected = siteIdList.get(position);
                pondIdSelected = null;
                // The pond request and the report reload are sent together; the pond spinner is
                // refilled later in onSuccessPondRequest.
                presenter.getSiteById(siteIdSelected);
                presenter.getWaterQualityDaily(dateSelected, siteIdSelected, pondIdSelected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The listener is attached before this selection. With an empty site list nothing is
        // selected and siteIdSelected stays null.
        if (siteNameList.size() > 0) spinner_site.setSelection(0);
    }

    @Override
    public void showPondLoading() {
        // Shown while a site's ponds are loading, and hidden again by hidePondLoading.
        shimmerSpinnerPond.setVisibility(View.VISIBLE);
        shimmerSpinnerPond.startShimmer();
    }

    @Override
    public void hidePondLoading() {
        shimmerSpinnerPond.stopShimmer();
        shimmerSpinnerPond.setVisibility(View.GONE);
    }

    @Override
    public void onSuccessPondRequest(SitesResponse sitesResponse) {
        // Index 0 is "Semua Kolam" with a null id, so the pond names and ids stay aligned.
        List<String> pondNameList = new ArrayList<>();
        pondNameList.add("Semua Kolam");
        List<Integer> pondIdList = new ArrayList<>();
        pondIdList.add(null);
        // Example: ponds A with id 7 and B with id 9 give names [Semua Kolam, A, B] and ids [null,
        // 7, 9], so position 2 selects id 9.
        for (PondOnSites pond : sitesResponse.getPonds()) {
            pondNameList.add(pond.getName());
            pondIdList.add(pond.getId());
        }
        spinner_kolam.setItem(pondNameList);
        // The listener is replaced each time a site's ponds arrive, so it always reads the newest
        // pondIdList.
        spinner_kolam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 yields null, which reloads the report for every pond of the site.
                pondIdSelected = pondIdList.get(position);
                presenter.getWaterQualityDaily(dateSelected, siteIdSelected, pondIdSelected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onSuccessWaterQualityRequest(List<WaterQualityResponse> waterQualityResponseList) {
        tvNoData.setVisibility(View.GONE);
        rvWaterQuality.setVisibility(View.VISIBLE);
        // A new adapter is set for each result instead of updating the existing one.
        rvWaterQuality.setAdapter(new WaterQualityAdapter(waterQualityResponseList, this));
    }

    @Override
    public void onEmptyWaterQualityRequest() {
        // An empty result shows the no-data text and hides the list.
        tvNoData.setVisibility(View.VISIBLE);
        rvWaterQuality.setVisibility(View.GONE);
    }
}

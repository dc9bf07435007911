/*
 * Shows a shrimp health chart for one cultivation. When the view is created, the fragment takes
 * the site, pond and cultivation ids from the pond stored in PreferenceManager, builds the
 * presenter and fills the parameter spinner. Choosing a parameter packs that column and the
 * current ids into a Params request, and the presenter answers through onSuccessRequest, which
 * draws the chart. When the presenter delivers site and pond lists, their spinners overwrite the
 * shared siteIdSelected and pondIdSelected fields. Picking a pond rebuilds the parameter spinner,
 * so the report is requested again with the new ids.
 */
package id.garrero.maxmar.modul.home.report.fragment.udang;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.CombinedChart;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.report.CultivationFilter;
import id.garrero.maxmar.component.network.response.report.Param;
import id.garrero.maxmar.component.network.response.report.Params;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.report.helper.ChartHelper;

import java.util.ArrayList;
import java.util.List;

public class ReportShrimpHealthFragment extends Fragment implements CommonInterface, ReportShrimpHealthView {
    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.chartKA)
    CombinedChart chartKA;

    @BindView(R.id.progress_bar_KA)
    ProgressBar progress_bar_KA;

    @BindView(R.id.tvParamValue)
    TextView tvParamValue;

    @BindView(R.id.spinner_parameter)
    Spinner spinner_parameter;

    private ChartHelper puChartHelper;

    private ReportShrimpHealthPresenter presenter;

    /**
     * These ids go into each report filter. They are seeded from the stored pond in onViewCreated
     * and later replaced by spinner choices. pondIdSelected is null when the all-ponds entry is
     * picked.
     */
    private Integer siteIdSelected;
    private Integer pondIdSelected;
    private String siteNameSelected;
    private String pondNameSelected;
    private ShimmerFrameLayout shimmerSpinnerSite;
    private ShimmerFrameLayout shimmerSpinnerPond;

    private SmartMaterialSpinner<String> spinnerSite;
    private SmartMaterialSpinner<String> spinnerKolam;

    private RelativeLayout rlSpinnerPond;

    private PondOnSites pondOnSites;
    private Integer cultivationId;
    /**
     * Holds the pond object at the chosen pond-spinner position, or the empty placeholder when
     * position 0 is chosen.
     */
    private PondOnSites pondOnSitesSelected;

    /**
     * These parallel arrays are indexed by the parameter spinner position. parameterList gives the
     * column sent to the server, parameterNameList gives the label shown and sent as the param
     * name, and parameterNameUomList gives the text put in tvParamValue. All three must keep the
     * same length and order, or a position reads the wrong column or goes out of bounds.
     */
    private String[] parameterList = {"hepatopankreas_kerut", "hepatopankreas_kosong", "tvc_hijau", "tvc_kuning", "tvc_nyala", "crhoramagar_algin_olyticus", "crhoramagar_cholera", "crhoramagar_parahaemolyticus", "thc"};
    private String[] parameterNameList = {"Kerut", "Kosong", "Hijau", "Kuning", "Nyala", "ALGIN0LYTICUS", "CHOLERA", "PARAHAEMOLYTICUS", "THC"};
    private String[] parameterNameUomList = {"", "", "", "", "", "", "", "", ""};

    public ReportShrimpHealthFragment() {
    }

    /**
     * The pond passed here is replaced in onViewCreated by the pond read from PreferenceManager,
     * so it does not reach any request.
     */
    public ReportShrimpHealthFragment(PondOnSites pondOnSites) {
        this.pondOnSites = pondOnSites;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_report_shrimp_health, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views outside the ButterKnife bindings are looked up by id here. onSuccessSiteRequest
        // and onSuccessPondRequest check them for null before use.
        puChartHelper = new ChartHelper(requireActivity());
        shimmerSpinnerSite = view.findViewById(R.id.shimmerSpinnerSite);
        spinnerSite = view.findViewById(R.id.spinner_site);
        shimmerSpinnerPond = view.findViewById(R.id.shimmerSpinnerPond);
        spinnerKolam = view.findViewById(R.id.spinner_kolam);
        rlSpinnerPond = view.findViewById(R.id.rlSpinnerPond);

        // The stored pond must be non-null, because its site, pond and cultivation ids are read
        // straight away to seed the filter.
        this.pondOnSites = PreferenceManager.getKolamBudidaya();

        siteIdSelected = pondOnSites.getSiteId();
        pondIdSelected = pondOnSites.getId();
        cultivationId = pondOnSites.getBudidayaId();

        // The fragment passes itself as both the CommonInterface and the view, so the presenter's
        // interactor is built from getService while requireActivity is available.
        presenter = new ReportShrimpHealthPresenter(this, this);

        // Called last, once the ids and presenter exist, because the spinner's first reported
        // selection sends a report request that uses them.
        setParameterSpinner();
    }

    private void setParameterSpinner() {
        ArrayAdapter adapter = new ArrayAdapter(requireActivity(), R.layout.spinner_text, parameterNameList);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinner_parameter.setAdapter(adapter);
        spinner_parameter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position picks the column and the label from the parallel arrays; for
                // example, position 2 sends column tvc_hijau with name Hijau.
                String parameter = parameterList[position];
                String parameterName = parameterNameList[position];

                getReportShrimpHealth(parameter, parameterName);
                tvParamValue.setText(parameterNameUomList[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds a one-item Params request for the cultivation_shrimp_health table, filtered to the
     * current site, pond and cultivation, and hands it to the presenter.
     */
    private void getReportShrimpHealth(String column, String paramName) {
        Params params = new Params();
        List<Param> paramList = new ArrayList<>();

        Param param = new Param();
        param.setTable("cultivation_shrimp_health");
        param.setColumn(column);
        param.setParamName(paramName);
        // The min and max columns are named by adding a suffix to the column: tvc_hijau gives
        // tvc_hijau_min and tvc_hijau_max.
        param.setColumnMin(column + "_min");
        param.setColumnMax(column + "_max");
        param.setDatefield("tanggal");

        CultivationFilter cultivationFilter = new CultivationFilter();
        // The shared fields are read at call time, so the filter reflects the latest spinner
        // choices, including a null pond id for the all-ponds entry.
        cultivationFilter.setSiteId(siteIdSelected);
        cultivationFilter.setPondId(pondIdSelected);
        cultivationFilter.setCultivationId(cultivationId);
        List<CultivationFilter> cultivationFilterList = new ArrayList<>();
        cultivationFilterList.add(cultivationFilter);
        param.setCultivationFilters(cultivationFilterList);

        paramList.add(param);
        params.setParams(paramList);

        presenter.getReportShrimpHealth(params);
    }


    @Override
    public void showProgressLoading() {
        // The presenter calls this and hideProgresLoading around site-list and report requests.
        progress_bar_KA.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgresLoading() {
        progress_bar_KA.setVisibility(View.GONE);
    }

    @Override
    public NetworkService getService() {
        // The presenter constructor uses this to obtain the network service, which needs an
        // attached activity.
        return NetworkManager.getInstance(requireActivity());
    }

    @Override
    public void onFailureRequest(String msg) {
        MethodUtil.showCustomToast(requireActivity(), msg, R.drawable.ic_error_login);
    }

    @Override
    public void onSuccessRequest(List<String> label, List<String> value, List<String> score) {
        // The three lists go to ChartHelper in the order label, value, score. The presenter builds
        // score with the same length as label.
        puChartHelper.setUpTruckCombineChart(chartKA, label, value, score);
    }

    @Override
    public void onFailedShrimpHealthReportRequest() {
    }

    @Override
    public void onSuccessSiteRequest(List<String> siteNamelist, List<Integer> siteIdList) {
        if (shimmerSpinnerSite != null) {
            shimmerSpinnerSite.stopShimmer();
            shimmerSpinnerSite.setVisibility(View.GONE);
        }

        // The items and listener are set before the first entry is selected, so that selection, if
        // the spinner reports it, looks up the site id and asks the presenter for that site's
        // ponds.
        if (spinnerSite != null) {
            spinnerSite.setItem(siteNamelist);
            spinnerSite.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The name and id lists share positions, so the chosen position indexes both.
                    siteIdSelected = siteIdList.get(position);
                    siteNameSelected = siteNamelist.get(position);

                    presenter.getSiteById(siteIdSelected);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }

            });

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

    @Override
    public void onSuccessPondRequest(SitesResponse sitesResponse) {
        // Each list built here starts with an all-ponds entry at position 0, so one spinner
        // position indexes names, ids and pond objects alike. With ponds A (id 5) and B (id 7),
        // the ids are [null, 5, 7] and position 2 gives B.
        List<String> pondNamelist = new ArrayList<>();
        pondNamelist.add("Semua Kolam");

        List<Integer> pondIdList = new ArrayList<>();
        pondIdList.add(null);

        for (PondOnSites response : sitesResponse.getPonds()) {
            pondNamelist.add(response.getName());
            pondIdList.add(response.getId());
        }

        // Placeholder entry so pond positions line up with the "all ponds" item
        PondOnSites emptyPond = new PondOnSites();
        // The insert changes the response's own pond list, which the listener below reads by
        // position.
        sitesResponse.getPonds().add(0, emptyPond);

        if (shimmerSpinnerPond != null) {
            shimmerSpinnerPond.stopShimmer();
            shimmerSpinnerPond.setVisibility(View.GONE);
        }

        if (spinnerKolam != null) {
            spinnerKolam.setItem(pondNamelist);

            spinnerKolam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 gives a null pond id, which the next report filter then sends.
                    pondIdSelected = pondIdList.get(position);
                    pondNameSelected = pondNamelist.get(position);
                    pondOnSitesSelected = sitesResponse.getPonds().get(position);

                    // Resetting the adapter lets the parameter listener fire again, which requests
                    // the report with the new pond id.
                    setParameterSpinner();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    // Clears the pond filter when the spinner reports no selection.
                    pondIdSelected = null;
                }

            });

            if (pondNamelist.size() > 0) {
                spinnerKolam.setSelection(0);
            }
        }
    }
}

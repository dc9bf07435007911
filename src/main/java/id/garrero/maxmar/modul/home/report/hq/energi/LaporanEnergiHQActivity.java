/*
 * Screen for the energy report, filtered by site, pond and cycle, with results shown in a
 * RecyclerView. onCreate asks the presenter for sites. Each picker list arrives through a view
 * callback that fills its spinner and installs a listener. Choosing a site resets pond and cycle,
 * requests the report and reloads both lower lists. Choosing a pond resets the cycle and reloads
 * cycles. Choosing a cycle only requests the report. The three selected ids are shared by all
 * listeners, and null means no filter at that level.
 */
package id.garrero.maxmar.modul.home.report.hq.energi;

import android.os.Bundle;
import android.view.View;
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
import id.garrero.maxmar.component.network.response.report.ReportEnergyResponse;
import id.garrero.maxmar.component.util.Constant;
import id.garrero.maxmar.component.util.MethodUtil;

import java.util.List;

public class LaporanEnergiHQActivity extends AppCompatActivity implements CommonInterface, LaporanEnergiHQView {

    @BindView(R.id.spinner_site)
    SmartMaterialSpinner<String> spinner_tambak;
    @BindView(R.id.spinner_kolam)
    SmartMaterialSpinner<String> spinner_kolam;
    @BindView(R.id.spinner_siklus)
    SmartMaterialSpinner<String> spinner_siklus;
    @BindView(R.id.shimmerSpinnerSite)
    ShimmerFrameLayout shimmerSpinnerSite;
    @BindView(R.id.shimmerSpinnerPond)
    ShimmerFrameLayout shimmerSpinnerPond;
    @BindView(R.id.shimmerSpinnerCycle)
    ShimmerFrameLayout shimmerSpinnerCycle;
    @BindView(R.id.rvEnergyReport)
    RecyclerView rvEnergyReport;
    @BindView(R.id.tbNoData)
    TextView tbNoData;


    /**
     * Shared filter state read by every report request. The site and pond listeners set the finer
     * ids back to null, so a stale pond or cycle is never sent with a new site.
     */
    private Integer siteIdSelected, pondIdSelected, cultivationId;
    private LaporanEnergyHQPresenter presenter;

    @OnClick(R.id.hometoolbar_imgBtnBack)
    void onClickBack() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laporan_energi_h_q);
        ButterKnife.bind(this);

        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Laporan Energi", this);

        // The activity serves both as CommonInterface, which supplies the network service and
        // shows failures, and as the view. getListSites starts the whole picker chain.
        presenter = new LaporanEnergyHQPresenter(this, this);
        presenter.getListSites();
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

        // The listener below captures siteIdList, so position i in the spinner maps to
        // siteIdList.get(i). Both lists must be the same length.
        spinner_tambak.setItem(siteNameList);

        spinner_tambak.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A site change clears the earlier pond and cycle before the report query. The cycle
                // list is reloaded for the site with no pond.
                siteIdSelected = siteIdList.get(position);
                pondIdSelected = null;
                cultivationId = null;
                // The report is requested with the pond and cycle just cleared, so it covers the
                // whole site until a finer choice is made.
                presenter.getHQEnergyReport(pondIdSelected, siteIdSelected, cultivationId);
                presenter.getPondsCultivation(siteIdSelected, null);
                // Asks only for ponds of type Constant.TIPE_KOLAM_BUDIDAYA. When they arrive,
                // onSuccessPondRequest replaces the pond spinner's items and listener.
                presenter.getAllPond(siteIdList.get(position), Constant.TIPE_KOLAM_BUDIDAYA);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // For an empty list no entry is selected, so no site-level report is started from here.
        if (siteNameList.size() > 0) {
            spinner_tambak.setSelection(0);
        }
    }

    @Override
    public void showLoadingEnergy() {
        CustomProgressBar.show(this, "Mengambil data energi..", false);
    }

    @Override
    public void hideLoadingEnergy() {
        CustomProgressBar.hide();
    }

    @Override
    public void onSuccessEnergyReportRequest(List<ReportEnergyResponse> reportEnergyResponse) {
        tbNoData.setVisibility(View.GONE);
        rvEnergyReport.setVisibility(View.VISIBLE);

        // A new adapter is made for each result and replaces the previous one.
        EnergyReportAdapter adapter = new EnergyReportAdapter(reportEnergyResponse, this);
        rvEnergyReport.setAdapter(adapter);

    }

    @Override
    public void onSuccessPondRequest(List<String> pondNameList, List<Integer> pondIdList) {
        shimmerSpinnerPond.stopShimmer();
        shimmerSpinnerPond.setVisibility(View.GONE);

        spinner_kolam.setItem(pondNameList);

        spinner_kolam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the current site, clears the cycle, then requests the report and reloads
                // the cycles for this site and pond.
                pondIdSelected = pondIdList.get(position);
                cultivationId = null;
                presenter.getHQEnergyReport(pondIdSelected, siteIdSelected, cultivationId);
                presenter.getPondsCultivation(siteIdSelected, pondIdSelected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // As with sites, the first pond is selected only when the list is not empty.
        if (pondNameList.size() > 0) {
            spinner_kolam.setSelection(0);
        }
    }

    @Override
    public void onEmptyEnergyReportRequest() {
        // Shows the no-data text in place of the list. A later successful result sets both
        // visibilities back.
        tbNoData.setVisibility(View.VISIBLE);
        rvEnergyReport.setVisibility(View.GONE);
    }

    @Override
    public void onSuccessSiklusRequest(List<String> siklusNameList, List<Integer> cultivationIdList) {
        shimmerSpinnerCycle.stopShimmer();
        shimmerSpinnerCycle.setVisibility(View.GONE);

        // Unlike the site and pond spinners, no entry is selected from code here.
        spinner_siklus.setItem(siklusNameList);

        spinner_siklus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the current site and pond and only requests the report again. No lower
                // list depends on the cycle.
                cultivationId = cultivationIdList.get(position);
                presenter.getHQEnergyReport(pondIdSelected, siteIdSelected, cultivationId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


}

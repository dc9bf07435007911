/*
 * Screen that filters a cultivation-cycle report by site, pond and cycle and shows the summary
 * figures in eight text fields. It acts as both the CommonInterface and the LaporanSiklusHQView of
 * its presenter. onCreate requests the sites, and each spinner's success callback fills that
 * spinner and sets a listener that requests the next level and a fresh summary. The three
 * selection fields are shared state sent with every summary request, and choosing a higher level
 * clears the lower ones. Shimmer placeholders cover each spinner until its list arrives.
 */
package id.garrero.maxmar.modul.home.report.hq.siklus;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.facebook.shimmer.ShimmerFrameLayout;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.report.SiteReportReponse;
import id.garrero.maxmar.component.util.Constant;
import id.garrero.maxmar.component.util.MethodUtil;

import java.util.List;

public class LaporanSiklusHQActivity extends AppCompatActivity implements CommonInterface, LaporanSiklusHQView {

    @BindView(R.id.spinner_site)
    SmartMaterialSpinner<String> spinner_site;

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

    @BindView(R.id.tvTotalLuas)
    TextView tvTotalLuas;
    @BindView(R.id.tvRataanPanenPartial)
    TextView tvRataanPanenPartial;
    @BindView(R.id.tvRataanPanenFull)
    TextView tvRataanPanenFull;
    @BindView(R.id.tvScoringUdang)
    TextView tvScoringUdang;
    @BindView(R.id.tvFcr)
    TextView tvFcr;
    @BindView(R.id.tvSr)
    TextView tvSr;

    @BindView(R.id.tvRataanAbw)
    TextView tvRataanAbw;
    @BindView(R.id.tvRataanDoc)
    TextView tvRataanDoc;

    @OnClick(R.id.hometoolbar_imgBtnBack)
    void onClickBack(){
        onBackPressed();
    }

    private LaporanSiklusHQPresenter presenter;

    /**
     * Current filter sent with each summary request. A field is null when a higher-level choice
     * clears it or when the chosen entry's id is null.
     */
    private Integer siteIdSelected;
    private Integer cultivationId;
    private Integer pondIdSelected;
    private int pondId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laporan_siklus_h_q);
        ButterKnife.bind(this);
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title, "Laporan Siklus Budidaya", this);
        // The activity is passed as both CommonInterface and LaporanSiklusHQView. Views are bound
        // first, so the fields exist before any result arrives.
        presenter = new LaporanSiklusHQPresenter(this, this);
        presenter.getListSites();

    }

    /**
     * Left empty, so the presenter's progress calls change nothing on this screen, and loading is
     * shown through the shimmer placeholders instead.
     */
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
        // The site placeholder is stopped and hidden before the spinner is filled.
        shimmerSpinnerSite.stopShimmer();
        shimmerSpinnerSite.setVisibility(View.GONE);
        spinner_site.setItem(siteNameList);
        spinner_site.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                siteIdSelected = siteIdList.get(position);
                // The pond and cycle filters are cleared before requesting, so a pond or cycle
                // chosen under another site is not sent with the new site.
                pondIdSelected = null;
                cultivationId = null;
                // Ponds are requested only for the cultivation pond type from Constant.
                presenter.getAllPond(siteIdList.get(position), Constant.TIPE_KOLAM_BUDIDAYA);
                presenter.getSiteReportSummary(siteIdSelected, pondIdSelected, cultivationId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // A size above 1 means at least one real site follows the "all" entry. For a list like
        // ["Semua Tambak", X], index 1 preselects X. A user's own single site is index 0.
        if (siteNameList.size()>1){
            spinner_site.setSelection(1);
        } else if (siteNameList.size()>0){
            spinner_site.setSelection(0);
        }

    }

    @Override
    public void onSuccessPondRequest(List<String> pondNameList, List<Integer> pondIdList) {
        shimmerSpinnerPond.stopShimmer();
        shimmerSpinnerPond.setVisibility(View.GONE);
        spinner_kolam.setItem(pondNameList);
        spinner_kolam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a pond keeps the site and clears the cycle. It then asks for that
                // pond's cycles and for a summary of the site and pond with no cycle.
                pondIdSelected = pondIdList.get(position);
                cultivationId = null;

                presenter.getPondsCultivation(siteIdSelected, pondIdList.get(position));
                presenter.getSiteReportSummary(siteIdSelected, pondIdSelected, cultivationId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Index 0 is preselected whenever the list has any entry, and an empty list leaves the
        // spinner unselected.
        if (pondNameList.size()>0){
            spinner_kolam.setSelection(0);
        }
    }

    @Override
    public void onSuccessSiteReportSummaryRequest(SiteReportReponse reportResponse) {
        // Each figure falls back to "-" when the response leaves it null, the same placeholder
        // that onFailedReportSummaryRequest writes.
        tvTotalLuas.setText(reportResponse.getTotalLuas()!=null ? reportResponse.getTotalLuas() : "-");
        tvRataanPanenPartial.setText(reportResponse.getAvgPartialHarvestCount()!=null ? reportResponse.getAvgPartialHarvestCount() : "-");
        tvRataanPanenFull.setText(reportResponse.getAvgFullHarvestCount()!=null ? reportResponse.getAvgFullHarvestCount() : "-");
        tvFcr.setText(reportResponse.getAvgFcr()!=null ? reportResponse.getAvgFcr() : "-");
        tvSr.setText(reportResponse.getAvgSr()!=null ? reportResponse.getAvgSr() : "-");
        tvScoringUdang.setText(reportResponse.getAvgScore()!=null ? reportResponse.getAvgScore() : "-");
        tvRataanAbw.setText(reportResponse.getAvgAbw()!=null ? reportResponse.getAvgAbw() : "-");

        tvRataanDoc.setText(reportResponse.getAvgDocPercentage()!=null ? reportResponse.getAvgDocPercentage() : "-");

    }

    @Override
    public void onSuccessSiklusRequest(List<String> siklusNameList, List<Integer> cultivationIdList) {
        shimmerSpinnerCycle.stopShimmer();
        shimmerSpinnerCycle.setVisibility(View.GONE);
        spinner_siklus.setItem(siklusNameList);
        spinner_siklus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a cycle changes only cultivationId and refreshes the summary with the
                // current site and pond. Unlike the site and pond spinners, no entry is
                // preselected here.
                cultivationId = cultivationIdList.get(position);
                presenter.getSiteReportSummary(siteIdSelected, pondIdSelected, cultivationId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onSuccessSiteReportRequest(SiteReportReponse reportResponse) {
    }

    @Override
    public void onFailedReportSummaryRequest() {
        // Resets all eight figures to "-" so values from an earlier filter do not stay on screen
        // after a failed summary request.
        tvTotalLuas.setText("-");
        tvRataanAbw.setText("-");
        tvRataanPanenPartial.setText("-");
        tvRataanPanenFull.setText("-");
        tvFcr.setText("-");
        tvSr.setText("-");
        tvScoringUdang.setText("-");
        tvRataanDoc.setText("-");
    }
}

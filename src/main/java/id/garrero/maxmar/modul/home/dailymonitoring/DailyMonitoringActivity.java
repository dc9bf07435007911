/*
 * Shows a web overview for a site and five monitoring tabs for a pond chosen in a picker dialog.
 * onCreate builds the dialog and asks the presenter for sites. Each presenter callback fills one
 * spinner and preselects its first item, which requests the next level: site, then ponds, then
 * cycles. The spinner listeners write the current choice into shared fields. The dialog's Apply
 * button copies those fields to the header, stores the pond through PreferenceManager and rebuilds
 * the tabs. The dialog views exist only after showDialogPickerPond, so callbacks check them for
 * null.
 */
package id.garrero.maxmar.modul.home.dailymonitoring;

import android.app.Dialog;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.report.CultivationPonds;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.dailymonitoring.fragment.KesehatanUdangFragment;
import id.garrero.maxmar.modul.home.dailymonitoring.fragment.KualitasAirFragment;
import id.garrero.maxmar.modul.home.dailymonitoring.fragment.LaporanTambakTerkiniFragment;
import id.garrero.maxmar.modul.home.dailymonitoring.fragment.MonitoringAncoFragment;
import id.garrero.maxmar.modul.home.dailymonitoring.fragment.PertumbuhanUdangFragment;
import id.garrero.maxmar.modul.home.report.ReportNewPresenter;
import id.garrero.maxmar.modul.home.report.ReportNewView;
import id.garrero.maxmar.modul.home.report.fragment.TabAdapter;

import java.util.ArrayList;
import java.util.List;

public class DailyMonitoringActivity extends AppCompatActivity implements CommonInterface, ReportNewView {

    @BindView(R.id.imgFullscreen)
    ImageView imgFullscreen;
    @BindView(R.id.tvPondName)
    TextView tvPondName;
    @BindView(R.id.tvPeriode)
    TextView tvPeriode;

    @BindView(R.id.viewpager)
    ViewPager2 viewPager;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    private ViewPagerAdapter adapter;
    /**
     * Kept so that the next setupViewPager can detach the old mediator before attaching a new one
     * to the same TabLayout and ViewPager2.
     */
    private TabLayoutMediator tabLayoutMediator;
    private ReportNewPresenter presenter;
    /**
     * Created once and then only shown or hidden, so spinner contents and choices survive between
     * openings. It is dismissed in onDestroy.
     */
    private Dialog dialog;
    private SmartMaterialSpinner<String> spinner_site;
    private SmartMaterialSpinner<String> spinner_kolam;
    private SmartMaterialSpinner<String> spinner_siklus;
    private ShimmerFrameLayout shimmerSpinnerPond;
    private ShimmerFrameLayout shimmerSpinnerSite;
    private ShimmerFrameLayout shimmerSpinnerCycle;
    private RelativeLayout rlSpinnerPond;
    private RelativeLayout rlSpinnerCycle;

    private String siteNameSelected;
    /**
     * Site id and name come from the same index of the parallel site lists.
     */
    private Integer siteIdSelected;

    private Integer pondIdSelected;
    private String pondNameSelected;

    /**
     * Reset to null whenever a pond is picked, so Apply never pairs a new pond with the previous
     * pond's cycle.
     */
    private Integer cultivationId;
    private String cultivationName;
    private CultivationPonds cultivationPonds;
    private List<Integer> siteIdList;
    private List<String> siteNamelist;
    /**
     * Counts clicks on the pond button, including the call made from onCreate. Only the value 1
     * changes behaviour, in the site listener.
     */
    private int counter = 0;

    /**
     * Color text Unselected dan selected pada tab
     */
    private static final int[] TAB_TEXT_COLORS = new int[]{
            R.color.colorPrimaryDark,
            R.color.NormalGreyText
    };
    /**
     * Starts as an empty object. A pond pick replaces it with the matching object from the pond
     * response, so later setters change that response entry itself.
     */
    private PondOnSites pondOnSitesSelected = new PondOnSites();

    @OnClick(R.id.imgFullscreen)
    void onClickFullscreen() {
        // The app bar's visibility is the only fullscreen state. The app bar and tabs always
        // switch together, and the icon shows the exit symbol while they are hidden.
        if (appBarLayout.getVisibility() == View.VISIBLE) {
            appBarLayout.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            imgFullscreen.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_baseline_fullscreen_exit_24));
        } else {
            appBarLayout.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            imgFullscreen.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_baseline_fullscreen_24));
        }
    }

    @OnClick(R.id.btnPickPond)
    void onClickPondName() {
        // Incremented before the dialog appears, so the site listener sees a count that includes
        // this opening.
        counter++;
        if (dialog != null) {
            dialog.show();
        } else {
            showDialogPickerPond();
        }
    }

    @OnClick(R.id.btnBack)
    void onClickBack() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_monitoring);
        ButterKnife.bind(this);
        presenter = new ReportNewPresenter(this, this);

        // Builds the picker (counter 1) and loads the sites, so the first site shows at once.
        onClickPondName();
        // Keeps the screen clear at start. The spinner views already exist, so the site callback
        // can fill them.
        dialog.hide();
        // The answer arrives in onSuccessRequest or onFailureRequest.
        presenter.getListSites();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window does not outlive the activity.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void showProgressLoading() {
        CustomProgressBar.show(this, "Sedang memuat data...", true);
    }

    @Override
    public void hideProgresLoading() {
        CustomProgressBar.hide();
    }

    @Override
    public void showPondLoading() {
        // Relies on the dialog having been built, which onCreate does before any request is made.
        shimmerSpinnerPond.setVisibility(View.VISIBLE);
        shimmerSpinnerPond.startShimmer();
    }

    @Override
    public void hidePondLoading() {
        shimmerSpinnerPond.stopShimmer();
        shimmerSpinnerPond.setVisibility(View.GONE);
    }

    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(this);
    }

    @Override
    public void onFailureRequest(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // All three shimmers stop, whichever request failed. The null checks cover the case where
        // the dialog views were never looked up.
        if (shimmerSpinnerSite != null) {
            shimmerSpinnerSite.stopShimmer();
            shimmerSpinnerSite.setVisibility(View.GONE);
        }
        if (shimmerSpinnerPond != null) {
            shimmerSpinnerPond.stopShimmer();
            shimmerSpinnerPond.setVisibility(View.GONE);
        }
        if (shimmerSpinnerCycle != null) {
            shimmerSpinnerCycle.stopShimmer();
            shimmerSpinnerCycle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccessRequest(List<String> siteNamelist, List<Integer> siteIdList) {
        this.siteNamelist = siteNamelist;
        this.siteIdList = siteIdList;
        if (shimmerSpinnerSite != null) {
            shimmerSpinnerSite.stopShimmer();
            shimmerSpinnerSite.setVisibility(View.GONE);
        }
        if (spinner_site != null) {
            spinner_site.setItem(siteNamelist);
            // Each call replaces the previous listener, so only the newest site lists are read.
            spinner_site.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The same position indexes both lists, so they must be parallel and of equal
                    // length.
                    siteIdSelected = siteIdList.get(position);
                    siteNameSelected = siteNamelist.get(position);
                    loadWebView(siteIdSelected);
                    // The site's ponds fill the pond spinner, whose pick then fills the cycles.
                    presenter.getSiteById(siteIdSelected);
                    // On the first opening of the dialog, picking a site closes it and updates the
                    // header at once. On later openings only the overview and the ponds reload,
                    // and the header waits for Apply.
                    if (counter == 1) {
                        dialog.hide();
                        tvPondName.setText(siteNameSelected);
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // The first site is preselected, which fires the listener and loads that site.
            if (siteNamelist.size() > 0) {
                spinner_site.setSelection(0);

            }

        }

    }

    private void loadWebView(Integer siteIdSelected) {
        // The settings and the client are applied again on every call. This is harmless because
        // each call sets the same values.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any SSL error the load is cancelled, so the page stays unloaded rather than
                // showing content from that connection.
                handler.cancel();
            }
        });
        // The site id is appended as the id query value: id 12 yields id=12, and a null id yields
        // the text null.
        webView.loadUrl("https://dev-api.aquafarm.example/cultivation/mobile-overview?id=" + siteIdSelected);
    }

    @Override
    public void onSuccessPondRequest(SitesResponse sitesResponse) {
        // Parallel name and id lists in the order the response returns the ponds.
        List<String> pondNamelist = new ArrayList<>();
        List<Integer> pondIdList = new ArrayList<>();

        for (PondOnSites response : sitesResponse.getPonds()) {
            pondNamelist.add(response.getName());
            pondIdList.add(response.getId());

        }
        if (shimmerSpinnerPond != null) {
            shimmerSpinnerPond.stopShimmer();
            shimmerSpinnerPond.setVisibility(View.GONE);
        }
        if (rlSpinnerPond != null) {
            // The pond row becomes visible only once a pond list has arrived.
            rlSpinnerPond.setVisibility(View.VISIBLE);
        }

        if (spinner_kolam != null) {
            spinner_kolam.setItem(pondNamelist);
            spinner_kolam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    pondIdSelected = pondIdList.get(position);
                    pondNameSelected = pondNamelist.get(position);
                    // Reads getPonds() again by position, which relies on it returning the same
                    // order as the loop above.
                    pondOnSitesSelected = sitesResponse.getPonds().get(position);
                    // Gives the pond the site it was picked under, which the tabs and stored
                    // preference later read.
                    pondOnSitesSelected.setSiteId(siteIdSelected);
                    cultivationId = null;
                    cultivationName = null;
                    cultivationPonds = null;
                    // The cycles arrive in onSuccessSiklusRequest, which fills the cycle spinner.
                    presenter.getPondsCultivation(pondIdSelected);

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Clearing the id makes Apply refuse until a pond is chosen again.
                    pondIdSelected = null;

                }
            });

            // With an empty pond list nothing is preselected and no cycle request is made.
            if (pondNamelist.size() > 0) {
                spinner_kolam.setSelection(0);

            }
        }
    }

    @Override
    public void onSuccessSiklusRequest(List<String> siklusNameList, List<Integer> cultivationIdList, List<CultivationPonds> cultivationPondsList) {
        if (spinner_siklus != null) {
            spinner_siklus.setItem(siklusNameList);
            spinner_siklus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The three lists are indexed by the same position, so they must be parallel.
                    cultivationId = cultivationIdList.get(position);
                    cultivationName = siklusNameList.get(position);
                    cultivationPonds = cultivationPondsList.get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        }

        // Preselecting the first cycle means Apply has a cycle without any further user action.
        if (siklusNameList.size() > 0) {
            spinner_siklus.setSelection(0);
        }

    }



    /**
     * Builds five fresh fragments on every Apply. All of them receive the same pond object.
     * Swiping is disabled, so pages change only by tapping tabs.
     */
    private void setupViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new KualitasAirFragment(pondOnSitesSelected));
        fragmentList.add(new KesehatanUdangFragment(pondOnSitesSelected));
        fragmentList.add(new PertumbuhanUdangFragment(pondOnSitesSelected));
        fragmentList.add(new MonitoringAncoFragment(pondOnSitesSelected));
        fragmentList.add(new LaporanTambakTerkiniFragment(pondOnSitesSelected));

        TabAdapter tabAdapter = new TabAdapter(this, fragmentList);
        viewPager.setAdapter(tabAdapter);
        viewPager.setUserInputEnabled(false);

        // Detaching first stops the old mediator from still reacting to the TabLayout and pager
        // once the new one is attached.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        // Cleared first so repeated Apply calls do not stack color listeners.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabTextColor(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabTextColor(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            // Labels follow the order of the fragments added above, position 0 to 4.
            switch (position) {
                case 0:
                    tab.setText("Kualitas Air");
                    break;
                case 1:
                    tab.setText("Kesehatan Udang");
                    break;
                case 2:
                    tab.setText("Pertumbuhan Udang");
                    break;

                case 3:
                    tab.setText("Anco");

                    break;
                case 4:
                    tab.setText("Warna Air");
                    break;
            }

        });
        tabLayoutMediator.attach();
    }

    /**
     * Keeps fragments and titles in two parallel lists filled together by addFragment, so one
     * position indexes both. Only the current page is resumed.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    private void setTabTextColor(TabLayout.Tab tab, boolean isSelected) {
        // Expects the tab view's second child to be its TextView. A different tab layout breaks
        // the cast or picks the wrong view.
        TextView tabTextView = (TextView) tab.view.getChildAt(1);
        // A selected tab uses TAB_TEXT_COLORS[1] and an unselected one uses TAB_TEXT_COLORS[0].
        int colorIndex = isSelected ? 1 : 0;
        tabTextView.setTextColor(ContextCompat.getColor(this, TAB_TEXT_COLORS[colorIndex]));
    }

    private void showDialogPickerPond() {
        // The views are looked up once here and kept in fields, so the presenter callbacks can
        // reach them while the dialog is hidden.
        dialog = MethodUtil.showDialog(R.layout.dialog_filter_daily_monitoring, this);
        shimmerSpinnerSite = dialog.findViewById(R.id.shimmerSpinnerSite);
        shimmerSpinnerPond = dialog.findViewById(R.id.shimmerSpinnerPond);
        shimmerSpinnerCycle = dialog.findViewById(R.id.shimmerSpinnerCycle);
        spinner_site = dialog.findViewById(R.id.spinner_site);
        spinner_kolam = dialog.findViewById(R.id.spinner_kolam);
        spinner_siklus = dialog.findViewById(R.id.spinner_siklus);
        rlSpinnerPond = dialog.findViewById(R.id.rlSpinnerPond);
        ImageView btnClose = dialog.findViewById(R.id.btnClose);
        Button btnProses = dialog.findViewById(R.id.btnApply);

        // Hiding rather than dismissing keeps the spinners' contents and choices.
        btnClose.setOnClickListener(view -> dialog.hide());

        // Apply writes the chosen pond, site and cycle to the header, stores the pond with the
        // chosen cultivation and cycle number for the tabs, builds them and reloads the overview
        // for that site. Without a pond it changes nothing.
        btnProses.setOnClickListener(view -> {
            if (pondIdSelected == null) {
                Toast.makeText(this, "Silahkan pilih kolam...", Toast.LENGTH_SHORT).show();
                return;
            }
            dialog.hide();
            // A pond A1 picked under site North shows as "A1 (North)".
            tvPondName.setText(pondNameSelected + " (" + siteNameSelected + ")");
            tvPeriode.setText(cultivationName);
            // Each value is written only when a cycle was chosen. Otherwise the pond object keeps
            // whatever it held before.
            if (cultivationId != null)
                pondOnSitesSelected.setBudidayaId(cultivationId);
            if (cultivationPonds != null)
                pondOnSitesSelected.setBudidayaPeriodeSiklus(cultivationPonds.getPeriodeSiklus());
            // Stored before the tabs are built, so the fragments and the preference see the same
            // pond.
            PreferenceManager.setKolamBudidaya(pondOnSitesSelected);
            setupViewPager();
            loadWebView(siteIdSelected);

        });

    }

}

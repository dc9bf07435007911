/*
 * Shows a three-tab report screen for a chosen site, pond and cultivation cycle, with a dialog of
 * three chained spinners for making that choice. Picking a site asks the presenter for that site,
 * picking a pond asks for its cycles, and answers come back through ReportNewView callbacks that
 * fill the next spinner. The chosen PondOnSites is written to PreferenceManager and passed to
 * freshly built tab fragments by setupViewPager. The counter field decides whether a pick applies
 * at once, as on the first load from onCreate, or waits for the dialog's apply button.
 */
package id.garrero.maxmar.modul.home.report;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import id.garrero.maxmar.modul.home.report.fragment.TabAdapter;
import id.garrero.maxmar.modul.home.report.fragment.budidaya.ReportSiklusBudidayaFragment;
import id.garrero.maxmar.modul.home.report.fragment.panen.ReportHarvestFragment;
import id.garrero.maxmar.modul.home.report.fragment.udang.ReportShrimpHealthFragment;
import id.garrero.maxmar.modul.home.report.hq.LaporanHQActivity;
import id.garrero.maxmar.modul.home.report.waterquality.WaterQualityActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReportNewActivity extends AppCompatActivity implements CommonInterface, ReportNewView {

    private Dialog dialog;
    private ShimmerFrameLayout shimmerSpinnerSite, shimmerSpinnerPond, shimmerSpinnerCycle;
    private SmartMaterialSpinner<String> spinner_site, spinner_kolam, spinner_siklus;
    private RelativeLayout rlSpinnerPond;
    /**
     * These names and ids follow the current spinner picks, and they are shown in the header or
     * stored only when a selection is applied.
     */
    private String siteNameSelected, pondNameSelected, cultivationName;
    private Integer siteIdSelected, pondIdSelected, cultivationId;
    private ReportNewPresenter presenter;
    private ReportNewActivity.ViewPagerAdapter adapter;
    private TabLayoutMediator tabLayoutMediator;
    /**
     * Parallel to siteNamelist: index i of both lists is the same site, matching the spinner
     * position.
     */
    private List<Integer> siteIdList;
    private List<String> siteNamelist;
    /**
     * Starts as an empty PondOnSites so the fragments built in onCreate, before any pond is
     * picked, still receive a non-null object.
     */
    private PondOnSites pondOnSitesSelected = new PondOnSites();
    private CultivationPonds cultivationPonds;
    /**
     * Counts how many times the pond picker has been opened. While it is 1, spinner picks apply
     * straight away; from the second open on, only the apply button applies them.
     */
    private int counter = 0;

    @BindView(R.id.tvPondName)
    TextView tvPondName;

    @BindView(R.id.tvPeriode)
    TextView tvPeriode;

    @BindView(R.id.viewpager)
    ViewPager2 viewPager;

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @OnClick(R.id.btnPickPond)
    void onClickPondName() {
        // The counter is raised before the dialog shows, so the first call from onCreate leaves it
        // at 1.
        counter++;
        // The dialog is built once and reused, so later taps only show it again with the spinners
        // and their current picks kept.
        if(dialog != null) {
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
        setContentView(R.layout.activity_report_new);
        ButterKnife.bind(this);

        // The presenter receives this activity both as its view and as its CommonInterface.
        presenter = new ReportNewPresenter(this, this);
        findViewById(R.id.btnLaporanHQ).setOnClickListener(v -> startActivity(new Intent(this, LaporanHQActivity.class)));
        findViewById(R.id.btnKualitasAir).setOnClickListener(v -> startActivity(new Intent(this, WaterQualityActivity.class)));

        // The tabs are built with the empty initial pond so the pager has content while sites
        // load.
        setupViewPager();

        // On a fresh activity no sites are loaded yet. Opening the picker creates the dialog and
        // its views and sets counter to 1, and hiding it at once keeps it off screen. Only then
        // are sites requested, so the callbacks find their spinners in place.
        if(siteNamelist == null) {
            onClickPondName();
            dialog.hide();
            presenter.getListSites();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog window from outliving the activity.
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
    public void onFailureRequest(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // Each shimmer is null-checked because it is looked up from the dialog. All three are
        // stopped so no placeholder keeps animating after a failed request.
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
        // These lists are kept so the spinner listener below can map a position back to a site id
        // and name.
        this.siteNamelist = siteNamelist;
        this.siteIdList = siteIdList;

        if(shimmerSpinnerSite != null) {
            shimmerSpinnerSite.stopShimmer();
            shimmerSpinnerSite.setVisibility(View.GONE);
        }

        if(spinner_site != null) {
            spinner_site.setItem(siteNamelist);

            // Picking a site records its id and name, then asks the presenter for that site by id.
            spinner_site.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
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

            // Selecting index 0 preselects the first site so the chain can go on without user
            // input. An empty list leaves the spinner with no selection.
            if(siteNamelist.size() > 0) spinner_site.setSelection(0);
        }
    }

    @Override
    public void onSuccessPondRequest(SitesResponse sitesResponse) {
        // Names and ids are built in step, and each list starts with a "Semua Kolam" entry whose
        // id is null. For ponds A (id 5) and B (id 7) this gives names [Semua Kolam, A, B] and ids
        // [null, 5, 7].
        List<String> pondNamelist = new ArrayList<>();
        pondNamelist.add("Semua Kolam");
        List<Integer> pondIdList = new ArrayList<>();
        pondIdList.add(null);
        for(PondOnSites response: sitesResponse.getPonds()) {
            pondNamelist.add(response.getName());
            pondIdList.add(response.getId());
        }
        // An empty PondOnSites is inserted at index 0 of the pond list so it lines up with the two
        // lists above. Position 2 in the example then gives id 7, name B and pond B from all three
        // lists.
        sitesResponse.getPonds().add(0, new PondOnSites());

        if(shimmerSpinnerPond != null) {
            shimmerSpinnerPond.stopShimmer();
            shimmerSpinnerPond.setVisibility(View.GONE);
        }
        // The pond row is made visible only once its data has arrived.
        if(rlSpinnerPond != null) rlSpinnerPond.setVisibility(View.VISIBLE);
        if(spinner_kolam != null) {
            spinner_kolam.setItem(pondNamelist);
            spinner_kolam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    pondIdSelected = pondIdList.get(position);
                    pondNameSelected = pondNamelist.get(position);
                    // The current site id is copied onto the chosen pond object, so whatever is
                    // stored or handed to the tabs carries its site.
                    pondOnSitesSelected = sitesResponse.getPonds().get(position);
                    pondOnSitesSelected.setSiteId(siteIdSelected);
                    // "Semua Kolam" has no cycles but "Semua Periode", and the first open applies
                    // it at once; a pond's cycles are requested.
                    if(pondIdSelected == null) {
                        // The placeholder's id is set to null, so the stored object carries no
                        // pond id for the all-ponds choice.
                        pondOnSitesSelected.setId(null);
                        cultivationId = null;
                        cultivationPonds = null;
                        cultivationName = "Semua Periode";
                        spinner_siklus.setItem(Collections.singletonList(cultivationName));
                        if(counter == 1) {
                            dialog.hide();
                            tvPondName.setText(pondNameSelected + " ("+siteNameSelected+")");
                            tvPeriode.setText(cultivationName);
                            if(cultivationId != null)
                                pondOnSitesSelected.setBudidayaId(cultivationId);
                            PreferenceManager.setKolamBudidaya(pondOnSitesSelected);
                            setupViewPager();
                        }
                    } else {
                        // The previous pond's cycle is cleared before the new pond's cycles are
                        // requested. Otherwise an apply in between could pair this pond with
                        // another pond's cycle.
                        cultivationId = null;
                        cultivationName = null;
                        cultivationPonds = null;
                        presenter.getPondsCultivation(pondIdSelected);
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    pondIdSelected = null;
                }
            });

            if(pondNamelist.size() > 0) spinner_kolam.setSelection(0);
        }
    }

    @Override
    public void onSuccessSiklusRequest(List<String> siklusNameList, List<Integer> cultivationIdList, List<CultivationPonds> cultivationPondList) {
        if(spinner_siklus != null) {
            // The three lists are parallel, so the same position gives a cycle's name, its id and
            // its CultivationPonds entry.
            spinner_siklus.setItem(siklusNameList);
            spinner_siklus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    cultivationId = cultivationIdList.get(position);
                    cultivationName = siklusNameList.get(position);
                    cultivationPonds = cultivationPondList.get(position);

                    // Only while counter is 1 does a cycle pick apply at once: the dialog hides,
                    // the header shows pond, site and period, and the tabs are rebuilt. For
                    // example, pond A at site S with period P reads "A (S)" above "P".
                    if(counter == 1) {
                        dialog.hide();
                        tvPondName.setText(pondNameSelected + " ("+siteNameSelected+")");
                        tvPeriode.setText(cultivationName);
                        // The cycle id is written onto the pond object only when one exists, so a
                        // null id leaves any earlier value in place.
                        if(cultivationId != null)
                            pondOnSitesSelected.setBudidayaId(cultivationId);
                        PreferenceManager.setKolamBudidaya(pondOnSitesSelected);
                        setupViewPager();
                    }

                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // Preselecting the first cycle lets the initial load reach the block above without
            // user input.
            if(siklusNameList.size() > 0) spinner_siklus.setSelection(0);
        }
    }

    private void setupViewPager() {
        // New fragments are created on every call because each receives pondOnSitesSelected in its
        // constructor. Rebuilding them is how a new selection reaches the tabs.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new ReportSiklusBudidayaFragment(pondOnSitesSelected));
        fragmentList.add(new ReportHarvestFragment(pondOnSitesSelected));
        fragmentList.add(new ReportShrimpHealthFragment(pondOnSitesSelected));

        TabAdapter adapter = new TabAdapter(this, fragmentList);
        viewPager.setAdapter(adapter);
        // Swiping is turned off, so tapping a tab is the only way to move between pages.
        viewPager.setUserInputEnabled(false);

        // The old mediator is detached before a new one attaches, so two mediators never drive the
        // same TabLayout.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        // Listeners are cleared first so color listeners do not pile up across repeated rebuilds.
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

        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> {
                    // Positions match the order in which fragments were added above: cycle,
                    // harvest, then shrimp health.
                    switch (position) {
                        case 0:
                            tab.setText("Siklus Budidaya");
                            break;
                        case 1:
                            tab.setText("Panen");
                            break;
                        case 2:
                            tab.setText("Kesehatan Udang");
                            break;
                    }

                }
        );
        tabLayoutMediator.attach();
    }

    // Helper method to set the text color of a tab
    private void setTabTextColor(TabLayout.Tab tab, boolean isSelected) {
        // The tab view's child at index 1 is taken as the tab's label.
        TextView tabTextView = (TextView) tab.view.getChildAt(1);
        // Selected tabs use TAB_TEXT_COLORS[1], and unselected ones use TAB_TEXT_COLORS[0].
        int colorIndex = isSelected ? 1 : 0;
        tabTextView.setTextColor(ContextCompat.getColor(this, TAB_TEXT_COLORS[colorIndex]));
    }



    private void showDialogPickerPond() {
        // All dialog views are looked up once here and kept in fields, so the request callbacks
        // can fill them later.
        dialog = MethodUtil.showDialog(R.layout.dialog_filter_site_report, this);

        shimmerSpinnerSite = dialog.findViewById(R.id.shimmerSpinnerSite);
        shimmerSpinnerPond = dialog.findViewById(R.id.shimmerSpinnerPond);
        shimmerSpinnerCycle = dialog.findViewById(R.id.shimmerSpinnerCycle);

        spinner_site = dialog.findViewById(R.id.spinner_site);
        spinner_kolam = dialog.findViewById(R.id.spinner_kolam);
        spinner_siklus = dialog.findViewById(R.id.spinner_siklus);

        rlSpinnerPond = dialog.findViewById(R.id.rlSpinnerPond);
        ImageView btnClose = dialog.findViewById(R.id.btnClose);
        Button btnProses = dialog.findViewById(R.id.btnApply);

        // Closing only hides the dialog, so its picks remain for the next open.
        btnClose.setOnClickListener(v -> {
            dialog.hide();
        });

        // Apply copies the current picks into the header and stores the pond. Unlike the
        // immediate-apply paths, it also stores the cycle through setSiklusKolam, then it rebuilds
        // the tabs.
        btnProses.setOnClickListener(v -> {
            if(pondOnSitesSelected != null) {
                dialog.hide();
                tvPondName.setText(pondNameSelected + " ("+siteNameSelected+")");
                tvPeriode.setText(cultivationName);
                if(cultivationId != null)
                    pondOnSitesSelected.setBudidayaId(cultivationId);
                PreferenceManager.setKolamBudidaya(pondOnSitesSelected);
                PreferenceManager.setSiklusKolam(cultivationPonds);
                setupViewPager();
            } else {
                Toast.makeText(this, "Silahkan pilih kolam...", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Holds fragments and titles in two parallel lists. addFragment appends to both, so a position
     * gives a matching fragment and title.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fragmentManager) {
            // With this behavior, only the fragment currently shown is moved to the resumed state.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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

    /**
     * Color resources indexed by setTabTextColor: index 0 is for unselected tabs and index 1 is
     * for selected tabs.
     */
    private static final int[] TAB_TEXT_COLORS = {R.color.colorPrimaryDark, R.color.NormalGreyText};

}

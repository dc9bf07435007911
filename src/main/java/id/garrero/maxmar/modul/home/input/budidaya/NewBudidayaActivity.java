/*
 * Lets the user pick a site, a pond in that site and a cultivation cycle from a dialog, then shows
 * tabbed input pages for that pond. The presenter fetches sites, then the chosen site's ponds,
 * then the chosen pond's cycles. Each result arrives in an onSuccess callback that fills the next
 * spinner and selects a default, and that selection starts the next request, so the requests run
 * as a chain. Ids passed in the starting intent choose those defaults. Applying a choice stores
 * the pond through PreferenceManager and rebuilds the view pager with one fragment per input type
 * for that pond.
 */
package id.garrero.maxmar.modul.home.input.budidaya;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.dialog.CustomProgressBar;
import id.garrero.maxmar.component.listener.CommonInterface;
import id.garrero.maxmar.component.network.NetworkManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.component.network.response.site.SitesResponse;
import id.garrero.maxmar.component.util.MethodUtil;
import id.garrero.maxmar.modul.home.input.budidaya.anco.fragment.BudidayaAncoFragment;
import id.garrero.maxmar.modul.home.input.budidaya.feed.fragment.BudidayaPakanFragment;
import id.garrero.maxmar.modul.home.input.budidaya.harvest.fragment.BudidayaPanenFragment;
import id.garrero.maxmar.modul.home.input.budidaya.seed.fragment.TebarBenurFragment;
import id.garrero.maxmar.modul.home.input.budidaya.shrimp.fragment.BudidayaUdangFragment;
import id.garrero.maxmar.modul.home.input.budidaya.shrimp.health.KesehatanUdangFragment;
import id.garrero.maxmar.modul.home.input.budidaya.water.fragment.biology.ParameterBiologyFragment;
import id.garrero.maxmar.modul.home.input.budidaya.water.fragment.chemical.ParameterKimiaFragment;
import id.garrero.maxmar.modul.home.input.budidaya.water.fragment.physics.ParameterFisikaFragment;
import id.garrero.maxmar.modul.home.input.budidaya.water.treatment.fragment.BudidayaAirTreatmentFragment;
import id.garrero.maxmar.modul.log.DataBudidayaPresenter;
import id.garrero.maxmar.modul.log.DataBudidayaView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for DataBudidayaPresenter, which calls back into the show, hide and onSuccess
 * methods below.
 */
public class NewBudidayaActivity extends AppCompatActivity implements CommonInterface, DataBudidayaView{

    /**
     * Counts openings of the picker. It reads 1 only during the initial load started in onCreate,
     * which lets the first cycle selection apply itself without the process button. Each later tap
     * on the pick button raises it past 1, so after that a choice is applied only through that
     * button.
     */
    private int counter = 0;

    private DataBudidayaPresenter presenter;

    private SmartMaterialSpinner<String> dialogSpinnerSite, dialogSpinnerKolam, dialogSpinnerPeriode;
    private List<String> siteNamelist;
    private List<Integer> siteIdList;
    /**
     * siteId, pondId and periodeSiklus come from the intent and default to 0, which means no
     * preselection. The Selected fields hold the current choice in the dialog.
     */
    private Integer siteId, siteIdSelected, periodeSiklusSelected;
    private String periodeSiklusNameSelected;

    private Integer pondId;

    private int periodeSiklus;

    private Integer pondIdSelected;
    private String pondNameSelected, siteNameSelected;
    /**
     * The pond that is stored in preferences and handed to every page fragment when a choice is
     * applied. The process button refuses to proceed while it is null.
     */
    private PondOnSites pondOnSitesSelected;

    private ShimmerFrameLayout dialogShimmerSpinnerSite, dialogShimmerSpinnerPond;

    private RelativeLayout rlSpinnerPond;
    /**
     * Built on first use and afterwards only shown or hidden, so its spinners keep their items and
     * selections between openings.
     */
    private Dialog dialog;

    @BindView(R.id.tvPondName) TextView tvPondName;
    @BindView(R.id.tvPondStatus) TextView tvPondStatus;

    @OnClick(R.id.btnPickPond)
    void onClickPondName() {
        // Counted on every call, including the one from onCreate, so any tap by the user moves the
        // counter past 1.
        counter++;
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

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ViewPagerAdapter adapter;
    public List<Fragment> mFragmentList;
    private List<FilterableFragment> fragmentList;

    /**
     * Label shown beside the pond; it is recomputed on each pond selection.
     */
    private String status = "-";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_budidaya);
        ButterKnife.bind(this);

        presenter = new DataBudidayaPresenter(this, this);

        siteId = getIntent().getIntExtra("siteId", 0);
        pondId = getIntent().getIntExtra("pondId", 0);
        periodeSiklus = getIntent().getIntExtra("periodeSiklus", 0);

        // A new instance has no sites loaded yet. The dialog is built through onClickPondName,
        // which raises the counter to 1, and is hidden at once so its views exist for the
        // callbacks. getListSites then starts the site, pond and cycle chain.
        if(siteNamelist == null) {
            onClickPondName();
            dialog.hide();
            presenter.getListSites();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing rather than hiding detaches the dialog window before the activity goes away.
        if(dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }


    //VIEW PAGER BUDIDAYA

    private void setupViewPager(PondOnSites pondOnSitesSelected) {
        // Called each time a choice is applied. It builds a fresh adapter and fresh fragments for
        // the given pond, replacing the pages the pager showed before.
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);

        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new TebarBenurFragment(pondOnSitesSelected), "Input Tebar");
        adapter.addFragment(new ParameterFisikaFragment(pondOnSitesSelected), "Fisika");
        adapter.addFragment(new ParameterKimiaFragment(pondOnSitesSelected), "Kimia");
        adapter.addFragment(new ParameterBiologyFragment(pondOnSitesSelected), "Biologi");
        adapter.addFragment(new BudidayaAirTreatmentFragment(pondOnSitesSelected), "Treatment Harian");
        adapter.addFragment(new BudidayaUdangFragment(pondOnSitesSelected), "Pertumbuhan Udang");
        adapter.addFragment(new KesehatanUdangFragment(pondOnSitesSelected), "Skoring Kesehatan Udang");
        adapter.addFragment(new BudidayaPakanFragment(pondOnSitesSelected), "Pakan");
        adapter.addFragment(new BudidayaAncoFragment(pondOnSitesSelected), "Anco");
        adapter.addFragment(new BudidayaPanenFragment(pondOnSitesSelected), "Panen");

        viewPager.setAdapter(adapter);
        // Removes the listener added by a previous call, so repeated choices do not stack colour
        // listeners.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.setupWithViewPager(viewPager);

        // Must match the adapter's pages in order and count, because each index is looked up with
        // getTabAt, which has a tab only for the ten pages added above.
        List<String> tabTitleList = new ArrayList<>();
        tabTitleList.add("Input Tebar");
        tabTitleList.add("Fisika");
        tabTitleList.add("Kimia");
        tabTitleList.add("Biologi");
        tabTitleList.add("Treatment Harian");
        tabTitleList.add("Pertumbuhan Udang");
        tabTitleList.add("Skoring Kesehatan Udang");
        tabTitleList.add("Pakan");
        tabTitleList.add("Anco");
        tabTitleList.add("Panen");

        for(int i = 0; i < tabTitleList.size(); i++) {
            String title = tabTitleList.get(i);
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Each tab gets a custom view holding its title. The listener below colours the
            // selected tab primary dark and unselected tabs grey.
            View tabView = LayoutInflater.from(this).inflate(R.layout.custom_tab_layout, null);
            TextView tabTitle = tabView.findViewById(R.id.tab_title);

            tabTitle.setText(title);
            tab.setCustomView(tabView);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabTitle = (TextView) tab.getCustomView();
                if(tabTitle != null) {
                    tabTitle.setTextColor(ContextCompat.getColor(NewBudidayaActivity.this, R.color.colorPrimaryDark));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTitle = (TextView) tab.getCustomView();
                if(tabTitle != null) {
                    tabTitle.setTextColor(Color.GRAY);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Pager adapter over two parallel lists, fragments and titles. addFragment fills both in step,
     * so index i of each list belongs to the same page.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            // With this behaviour only the visible fragment is moved to the resumed state; the
            // others stop at started.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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

        /**
         * Replaces only the fragment list and leaves the titles as they were, so the new list
         * needs the same length for getPageTitle to stay in step.
         */
        public void updateFragment(List<Fragment> mFragmentList) {
            this.mFragmentList = mFragmentList;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // setupWithViewPager reads this to label the tabs before the custom views replace the
            // labels.
            return mFragmentTitleList.get(position);
        }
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
        // Requires the dialog to have been built, because the shimmer view is read from it without
        // a null check.
        dialogShimmerSpinnerPond.setVisibility(View.VISIBLE);
        dialogShimmerSpinnerPond.startShimmer();
    }

    @Override
    public void hidePondLoading() {
        dialogShimmerSpinnerPond.stopShimmer();
        dialogShimmerSpinnerPond.setVisibility(View.GONE);
    }

    @Override
    public void onSuccessSumberAirRequest(List<String> sumberNameList, List<Integer> sumberIdList) {

    }

    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(this);
    }

    @Override
    public void onFailureRequest(String msg) {

    }

    @Override
    public void onSuccessRequest(List<String> siteNamelist, List<Integer> siteIdList) {
        // Site ids and names are parallel lists indexed by spinner position.
        this.siteNamelist = siteNamelist;
        this.siteIdList = siteIdList;

        // The null checks cover a result that arrives before the dialog views have been looked up.
        if (dialogShimmerSpinnerSite != null) {
            dialogShimmerSpinnerSite.stopShimmer();
            dialogShimmerSpinnerSite.setVisibility(View.GONE);
        }
        if (dialogSpinnerSite != null) {
            dialogSpinnerSite.setItem(siteNamelist);
            // Selecting a site asks the presenter for that site's ponds, which come back in
            // onSuccessPondRequest.
            dialogSpinnerSite.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    siteIdSelected = siteIdList.get(position);
                    siteNameSelected = siteNamelist.get(position);
                    presenter.getSiteBudidayaById(siteIdSelected);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // Finds the spinner position of the intent's site id and falls back to the first
            // entry. For ids [4, 7, 9] and siteId 7 the loop stops at 1. For siteId 5 it runs to
            // 3, which equals the size, so 0 is used.
            int params = 0;
            if(siteId != 0) {
                for(Integer s : siteIdList) {
                    if(s.equals(siteId)) break;
                    params++;
                }
                if(params == siteIdList.size()) params = 0;
            }
            // An empty list gets no selection, so no pond request is made.
            if(siteNamelist.size() > 0) {
                dialogSpinnerSite.setSelection(params);
            }
        }
    }

    @Override
    public void onSuccessPondRequest(SitesResponse sitesResponse, List<PondOnSites> pondOnSites) {
        // Pond names are collected twice, as spinner labels and as names for the header, so both
        // lists hold the same values.
        List<String> pondNamelist = new ArrayList<>();
        List<String> pondNameLabellist = new ArrayList<>();
        List<Integer> pondIdList = new ArrayList<>();

        for(PondOnSites response : pondOnSites) {
            pondNameLabellist.add(response.getName());
            pondNamelist.add(response.getName());
            pondIdList.add(response.getId());
        }

        if (dialogShimmerSpinnerPond != null) {
            dialogShimmerSpinnerPond.stopShimmer();
            dialogShimmerSpinnerPond.setVisibility(View.GONE);
        }
        // The pond row is revealed only once ponds have loaded.
        if (rlSpinnerPond != null) {
            rlSpinnerPond.setVisibility(View.VISIBLE);
        }
        if (dialogSpinnerKolam != null) {
            dialogSpinnerKolam.setItem(pondNameLabellist);
            dialogSpinnerKolam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    pondIdSelected = pondIdList.get(position);
                    pondNameSelected = pondNamelist.get(position);
                    // Relies on sitesResponse.getPonds() listing ponds in the same order as
                    // pondOnSites, since the spinner position indexes both.
                    pondOnSitesSelected = sitesResponse.getPonds().get(position);

                    // A pond is active only when it has a budidaya id and both its cultivation
                    // flag and its status equal 1. Any other combination gives Tidak Aktif.
                    if(pondOnSitesSelected.getBudidayaId() != null && pondOnSitesSelected.getIsCultivation() == 1 && pondOnSitesSelected.getStatus() == 1)
                        status = "Aktif";
                    else
                        status = "Tidak Aktif";

                    // Cleared so that a cycle from the previous pond is not written into this one
                    // if the new cycle list never produces a selection.
                    periodeSiklusSelected = null;
                    presenter.getPeriodeSiklus(pondIdSelected);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    pondIdSelected = null;
                }
            });

            // Same lookup as for sites, using the intent's pond id.
            int params = 0;
            if(pondId != 0) {
                for(Integer s : pondIdList) {
                    if(s.equals(pondId)) break;
                    params++;
                }
                if(params == pondIdList.size()) params = 0;
            }
            if(pondNamelist.size() > 0) {
                dialogSpinnerKolam.setSelection(params);
            }
        }
    }

    @Override
    public void onSuccessPeriodeSiklusRequest(List<Integer> periodeSiklusList, List<String> periodeSiklusNameList, List<String> periodeSiklusLabelList) {
        // The spinner shows labels, while the id list and name list at the same position supply
        // the value and the header text.
        dialogSpinnerPeriode.setItem(periodeSiklusLabelList);
        dialogSpinnerPeriode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                periodeSiklusSelected = periodeSiklusList.get(position);
                periodeSiklusNameSelected = periodeSiklusNameList.get(position);

                // Only during the initial load does choosing a cycle apply the selection directly.
                // Afterwards the process button does it.
                if(counter == 1) {
                    dialog.hide();
                    tvPondName.setText(pondNameSelected+" ("+siteNameSelected+")");
                    tvPondStatus.setText(status+" ("+periodeSiklusNameSelected+")");
                    // When there is no cycle id at that position, the pond keeps the cycle it
                    // already had.
                    if(periodeSiklusSelected != null)
                        pondOnSitesSelected.setBudidayaPeriodeSiklus(periodeSiklusSelected);
                    PreferenceManager.setKolamBudidaya(pondOnSitesSelected);
                    setupViewPager(pondOnSitesSelected);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Locates the intent's cycle id in the list and passes over null ids. With periodeSiklus 0
        // the first entry is chosen.
        int params = 0;
        if(periodeSiklus != 0) {
            for(Integer s : periodeSiklusList) {
                if(s != null && s.equals(periodeSiklus)) break;
                params++;
            }
        }

        if(periodeSiklusNameList.size() > 0) {
            dialogSpinnerPeriode.setSelection(params);
        }
    }

    private void showDialogPickerPond(){
        // Looks up every spinner and shimmer view once and keeps them in fields, which the
        // presenter callbacks fill in later.
        dialog = MethodUtil.showDialog(R.layout.dialog_picker_site_pond, this);

        dialogShimmerSpinnerSite = dialog.findViewById(R.id.shimmerSpinnerSite);
        dialogSpinnerSite = dialog.findViewById(R.id.spinner_site);

        dialogShimmerSpinnerPond = dialog.findViewById(R.id.shimmerSpinnerPond);
        dialogSpinnerKolam = dialog.findViewById(R.id.spinner_kolam);

        dialogSpinnerPeriode = dialog.findViewById(R.id.spinner_periode);

        rlSpinnerPond = dialog.findViewById(R.id.rlSpinnerPond);

        ImageView btnClose = dialog.findViewById(R.id.btnClose);
        Button btnProses = dialog.findViewById(R.id.btnProses);

        // Hiding keeps the dialog and its state for the next opening.
        btnClose.setOnClickListener(v -> {
            dialog.hide();
        });

        // Applies the current choice: it updates the header, copies the chosen cycle into the
        // pond, stores the pond and rebuilds the pages. Without a pond it only shows a toast.
        btnProses.setOnClickListener(v -> {
            if(pondOnSitesSelected != null) {
                dialog.hide();
                tvPondName.setText(pondNameSelected+" ("+siteNameSelected+")");
                tvPondStatus.setText(status+" ("+periodeSiklusNameSelected+")");
                if(periodeSiklusSelected != null)
                    pondOnSitesSelected.setBudidayaPeriodeSiklus(periodeSiklusSelected);
                PreferenceManager.setKolamBudidaya(pondOnSitesSelected);
                setupViewPager(pondOnSitesSelected);
            } else {
                Toast.makeText(this, "Silahkan pilih kolam...", Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void applyFilter(PondOnSites pondOnSitesSelected) {
        // Passes the pond to each fragment's filterData.
        for(FilterableFragment fragment : fragmentList) {
            fragment.filterData(pondOnSitesSelected);
        }
    }

    private List<FilterableFragment> getFragmentList(PondOnSites pondOnSitesSelected) {
        // Builds nine filterable pages for the pond, with a DummyFragment in the eighth slot.
        List<FilterableFragment> fragmentList = new ArrayList<>();
        fragmentList.add(new TebarBenurFragment(pondOnSitesSelected));
        fragmentList.add(new ParameterFisikaFragment(pondOnSitesSelected));
        fragmentList.add(new ParameterKimiaFragment(pondOnSitesSelected));
        fragmentList.add(new ParameterBiologyFragment(pondOnSitesSelected));
        fragmentList.add(new BudidayaAirTreatmentFragment(pondOnSitesSelected));
        fragmentList.add(new BudidayaUdangFragment(pondOnSitesSelected));
        fragmentList.add(new BudidayaPakanFragment(pondOnSitesSelected));
        fragmentList.add(new DummyFragment());
        fragmentList.add(new BudidayaPanenFragment(pondOnSitesSelected));
        return fragmentList;
    }
}

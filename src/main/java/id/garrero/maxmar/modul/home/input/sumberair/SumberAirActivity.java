/*
 * Lets the user choose a site, a pond on that site and a water source through a dialog of chained
 * spinners, then shows three parameter tabs for the chosen pond. Data flows through the
 * presenter's callbacks: the site list fills the site spinner, a site choice asks for its ponds, a
 * pond choice asks for the water sources, and applying the choice saves the pond to preferences
 * and builds the tabs. The dialog must exist before any request starts, because the pond loading
 * callbacks use its views without null checks. The counter decides whether a water-source
 * selection is applied at once or waits for the Proses button.
 */
package id.garrero.maxmar.modul.home.input.sumberair;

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
import id.garrero.maxmar.modul.home.input.sumberair.fragment.biology.ParameterBiologyFragment;
import id.garrero.maxmar.modul.home.input.sumberair.fragment.chemical.ParameterKimiaFragment;
import id.garrero.maxmar.modul.home.input.sumberair.fragment.physics.ParameterFisikaFragment;
import id.garrero.maxmar.modul.log.DataBudidayaView;

import java.util.ArrayList;
import java.util.List;

public class SumberAirActivity extends AppCompatActivity implements CommonInterface, DataBudidayaView {

    @BindView(R.id.tvPondName)
    TextView tvPondName;

    @BindView(R.id.tvPondStatus)
    TextView tvPondStatus;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    private ViewPagerAdapter adapter;
    /**
     * Passed by reference to every fragment built in setupViewPager. A pond choice replaces it
     * with the pond object from the site response, and applying the choice then writes the water
     * source id and name into it before it is saved.
     */
    private PondOnSites pondOnSitesSelected = new PondOnSites(); //Kirim ID kolam yang dipilih
    private SumberAirPresenter presenter;

    /**
     * Counts calls to onClickSumberAir. onCreate makes the first call, so it is 1 only during the
     * initial load. Any press of the pick button raises it above 1, which turns off the automatic
     * apply in the water-source listener. A press before the lists arrive does the same.
     */
    private int counter = 0;

    private List<String> siteNamelist;
    private List<Integer> siteIdList;

    /**
     * Latest choices from the site and water-source spinners. They are read when a choice is
     * applied and when the pond title text is built.
     */
    private Integer siteIdSelected, sumberAirIdSelected;
    private String siteNameSelected, sumberAirNameSelected;

    private ShimmerFrameLayout dialogShimmerSpinnerSite, dialogShimmerSpinnerPond;
    private SmartMaterialSpinner<String> dialogSpinnerSite,
            dialogSpinnerPond, dialogSpinnerSumberAir;

    private String status = "-";

    /**
     * Built once and then only hidden or shown, so the spinners keep their lists and selections
     * between openings.
     */
    private Dialog dialog;
    private RelativeLayout rlSpinnerPond;

    @OnClick(R.id.btnBack)
    void onClickBack(){
        onBackPressed();
    }

    @OnClick(R.id.btnPickSumberAir)
    void onClickSumberAir(){
        counter++;
        // Only the first call builds the dialog. Later calls show the hidden one again with its
        // state intact.
        if (dialog != null){
            dialog.show();
        } else{
            showDialogSumberAir();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sumber_air);

        ButterKnife.bind(this);

        presenter = new SumberAirPresenter(this, this);


        // siteNamelist is always null at this point, so this runs on every creation. It builds the
        // dialog through onClickSumberAir, which sets counter to 1, and hides the dialog at once.
        // Only then does it start the site request, because every callback that follows writes
        // into the dialog's views.
        if (siteNamelist == null){
            onClickSumberAir();
            dialog.hide();
            presenter.getListSites();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing rather than hiding releases the dialog's window before the activity goes
        // away.
        if (dialog != null){
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Each call creates a new adapter and three new fragments, all given the current
     * pondOnSitesSelected. It runs whenever a choice is applied.
     */
    private void setupViewPager(){
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);

        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new ParameterFisikaFragment(pondOnSitesSelected), "Fisika");
        adapter.addFragment(new ParameterKimiaFragment(pondOnSitesSelected), "Kimia");
        adapter.addFragment(new ParameterBiologyFragment(pondOnSitesSelected), "Biologi");
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        /* Tabs */
        List<String> tabTitleList = new ArrayList<>();
        tabTitleList.add("Fisika");
        tabTitleList.add("Kimia");
        tabTitleList.add("Biologi");

        // getTabAt(i) is valid here because setupWithViewPager has already made one tab per page.
        // The title list must stay in the same order as the fragments added above.
        for (int i = 0; i < tabTitleList.size(); i++) {
            String title = tabTitleList.get(i);
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View tabView = LayoutInflater.from(this).inflate(R.layout.custom_tab_layout, null);
            TextView tabTitle = tabView.findViewById(R.id.tab_title);
            tabTitle.setText(title);
            tab.setCustomView(tabView);
        }

        // Recolors the tab's custom view: dark primary when selected, gray when unselected. The
        // null check skips tabs that have no custom view.
        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabTitle = (TextView) tab.getCustomView();
                if (tabTitle != null) {
                    tabTitle.setTextColor(ContextCompat.getColor(SumberAirActivity.this, R.color.colorPrimaryDark));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTitle = (TextView) tab.getCustomView();
                if (tabTitle != null) {
                    tabTitle.setTextColor(Color.GRAY);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        tabLayout.addOnTabSelectedListener(listener);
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
    public void onFailureRequest(String msg) {
        // Stops whichever shimmer exists, so its placeholder does not keep animating after any
        // failed request. The null checks cover the case where the dialog views were never looked
        // up.
        if (dialogShimmerSpinnerSite != null){
            dialogShimmerSpinnerSite.stopShimmer();
        }
        if (dialogShimmerSpinnerPond != null){
            dialogShimmerSpinnerPond.stopShimmer();
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(this);
    }

    @Override
    public void showPondLoading() {
        // This uses the dialog's shimmer view, so showDialogSumberAir must already have run.
        dialogShimmerSpinnerPond.setVisibility(View.VISIBLE);
        dialogShimmerSpinnerPond.startShimmer();
    }

    @Override
    public void hidePondLoading() {
        dialogShimmerSpinnerPond.stopShimmer();
        dialogShimmerSpinnerPond.setVisibility(View.GONE);
    }


    @Override
    public void onSuccessRequest(List<String> siteNamelist, List<Integer> siteIdList) {
        // Kept so the listener can map a spinner position to the id and name at the same index.
        this.siteNamelist = siteNamelist;
        this.siteIdList = siteIdList;

        if (dialogShimmerSpinnerSite != null){
            dialogShimmerSpinnerSite.stopShimmer();
            dialogShimmerSpinnerSite.setVisibility(View.GONE);
        }

        if (dialogSpinnerSite != null){
            dialogSpinnerSite.setItem(siteNamelist);
            dialogSpinnerSite.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> view, View view1, int i, long l) {
                    // Position i indexes both lists. For example, i = 1 gives siteIdList.get(1)
                    // and siteNamelist.get(1), and that id is then sent to request the site's
                    // ponds.
                    siteIdSelected = siteIdList.get(i);
                    siteNameSelected = siteNamelist.get(i);
                    presenter.getSiteById(siteIdSelected);
                }

                @Override
                public void onNothingSelected(AdapterView<?> view) {

                }
            });

            // Preselecting the first site lets its listener start the pond request without user
            // input. An empty list leaves the spinner empty, and no pond request is made.
            if (siteNamelist.size() > 0) {
                dialogSpinnerSite.setSelection(0);
            }
        }
    }

    @Override
    public void onSuccessPeriodeSiklusRequest(List<Integer> periodeSiklusList, List<String> periodeSiklusNameList, List<String> periodeSiklusLabelList) {

    }

    @Override
    public void onSuccessSumberAirRequest(List<String> sumberAirNameList, List<Integer> sumberAirIdList) {

        if (dialogShimmerSpinnerPond != null){
            dialogShimmerSpinnerPond.stopShimmer();
            dialogShimmerSpinnerPond.setVisibility(View.GONE);
        }

        // The container around the pond spinner is shown only once the water-source list has
        // arrived.
        if (rlSpinnerPond != null){
            rlSpinnerPond.setVisibility(View.VISIBLE);
        }

        if (dialogSpinnerSumberAir != null){
            dialogSpinnerSumberAir.setItem(sumberAirNameList);
            dialogSpinnerSumberAir.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> view, android.view.View view1, int i, long l) {

                    sumberAirIdSelected = sumberAirIdList.get(i);
                    sumberAirNameSelected = sumberAirNameList.get(i);

                    // Only during the initial load is this automatic selection applied directly,
                    // so the screen opens with a source already chosen. After the pick button has
                    // been pressed, choices wait for the Proses button.
                    if (counter == 1){
                        dialog.hide();

                        // A source named S on site T shows as "S (T)".
                        tvPondName.setText(sumberAirNameSelected + " (" + siteNameSelected + ")");

                        pondOnSitesSelected.setSumberAirId(sumberAirIdSelected);
                        pondOnSitesSelected.setSumberAirName(sumberAirNameSelected);

                        /* Simpan Kolam yang sudah dipilih */
                        PreferenceManager.setKolamBudidaya(pondOnSitesSelected);
                        setupViewPager();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> view) {

                    // Clearing the id means a later apply writes a null source id into the pond.
                    sumberAirIdSelected = null;
                }
            });

            if (sumberAirNameList.size() > 0) {
                dialogSpinnerSumberAir.setSelection(0);
            }
        }
    }

    /**
     * Pond names come from sitesResponse.getPonds(), in the same order the listener indexes, so
     * spinner position i picks the pond object at index i.
     */
    @Override
    public void onSuccessPondRequest(SitesResponse sitesResponse, List<PondOnSites> pondOnSitesList) {

        /* Ponds */
        List<String> pondNamelist = new ArrayList<>();
        List<Integer> pondIdList = new ArrayList<>();
        for (PondOnSites response : sitesResponse.getPonds()) {
            pondNamelist.add(response.getName());
            pondIdList.add(response.getId());
        }
        if (dialogSpinnerPond != null){
            dialogSpinnerPond.setItem(pondNamelist);
            dialogSpinnerPond.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> view, View view1, int i, long l) {
                    // Takes the pond object itself, which already carries its site id from the
                    // presenter. It then requests the water sources, and that list's callback
                    // decides whether the choice is applied.
                    pondOnSitesSelected = sitesResponse.getPonds().get(i);


                    presenter.getListSumberAir();
                }

                @Override
                public void onNothingSelected(AdapterView<?> view) {

                }
            });

            if (pondNamelist.size() > 0) {
                dialogSpinnerPond.setSelection(0);
            }
        }

    }

    /**
     * Keeps fragments and titles in two lists filled in step by addFragment, so one position
     * selects a matching pair.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            // With this behavior, only the page on screen reaches the resumed state, and the other
            // pages stop at started.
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

    private void showDialogSumberAir(){
        dialog = MethodUtil.showDialog(R.layout.dialog_picker_sumber_air, this);

        dialogShimmerSpinnerSite = dialog.findViewById(R.id.shimmerSpinnerSite);
        dialogSpinnerSite = dialog.findViewById(R.id.spinner_site);

        dialogShimmerSpinnerPond = dialog.findViewById(R.id.shimmerSpinnerPond);
        dialogSpinnerSumberAir = dialog.findViewById(R.id.spinner_sumber_air);
        dialogSpinnerPond = dialog.findViewById(R.id.spinner_pond);

        rlSpinnerPond = dialog.findViewById(R.id.rlSpinnerPond);

        ImageView btnClose = dialog.findViewById(R.id.btnClose);
        Button btnProses = dialog.findViewById(R.id.btnProses);

        // Hides rather than dismisses, so reopening keeps the current selections.
        btnClose.setOnClickListener(view -> {
            dialog.hide();
        });

        // Applies the current selection the same way as the automatic path: it sets the title,
        // writes the source into the pond, saves the pond and builds the tabs.
        btnProses.setOnClickListener(view -> {
            if ( pondOnSitesSelected != null ){
               dialog.hide();

               tvPondName.setText(sumberAirNameSelected + " (" + siteNameSelected + ")");

               pondOnSitesSelected.setSumberAirId(sumberAirIdSelected);
               pondOnSitesSelected.setSumberAirName(sumberAirNameSelected);

               /* Simpan Kolam yang sudah dipilih */
               PreferenceManager.setKolamBudidaya(pondOnSitesSelected);
               setupViewPager();
            } else{
                Toast.makeText(this, "Silahkan pilih kolam...", Toast.LENGTH_SHORT).show();
            }
        });
    }

}

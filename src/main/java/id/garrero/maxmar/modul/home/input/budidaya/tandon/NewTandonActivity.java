/*
 * Lets the user pick a site and then a tandon or treatment pond from a dialog, then shows four
 * input tabs for that pond. On create, the activity builds the picker dialog, hides it and asks
 * DataBudidayaPresenter for the sites. The presenter answers through the DataBudidayaView
 * callbacks: choosing a site requests its ponds, and choosing a pond fills shared fields such as
 * pondOnSitesSelected. The first automatic pond selection is applied at once; later picks are
 * applied only by the dialog's process button. Applying a pond saves it in PreferenceManager and
 * rebuilds the ViewPager with fragments that each receive the chosen pond.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon;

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
import id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment.biology.ParameterBiologyFragment;
import id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment.chemical.ParameterKimiaFragment;
import id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment.physics.ParameterFisikaFragment;
import id.garrero.maxmar.modul.home.input.budidaya.tandon.fragment.treatment.BudidayaAirTreatmentFragment;
import id.garrero.maxmar.modul.log.DataBudidayaPresenter;
import id.garrero.maxmar.modul.log.DataBudidayaView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements DataBudidayaView so the presenter created in onCreate can report loading, success and
 * failure back to this screen.
 */
public class NewTandonActivity extends AppCompatActivity implements CommonInterface, DataBudidayaView {

    @BindView(R.id.tvPondName)
    TextView tvPondName;
    @BindView(R.id.tvPondStatus)
    TextView tvPondStatus;

    private ViewPager viewPager;
    private ViewPagerAdapter adapter;
    private TabLayout tabLayout;

    private Dialog dialog;
    /**
     * Stays null until the first site response arrives, and onCreate reads that null as the cue to
     * start the picker flow.
     */
    private List<String> siteNamelist;
    /**
     * Matches siteNamelist by index: the id at position i belongs to the name at position i.
     */
    private List<Integer> siteIdList;
    private Integer siteIdSelected;
    private String siteNameSelected;
    private Integer pondIdSelected;
    private String pondNameSelected;
    /**
     * Starts as an empty PondOnSites, so setupViewPager always has an object to pass. It is
     * replaced by the pond found in a site response.
     */
    private PondOnSites pondOnSitesSelected = new PondOnSites();

    private DataBudidayaPresenter presenter;

    private ShimmerFrameLayout dialogShimmerSpinnerSite;
    private SmartMaterialSpinner<String> dialogSpinnerSite;
    private ShimmerFrameLayout dialogShimmerSpinnerPond;
    private SmartMaterialSpinner<String> dialogSpinnerKolam;
    private RelativeLayout rlSpinnerPond;
    /**
     * Counts calls to onClickPondName. The call from onCreate makes it 1, and any button press
     * raises it to 2 or more, which switches off the automatic apply in onSuccessPondRequest.
     */
    private int counter = 0;
    private String status = "-";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_tandon);

        ButterKnife.bind(this);

        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);

        presenter = new DataBudidayaPresenter(this, this);
        // Fields start empty on each creation, so this branch runs every time. Building the dialog
        // first matters, because onSuccessRequest fills the spinners only when they exist. The
        // dialog is hidden while the sites load.
        if (siteNamelist == null) {
            onClickPondName();
            dialog.hide();
            presenter.getListSites();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismiss, not hide, so the dialog's window is released together with the activity.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    //OnClick
    @OnClick(R.id.btnPickPond)
    void onClickPondName() {
        // Incremented before showing, so the dialog is created once and every later press reuses
        // it with its earlier spinner contents and selection.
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

    /**
     * Rebuilds the pager on every apply with four new fragments, each built with the current
     * pondOnSitesSelected, so the pages follow the newly chosen pond.
     */
    private void setupViewPager() {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new ParameterFisikaFragment(pondOnSitesSelected), "Fisika");
        adapter.addFragment(new ParameterKimiaFragment(pondOnSitesSelected), "Kimia");
        adapter.addFragment(new ParameterBiologyFragment(pondOnSitesSelected), "Biologi");
        adapter.addFragment(new BudidayaAirTreatmentFragment(pondOnSitesSelected), "Treatment Harian");
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // This list must keep the adapter's order and have no more entries than it, because
        // getTabAt returns null past the last tab and setCustomView would then fail.
        List<String> tabTitleList = new ArrayList<>();
        tabTitleList.add("Fisika");
        tabTitleList.add("Kimia");
        tabTitleList.add("Biologi");
        tabTitleList.add("Treatment Harian");

        for (int i = 0; i < tabTitleList.size(); i++) {
            String title = tabTitleList.get(i);
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            View tabView = LayoutInflater.from(this).inflate(R.layout.custom_tab_layout, null);
            TextView tabTitle = tabView.findViewById(R.id.tab_title);

            tabTitle.setText(title);
            tab.setCustomView(tabView);
        }

        // Colours the selected tab's title colorPrimaryDark and unselected titles gray, and skips
        // tabs without a custom view.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabTitle = (TextView) tab.getCustomView();
                if (tabTitle != null) {
                    tabTitle.setTextColor(ContextCompat.getColor(NewTandonActivity.this, R.color.colorPrimaryDark));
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
        });
    }

    //Adapter
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * addFragment fills both lists together, so index i in each list describes page i.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            // With this behaviour only the visible page reaches the resumed state, and the other
            // pages stay at most started.
            super(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance created in setupViewPager rather than building a new page.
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
        // Uses the dialog's shimmer. That field is set only by showDialogPickerPond, which
        // onCreate runs before any request is made.
        dialogShimmerSpinnerPond.setVisibility(View.VISIBLE);
        dialogShimmerSpinnerPond.startShimmer();
    }

    @Override
    public void hidePondLoading() {
        dialogShimmerSpinnerPond.stopShimmer();
        dialogShimmerSpinnerPond.setVisibility(View.GONE);
    }

    /**
     * No-op: this screen makes no water-source or cycle-period request.
     */
    @Override
    public void onSuccessSumberAirRequest(List<String> sumberNameList, List<Integer> sumberIdList) {
    }

    @Override
    public void onSuccessPeriodeSiklusRequest(List<Integer> periodeSiklusList, List<String> periodeSiklusNameList,
                                              List<String> periodeSiklusLabelList) {
    }

    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(this);
    }

    @Override
    public void onFailureRequest(String s) {
        // The null checks cover a failure that arrives before the dialog exists. Both shimmers are
        // stopped because this callback does not say which request failed.
        if (dialogShimmerSpinnerSite != null) {
            dialogShimmerSpinnerSite.stopShimmer();
            dialogShimmerSpinnerSite.setVisibility(View.GONE);
        }
        if (dialogShimmerSpinnerPond != null) {
            dialogShimmerSpinnerPond.stopShimmer();
            dialogShimmerSpinnerPond.setVisibility(View.GONE);
        }
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccessRequest(List<String> _siteNamelist, List<Integer> _siteIdList) {
        // Keeps the lists in fields. The listener below uses the captured parameters, which are
        // the same lists.
        this.siteNamelist = _siteNamelist;
        this.siteIdList = _siteIdList;

        if (dialogShimmerSpinnerSite != null) {
            dialogShimmerSpinnerSite.stopShimmer();
            dialogShimmerSpinnerSite.setVisibility(View.GONE);
        }
        if (dialogSpinnerSite != null) {
            dialogSpinnerSite.setItem(_siteNamelist);
            dialogSpinnerSite.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // The position indexes both parallel lists; position 2, for example, picks the
                    // third id and the third name. Each pick asks for that site's ponds, and the
                    // answer comes back in onSuccessPondRequest.
                    siteIdSelected = _siteIdList.get(position);
                    siteNameSelected = _siteNamelist.get(position);
                    presenter.getSiteById(siteIdSelected);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            // Preselects the first site; when the spinner reports this selection, the listener
            // requests that site's ponds with no user input.
            if (_siteNamelist.size() > 0) {
                dialogSpinnerSite.setSelection(0);
            }
        }
    }

    @Override
    public void onSuccessPondRequest(SitesResponse sitesResponse, List<PondOnSites> pondOnSites) {
        // Built fresh for each response, so the pond spinner shows only the current site's ponds.
        final List<String> pondNamelist = new ArrayList<>();
        final List<Integer> pondIdList = new ArrayList<>();

        for (PondOnSites response : sitesResponse.getPonds()) {
            // Only ponds whose type name is exactly "Tandon" or "Treatment" are offered. Ponds
            // typed Tandon, Pembesaran and Treatment, for example, give two spinner entries.
            if (response.getTypeName().equals("Tandon") || response.getTypeName().equals("Treatment")) {
                pondNamelist.add(response.getName());
                pondIdList.add(response.getId());
            }
        }

        if (dialogShimmerSpinnerPond != null) {
            dialogShimmerSpinnerPond.stopShimmer();
            dialogShimmerSpinnerPond.setVisibility(View.GONE);
        }
        if (rlSpinnerPond != null) {
            // The pond row is shown only once a pond response has arrived.
            rlSpinnerPond.setVisibility(View.VISIBLE);
        }
        if (dialogSpinnerKolam != null) {
            dialogSpinnerKolam.setItem(pondNamelist);
            dialogSpinnerKolam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // These positions index the filtered lists, not sitesResponse.getPonds(),
                    // which may hold ponds of other types.
                    pondIdSelected = pondIdList.get(position);
                    pondNameSelected = pondNamelist.get(position);

                    // Finds the full pond object by name in the unfiltered list, and the first
                    // match wins. If nothing matches, the earlier selection is kept.
                    for (PondOnSites pond : sitesResponse.getPonds()) {
                        if (pond.getName().equals(pondNameSelected)) {
                            pondOnSitesSelected = pond;
                            break;
                        }
                    }

                    // Only the automatic first selection (dialog opened from onCreate) applies the pond directly
                    if (counter == 1) {
                        // Applies the pond the same way as the process button. For a pond "T1" at
                        // site "Utara", the title becomes "T1 (Utara)".
                        dialog.hide();

                        tvPondName.setText(pondNameSelected + " (" + siteNameSelected + ")");
                        PreferenceManager.setKolamBudidaya(pondOnSitesSelected);

                        setupViewPager();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    // Clearing the id makes the process button show its prompt instead of
                    // applying.
                    pondIdSelected = null;
                }
            });
            // With no matching ponds nothing is selected, so the automatic apply does not happen.
            if (pondNamelist.size() > 0) {
                dialogSpinnerKolam.setSelection(0);
            }
        }
    }

    /**
     * Builds the dialog and keeps its views in fields, because the presenter callbacks fill them
     * later. Through onClickPondName this runs only while dialog is null.
     */
    private void showDialogPickerPond() {
        dialog = MethodUtil.showDialog(R.layout.dialog_picker_tandon_pond, this);

        dialogShimmerSpinnerSite = dialog.findViewById(R.id.shimmerSpinnerSite);
        dialogSpinnerSite = dialog.findViewById(R.id.spinner_site);
        dialogShimmerSpinnerPond = dialog.findViewById(R.id.shimmerSpinnerPond);
        dialogSpinnerKolam = dialog.findViewById(R.id.spinner_kolam);
        rlSpinnerPond = dialog.findViewById(R.id.rlSpinnerPond);

        ImageView btnClose = dialog.findViewById(R.id.btnClose);
        Button btnProses = dialog.findViewById(R.id.btnProses);

        // Hides rather than dismisses, so the site and pond choices are still there when the
        // dialog is reopened.
        btnClose.setOnClickListener(view -> dialog.hide());
        btnProses.setOnClickListener(view -> {
            // Applies using the name, site and pond fields as they are when the button is pressed.
            if (pondIdSelected != null) {
                dialog.hide();

                tvPondName.setText(pondNameSelected + " (" + siteNameSelected + ")");
                PreferenceManager.setKolamBudidaya(pondOnSitesSelected);

                setupViewPager();
            } else {
                Toast.makeText(this, "Silahkan pilih kolam...", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

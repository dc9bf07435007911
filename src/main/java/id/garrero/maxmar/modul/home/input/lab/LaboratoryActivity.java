/*
 * Lets the user pick a site and then a pond in a dialog, then shows two scoring tabs built for
 * that pond. The presenter loads data and answers through the view callbacks: the site list fills
 * the site spinner, choosing a site requests its ponds, and the pond list fills the pond spinner.
 * Committing a pond, either with the Proses button or automatically on the first pass, stores it
 * in PreferenceManager and rebuilds the view pager with fragments that receive it. The dialog is
 * built once and afterwards only shown or hidden, and the callbacks write into its spinners and
 * shimmers.
 */
package id.garrero.maxmar.modul.home.input.lab;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import id.garrero.maxmar.modul.home.input.lab.skoringbenur.SkoringBenurFragment;
import id.garrero.maxmar.modul.home.input.lab.skoringudang.SkoringUdangFragment;
import id.garrero.maxmar.modul.log.DataBudidayaPresenter;
import id.garrero.maxmar.modul.log.DataBudidayaView;

import java.util.ArrayList;
import java.util.List;

public class LaboratoryActivity extends AppCompatActivity implements CommonInterface, DataBudidayaView {

    private DataBudidayaPresenter presenter;
    private Dialog dialog;

    @BindView(R.id.tvPondName) TextView tvPondName;
    @BindView(R.id.tvPondStatus) TextView tvPondStatus;

    private SmartMaterialSpinner<String> dialogSpinnerSite, dialogSpinnerKolam;
    private List<String> siteNamelist;
    private List<Integer> siteIdList;
    private ShimmerFrameLayout dialogShimmerSpinnerSite, dialogShimmerSpinnerPond;

    private Integer siteIdSelected, pondIdSelected;
    private String siteNameSelected, pondNameSelected;

    /**
     * Starts as null until a pond is selected. When a pond is committed, this object is passed
     * to the fragment and saved in PreferenceManager.
     */
    private PondOnSites pondOnSitesSelected = null;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ViewPagerAdapter adapter;
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    private RelativeLayout rlSpinnerPond;

    /**
     * Counts calls to the pick-pond handler, including the one made from onCreate. A pond choice
     * commits on its own only while this equals 1, so once the user reopens the picker (value 2 or
     * more) a pond must be confirmed with Proses.
     */
    private int counter = 0;
    /**
     * Status label for the selected pond, set to Aktif or Tidak Aktif when a pond is selected; it
     * stays "-" until then.
     */
    private String status = "-";

    /**
     * Shows the existing picker, or builds it if this is the first call.
     */
    @OnClick(R.id.btnPickPond) void onClickPondName() {
        counter++;
        if (dialog != null) {
            dialog.show();
            // A null list means no site response has arrived yet, so the site shimmer is shown
            // again and the request is repeated.
            if (siteNamelist == null) {
                dialogShimmerSpinnerSite.setVisibility(View.VISIBLE);
                dialogShimmerSpinnerSite.startShimmer();
                presenter.getListSites();
            }
        } else {
            showDialogPickerPond();
        }
    }

    @OnClick(R.id.btnBack) void onClickBack() {onBackPressed();}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laboratory);
        ButterKnife.bind(this);

        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.viewpager);

        presenter = new DataBudidayaPresenter(this, this);

        // siteNamelist is always null at this point, so this builds the dialog through
        // onClickPondName (counter becomes 1), hides it and starts the site request. The dialog
        // must exist before the presenter answers, because the callbacks fill its spinners.
        if (siteNamelist == null){
            onClickPondName();
            dialog.hide();
            presenter.getListSites();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog before the activity is destroyed keeps its window from staying
        // attached to a finished activity.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Runs on every pond commit and replaces the adapter, so both fragments are created again with
     * the current pondOnSitesSelected.
     */
    private void setupViewPager(){
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new SkoringBenurFragment(pondOnSitesSelected), "Skoring Benur");
        adapter.addFragment(new SkoringUdangFragment(pondOnSitesSelected), "Skoring Udang");
        viewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(viewPager);

        //Custom view
        List<String> tabTitleList = new ArrayList<>();
        tabTitleList.add("Skoring Benur");
        tabTitleList.add("Skoring Udang");

        // Titles are indexed like the adapter pages, so tab i gets the label of fragment i; this
        // order must match the addFragment calls above.
        for (int i = 0; i < tabTitleList.size(); i++){
            String tabTitle = tabTitleList.get(i);
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View view = LayoutInflater.from(this).inflate(R.layout.custom_tab_layout, null);
            TextView textView = view.findViewById(R.id.tab_title);
            textView.setText(tabTitle);
            tab.setCustomView(view);
        }

        // Tab Selector
        if (tabSelectedListener != null) {
            // Dropping the previous listener keeps repeated commits from stacking several
            // listeners on the same TabLayout.
            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        // Selected tab text turns dark primary and unselected tab text grey; the null checks skip
        // tabs that have no custom view.
        tabLayout.addOnTabSelectedListener(tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView();
                if (textView != null) {
                    textView.setTextColor(ContextCompat.getColor(LaboratoryActivity.this, R.color.colorPrimaryDark));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView();
                if (textView != null) {
                    textView.setTextColor(Color.GRAY);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //Nothing to do for now.
            }
        });
    }

    /**
     * Keeps fragments and titles in two parallel lists filled by addFragment, so position n in
     * getItem and getPageTitle refers to the same pair. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
     * only the visible page is moved to the resumed state.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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
        // Called by the presenter while a site's ponds load; it uses the dialog's pond shimmer
        // directly, so the dialog must already have been built.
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
    public void onSuccessPeriodeSiklusRequest(List<Integer> periodeSiklusList, List<String> periodeSiklusNameList, List<String> periodeSiklusLabelList) {

    }

    @Override
    public NetworkService getService() {
        return NetworkManager.getInstance(this);
    }

    @Override
    public void onFailureRequest(String msg) {
        // Each view is null-checked because a failure can arrive before the dialog views have been
        // looked up; both shimmers stop so neither spinner looks as if it is still loading.
        if (dialogShimmerSpinnerSite != null) {
            dialogShimmerSpinnerSite.stopShimmer();
            dialogShimmerSpinnerSite.setVisibility(View.GONE);
        }
        if (dialogShimmerSpinnerPond != null) {
            dialogShimmerSpinnerPond.stopShimmer();
            dialogShimmerSpinnerPond.setVisibility(View.GONE);
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccessRequest(final List<String> siteNamelist, final List<Integer> siteIdList) {
        // The lists are kept for the site listener, which maps a spinner position to an id and a
        // name by the same index.
        this.siteNamelist = siteNamelist;
        this.siteIdList = siteIdList;

        if (dialogShimmerSpinnerSite != null) {
            dialogShimmerSpinnerSite.stopShimmer();
            dialogShimmerSpinnerSite.setVisibility(View.GONE);
        }

        if (dialogSpinnerSite != null) {
            dialogSpinnerSite.setItem(siteNamelist);
            dialogSpinnerSite.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    siteIdSelected = siteIdList.get(position);
                    siteNameSelected = siteNamelist.get(position);
                    // Clearing the pond makes Proses report that no pond is chosen until the new
                    // site's ponds arrive and one is selected.
                    pondOnSitesSelected = null;
                    presenter.getSiteById(siteIdSelected);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // Selecting the first site starts its pond request without user action; an empty list
            // leaves nothing selected and no request is made.
            if (siteNamelist.size() > 0) {
                dialogSpinnerSite.setSelection(0);
            }
        }
    }

    @Override
    public void onSuccessPondRequest(final SitesResponse sitesResponse, List<PondOnSites> pondOnSites) {
        // Names and ids are read from the response's ponds in one pass, so spinner position i maps
        // to pond i of sitesResponse.getPonds().
        List<String> pondNamelist = new ArrayList<>();
        final List<Integer> pondIdList = new ArrayList<>();
        for (PondOnSites response : sitesResponse.getPonds()) {
            pondNamelist.add(response.getName());
            pondIdList.add(response.getId());
        }

        if (dialogShimmerSpinnerPond != null) {
            dialogShimmerSpinnerPond.stopShimmer();
            dialogShimmerSpinnerPond.setVisibility(View.GONE);
        }

        if (rlSpinnerPond != null) {
            rlSpinnerPond.setVisibility(View.VISIBLE);
        }

        if (dialogSpinnerKolam != null) {
            dialogSpinnerKolam.setItem(pondNamelist);
            dialogSpinnerKolam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    pondIdSelected = pondIdList.get(position);
                    pondNameSelected = pondNamelist.get(position);
                    pondOnSitesSelected = sitesResponse.getPonds().get(position);
                    // A pond with a non-null budidaya id counts as Aktif, any other as Tidak
                    // Aktif.
                    status = pondOnSitesSelected.getBudidayaId() != null ? "Aktif" :"Tidak Aktif";
                    // Only on the first pass, with counter still 1 from onCreate, does selecting a
                    // pond commit it at once; this fills the screen and tabs when the activity
                    // opens.
                    if (counter == 1) {
                        dialog.hide();
                        // The header shows the selected site's name, and the status view is hidden
                        // after its text is set.
                        tvPondName.setText(siteNameSelected);
                        tvPondStatus.setText(status);
                        tvPondStatus.setVisibility(View.GONE);

                        PreferenceManager.setKolamBudidaya(pondOnSitesSelected);
                        setupViewPager();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    pondIdSelected = null;
                }
            });
            if (pondNamelist.size() > 0) {
                dialogSpinnerKolam.setSelection(0);
            }
        }
    }

    /**
     * Builds the picker and keeps references to its spinners and shimmers so the presenter
     * callbacks can fill them later.
     */
    private void showDialogPickerPond() {
        dialog = MethodUtil.showDialog(R.layout.dialog_picker_skoring_benur, this);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        LinearLayout llSpinnerKolam = dialog.findViewById(R.id.llSpinnerKolam);
        dialogShimmerSpinnerSite = dialog.findViewById(R.id.shimmerSpinnerSite);
        dialogSpinnerSite = dialog.findViewById(R.id.spinner_site);
        dialogShimmerSpinnerPond = dialog.findViewById(R.id.shimmerSpinnerPond);
        dialogSpinnerKolam = dialog.findViewById(R.id.spinner_kolam);
        rlSpinnerPond = dialog.findViewById(R.id.rlSpinnerPond);
        ImageView btnClose = dialog.findViewById(R.id.btnClose);
        Button btnProses = dialog.findViewById(R.id.btnProses);

        tv_title.setText("Pilih Tambak");

        llSpinnerKolam.setVisibility(View.GONE);

        btnClose.setOnClickListener(view -> {dialog.hide();});
        // Proses commits the same way as the automatic first selection, but only when a pond is
        // selected; otherwise a toast asks the user to pick one.
        btnProses.setOnClickListener(view -> {
            if (pondOnSitesSelected != null){
                dialog.hide();
                tvPondName.setText(siteNameSelected);
                tvPondStatus.setText(status);
                tvPondStatus.setVisibility(View.GONE);

                PreferenceManager.setKolamBudidaya(pondOnSitesSelected);
                setupViewPager();
            } else {
                Toast.makeText(LaboratoryActivity.this, "Silahkan pilih kolam...", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

/*
 * Hosts a five-page tabbed screen for a single pond's cultivation cycle. The pond passed to the
 * constructor is handed to each of the first four child pages when the pager is built in
 * onViewCreated, and the fifth page gets none. After the adapter is set, the TabLayout is linked
 * to the pager. Each tab's label is then replaced by an inflated custom view holding a title from
 * a local list, so the visible tab text comes from that list and not from the adapter's page
 * titles.
 */
package id.garrero.maxmar.modul.home.input.budidaya;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.modul.home.input.budidaya.feed.fragment.BudidayaPakanFragment;
import id.garrero.maxmar.modul.home.input.budidaya.seed.fragment.TebarBenurFragment;
import id.garrero.maxmar.modul.home.input.budidaya.shrimp.fragment.BudidayaUdangFragment;
import id.garrero.maxmar.modul.home.input.budidaya.water.fragment.BudidayaAirFragment;

import java.util.ArrayList;
import java.util.List;

public class SiklusBudidayaFragment extends Fragment {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Stays null when the no-argument constructor is used, and that null is then passed on to the
     * child pages.
     */
    private PondOnSites pondOnSites;

    public SiklusBudidayaFragment() {
    }

    public SiklusBudidayaFragment(PondOnSites pondOnSites) {
        this.pondOnSites = pondOnSites;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_siklus_budidaya, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewPager = view.findViewById(R.id.viewpager);
        // The adapter must be set before setupWithViewPager below, because the tabs are created
        // from its pages; getTabAt(i) in the loop relies on those tabs existing.
        setupViewPager(viewPager);

        // The order must match the order in which pages are added in setupViewPager, since title i
        // labels tab i; there are five titles for five pages.
        List<String> tabTitleList = new ArrayList<>();
        tabTitleList.add("Input Tebar");
        tabTitleList.add("Kondisi Air");
        tabTitleList.add("Pertumbuhan Udang");
        tabTitleList.add("Pakan");
        tabTitleList.add("Anco");

        tabLayout = view.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabTitleList.size(); i++) {
            String title = tabTitleList.get(i);
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Inflated with a null parent, so no parent layout params apply; the tab adopts it as
            // its custom view.
            View tab_header = LayoutInflater.from(requireActivity()).inflate(R.layout.custom_tab_layout, null);
            TextView tv_title = tab_header.findViewById(R.id.tab_title);
            tv_title.setText(title);
            // A bare number passed to setTextSize is read as scaled pixels (sp).
            tv_title.setTextSize(11);
            tab.setCustomView(tab_header);
        }

    }

    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager ties the pages to this fragment's lifecycle instead of the
        // activity's.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new TebarBenurFragment(pondOnSites), "Tebar Benur");
        adapter.addFragment(new BudidayaAirFragment(pondOnSites), "Budidaya Air");
        adapter.addFragment(new BudidayaUdangFragment(pondOnSites), "Budidaya Udang");
        adapter.addFragment(new BudidayaPakanFragment(pondOnSites), "Data Pakan");
        adapter.addFragment(new DummyFragment(), "Anco");
        viewPager.setAdapter(adapter);
        // With five pages, no page has more than four neighbours, so a limit of 5 keeps every page
        // created once it is built instead of destroying and recreating pages on swipes.
        viewPager.setOffscreenPageLimit(5);
    }

    /**
     * Keeps pages and titles in two parallel lists; addFragment appends to both, so index i in one
     * matches index i in the other.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            // With this behaviour only the page on screen reaches the resumed state; the other
            // pages stop at started.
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
}

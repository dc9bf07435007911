/*
 * onCreateView inflates the layout. onViewCreated builds four child fragments, all given the same
 * pond, plus a title list. An anonymous adapter serves them by index to the inner ViewPager, and
 * the TabLayout takes its tabs from that adapter.
 */
package id.garrero.maxmar.modul.home.input.budidaya.water.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.modul.home.input.budidaya.water.fragment.biology.ParameterBiologyFragment;
import id.garrero.maxmar.modul.home.input.budidaya.water.fragment.chemical.ParameterKimiaFragment;
import id.garrero.maxmar.modul.home.input.budidaya.water.fragment.physics.ParameterFisikaFragment;
import id.garrero.maxmar.modul.home.input.budidaya.water.treatment.fragment.BudidayaAirTreatmentFragment;

import java.util.Arrays;
import java.util.List;

/**
 * The "Kondisi Air" page of one pond: its physics, chemistry, biology and daily treatment
 * histories as tabs, each built with the PondOnSites passed to this constructor.
 */
public class BudidayaAirFragment extends Fragment {

    /**
     * This stays null when the no-argument constructor is used, and each child tab then gets a
     * null pond.
     */
    private PondOnSites pondOnSites;

    public BudidayaAirFragment() {
    }

    public BudidayaAirFragment(PondOnSites pondOnSites) {
        this.pondOnSites = pondOnSites;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_budidaya_air, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list order sets the tab order: index 0 is physics and index 3 is daily treatment.
        // titleList must match it position by position.
        List<Fragment> fragmentList = Arrays.asList(new ParameterFisikaFragment(pondOnSites),
                new ParameterKimiaFragment(pondOnSites), new ParameterBiologyFragment(pondOnSites),
                new BudidayaAirTreatmentFragment(pondOnSites));
        List<String> titleList = Arrays.asList("Fisika", "Kimia", "Biologi", "Treatment Harian");

        ViewPager viewPager = view.findViewById(R.id.viewpager);
        // The child fragment manager holds these pages because they live inside this fragment.
        // Only the visible page is resumed.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                // The count comes from fragmentList, so titleList needs at least as many entries
                // for getPageTitle.
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }
        });
        TabLayout tabLayout = view.findViewById(R.id.tabs);
        // This runs after setAdapter, so the tabs are made from the adapter's four titles.
        tabLayout.setupWithViewPager(viewPager);
    }
}

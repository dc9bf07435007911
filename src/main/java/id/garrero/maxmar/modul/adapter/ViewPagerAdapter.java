package id.garrero.maxmar.modul.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import id.garrero.maxmar.modul.home.HomeFragment;
import id.garrero.maxmar.modul.log.LogActivityFragment;
import id.garrero.maxmar.modul.profile.ProfileFragment;
import id.garrero.maxmar.modul.study.StudyFragment;

/**
 * The main screen's pages. A page's index is its position on the bottom bar: position 2 opens the
 * input sheet instead, so its page is an empty one that is never shown.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    public ViewPagerAdapter(FragmentManager manager) {
        super(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new HomeFragment();
            case 1:
                return new LogActivityFragment();
            case 3:
                return new StudyFragment();
            case 4:
                return new ProfileFragment();
            default:
                return new Fragment();
        }
    }

    @Override
    public int getCount() {
        return 5;
    }
}

package id.garrero.maxmar.modul.home.dailymonitoring.fragment;

import androidx.fragment.app.Fragment;

import id.garrero.maxmar.component.network.response.site.PondOnSites;

/**
 * The "Kesehatan Udang" tab of the daily monitoring screen, for the pond the screen hands over.
 */
public class KesehatanUdangFragment extends Fragment {

    private PondOnSites pondOnSites;

    public KesehatanUdangFragment(PondOnSites pondOnSites) {
        this.pondOnSites = pondOnSites;
    }
}

package id.garrero.maxmar.modul.home.dailymonitoring.fragment;

import androidx.fragment.app.Fragment;

import id.garrero.maxmar.component.network.response.site.PondOnSites;

/**
 * The "Pertumbuhan Udang" tab of the daily monitoring screen, for the pond the screen hands over.
 */
public class PertumbuhanUdangFragment extends Fragment {

    private PondOnSites pondOnSites;

    public PertumbuhanUdangFragment(PondOnSites pondOnSites) {
        this.pondOnSites = pondOnSites;
    }
}

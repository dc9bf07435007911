package id.garrero.maxmar.modul.home.dailymonitoring.fragment;

import androidx.fragment.app.Fragment;

import id.garrero.maxmar.component.network.response.site.PondOnSites;

/**
 * The "Kualitas Air" tab of the daily monitoring screen, for the pond the screen hands over.
 */
public class KualitasAirFragment extends Fragment {

    private PondOnSites pondOnSites;

    public KualitasAirFragment(PondOnSites pondOnSites) {
        this.pondOnSites = pondOnSites;
    }
}

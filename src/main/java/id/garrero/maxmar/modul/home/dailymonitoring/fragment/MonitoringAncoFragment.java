package id.garrero.maxmar.modul.home.dailymonitoring.fragment;

import androidx.fragment.app.Fragment;

import id.garrero.maxmar.component.network.response.site.PondOnSites;

/**
 * The "Anco" tab of the daily monitoring screen, for the pond the screen hands over.
 */
public class MonitoringAncoFragment extends Fragment {

    private PondOnSites pondOnSites;

    public MonitoringAncoFragment(PondOnSites pondOnSites) {
        this.pondOnSites = pondOnSites;
    }
}

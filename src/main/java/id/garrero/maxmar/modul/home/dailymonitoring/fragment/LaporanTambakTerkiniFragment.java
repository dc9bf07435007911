package id.garrero.maxmar.modul.home.dailymonitoring.fragment;

import androidx.fragment.app.Fragment;

import id.garrero.maxmar.component.network.response.site.PondOnSites;

/**
 * The "Warna Air" tab of the daily monitoring screen, for the pond the screen hands over.
 */
public class LaporanTambakTerkiniFragment extends Fragment {

    private PondOnSites pondOnSites;

    public LaporanTambakTerkiniFragment(PondOnSites pondOnSites) {
        this.pondOnSites = pondOnSites;
    }
}

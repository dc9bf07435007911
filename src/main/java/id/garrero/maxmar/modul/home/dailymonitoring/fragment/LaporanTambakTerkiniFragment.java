package id.garrero.maxmar.modul.home.dailymonitoring.fragment;

import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.modul.home.input.budidaya.water.fragment.physics.ParameterFisikaFragment;

/**
 * The "Warna Air" tab of the daily monitoring screen, for the pond the screen hands over.
 */
public class LaporanTambakTerkiniFragment extends ParameterFisikaFragment {

    public LaporanTambakTerkiniFragment() {
    }

    public LaporanTambakTerkiniFragment(PondOnSites pondOnSites) {
        super(pondOnSites);
    }
}

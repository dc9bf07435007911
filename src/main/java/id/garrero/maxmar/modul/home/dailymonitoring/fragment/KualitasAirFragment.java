package id.garrero.maxmar.modul.home.dailymonitoring.fragment;

import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.modul.home.input.budidaya.water.fragment.BudidayaAirFragment;

/**
 * The "Kualitas Air" tab of the daily monitoring screen, for the pond the screen hands over.
 */
public class KualitasAirFragment extends BudidayaAirFragment {

    public KualitasAirFragment() {
    }

    public KualitasAirFragment(PondOnSites pondOnSites) {
        super(pondOnSites);
    }
}

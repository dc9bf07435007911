package id.garrero.maxmar.modul.home.dailymonitoring.fragment;

import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.modul.home.input.budidaya.shrimp.fragment.BudidayaUdangFragment;

/**
 * The "Pertumbuhan Udang" tab of the daily monitoring screen, for the pond the screen hands over.
 */
public class PertumbuhanUdangFragment extends BudidayaUdangFragment {

    public PertumbuhanUdangFragment() {
    }

    public PertumbuhanUdangFragment(PondOnSites pondOnSites) {
        super(pondOnSites);
    }
}

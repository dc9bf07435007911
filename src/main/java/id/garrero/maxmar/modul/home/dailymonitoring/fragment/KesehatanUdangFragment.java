package id.garrero.maxmar.modul.home.dailymonitoring.fragment;

import id.garrero.maxmar.component.network.response.site.PondOnSites;

/**
 * The "Kesehatan Udang" tab of the daily monitoring screen, for the pond the screen hands over.
 */
public class KesehatanUdangFragment extends id.garrero.maxmar.modul.home.input.budidaya.shrimp.health.KesehatanUdangFragment {

    public KesehatanUdangFragment() {
    }

    public KesehatanUdangFragment(PondOnSites pondOnSites) {
        super(pondOnSites);
    }
}

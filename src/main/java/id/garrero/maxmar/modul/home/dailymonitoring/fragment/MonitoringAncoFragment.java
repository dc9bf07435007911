package id.garrero.maxmar.modul.home.dailymonitoring.fragment;

import id.garrero.maxmar.component.network.response.site.PondOnSites;
import id.garrero.maxmar.modul.home.input.budidaya.anco.fragment.BudidayaAncoFragment;

/**
 * The "Anco" tab of the daily monitoring screen, for the pond the screen hands over.
 */
public class MonitoringAncoFragment extends BudidayaAncoFragment {

    public MonitoringAncoFragment() {
    }

    public MonitoringAncoFragment(PondOnSites pondOnSites) {
        super(pondOnSites);
    }
}

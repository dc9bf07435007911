package id.garrero.maxmar.modul.home.input.budidaya;

import androidx.fragment.app.Fragment;

import id.garrero.maxmar.component.network.response.site.PondOnSites;

/**
 * An empty page that holds the place of the Anco tab, which has no content of its own here.
 */
public class DummyFragment extends Fragment implements FilterableFragment {

    public DummyFragment() {
    }

    @Override
    public void filterData(PondOnSites pondOnSites) {
        // Nothing is shown, so there is nothing to filter.
    }
}

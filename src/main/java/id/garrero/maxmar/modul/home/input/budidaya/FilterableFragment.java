/*
 * Declares one callback, filterData, through which a PondOnSites value reaches implementing
 * fragments.
 */
package id.garrero.maxmar.modul.home.input.budidaya;

import id.garrero.maxmar.component.network.response.site.PondOnSites;

public interface FilterableFragment {
    void filterData(PondOnSites pondOnSites);
}

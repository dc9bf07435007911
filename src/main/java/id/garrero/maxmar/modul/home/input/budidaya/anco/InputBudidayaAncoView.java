/*
 * Callbacks through which the anco presenter passes results to the screen; the methods that take
 * two lists pass names and ids as parallel lists with matching indices.
 */
package id.garrero.maxmar.modul.home.input.budidaya.anco;

import id.garrero.maxmar.component.network.response.site.SitesResponse;

import java.util.List;

public interface InputBudidayaAncoView {
    void onSuccessPondRequest(SitesResponse response);

    void onSuccessGradeRequest(List<String> name, List<Integer> id);

    void onSuccessPondAncoRequest(List<String> name, List<Integer> id);

    void onSuccessRequest();

    void onSuccessUpdatedRequest();

    void onFailureLastDataRequest(String message);
}

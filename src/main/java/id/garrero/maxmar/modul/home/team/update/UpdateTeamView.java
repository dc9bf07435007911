/*
 * Receives the results that UpdateTeamPresenter delivers. Sites and roles arrive as parallel lists
 * indexed alike.
 */
package id.garrero.maxmar.modul.home.team.update;

import id.garrero.maxmar.component.network.response.register.User;

import java.util.List;

public interface UpdateTeamView {
    void onSuccessRequest(User user);
    void onSuccessRequestSites(List<String> siteNameList, List<Integer> siteIdList);
    void onSuccessRequestRoles(List<String> roleNames, List<Integer> roleIdList, List<Integer> roleRankList);
    void onSuccessUploadImage(Integer id);
    void onPhoneNumberAvailable();
}

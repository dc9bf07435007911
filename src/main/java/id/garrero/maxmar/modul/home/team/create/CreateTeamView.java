/*
 * Callbacks that CreateTeamPresenter uses to hand results to the create-team screen; the role and
 * site methods receive index-aligned name and id lists.
 */
package id.garrero.maxmar.modul.home.team.create;

import java.util.List;

public interface CreateTeamView {
    void onSuccessRequest();

    void onFailedSitesRequest();

    void onPhoneNumberAvailable();

    void onSuccessRequestRoles(List<String> roleStringList,List<Integer> roleIdList);

    void onSuccessRequestSites(List<String> sitesStringList,List<Integer> siteIdList);

    void onSuccessUploadImage(Integer id);
}

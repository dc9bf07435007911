/*
 * Callbacks the team presenter uses to hand results back to the screen: filtered team members, a
 * fetched or updated user, site name and id lists of equal length, failure notices, and update
 * progress toggles.
 */
package id.garrero.maxmar.modul.home.team;

import id.garrero.maxmar.component.network.response.register.User;
import id.garrero.maxmar.component.network.response.team.TeamSite;

import java.util.List;

public interface ManageTeamView {
  void onSuccessRequest(List<TeamSite> data);

  void onEmptyRequest();

  void onSuccessUserRequest(User user);

  void onFailedGetUser();

  void onSuccessUpdateRequest(User data);

  void onFailedUpdateUser();

  void onShowUpdateProgress();

  void onHideUpdateProgress();

  void onSuccessSiteRequest(List<String> nameSites, List<Integer> idSites);
}

/*
 * Callbacks through which the presenter gives sites, roles, registration success and the uploaded
 * image id back to the screen.
 */
package id.garrero.maxmar.modul.auth.register.personal;

import java.util.List;

public interface PersonalDetailView {
  void onSuccessRequestSites(List<String> sites, List<Integer> siteIds);

  void onSuccessRequestRoles(List<String> roles, List<Integer> roleIds, List<Integer> ranks);

  void onSuccessRequest();

  void onSuccessUploadImage(Integer id);


}

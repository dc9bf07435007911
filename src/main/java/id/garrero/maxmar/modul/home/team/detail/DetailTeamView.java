/*
 * Callback through which the presenter hands a successfully loaded user to the screen.
 */
package id.garrero.maxmar.modul.home.team.detail;

import id.garrero.maxmar.component.network.response.register.User;

public interface DetailTeamView  {
    void onSuccessRequest(User userResponse);
}

/*
 * Callback through which LoginPresenter hands the saved, logged-in user to the screen.
 */
package id.garrero.maxmar.modul.auth.login;

import id.garrero.maxmar.component.network.response.register.User;

public interface LoginView {
    void onSuccessRequest();
    void onSuccessUserRequest(User user);
}

/*
 * Two success callbacks the change-password screen implements, one for the old-password check and
 * one for the change.
 */
package id.garrero.maxmar.modul.profile.setting.changepass;

public interface ChangePassView {
    void onSuccessCheckPasswordRequest();
    void onSuccessRequest();
}

/*
 * Wraps NetworkService for the notification request. It reads the session token from
 * PreferenceManager on each call, so a token saved after construction is still used.
 */
package id.garrero.maxmar.modul.notification;

import id.garrero.maxmar.component.PreferenceManager;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.component.network.response.NotificationResponse;

import java.util.List;

import retrofit2.Call;

public class NotificationInteractor {

    private NetworkService mService;

    public NotificationInteractor(NetworkService service) {
        mService = service;
    }

    public Call<List<NotificationResponse>> getNotifications() {
        return mService.getNotifications(PreferenceManager.getSessionToken());
    }
}

/*
 * Callback by which NotificationPresenter hands the loaded notifications to the screen.
 */
package id.garrero.maxmar.modul.notification;

import id.garrero.maxmar.component.network.response.NotificationResponse;

import java.util.List;

public interface NotificationView {
    void onSuccessRequest(List<NotificationResponse> body);
}

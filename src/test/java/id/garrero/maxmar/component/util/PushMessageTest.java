/*
 * Checks MyFirebaseMessagingService at two points. First, onNewToken stores the token where
 * getSavedToken reads it, and the next login request through the app carries that token as
 * fcm_token. Second, onMessageReceived posts a notification only when the message has a
 * notification part. message() builds a RemoteMessage from a Bundle, with site_id set in both
 * variants.
 */
package id.garrero.maxmar.component.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import id.garrero.maxmar.AppTest;
import id.garrero.maxmar.modul.home.report.site.SiteCultivationReportActivity;

/** The messaging token is kept and sent at login; a message becomes a notification opening the site report. */
public class PushMessageTest extends AppTest {

    private static RemoteMessage message(boolean withNotification) {
        // The bundle holds a title and body only when withNotification is set; site_id is added in
        // both cases.
        Bundle b = new Bundle();
        if (withNotification) {
            b.putString("gcm.n.e", "1");
            b.putString("gcm.n.title", "Kualitas air");
            b.putString("gcm.n.body", "DO Kolam A1 rendah");
        }
        b.putString("site_id", "1");
        return new RemoteMessage(b);
    }

    @Test
    public void tokenIsStoredAndSentWithTheLogin() {
        Application app = RuntimeEnvironment.getApplication();
        // Before any token arrives, the saved value is the literal "empty".
        assertEquals("empty", MyFirebaseMessagingService.getSavedToken(app));
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("fcm-token-1");
        assertEquals("fcm-token-1", MyFirebaseMessagingService.getSavedToken(app));
        signIn("manager", "manager123");
        // The login request recorded by the server must carry the stored token in its body under
        // fcm_token.
        assertEquals("fcm-token-1", server.lastRequest("auth/login").getAsJsonObject("body").get("fcm_token").getAsString());
    }

    @Test
    public void messageBecomesNotificationOpeningTheSiteReport() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // A data-only message has no title or text to show.
        service.onMessageReceived(message(false));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        service.onMessageReceived(message(true));
        // Index 0 is the first posted notification, since the data-only message above posted none.
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("Kualitas air", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("DO Kolam A1 rendah", shown.extras.getString(Notification.EXTRA_TEXT));
        // Notifications are posted on the channel whose id is Default.
        assertEquals("Default", shown.getChannelId());
        // The tap action is a PendingIntent; its saved intent opens the site cultivation report.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SiteCultivationReportActivity.class.getName(), open.getComponent().getClassName());
    }
}

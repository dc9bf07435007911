/*
 * Handles push tokens and messages. A new token is saved in private preferences for getSavedToken
 * to read back. Each received message is logged, causes a short vibration and is shown as a
 * notification that opens SiteCultivationReportActivity when tapped. Showing it needs the message
 * to carry a notification part, and any exception on the way is caught and printed, so a failed
 * message shows nothing.
 */
package id.garrero.maxmar.component.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import id.garrero.maxmar.R;
import id.garrero.maxmar.modul.home.report.site.SiteCultivationReportActivity;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        Log.e("newToken", s);
        // File "_" and key "fb" must match getSavedToken, which reads the same pair.
        SharedPreferences.Editor editor =
                getSharedPreferences("_", MODE_PRIVATE).edit();
        editor.putString("fb", s);
        editor.apply();
    }


    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        try {
            System.out.println("Data Notif: " + remoteMessage.getData());

            // CLEAR_TOP sends a tap back to an existing instance of the report activity, dropping
            // the activities above it, instead of stacking another copy.
            Intent intent2 = new Intent(this, SiteCultivationReportActivity.class);
            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // The data map is turned into JSON only for logging; a failure here is caught so the
            // notification still goes out.
            try {
                Map<String, String> data = remoteMessage.getData();
                JSONObject json = new JSONObject(data);
                Log.e("JSON OBJECT", json.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(500);

            PendingIntent contentIntent;

            // From API 31 a PendingIntent must declare its mutability; older versions use
            // FLAG_UPDATE_CURRENT instead. Request code 0 is used for every message, so they all
            // map to the same PendingIntent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                contentIntent = PendingIntent.getActivity(this, 0, intent2, PendingIntent.FLAG_MUTABLE);
            } else {
                contentIntent = PendingIntent.getActivity(this, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            String channelId = "Default";
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(R.drawable.ic_notif_maxmar)
                            .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_notif_maxmar))
                            .setSound(defaultSoundUri)
                            .setLights(Color.RED, 3000, 3000)
                            .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                            .setContentTitle(Objects.requireNonNull(remoteMessage.getNotification()).getTitle())
                            .setContentText(remoteMessage.getNotification().getBody())
                            .setAutoCancel(true)
                            .setContentIntent(contentIntent);

            NotificationManager notificationManager = (NotificationManager)
                    getSystemService(Context.NOTIFICATION_SERVICE);

            // Creating a channel whose id already exists adds no duplicate, so doing this on every
            // message keeps a single "Default" channel.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Default channel", NotificationManager.IMPORTANCE_DEFAULT);

            Objects.requireNonNull(notificationManager).createNotificationChannel(channel);

            // The fixed id 0 makes each new notification replace the previous one instead of
            // adding another.
            Objects.requireNonNull(notificationManager).notify(0, mBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getSavedToken(Context context) {
        // Returns "empty" until a token has been saved.
        return context.getSharedPreferences("_", MODE_PRIVATE).getString("fb", "empty");
    }

}

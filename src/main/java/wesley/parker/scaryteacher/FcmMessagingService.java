/*
 * Shows a push notification for each incoming message that carries a data map, using its title,
 * message and img_url entries. Tapping the notification opens SplashScreenActivity, and the
 * notification uses the default sound and the app logo. The notification is posted only from the
 * callbacks of a Volley image request, so nothing appears until that request ends. The request
 * runs on a queue kept on the shared AdRequestManager instance. Every post uses id 0, so a new
 * message replaces the one before it.
 */
package wesley.parker.scaryteacher;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import app.ads.AdRequestManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Turns data-payload push messages into a notification. The notification is posted once its image
 * has downloaded, or without the picture when there is none or it fails.
 */
public class FcmMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A message with an empty data map is dropped and shows no notification. A missing key
        // leaves title, message or imgUrl null.
        if (remoteMessage.getData().size() > 0) {
            String title, message, imgUrl;
            title = remoteMessage.getData().get("title");
            message = remoteMessage.getData().get("message");
            imgUrl = remoteMessage.getData().get("img_url");
            // going to next activity after firebase notification....
            Intent intent = new Intent(this, SplashScreenActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_ONE_SHOT lets the pending intent fire only once, and request code 0 is the same
            // for every message.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
            Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, (String) null);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(message);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setSound(defaultSound);
            notificationBuilder.setSmallIcon(R.drawable.logo);
            // The success listener posts the big picture; the error listener, for a missing or
            // failed image, posts the message without it.
            ImageRequest imgRequest = new ImageRequest(imgUrl, new Response.Listener<Bitmap>() {
                @Override
                public void onResponse(Bitmap bitmap) {
                    notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
                    NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.notify(0 /* ID of notification */, notificationBuilder.build());
                }
            }, 0, 0, null, Bitmap.Config.RGB_565, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.notify(0 /* ID of notification */, notificationBuilder.build());
                }
            });

            // The singleton is created under the class lock so that two threads cannot each build
            // one.
            AdRequestManager manager;
            synchronized(AdRequestManager.class) {
                if(AdRequestManager.instance == null) {
                    AdRequestManager.instance = new AdRequestManager(this);
                }
                manager = AdRequestManager.instance;
            }
            // The queue is created on first use and then reused by later messages.
            if (manager.requestQueue == null) {
                manager.requestQueue = Volley.newRequestQueue(AdRequestManager.appContext.getApplicationContext());
            }

            manager.requestQueue.add(imgRequest);
        }
    }
}

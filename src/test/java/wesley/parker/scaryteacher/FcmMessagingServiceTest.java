/*
 * Feeds FcmMessagingService data messages and checks the notifications it posts. Each test serves
 * a 3×2 PNG from a local HTTP server and builds a message whose img_url points at it. It then
 * polls the main looper until AdRequestManager's Volley queue reports a finished request. The
 * notification's title, text, picture and tap intent are read through ShadowNotificationManager.
 * After each test the singleton queue is stopped and cleared, so the next test starts without it.
 */
package wesley.parker.scaryteacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import app.ads.AdRequestManager;

import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

/** A data message becomes a big-picture notification once its image has downloaded. */
@RunWith(RobolectricTestRunner.class)
public class FcmMessagingServiceTest {
    HttpServer server;
    FcmMessagingService service;
    ShadowNotificationManager notifications;

    @Before public void serveImage() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 takes any free port, which is read back later for the URL; a backlog of 0 uses
        // the system default.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // Any other path answers 404.
        server.createContext("/news.png", exchange -> {
            // The length is known up front, so the body is sent with a fixed Content-Length.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        service = Robolectric.setupService(FcmMessagingService.class);
        notifications = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @After public void stop() {
        server.stop(0);
        // Cleared so the next test sees no instance until a message makes a request; the
        // empty-message check depends on this.
        if (AdRequestManager.instance != null) {
            AdRequestManager.instance.requestQueue.stop();
            AdRequestManager.instance = null;
        }
    }

    /** Hands the service a message with this image path and runs the main looper until Volley has finished. */
    void receive(String imagePath) throws InterruptedException {
        Map<String, String> data = new HashMap<>();
        data.put("title", "News");
        data.put("message", "Read it");
        // With no path, the message carries no img_url at all.
        if (imagePath != null) data.put("img_url", "http://localhost:" + server.getAddress().getPort() + imagePath);
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build());
        AtomicBoolean finished = new AtomicBoolean();
        AdRequestManager.instance.requestQueue.addRequestFinishedListener(request -> finished.set(true));
        // Up to 1000 rounds of 10 ms, about ten seconds. Idling the main looper each round lets
        // Volley deliver its response there.
        for (int i = 0; i < 1000 && !finished.get(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("Volley did not finish", finished.get());
    }

    @Test public void dataMessagePostsBigPictureThatOpensTheSplash() throws Exception {
        receive("/news.png");
        assertEquals(1, notifications.size());
        Notification notification = notifications.getNotification(0);
        assertEquals("News", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Read it", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Bitmap picture = notification.extras.getParcelable(Notification.EXTRA_PICTURE);
        // The 3×2 size shows that the served image became the picture.
        assertEquals(3, picture.getWidth());
        assertEquals(2, picture.getHeight());
        // Tapping the notification opens an activity, which is then checked to be the splash
        // screen.
        assertTrue(shadowOf(notification.contentIntent).isActivityIntent());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test public void emptyMessagePostsNothingAndAMissingImageLeavesTheText() throws Exception {
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").build());
        // The null check below relies on stop() having cleared the singleton after earlier tests.
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing was even requested.
        assertNull(AdRequestManager.instance);

        // A 404 from the server and a missing img_url must both still post the text notification,
        // without a picture. Notifications are cancelled each round, so the count of 1 refers only
        // to this message.
        for (String imagePath : new String[] {"/missing.png", null}) {
            ((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
            receive(imagePath);
            assertEquals(1, notifications.size());
            Notification notification = notifications.getNotification(0);
            assertEquals("Read it", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            assertNull(notification.extras.get(Notification.EXTRA_PICTURE));
        }
    }
}

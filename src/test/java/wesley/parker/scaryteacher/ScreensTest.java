/*
 * Opens each screen with a full setup, taps its controls, then checks which activity started or
 * which toast showed. tap resets the toast record, clicks, idles the main looper so the ad
 * callbacks and the gated action run, and then takes the next started intent. MainActivityTest
 * reuses open, tap and assertStarts. After each test only the Audience Network switch is reset,
 * since only the about test sets it.
 */
package wesley.parker.scaryteacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.facebook.ads.AudienceNetworkAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Each screen's button, card or row, with both ads failing unless set. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The toast text that the request screens and the company-info row show when their action
     * runs.
     */
    static final String FAILED = "Request Failed! Please Try Again...";

    @After public void noFill() {
        AudienceNetworkAds.fill = false;
    }

    static <T extends Activity> T open(Class<T> type) {
        // setup runs create through resume and visible and idles the looper, so any ad load
        // started on open has already finished.
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Taps the view, lets the ad gate run, and returns the activity started, if any. */
    static Intent tap(Activity activity, int id) {
        // Cleared first, so the toast count and the latest text belong to this tap alone.
        ShadowToast.reset();
        // performClick is true only when the view has a click listener, so a view without one
        // fails here.
        assertTrue(activity.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        // Taking the intent consumes it, so a later tap on the same activity sees only its own
        // start; null when nothing started.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertStarts(Class<?> expected, Intent started) {
        assertEquals(expected.getName(), started.getComponent().getClassName());
    }

    @Test public void getStartedOpensServicesAvailable() {
        // Both ads fail: the AdMob failure closes the gate's dialog and runs the action.
        assertStarts(ServicesAvailableActivity.class, tap(open(GetStartActivity.class), R.id.btn_getstarted));
        assertFalse(GetStartActivity.progressDialog.isShowing());
    }

    @Test public void servicesButtonOpensFreePremium() {
        assertStarts(FreePremiumActivity.class, tap(open(ServicesAvailableActivity.class), R.id.btn_getstarted));
    }

    @Test public void bothFreePremiumCardsOpenCountrySelect() {
        FreePremiumActivity activity = open(FreePremiumActivity.class);
        assertStarts(CountrySelectActivity1.class, tap(activity, R.id.videocall));
        assertStarts(CountrySelectActivity1.class, tap(activity, R.id.messagechat));
    }

    @Test public void everyRequestScreenButtonToastsRequestFailed() {
        Object[][] screens = {
                {SnackvideoActivity.class, R.id.login_btn1}, {SharechatActivity.class, R.id.login_btn1},
                {RoposoActivity.class, R.id.login_btn1}, {LikeeActivity.class, R.id.login_btn1},
                {InstagramActivity.class, R.id.login_btn1}, {TikTokActivity.class, R.id.tvWithMark},
                {FacebookActivity.class, R.id.login_btn1}, {TwitterActivity.class, R.id.login_btn1}};
        for (Object[] screen : screens) {
            // The table holds plain Objects, so the class needs an unchecked cast.
            @SuppressWarnings("unchecked")
            Activity activity = open((Class<? extends Activity>) screen[0]);
            // These buttons start nothing: their gated action only toasts.
            assertNull(tap(activity, (Integer) screen[1]));
            // The class name is the assertion message, so a failure names the screen.
            assertEquals(screen[0].toString(), FAILED, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test public void whatsappAndGalleryOpen() {
        WhatsappActivity whatsapp = open(WhatsappActivity.class);
        // Opening WhatsApp has already closed its progress dialog and left the screen running.
        assertFalse(WhatsappActivity.progressDialog.isShowing());
        assertFalse(whatsapp.isFinishing());
        assertFalse(open(GalleryActivity.class).isFinishing());
    }

    @Test public void aboutRowsToastThroughTheirAds() {
        AboutUsActivity about = open(AboutUsActivity.class);
        tap(about, R.id.RLCompanyInfo);
        assertEquals(FAILED, ShadowToast.getTextOfLatestToast());

        // The email row has no fallback: on the Audience Network error it only logs.
        tap(about, R.id.RLEmail);
        assertEquals(0, ShadowToast.shownToastCount());
        // The error callback only logs, so nothing closes the dialog that the email row's gate
        // opened.
        assertTrue(AboutUsActivity.progressDialog.isShowing());

        // With the Audience Network ad now loading, the gate runs the email action, which toasts
        // and closes the dialog.
        AudienceNetworkAds.fill = true;
        tap(about, R.id.RLEmail);
        assertEquals("Please Contact Us For Any Query...", ShadowToast.getTextOfLatestToast());
        assertFalse(AboutUsActivity.progressDialog.isShowing());
    }
}

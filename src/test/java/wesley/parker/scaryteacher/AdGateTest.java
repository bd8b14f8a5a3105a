/*
 * Drives the ad gate through Robolectric. Tapping a gated view must show the static progress
 * dialog, and the screen's action, starting the next activity, runs only after an interstitial has
 * been shown and dismissed. Static fill flags choose which network loads. The paused main looper
 * is either idled or stepped one task at a time so each stage can be checked.
 */
package wesley.parker.scaryteacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedLooper;

/** The ad gate on GetStart's button and on a MainActivity tile, for each way the ads end
 * (both failing: ScreensTest). */
@RunWith(RobolectricTestRunner.class)
public class AdGateTest {

    /**
     * Both flags are static, so they are reset after every test; otherwise the next test would
     * start with ads that load.
     */
    @After public void noFill() {
        AudienceNetworkAds.fill = false;
        MobileAds.fill = false;
    }

    static ShadowPausedLooper main() {
        // The cast holds only in Robolectric's paused looper mode, which provides runOneTask.
        return (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
    }

    /** Taps the view and checks the progress dialog covers the wait. */
    static void tap(Activity activity, int id, ProgressDialog dialog) {
        // performClick returns true only when the view has a click listener.
        assertTrue(activity.findViewById(id).performClick());
        assertTrue(dialog.isShowing());
    }

    static void assertStarted(Activity activity, Class<?> expected) {
        // The first started intent must be the expected screen, and no second one may follow it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** An Audience Network interstitial that stays on screen until the test lets it close. */
    static class HeldAd extends InterstitialAd {
        int shown;

        HeldAd(Activity activity) {
            super(activity, SplashScreenActivity.interstitialFacebookId);
        }

        /**
         * Counts the call instead of displaying, so the ad stays on screen until close.
         */
        @Override public boolean show() {
            shown++;
            return true;
        }

        void close() {
            // The inherited show runs here. The test then steps the looper once for the displayed
            // callback and once for the dismissed one.
            super.show();
        }
    }

    @Test public void audienceNetworkAdIsShownAndDismissedBeforeTheActionRuns() {
        GetStartActivity activity = Robolectric.buildActivity(GetStartActivity.class).setup().get();
        HeldAd ad = new HeldAd(activity);
        // Swapped in before the tap, so the gate uses the held ad.
        activity.interstitialAd = ad;
        AudienceNetworkAds.fill = true;
        tap(activity, R.id.btn_getstarted, GetStartActivity.progressDialog);
        main().idle();
        // Loaded: the dialog closes and the ad is on screen; nothing opens while it is.
        assertEquals(1, ad.shown);
        assertFalse(GetStartActivity.progressDialog.isShowing());
        assertNull(shadowOf(activity).peekNextStartedActivity());
        ad.close();
        main().runOneTask(); // displayed
        assertNull(shadowOf(activity).peekNextStartedActivity());
        main().runOneTask(); // dismissed: the action runs
        assertStarted(activity, ServicesAvailableActivity.class);
    }

    @Test public void onAudienceNetworkErrorTheAdMobAdsDismissalRunsTheAction() {
        // Only AdMob fills, so the Audience Network load fails and the gate falls back to AdMob.
        MobileAds.fill = true;
        GetStartActivity getStart = Robolectric.buildActivity(GetStartActivity.class).setup().get();
        tap(getStart, R.id.btn_getstarted, GetStartActivity.progressDialog);
        main().idle();
        // Audience Network failed, AdMob loaded and was shown; its dismissal went to GetStartAdCallback,
        // which clears the ad that onAdLoaded kept and runs the action once.
        assertFalse(GetStartActivity.progressDialog.isShowing());
        assertNull(getStart.admobAd);
        assertStarted(getStart, ServicesAvailableActivity.class);

        // A MainActivity tile hands the dismissal to its own callback class.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The rvInsta tile's action is starting InstagramActivity.
        tap(home, R.id.rvInsta, MainActivity.progressDialog);
        main().idle();
        assertNull(home.adMobInterstitial);
        assertFalse(MainActivity.progressDialog.isShowing());
        assertStarted(home, InstagramActivity.class);
    }
}

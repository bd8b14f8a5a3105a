/*
 * Checks how AppOpenManager handles each return of the process to the foreground. On the first
 * ON_START it loads an ad. An ad under four hours old is shown on the resumed activity and then
 * replaced, while an older one is reloaded without being shown. The test plants WatchedAd
 * instances in appOpenAd and backdates loadTime to pick the case.
 */
package wesley.parker.scaryteacher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.MobileAds;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app-open ad at each ON_START of the process. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    /**
     * 4 × 3600 × 1000 = 14,400,000 ms, the age the test treats as stale.
     */
    static final long FOUR_HOURS = 4 * 3600 * 1000;

    /** The loaded app-open ad, watched for the activity it is shown on. */
    static class WatchedAd extends d.c.b.d.a.u.a {
        Activity shownOn;

        /**
         * Records the activity passed to b, so the test can see whether and where the manager
         * called it, then keeps the inherited behaviour.
         */
        @Override public void b(Activity activity) {
            shownOn = activity;
            super.b(activity);
        }
    }

    @After public void noFill() {
        MobileAds.fill = false;
        // Also cleared, since a static flag left true would carry into later tests.
        AppOpenManager.isShowingAd = false;
    }

    /** The app goes to the background (ON_STOP comes 700 ms after the last stop) and comes back: one ON_START. */
    static void backgroundAndBack(ActivityController<?> screen) {
        screen.pause().stop();
        // One second passes the 700 ms delay, so ON_STOP is dispatched before the restart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test public void freshAdShownAtNextStartThenReloadedStaleAdOnlyReloaded() {
        // Runs the androidx.startup initializers, which set up the process lifecycle events the
        // manager reacts to.
        Robolectric.setupContentProvider(InitializationProvider.class, "wesley.parker.scaryteacher.androidx-startup");
        MobileAds.fill = true;
        // MyApplication keeps no reference to the manager it makes; make one the same way.
        AppOpenManager manager = new AppOpenManager((MyApplication) RuntimeEnvironment.getApplication());
        ActivityController<GalleryActivity> screen = Robolectric.buildActivity(GalleryActivity.class).setup();
        // First ON_START: nothing cached, so it loads.
        assertNotNull(manager.appOpenAd);

        // The loaded ad, watched, and a minute short of four hours old.
        WatchedAd fresh = new WatchedAd();
        manager.appOpenAd = fresh;
        // Backdated to 3 h 59 min old, so the ad is still fresh.
        manager.loadTime -= FOUR_HOURS - 60 * 1000;
        backgroundAndBack(screen);
        assertSame(screen.get(), fresh.shownOn);
        // Dismissed: cleared and loaded again.
        assertNotNull(manager.appOpenAd);
        assertNotSame(fresh, manager.appOpenAd);

        WatchedAd stale = new WatchedAd();
        manager.appOpenAd = stale;
        // The reload reset loadTime; backdating it four hours puts the planted ad at the limit, so
        // it is replaced without being shown.
        manager.loadTime -= FOUR_HOURS;
        backgroundAndBack(screen);
        assertNull(stale.shownOn);
        assertNotNull(manager.appOpenAd);
        assertNotSame(stale, manager.appOpenAd);

        // Leave the process in the background for later tests.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}

/*
 * Drives the splash against Volley and the ad stubs, checking which of the six ad ids it takes
 * from the config and how long it waits before starting GetStart. A test may put a config into
 * Volley's disk cache under CONFIG_URL so the request is answered from the cache; without one, the
 * request fails, as the unreachable-host test expects. awaitVolley steps the main looper until the
 * answer has been handled, then assertStaysFor and assertLeavesNow pin the delay to the
 * millisecond. The ids are static fields on SplashScreenActivity, so each test captures the
 * starting values and restores them afterwards, along with selectedAdUnitId and the Google fill
 * switch.
 */
package wesley.parker.scaryteacher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.volley.Cache;
import com.android.volley.toolbox.DiskBasedCache;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The application's start, and the splash's three ways on to GetStart. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    /**
     * This must match the URL the splash requests, because the cache entry is keyed by it.
     */
    static final String CONFIG_URL = "https://ads-config.example/ids.json";
    static final String[] KEYS = {"interstitial_facebook", "native_facebook", "nativebanner_facebook",
            "interstitial_admob", "native_admob", "nativebanner_admob"};
    /**
     * JUnit makes a new instance for each test, so this captures the ids as they stand before that
     * test changes them.
     */
    final String[] placeholders = ids();

    static String[] ids() {
        return new String[] {SplashScreenActivity.interstitialFacebookId, SplashScreenActivity.nativeFacebookId,
                SplashScreenActivity.nativeBannerFacebookId, SplashScreenActivity.interstitialAdmobId,
                SplashScreenActivity.nativeAdmobId, SplashScreenActivity.nativeBannerAdmobId};
    }

    @After public void restore() {
        SplashScreenActivity.interstitialFacebookId = placeholders[0];
        SplashScreenActivity.nativeFacebookId = placeholders[1];
        SplashScreenActivity.nativeBannerFacebookId = placeholders[2];
        SplashScreenActivity.interstitialAdmobId = placeholders[3];
        SplashScreenActivity.nativeAdmobId = placeholders[4];
        SplashScreenActivity.nativeBannerAdmobId = placeholders[5];
        // This field is static too, so it is cleared for the next test.
        SplashScreenActivity.selectedAdUnitId = null;
        MobileAds.fill = false;
    }

    @Test public void applicationMakesAppOpenManagerOnceAdsAreInitialised() {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        int observers = process.getObserverCount();
        // MyApplication.onCreate has run; the manager joins the process lifecycle once MobileAds reports back.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one more observer: the manager is added once.
        assertEquals(observers + 1, process.getObserverCount());
    }

    @Test public void unreachableConfigHostLeavesAfterOneSecond() throws Exception {
        SplashScreenActivity splash = launch();
        // Its answer queues the move on, or makes it at once.
        awaitVolley(() -> shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis()
                > SystemClock.uptimeMillis() + 100 || shadowOf(splash).peekNextStartedActivity() != null);
        // The 100 ms margin tells the delayed move apart from the fade-in's frames, which are
        // scheduled only a short step ahead. With no config, the move comes one second after the
        // answer, so 999 ms keeps the splash and one more millisecond moves it on.
        assertStaysFor(splash, 999);
        assertLeavesNow(splash);
        // The failed request leaves all six ids at their starting values.
        assertArrayEquals(placeholders, ids());
    }

    @Test public void goodConfigSetsSixIdsShowsTheInterstitialAndLeavesAfterFiveSeconds() throws Exception {
        // Google fills, so the interstitial named by the config's id loads during the wait.
        MobileAds.fill = true;
        cacheConfig(config());
        SplashScreenActivity splash = launch();
        // Ids are read in KEYS order, so once the sixth has changed all six have been set.
        awaitVolley(() -> !placeholders[5].equals(SplashScreenActivity.nativeBannerAdmobId));
        assertArrayEquals(configIds(), ids());
        // A good config waits five seconds: after 4999 ms the splash is still there, and the next
        // millisecond moves it on.
        assertStaysFor(splash, 4999);
        // The interstitial is still held while the splash waits; it is shown as the splash leaves.
        assertNotNull(splash.interstitialAd);
        assertLeavesNow(splash);
        // Shown over GetStart, then dismissed: its callback clears it.
        assertNull(splash.interstitialAd);
    }

    @Test public void configMissingAKeyKeepsLaterIdsAndLeavesAfterOneSecond() throws Exception {
        JSONObject config = config();
        // Reading stops at the missing fifth key: the first four ids change, and the fifth and
        // sixth keep their starting values.
        config.remove("native_admob");
        cacheConfig(config);
        SplashScreenActivity splash = launch();
        // The test waits on the fourth id, the last one that is still read.
        awaitVolley(() -> !placeholders[3].equals(SplashScreenActivity.interstitialAdmobId));
        String[] expected = configIds();
        expected[4] = placeholders[4];
        expected[5] = placeholders[5];
        assertArrayEquals(expected, ids());
        // A config that breaks off takes the same one-second path as no config at all.
        assertStaysFor(splash, 999);
        assertLeavesNow(splash);
    }

    /** Not setup(): its idle would run the fade-in's frames, and with them the clock, past Volley's answer. */
    static SplashScreenActivity launch() {
        return Robolectric.buildActivity(SplashScreenActivity.class).create().start().resume().get();
    }

    static String[] configIds() {
        // Each key's expected id is the key plus _id, the same rule config uses to fill it.
        return Arrays.stream(KEYS).map(key -> key + "_id").toArray(String[]::new);
    }

    static JSONObject config() throws Exception {
        JSONObject config = new JSONObject();
        for (String key : KEYS) {
            config.put(key, key + "_id");
        }
        return config;
    }

    /** Volley's own cache answers the splash's request with this config, as a cached response. */
    static void cacheConfig(JSONObject config) {
        // This is the cache directory name Volley's default request queue uses, so the splash's
        // queue finds this entry.
        DiskBasedCache cache = new DiskBasedCache(new File(RuntimeEnvironment.getApplication().getCacheDir(), "volley"));
        // This must run before put, because it builds the in-memory index from the files already
        // in the directory.
        cache.initialize();
        Cache.Entry entry = new Cache.Entry();
        entry.data = config.toString().getBytes(StandardCharsets.UTF_8);
        // The entry never expires and is never due for a refresh, so Volley answers from the cache
        // without a network call.
        entry.ttl = entry.softTtl = Long.MAX_VALUE;
        entry.responseHeaders = new HashMap<>();
        cache.put(CONFIG_URL, entry);
    }

    /**
     * Runs the main looper a task at a time, waiting for Volley's threads when it is empty, until
     * done: the clock then stands where the answer arrived (the fade-in's frames move it before).
     */
    static void awaitVolley(BooleanSupplier done) throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The loop gives up after 20 seconds of real time, and the assertion below then reports
        // the failure.
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            // Zero means nothing is queued on the main looper, so the answer is still on Volley's
            // threads: sleep in real time rather than move the clock.
            if (main.getNextScheduledTaskTime().isZero()) {
                Thread.sleep(10);
            } else {
                // Running one task at a time stops the clock at the task that delivered the
                // answer, not later.
                main.runOneTask();
            }
        }
        assertTrue("Volley did not answer", done.getAsBoolean());
    }

    static void assertStaysFor(SplashScreenActivity splash, long millis) {
        // idleFor moves the fake clock forward and runs every task that falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        // Taking the intent consumes it, so null here means nothing has started yet.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    /** One more millisecond and the splash has moved on to GetStart. */
    static void assertLeavesNow(SplashScreenActivity splash) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(GetStartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}

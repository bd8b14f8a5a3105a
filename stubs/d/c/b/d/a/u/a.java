// Stand-in for Google Mobile Ads' AppOpenAd (kept under its obfuscated name): a blank app-open ad and its load callback a_2.
package d.c.b.d.a.u;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class a {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FullScreenContentCallback fullScreenContentCallback;

    /** Sets the callback that hears the ad shown and dismissed. */
    public void a(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /** Shows the ad: reports shown, then dismissed, on the main looper, to the callback set by then. */
    public void b(Activity activity) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdShowedFullScreenContent();
                }
            }
        });
        // The SDK reports dismissal only once the user closes the ad, but here it comes right
        // after shown, with nothing on screen.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdDismissedFullScreenContent();
                }
            }
        });
    }

    /** Hears whether an app-open load filled. */
    public abstract static class a_2 {

        /** Loaded: the argument is the app-open ad (an a). */
        public void b(Object ad) {
        }

        /** The load failed. */
        public void a(LoadAdError loadAdError) {
        }
    }
}

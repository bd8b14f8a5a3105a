// Stand-in for the Audience Network SDK's InterstitialAd: loads report no fill unless AudienceNetworkAds.fill is set.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded = false;

    /**
     * The context and placement id are ignored, so every instance behaves alike.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /**
     * Reports the result to the config's listener on the main looper, after this call returns:
     * onError with no fill, or onAdLoaded with this (blank) ad when AudienceNetworkAds.fill is set.
     */
    public void loadAd(InterstitialLoadAdConfig config) {
        final InterstitialAdListener adListener = config.listener;
        final boolean filled = AudienceNetworkAds.fill;
        listener = adListener;
        loaded = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (filled) {
                    loaded = true;
                    adListener.onAdLoaded(InterstitialAd.this);
                } else {
                    adListener.onError(InterstitialAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    /**
     * A loaded ad is used up by showing it: the listener hears it shown, then dismissed. Without a
     * loaded ad nothing is shown and false is returned.
     */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        final InterstitialAdListener adListener = listener;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                adListener.onInterstitialDisplayed(InterstitialAd.this);
            }
        });
        // Dismissal is posted right after display, unlike the SDK, where it comes only when the
        // user closes the ad.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                adListener.onInterstitialDismissed(InterstitialAd.this);
            }
        });
        return true;
    }

    /** Drops the callbacks still pending: a destroyed ad reports nothing more. */
    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public static class InterstitialAdLoadConfigBuilder {

        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public static class InterstitialLoadAdConfig {

        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}

// Stand-in for the Audience Network SDK's NativeAdBase: what NativeAd and NativeBannerAd share (load, texts, binding).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class NativeAdBase implements Ad {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String advertiserName;
    private String adBodyText;
    private String adSocialContext;
    private String adCallToAction;
    private String sponsoredTranslation;

    /**
     * The context and placement id are ignored, so every native ad behaves alike.
     */
    NativeAdBase(Context context, String placementId) {
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    /**
     * Reports the result to the config's listener on the main looper, after this call returns:
     * onError with no fill, or, when AudienceNetworkAds.fill is set, onAdLoaded with this ad
     * holding blank texts and no call to action.
     */
    public void loadAd(NativeLoadAdConfig config) {
        final NativeAdListener adListener = config.listener;
        final boolean filled = AudienceNetworkAds.fill;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (filled) {
                    // A fill sets empty strings here, so hasCallToAction is false, whereas the SDK
                    // fills these from the served ad.
                    advertiserName = "";
                    adBodyText = "";
                    adSocialContext = "";
                    adCallToAction = "";
                    sponsoredTranslation = "";
                    adListener.onAdLoaded(NativeAdBase.this);
                } else {
                    adListener.onError(NativeAdBase.this, AdError.NO_FILL);
                }
            }
        });
    }

    /** Drops the callbacks still pending: a destroyed ad reports nothing more. */
    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void unregisterView() {
        // Nothing was bound: there is no network to report clicks or impressions to.
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdBodyText() {
        return adBodyText;
    }

    public String getAdSocialContext() {
        return adSocialContext;
    }

    public String getAdCallToAction() {
        return adCallToAction;
    }

    public String getSponsoredTranslation() {
        return sponsoredTranslation;
    }

    public boolean hasCallToAction() {
        return adCallToAction != null && !adCallToAction.isEmpty();
    }

    public static class NativeAdLoadConfigBuilder {

        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    public static class NativeLoadAdConfig {

        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}

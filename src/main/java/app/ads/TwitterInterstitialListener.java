/*
 * Serves a full-screen ad shown from TwitterActivity and works only through that activity's public
 * admobAd field and its static progressDialog; the stored activity also serves as the toasts'
 * context.
 */
package app.ads;

import android.widget.Toast;

import wesley.parker.scaryteacher.TwitterActivity;

/**
 * Both callbacks clear admobAd and show the same failure toast. Only a failed show also closes
 * TwitterActivity.progressDialog.
 */
public class TwitterInterstitialListener extends com.google.android.gms.ads.FullScreenContentCallback {

    public final TwitterActivity activity;

    public TwitterInterstitialListener(TwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.admobAd = null;
        Toast.makeText(activity,"Request Failed! Please Try Again...",Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        activity.admobAd = null;
        // progressDialog is static on TwitterActivity, so it is reached through the class rather
        // than the stored activity.
        TwitterActivity.progressDialog.dismiss();
        Toast.makeText(activity,"Request Failed! Please Try Again...",Toast.LENGTH_LONG).show();
    }
}

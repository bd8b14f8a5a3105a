/*
 * Full-screen content callback for TikTokActivity: on dismissal or a failed show it nulls admobAd
 * and shows a toast. The failure path also closes the static progressDialog, which must be
 * non-null by then.
 */
package app.ads;

import android.widget.Toast;

import wesley.parker.scaryteacher.TikTokActivity;

/**
 * Both callbacks clear admobAd and show the same failure toast. Only a failed show also closes
 * TikTokActivity.progressDialog.
 */
public class TikTokFullScreenCallback extends com.google.android.gms.ads.FullScreenContentCallback {

    public final TikTokActivity activity;

    public TikTokFullScreenCallback(TikTokActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // admobAd is nulled before the toast, so after either callback the activity no longer
        // holds this ad.
        activity.admobAd = null;
        Toast.makeText(activity,"Request Failed! Please Try Again...",Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        activity.admobAd = null;
        TikTokActivity.progressDialog.dismiss();
        Toast.makeText(activity,"Request Failed! Please Try Again...",Toast.LENGTH_LONG).show();
    }
}

/*
 * Serves a full-screen ad shown from RoposoActivity and works only through that activity's public
 * activeAd field and its static progressDialog; the stored activity also serves as the toasts'
 * context.
 */
package app.ads;

import android.widget.Toast;

import wesley.parker.scaryteacher.RoposoActivity;

/**
 * Both callbacks clear activeAd and show the same failure toast. Only a failed show also closes
 * RoposoActivity.progressDialog.
 */
public class RoposoInterstitialListener extends com.google.android.gms.ads.FullScreenContentCallback {

    public final RoposoActivity activity;

    public RoposoInterstitialListener(RoposoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.activeAd = null;
        Toast.makeText(activity,"Request Failed! Please Try Again...",Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        activity.activeAd = null;
        // progressDialog is static on RoposoActivity, so it is reached through the class rather
        // than the stored activity.
        RoposoActivity.progressDialog.dismiss();
        Toast.makeText(activity,"Request Failed! Please Try Again...",Toast.LENGTH_LONG).show();
    }
}

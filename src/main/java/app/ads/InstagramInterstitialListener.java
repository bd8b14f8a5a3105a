package app.ads;

import android.widget.Toast;

import wesley.parker.scaryteacher.InstagramActivity;

/**
 * Both callbacks clear admobAd and show the same failure toast. Only a failed show also closes
 * the activity's progressDialog.
 */
public class InstagramInterstitialListener extends com.google.android.gms.ads.FullScreenContentCallback {

    public final InstagramActivity activity;

    public InstagramInterstitialListener(InstagramActivity activity) {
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
        activity.progressDialog.dismiss();
        Toast.makeText(activity,"Request Failed! Please Try Again...",Toast.LENGTH_LONG).show();
    }
}

/*
 * Full-screen content callback for FacebookActivity: either outcome nulls the activity's admobAd
 * and shows a long toast. A failed show also closes the static progressDialog, which must already
 * be assigned.
 */
package app.ads;

import android.widget.Toast;

import wesley.parker.scaryteacher.FacebookActivity;

/**
 * Neither callback fetches anything. Both clear admobAd and show the failure toast,
 * and the failure to show also dismisses the progress dialog.
 */
public class FacebookInterstitialListener extends com.google.android.gms.ads.FullScreenContentCallback {

    public final FacebookActivity activity;

    public FacebookInterstitialListener(final FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // After this, the activity no longer holds the ad that was just dismissed.
        activity.admobAd = null;
        Toast.makeText(activity, "Request Failed! Please Try Again...", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {

        activity.admobAd = null;
        FacebookActivity.progressDialog.dismiss();
        Toast.makeText(activity, "Request Failed! Please Try Again...", Toast.LENGTH_LONG).show();

    }

}

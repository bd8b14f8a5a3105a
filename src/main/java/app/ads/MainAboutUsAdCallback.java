/*
 * Callback for a MainActivity interstitial: on dismissal or on a failed show, it nulls
 * adMobInterstitial and starts AboutUsActivity with a new explicit Intent. The static
 * MainActivity.progressDialog is read only on failure, so it must be set before an ad can fail to
 * show.
 */
package app.ads;

import android.content.Intent;

import wesley.parker.scaryteacher.AboutUsActivity;
import wesley.parker.scaryteacher.MainActivity;

/**
 * Both callbacks clear adMobInterstitial and open AboutUsActivity, so the user reaches the screen
 * whether or not the ad runs.
 */
public class MainAboutUsAdCallback extends com.google.android.gms.ads.FullScreenContentCallback {

    public final MainActivity activity;

    public MainAboutUsAdCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {

        activity.adMobInterstitial = null;

        // A new Intent is built on each callback with no extras, so AboutUsActivity receives no
        // data from here.
        Intent abt = new Intent(activity, AboutUsActivity.class);
        activity.startActivity(abt);

    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        activity.adMobInterstitial = null;

        // Only this path dismisses the static progress dialog before leaving.
        MainActivity.progressDialog.dismiss();
        Intent abt = new Intent(activity, AboutUsActivity.class);
        activity.startActivity(abt);
    }

}

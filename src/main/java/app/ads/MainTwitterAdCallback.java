/*
 * Sends the user from MainActivity to TwitterActivity once an interstitial is dismissed or cannot
 * be shown, nulling adMobInterstitial in both cases. The failure path reads the static
 * MainActivity.progressDialog directly, so it must be assigned by then.
 */
package app.ads;

import android.content.Intent;

import wesley.parker.scaryteacher.MainActivity;
import wesley.parker.scaryteacher.TwitterActivity;

/**
 * Both callbacks clear adMobInterstitial and open TwitterActivity, so the user moves on whether or
 * not the ad shows. Only onAdFailedToShowFullScreenContent() closes progressDialog.
 */
public class MainTwitterAdCallback extends com.google.android.gms.ads.FullScreenContentCallback {

    public final MainActivity activity;

    public MainTwitterAdCallback(MainActivity activity) {
        this.activity = activity;  // the host activity
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clear the ad and open the Twitter screen.
        activity.adMobInterstitial = null;
        activity.startActivity(new Intent(activity,TwitterActivity.class));

    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
        // Called when fullscreen content failed to show.
        activity.adMobInterstitial = null;
        // Dismissed before startActivity, so the dialog is closed before the next screen is
        // launched.
        MainActivity.progressDialog.dismiss();
        activity.startActivity(new Intent(activity,TwitterActivity.class));
    }
}

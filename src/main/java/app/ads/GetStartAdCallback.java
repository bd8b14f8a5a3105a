/*
 * When a GetStartActivity full-screen ad is dismissed or fails to show, nulls the activity's
 * admobAd and starts ServicesAvailableActivity. The failure branch uses the static
 * GetStartActivity.progressDialog, which must be non-null by then, or a NullPointerException is
 * thrown before the navigation happens.
 */
package app.ads;

import android.content.Intent;

import wesley.parker.scaryteacher.GetStartActivity;
import wesley.parker.scaryteacher.ServicesAvailableActivity;

/**
 * Both outcomes clear admobAd and open ServicesAvailableActivity, so navigation goes ahead
 * either way.
 */
public class GetStartAdCallback extends com.google.android.gms.ads.FullScreenContentCallback {

    public final GetStartActivity activity;

    public GetStartAdCallback(GetStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.admobAd = null;
        // Launched with the activity as its context; the current screen is not finished here.
        activity.startActivity(new Intent(activity, ServicesAvailableActivity.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        activity.admobAd = null;
        // Only the failure path dismisses the progress dialog.
        GetStartActivity.progressDialog.dismiss();
        activity.startActivity(new Intent(activity, ServicesAvailableActivity.class));
    }
}

/*
 * When a full-screen ad on the services screen ends, this clears the held ad and opens
 * FreePremiumActivity, whether the ad was dismissed or failed to show.
 */
package app.ads;

import android.content.Intent;

import wesley.parker.scaryteacher.FreePremiumActivity;
import wesley.parker.scaryteacher.ServicesAvailableActivity;

public class ServicesFreePremiumAdListener extends com.google.android.gms.ads.FullScreenContentCallback {
    public final ServicesAvailableActivity activity;

    public ServicesFreePremiumAdListener(final ServicesAvailableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.activeAd = null;
        activity.startActivity(new Intent(activity, FreePremiumActivity.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(final com.google.android.gms.ads.AdError error) {
        activity.activeAd = null;
        // Only the failure path dismisses the static progress dialog before navigating.
        ServicesAvailableActivity.progressDialog.dismiss();
        activity.startActivity(new Intent(activity, FreePremiumActivity.class));
    }
}

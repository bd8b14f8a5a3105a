/*
 * Full-screen content callback for SnackvideoActivity: either outcome nulls activeAd and shows a
 * long toast. A failed show first closes the static SnackvideoActivity.progressDialog, which must
 * already be assigned.
 */
package app.ads;

import android.widget.Toast;

import wesley.parker.scaryteacher.SnackvideoActivity;

/**
 * Neither callback fetches anything. Both clear activeAd and show the failure toast, and the
 * failure to show also dismisses the progress dialog.
 */
public class SnackvideoInterstitialListener extends com.google.android.gms.ads.FullScreenContentCallback {

    public final SnackvideoActivity activity;

    public SnackvideoInterstitialListener(final SnackvideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Nulling activeAd drops the activity's reference to this ad once it closes.
        activity.activeAd = null;
        Toast.makeText(activity, "Request Failed! Please Try Again...", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {

        activity.activeAd = null;
        SnackvideoActivity.progressDialog.dismiss();
        Toast.makeText(activity, "Request Failed! Please Try Again...", Toast.LENGTH_LONG).show();

    }

}

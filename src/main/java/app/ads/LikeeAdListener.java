/*
 * Both callbacks clear the Likee screen's held ad and show a long toast. Only a failure to show
 * also dismisses the static progress dialog.
 */
package app.ads;

import android.widget.Toast;

import wesley.parker.scaryteacher.LikeeActivity;

public class LikeeAdListener extends com.google.android.gms.ads.FullScreenContentCallback {
    public final LikeeActivity activity;

    public LikeeAdListener(final LikeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.activity.activeAd = null;
        Toast.makeText(this.activity, "Request Failed! Please Try Again...", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(final com.google.android.gms.ads.AdError error) {
        this.activity.activeAd = null;
        LikeeActivity.progressDialog.dismiss();
        Toast.makeText(this.activity, "Request Failed! Please Try Again...", Toast.LENGTH_LONG).show();
    }
}

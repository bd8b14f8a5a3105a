package app.ads;

import android.widget.Toast;

import wesley.parker.scaryteacher.AboutUsActivity;

public class AboutUsAdListener extends com.google.android.gms.ads.FullScreenContentCallback {
    public final AboutUsActivity activity;

    public AboutUsAdListener(final AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.activity.admobAd = null;
        Toast.makeText(this.activity, "Request Failed! Please Try Again...", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(final com.google.android.gms.ads.AdError error) {
        // Only this callback dismisses the shared progress dialog. Both clear the held ad and show
        // a long toast.
        this.activity.admobAd = null;
        AboutUsActivity.progressDialog.dismiss();
        Toast.makeText(this.activity, "Request Failed! Please Try Again...", Toast.LENGTH_LONG).show();
    }
}

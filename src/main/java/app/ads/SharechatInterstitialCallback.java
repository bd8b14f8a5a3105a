/*
 * Full-screen callback for SharechatActivity's activeAd. Both overrides set activeAd to null and
 * show the same long toast, and only the failure to show also dismisses the static progressDialog.
 */
package app.ads;

import android.widget.Toast;

import wesley.parker.scaryteacher.SharechatActivity;

public class SharechatInterstitialCallback extends com.google.android.gms.ads.FullScreenContentCallback {

  public final SharechatActivity activity;

  public SharechatInterstitialCallback(final SharechatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
    activity.activeAd = null;
    SharechatActivity.progressDialog.dismiss();
    Toast.makeText(activity, "Request Failed! Please Try Again...", Toast.LENGTH_LONG).show();
  }

  /**
   * Also reports a failed request, with the same toast as the failure to show.
   */
  @Override
  public void onAdDismissedFullScreenContent() {
    activity.activeAd = null;
    Toast.makeText(activity, "Request Failed! Please Try Again...", Toast.LENGTH_LONG).show();
  }
}

/*
 * For a MainActivity interstitial, both dismissal and a failed show null adMobInterstitial and
 * launch TikTokActivity. The failure path also closes the static MainActivity.progressDialog,
 * which therefore must be non-null before the ad is shown.
 */
package app.ads;

import android.content.Intent;

import wesley.parker.scaryteacher.MainActivity;
import wesley.parker.scaryteacher.TikTokActivity;

/**
 * Both outcomes clear adMobInterstitial and open TikTokActivity, so navigation goes ahead either
 * way.
 */
public class MainTikTokAdCallback extends com.google.android.gms.ads.FullScreenContentCallback {

  public final MainActivity activity;

  public MainTikTokAdCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    activity.adMobInterstitial = null;
    // Launched with no extras, and MainActivity stays on the back stack.
    activity.startActivity(new Intent(activity, TikTokActivity.class));
  }

  @Override
  public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
    activity.adMobInterstitial = null;
    // Only the failure path dismisses the progress dialog.
    MainActivity.progressDialog.dismiss();
    activity.startActivity(new Intent(activity, TikTokActivity.class));
  }
}

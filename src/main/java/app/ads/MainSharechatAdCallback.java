/*
 * Full-screen callback for MainActivity's AdMob interstitial that opens SharechatActivity whether
 * the ad is dismissed or fails to show. Both paths first set adMobInterstitial to null.
 */
package app.ads;

import android.content.Intent;

import wesley.parker.scaryteacher.MainActivity;
import wesley.parker.scaryteacher.SharechatActivity;

public class MainSharechatAdCallback extends com.google.android.gms.ads.FullScreenContentCallback {

  public final MainActivity activity;

  public MainSharechatAdCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    activity.adMobInterstitial = null;
    // Start the next activity
    activity.startActivity(new Intent(activity, SharechatActivity.class));
  }

  @Override
  public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
    activity.adMobInterstitial = null;

    // Dismissed only on this failure path, before starting SharechatActivity.
    MainActivity.progressDialog.dismiss();

    activity.startActivity(new Intent(activity, SharechatActivity.class));
  }
}

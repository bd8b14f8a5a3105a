/*
 * On either outcome of a MainActivity interstitial, nulls adMobInterstitial and starts
 * FacebookActivity. The failure path reads the static MainActivity.progressDialog, the same field
 * the other Main callbacks dismiss, so it must be assigned before an ad is shown.
 */
package app.ads;

import android.content.Intent;

import wesley.parker.scaryteacher.FacebookActivity;
import wesley.parker.scaryteacher.MainActivity;

/**
 * Both outcomes clear adMobInterstitial and open FacebookActivity, so navigation goes ahead either
 * way.
 */
public class MainFacebookAdCallback extends com.google.android.gms.ads.FullScreenContentCallback {

  public final MainActivity activity;

  public MainFacebookAdCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    activity.adMobInterstitial = null;
    // No extras are put on the Intent.
    activity.startActivity(new Intent(activity, FacebookActivity.class));
  }

  @Override
  public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
    activity.adMobInterstitial = null;
    // Only the failure path dismisses the progress dialog.
    MainActivity.progressDialog.dismiss();
    activity.startActivity(new Intent(activity, FacebookActivity.class));
  }
}

/*
 * Full-screen callback for MainActivity's AdMob interstitial that opens LikeeActivity whether the
 * ad is dismissed or fails to show. Both paths set adMobInterstitial to null before navigating,
 * and only the failure path dismisses the progress dialog.
 */
package app.ads;

import android.content.Intent;

import wesley.parker.scaryteacher.LikeeActivity;
import wesley.parker.scaryteacher.MainActivity;

public class MainLikeeAdCallback extends com.google.android.gms.ads.FullScreenContentCallback {

  public final MainActivity activity;

  public MainLikeeAdCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    activity.adMobInterstitial = null;
    activity.startActivity(new Intent(activity, LikeeActivity.class));
  }

  @Override
  public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
    activity.adMobInterstitial = null;
    MainActivity.progressDialog.dismiss();
    activity.startActivity(new Intent(activity, LikeeActivity.class));
  }
}

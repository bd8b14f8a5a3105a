/*
 * Sends both outcomes of a MainActivity interstitial to SnackvideoActivity after nulling
 * adMobInterstitial. The dismissal on the failure path reads the static
 * MainActivity.progressDialog, so that field must already be set.
 */
package app.ads;

import android.content.Intent;

import wesley.parker.scaryteacher.MainActivity;
import wesley.parker.scaryteacher.SnackvideoActivity;

public class MainSnackvideoAdCallback extends com.google.android.gms.ads.FullScreenContentCallback {

  /**
   * Held so that both callbacks can clear its adMobInterstitial field and use it as the Intent's
   * context.
   */
  public final MainActivity activity;

  public MainSnackvideoAdCallback(final MainActivity parentOwner) {
    activity = parentOwner ;
  }

  /**
   * Both callbacks clear adMobInterstitial and open SnackvideoActivity, so navigation happens
   * whether the ad fails or ends. Only this one dismisses the progress dialog.
   */
  @Override
  public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
    activity.adMobInterstitial = null;
    MainActivity.progressDialog.dismiss();
    Intent intent = new Intent(activity, SnackvideoActivity.class);
    activity.startActivity(intent);
  }

  /**
   * Same navigation as onAdFailedToShowFullScreenContent, without dismissing the dialog.
   */
  @Override
  public void onAdDismissedFullScreenContent() {
    activity.adMobInterstitial = null;
    // Same explicit Intent target as the failure path, with no extras.
    Intent intent = new Intent(activity, SnackvideoActivity.class);
    activity.startActivity(intent);
  }
}

/*
 * Full-screen callback for MainActivity's interstitial, and both of its overrides end in
 * GalleryActivity. Whether the ad fails to show or is closed, adMobInterstitial is cleared and
 * GalleryActivity is started, so a failed ad does not stop the move.
 */
package app.ads;

import android.content.Intent;

import wesley.parker.scaryteacher.GalleryActivity;
import wesley.parker.scaryteacher.MainActivity;

public class MainGalleryCallback extends com.google.android.gms.ads.FullScreenContentCallback {

  public final MainActivity activity;

  public MainGalleryCallback(final MainActivity parentOwner) {
    activity = parentOwner ;
  }

  @Override
  public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
    // The reference is cleared before navigating on both paths.
    activity.adMobInterstitial = null;
    MainActivity.progressDialog.dismiss();
    Intent intent = new Intent(activity, GalleryActivity.class);
    activity.startActivity(intent);
  }

  /**
   * Same navigation as onAdFailedToShowFullScreenContent, without dismissing the dialog.
   */
  @Override
  public void onAdDismissedFullScreenContent() {
    activity.adMobInterstitial = null;
    Intent intent = new Intent(activity, GalleryActivity.class);
    activity.startActivity(intent);
  }
}

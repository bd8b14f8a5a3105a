/*
 * Opens GetStartActivity from the splash activity with the platform fade transition, shows the
 * stored interstitial if one is set, then finishes the splash activity.
 */
package app.ads;

import android.content.Intent;
import android.os.Bundle;

import wesley.parker.scaryteacher.GetStartActivity;
import wesley.parker.scaryteacher.SplashScreenActivity;

public class SplashStartRunnable implements Runnable {

  public final SplashScreenActivity.StartAction owner;

  public SplashStartRunnable(SplashScreenActivity.StartAction owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // Move to GetStartActivity
    Intent intent = new Intent(owner.outer, GetStartActivity.class);

    Bundle bundle =
        androidx.core.app.ActivityOptionsCompat.makeCustomAnimation(owner.outer, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
    owner.outer.startActivity(intent, bundle);

    // Show the ad
    com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = owner.outer.interstitialAd;
    // The field is null after a failed load, or after SplashFullScreenCallback cleared it, and in
    // those cases navigation goes ahead with no ad.
    if (interstitialAd != null) {
      interstitialAd.show(owner.outer);
    }
    owner.outer.finish();
  }
}

/*
 * Opens GetStartActivity from the splash activity with the platform fade-in and fade-out
 * transition, then finishes the splash activity. Unlike SplashStartRunnable, it never shows the
 * interstitial.
 */
package app.ads;

import android.content.Intent;
import android.os.Bundle;

import wesley.parker.scaryteacher.GetStartActivity;
import wesley.parker.scaryteacher.SplashScreenActivity;

public class SplashGetStartRunnable implements Runnable {

  public final SplashScreenActivity.StartAction owner;

  public SplashGetStartRunnable(SplashScreenActivity.StartAction owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // Move to GetStartActivity
    Intent intent = new Intent(owner.outer, GetStartActivity.class);
    Bundle bundle =
        androidx.core.app.ActivityOptionsCompat.makeCustomAnimation(owner.outer, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
    owner.outer.startActivity(intent, bundle);
    owner.outer.finish();
  }
}

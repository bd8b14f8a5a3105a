package app.ads;

import wesley.parker.scaryteacher.SplashScreenActivity;

/**
 * Load callback for the splash interstitial.
 */
public class SplashAdLoadCallback extends d.c.b.d.a.a0.b_2 {

  public final SplashScreenActivity.StartAction owner;

  public SplashAdLoadCallback(SplashScreenActivity.StartAction owner) {
    this.owner = owner;
  }

  @Override
  public void a(d.c.b.d.a.m loadAdError) {
    // Handle the error
    owner.outer.interstitialAd = null;
  }

  @Override
  public void b(Object loadedAd) {
    d.c.b.d.a.a0.a interstitialAd = (d.c.b.d.a.a0.a) loadedAd;
    owner.outer.interstitialAd = interstitialAd;
    // The full-screen callback clears the field again after the ad is dismissed or fails.
    interstitialAd.b(new SplashFullScreenCallback(this));
  }
}

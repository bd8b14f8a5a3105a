/*
 * Load callback for the splash interstitial. It stores a loaded ad in the splash activity's
 * interstitialAd field, reached through StartAction's outer, or stores null on failure.
 */
package app.ads;

import wesley.parker.scaryteacher.SplashScreenActivity;

public class SplashAdLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {

  public final SplashScreenActivity.StartAction owner;

  public SplashAdLoadCallback(SplashScreenActivity.StartAction owner) {
    this.owner = owner;
  }

  @Override
  public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
    // Handle the error
    owner.outer.interstitialAd = null;
  }

  @Override
  public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {
    owner.outer.interstitialAd = loadedAd;
    // The full-screen callback keeps this object so it can clear the same field after the ad
    // closes or fails to show.
    loadedAd.setFullScreenContentCallback(new SplashFullScreenCallback(this));
  }
}

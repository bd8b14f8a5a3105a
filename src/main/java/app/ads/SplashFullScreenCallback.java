/*
 * Sets the splash activity's interstitialAd to null, reached through SplashAdLoadCallback,
 * StartAction and outer, when the ad is dismissed or fails to show; SplashStartRunnable then skips
 * showing it.
 */
package app.ads;

public class SplashFullScreenCallback extends com.google.android.gms.ads.FullScreenContentCallback {

  public final SplashAdLoadCallback owner;

  public SplashFullScreenCallback(SplashAdLoadCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    owner.owner.outer.interstitialAd = null;
  }

  @Override
  public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
    owner.owner.outer.interstitialAd = null;
  }
}

package app.ads;

/**
 * Both callbacks clear the splash activity's interstitial, so SplashStartRunnable's null check
 * will not show it again.
 */
public class SplashFullScreenCallback extends d.c.b.d.a.l {

  public final SplashAdLoadCallback owner;

  public SplashFullScreenCallback(SplashAdLoadCallback owner) {
    this.owner = owner;
  }

  @Override
  public void a() {
    owner.owner.outer.interstitialAd = null;
  }

  @Override
  public void b(d.c.b.d.a.a adError) {
    owner.owner.outer.interstitialAd = null;
  }
}

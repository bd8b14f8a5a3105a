package app.ads;

import wesley.parker.scaryteacher.AppOpenManager;

public class AppOpenAdCallback extends d.c.b.d.a.l {

  public final AppOpenManager manager;

  public AppOpenAdCallback(final AppOpenManager appOpenManager) {
    manager = appOpenManager ;
  }

  /**
   * Clears the ad and the shared showing flag before loadAd, so the next ad can load.
   */
  @Override
  public void a() {
    manager.appOpenAd = null;
    AppOpenManager.isShowingAd = false;

    manager.loadAd();
  }

  /**
   * b leaves this flag untouched; only a resets it.
   */
  @Override
  public void c() {
    AppOpenManager.isShowingAd = true;
  }

  @Override
  public void b(d.c.b.d.a.a adError) {
  }
}

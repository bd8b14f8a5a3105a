/*
 * Full-screen callback for AppOpenManager's app-open ad. Showing the ad sets the static
 * isShowingAd flag, and dismissal clears both the stored ad and the flag before calling
 * manager.loadAd().
 */
package app.ads;

import wesley.parker.scaryteacher.AppOpenManager;

public class AppOpenAdCallback extends com.google.android.gms.ads.FullScreenContentCallback {

  public final AppOpenManager manager;

  public AppOpenAdCallback(final AppOpenManager appOpenManager) {
    manager = appOpenManager ;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    manager.appOpenAd = null;
    AppOpenManager.isShowingAd = false;

    manager.loadAd();
  }

  /**
   * onAdFailedToShowFullScreenContent leaves this flag untouched; only
   * onAdDismissedFullScreenContent resets it.
   */
  @Override
  public void onAdShowedFullScreenContent() {
    AppOpenManager.isShowingAd = true;
  }

  @Override
  public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
  }
}

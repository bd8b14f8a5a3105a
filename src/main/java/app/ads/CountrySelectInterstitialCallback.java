package app.ads;

import android.content.Intent;

import wesley.parker.scaryteacher.CountrySelectActivity1;
import wesley.parker.scaryteacher.MainActivity;

public class CountrySelectInterstitialCallback extends com.google.android.gms.ads.FullScreenContentCallback {

  public final CountrySelectActivity1 activity;

  public CountrySelectInterstitialCallback(final CountrySelectActivity1 parentOwner) {
    activity = parentOwner ;
  }

  /**
   * Both callbacks clear admobAd and open MainActivity, so navigation happens
   * whether the ad fails or ends. Only this one dismisses the progress dialog.
   */
  @Override
  public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
    activity.admobAd = null;
    CountrySelectActivity1.progressDialog.dismiss();
    Intent intent = new Intent(activity, MainActivity.class);
    activity.startActivity(intent);
  }

  /**
   * Same navigation as onAdFailedToShowFullScreenContent, without dismissing the dialog.
   */
  @Override
  public void onAdDismissedFullScreenContent() {
    activity.admobAd = null;
    Intent intent = new Intent(activity, MainActivity.class);
    activity.startActivity(intent);
  }
}

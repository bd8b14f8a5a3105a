package app.ads;

import android.content.Intent;

import wesley.parker.scaryteacher.CountrySelectActivity1;
import wesley.parker.scaryteacher.MainActivity;

public class CountrySelectInterstitialCallback extends d.c.b.d.a.l {

  public final CountrySelectActivity1.MainScreenHandler.AdLoadHandler.AdShowHandler callbackOwner;

  public CountrySelectInterstitialCallback(final CountrySelectActivity1.MainScreenHandler.AdLoadHandler.AdShowHandler parentOwner) {
    callbackOwner = parentOwner ;
  }

  /**
   * Both callbacks clear rewardedInterstitialAd and open MainActivity, so navigation happens
   * whether the ad fails or ends. Only this one dismisses the progress dialog.
   */
  @Override
  public void b(d.c.b.d.a.a adError) {
    callbackOwner.middleOwner.innerOwner.activity.rewardedInterstitialAd = null;
    CountrySelectActivity1.progressDialog.dismiss();
    Intent intent = new Intent(callbackOwner.middleOwner.innerOwner.activity, MainActivity.class);
    callbackOwner.middleOwner.innerOwner.activity.startActivity(intent);
  }

  /**
   * Same navigation as b, without dismissing the dialog.
   */
  @Override
  public void a() {
    callbackOwner.middleOwner.innerOwner.activity.rewardedInterstitialAd = null;
    Intent intent = new Intent(callbackOwner.middleOwner.innerOwner.activity, MainActivity.class);
    callbackOwner.middleOwner.innerOwner.activity.startActivity(intent);
  }
}

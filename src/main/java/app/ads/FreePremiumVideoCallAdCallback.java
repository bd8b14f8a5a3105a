/*
 * Ends a full-screen ad on FreePremiumActivity by nulling admobAd and opening
 * CountrySelectActivity1, whether the ad was dismissed or failed to show. Only the failure branch
 * touches the static progressDialog, so that field must be assigned before a failure can be
 * reported.
 */
package app.ads;

import android.content.Intent;

import wesley.parker.scaryteacher.CountrySelectActivity1;
import wesley.parker.scaryteacher.FreePremiumActivity;

/**
 * Both outcomes clear admobAd and open CountrySelectActivity1, so navigation goes ahead either
 * way.
 */
public class FreePremiumVideoCallAdCallback extends com.google.android.gms.ads.FullScreenContentCallback {

  public final FreePremiumActivity activity;

  public FreePremiumVideoCallAdCallback(FreePremiumActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    activity.admobAd = null;
    activity.startActivity(new Intent(activity, CountrySelectActivity1.class));
  }

  @Override
  public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
    activity.admobAd = null;
    // Only the failure path dismisses the progress dialog.
    FreePremiumActivity.progressDialog.dismiss();
    activity.startActivity(new Intent(activity, CountrySelectActivity1.class));
  }
}

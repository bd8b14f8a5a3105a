/*
 * Clears the activity's adMobInterstitial after an AdMob full-screen ad is dismissed or fails to
 * show. It then opens this app's Play Store page through an ACTION_VIEW intent built from the
 * package name. Only the failure path also dismisses MainActivity's static progress dialog.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;

import wesley.parker.scaryteacher.MainActivity;

public class MainRateAdListener extends com.google.android.gms.ads.FullScreenContentCallback {

    public final MainActivity activity;

    public MainRateAdListener(final MainActivity ownerRef) {
        activity = ownerRef;
    }

    @Override
    public void onAdDismissedFullScreenContent() {

        // Both callbacks null this field before leaving the ad, so the activity no longer holds
        // the ad that was used.
        activity.adMobInterstitial = null;

        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName())));

    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        activity.adMobInterstitial = null;

        MainActivity.progressDialog.dismiss();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName())));

    }

}

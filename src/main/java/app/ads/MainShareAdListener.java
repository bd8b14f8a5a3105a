/*
 * Clears the activity's adMobInterstitial after an AdMob full-screen ad is dismissed or fails to
 * show, then opens a share chooser. The chooser carries a plain-text message made of a fixed title
 * and this app's Play Store link. Only the failure path also dismisses MainActivity's static
 * progress dialog.
 */
package app.ads;

import android.content.Intent;

import wesley.parker.scaryteacher.MainActivity;

public class MainShareAdListener extends com.google.android.gms.ads.FullScreenContentCallback {

    public final MainActivity activity;

    public MainShareAdListener(final MainActivity ownerRef) {
        activity = ownerRef;
    }

    @Override
    public void onAdDismissedFullScreenContent() {

        activity.adMobInterstitial = null;

        // ACTION_SEND with type text/plain is wrapped by createChooser, so the user always picks
        // the target app from a list titled "Share via". The link is built from the package name
        // at run time.
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "All in one Status Saver\n\nhttps://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName());
        sharingIntent.setType("text/plain");
        activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));

    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        activity.adMobInterstitial = null;

        // On failure the progress dialog is dismissed here; the dismissed path leaves it
        // untouched.
        MainActivity.progressDialog.dismiss();
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "All in one Status Saver\n\nhttps://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName());
        sharingIntent.setType("text/plain");
        activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

}

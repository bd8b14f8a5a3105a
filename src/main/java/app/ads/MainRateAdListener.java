package app.ads;

import android.content.Intent;
import android.net.Uri;

import wesley.parker.scaryteacher.MainActivity;

/**
 * Both callbacks clear adMobInterstitial and open this app's own Play Store page, so rating works
 * even when the ad does not.
 */
public class MainRateAdListener extends d.c.b.d.a.l {

    public final MainActivity.RateClickListener.InterstitialHolder.LoadCallback owner;

    public MainRateAdListener(final MainActivity.RateClickListener.InterstitialHolder.LoadCallback ownerRef) {
        owner = ownerRef;
    }

    @Override
    public void a() {

        owner.holder.listener.activity.adMobInterstitial = null;

        owner.holder.listener.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + owner.holder.listener.activity.getApplicationContext().getPackageName())));

    }

    @Override
    public void b(d.c.b.d.a.a adError) {
        owner.holder.listener.activity.adMobInterstitial = null;

        // Only this path dismisses the static progress dialog before leaving the activity.
        MainActivity.progressDialog.dismiss();
        owner.holder.listener.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + owner.holder.listener.activity.getApplicationContext().getPackageName())));

    }

}

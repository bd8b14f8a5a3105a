package app.ads;

import android.content.Intent;

import wesley.parker.scaryteacher.AboutUsActivity;
import wesley.parker.scaryteacher.MainActivity;

/**
 * Both callbacks clear adMobInterstitial and open AboutUsActivity, so the user reaches the screen
 * whether or not the ad runs.
 */
public class AboutUsAdListener3 extends d.c.b.d.a.l {

    public final MainActivity.AboutUsClickListener.InterstitialHolder.LoadCallback owner;

    public AboutUsAdListener3(final MainActivity.AboutUsClickListener.InterstitialHolder.LoadCallback ownerRef) {
        owner = ownerRef;
    }

    @Override
    public void a() {

        owner.holder.listener.activity.adMobInterstitial = null;

        Intent abt = new Intent(owner.holder.listener.activity, AboutUsActivity.class);
        owner.holder.listener.activity.startActivity(abt);

    }

    @Override
    public void b(d.c.b.d.a.a adError) {
        owner.holder.listener.activity.adMobInterstitial = null;

        // Only this path dismisses the static progress dialog before leaving.
        MainActivity.progressDialog.dismiss();
        Intent abt = new Intent(owner.holder.listener.activity, AboutUsActivity.class);
        owner.holder.listener.activity.startActivity(abt);
    }

}

package app.ads;

import android.widget.Toast;

import wesley.parker.scaryteacher.FacebookActivity;

/**
 * Neither callback fetches anything. Both clear rewardedInterstitialAd and show the failure toast,
 * and b also dismisses the progress dialog.
 */
public class FacebookFailureListener extends d.c.b.d.a.l {

    public final FacebookActivity.FetchClickListener.InterstitialHolder.LoadCallback owner;

    public FacebookFailureListener(final FacebookActivity.FetchClickListener.InterstitialHolder.LoadCallback ownerRef) {
        owner = ownerRef;
    }

    @Override
    public void a() {
        owner.holder.listener.activity.rewardedInterstitialAd = null;
        Toast.makeText(owner.holder.listener.activity, "Request Failed! Please Try Again...", Toast.LENGTH_LONG).show();
    }

    @Override
    public void b(d.c.b.d.a.a adError) {

        owner.holder.listener.activity.rewardedInterstitialAd = null;
        FacebookActivity.progressDialog.dismiss();
        Toast.makeText(owner.holder.listener.activity, "Request Failed! Please Try Again...", Toast.LENGTH_LONG).show();

    }

}

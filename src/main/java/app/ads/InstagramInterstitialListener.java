package app.ads;

import android.widget.Toast;

import wesley.parker.scaryteacher.InstagramActivity;
import wesley.parker.scaryteacher.InstagramActivity$RequestAction$AdStep$AdCallback;

/**
 * Both callbacks clear rewardedAd and show the same failure toast. Only b() also closes
 * InstagramActivity.progressDialog.
 */
public class InstagramInterstitialListener extends d.c.b.d.a.l {

    public final InstagramActivity$RequestAction$AdStep$AdCallback host;

    public InstagramInterstitialListener(InstagramActivity$RequestAction$AdStep$AdCallback host) {
        this.host = host;  // the host reference
    }

    @Override
    public void a() {
        host.outer.outer.outer.rewardedAd = null;
        Toast.makeText(host.outer.outer.outer,"Request Failed! Please Try Again...",Toast.LENGTH_LONG).show();
    }

    @Override
    public void b(d.c.b.d.a.a adError) {
        host.outer.outer.outer.rewardedAd = null;
        InstagramActivity.progressDialog.dismiss();
        Toast.makeText(host.outer.outer.outer,"Request Failed! Please Try Again...",Toast.LENGTH_LONG).show();
    }
}

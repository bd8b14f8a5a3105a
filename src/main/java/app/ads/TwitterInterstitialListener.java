package app.ads;

import android.widget.Toast;

import wesley.parker.scaryteacher.TwitterActivity;
import wesley.parker.scaryteacher.TwitterActivity$RequestAction$AdStep$AdCallback;

/**
 * Both callbacks clear admobAd and show the same failure toast. Only b() also closes
 * TwitterActivity.progressDialog.
 */
public class TwitterInterstitialListener extends d.c.b.d.a.l {

    public final TwitterActivity$RequestAction$AdStep$AdCallback host;

    public TwitterInterstitialListener(TwitterActivity$RequestAction$AdStep$AdCallback host) {
        this.host = host;  // the host reference
    }

    @Override
    public void a() {
        host.outer.outer.outer.admobAd = null;
        Toast.makeText(host.outer.outer.outer,"Request Failed! Please Try Again...",Toast.LENGTH_LONG).show();
    }

    @Override
    public void b(d.c.b.d.a.a adError) {
        host.outer.outer.outer.admobAd = null;
        TwitterActivity.progressDialog.dismiss();
        Toast.makeText(host.outer.outer.outer,"Request Failed! Please Try Again...",Toast.LENGTH_LONG).show();
    }
}

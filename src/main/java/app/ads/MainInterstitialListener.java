package app.ads;

import android.content.Intent;

import wesley.parker.scaryteacher.MainActivity;
import wesley.parker.scaryteacher.MainActivity$TwitterAction$AdStep$AdCallback;
import wesley.parker.scaryteacher.TwitterActivity;

/**
 * Both callbacks clear adMobInterstitial and open TwitterActivity, so the user moves on whether or
 * not the ad shows. Only b() closes progressDialog.
 */
public class MainInterstitialListener extends d.c.b.d.a.l {

    public final MainActivity$TwitterAction$AdStep$AdCallback host;

    public MainInterstitialListener(MainActivity$TwitterAction$AdStep$AdCallback host) {
        this.host = host;  // the host reference
    }

    @Override
    public void a() {
        // Clear the ad and open the Twitter screen.
        host.outer.outer.outer.adMobInterstitial = null;
        host.outer.outer.outer.startActivity(new Intent(host.outer.outer.outer,TwitterActivity.class));

    }

    @Override
    public void b(d.c.b.d.a.a error) {
        // Called when fullscreen content failed to show.
        host.outer.outer.outer.adMobInterstitial = null;
        MainActivity.progressDialog.dismiss();
        host.outer.outer.outer.startActivity(new Intent(host.outer.outer.outer,TwitterActivity.class));
    }
}

package app.ads;

import android.widget.Toast;

import wesley.parker.scaryteacher.RoposoActivity;
import wesley.parker.scaryteacher.RoposoActivity$RequestAction$AdStep$AdCallback;

/**
 * Both callbacks clear activeAd and show the same failure toast. Only b() also closes
 * RoposoActivity.progressDialog.
 */
public class RoposoInterstitialListener extends d.c.b.d.a.l {

    public final RoposoActivity$RequestAction$AdStep$AdCallback host;

    public RoposoInterstitialListener(RoposoActivity$RequestAction$AdStep$AdCallback host) {
        this.host = host;  // the host reference
    }

    @Override
    public void a() {
        host.outer.outer.outer.activeAd = null;
        Toast.makeText(host.outer.outer.outer,"Request Failed! Please Try Again...",Toast.LENGTH_LONG).show();
    }

    @Override
    public void b(d.c.b.d.a.a adError) {
        host.outer.outer.outer.activeAd = null;
        RoposoActivity.progressDialog.dismiss();
        Toast.makeText(host.outer.outer.outer,"Request Failed! Please Try Again...",Toast.LENGTH_LONG).show();
    }
}

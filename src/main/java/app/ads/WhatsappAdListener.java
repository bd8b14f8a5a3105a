/*
 * Dismisses WhatsappActivity's static progress dialog from both callbacks, e() and the LoadAdError
 * one; the constructor ignores its activity argument.
 */
package app.ads;

import wesley.parker.scaryteacher.WhatsappActivity;

public class WhatsappAdListener extends d.c.b.d.a.c_2 {

    public WhatsappAdListener(final WhatsappActivity activity) {}

    @Override
    public void e() {
        WhatsappActivity.progressDialog.dismiss();
    }

    @Override
    public void c(com.google.android.gms.ads.LoadAdError errorCode) {
        WhatsappActivity.progressDialog.dismiss();
    }
}

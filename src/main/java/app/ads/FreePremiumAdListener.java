/*
 * Either override, the one given a LoadAdError or the parameterless e(), uses the static
 * FreePremiumActivity.progressDialog directly. It must be assigned before this listener can
 * receive a callback.
 */
package app.ads;

import wesley.parker.scaryteacher.FreePremiumActivity;

/**
 * Both overrides only dismiss FreePremiumActivity's static progress dialog. The activity
 * argument is not stored.
 */
public class FreePremiumAdListener extends d.c.b.d.a.c_2 {

    public FreePremiumAdListener(FreePremiumActivity activity) {
    }

    @Override
    public void c(com.google.android.gms.ads.LoadAdError error) {
        FreePremiumActivity.progressDialog.dismiss();
    }

    @Override
    public void e() {
        FreePremiumActivity.progressDialog.dismiss();
    }
}

/*
 * Both callbacks, the one given a LoadAdError and the parameterless e(), use the static
 * AboutUsActivity.progressDialog directly. That field must therefore be assigned before either
 * callback can arrive.
 */
package app.ads;

import wesley.parker.scaryteacher.AboutUsActivity;

/**
 * Both overrides only dismiss AboutUsActivity's static progress dialog. The activity argument is
 * not kept.
 */
public class AboutUsAdLoadListener extends d.c.b.d.a.c_2 {

    public AboutUsAdLoadListener(AboutUsActivity activity) {
    }

    @Override
    public void c(com.google.android.gms.ads.LoadAdError error) {
        AboutUsActivity.progressDialog.dismiss();
    }

    @Override
    public void e() {
        AboutUsActivity.progressDialog.dismiss();
    }
}

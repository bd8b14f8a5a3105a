package app.ads;

import wesley.parker.scaryteacher.AboutUsActivity;

/**
 * Both overrides only dismiss AboutUsActivity's static progress dialog. The activity argument is
 * not kept.
 */
public class AboutUsAdListener2 extends d.c.b.d.a.c_2 {

    public AboutUsAdListener2(AboutUsActivity activity) {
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

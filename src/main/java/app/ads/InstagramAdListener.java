package app.ads;

import wesley.parker.scaryteacher.InstagramActivity;

public class InstagramAdListener extends d.c.b.d.a.c_2 {

    public InstagramAdListener(final InstagramActivity activity) {}

    @Override
    public void e() {
        // Dismisses the shared progress dialog from both callbacks, including the error one.
        InstagramActivity.progressDialog.dismiss();
    }

    @Override
    public void c(com.google.android.gms.ads.LoadAdError errorCode) {
        InstagramActivity.progressDialog.dismiss();
    }
}

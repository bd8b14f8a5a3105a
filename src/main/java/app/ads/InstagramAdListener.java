package app.ads;

import wesley.parker.scaryteacher.InstagramActivity;

public class InstagramAdListener extends d.c.b.d.a.c_2 {

    public final InstagramActivity activity;

    public InstagramAdListener(final InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e() {
        // Dismisses the activity's progress dialog from both callbacks, including the error one.
        activity.progressDialog.dismiss();
    }

    @Override
    public void c(com.google.android.gms.ads.LoadAdError errorCode) {
        activity.progressDialog.dismiss();
    }
}

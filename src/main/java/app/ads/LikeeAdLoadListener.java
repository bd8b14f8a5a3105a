/*
 * Whichever callback arrives, the LoadAdError one or e(), uses the static
 * LikeeActivity.progressDialog, which has to be assigned first.
 */
package app.ads;

import wesley.parker.scaryteacher.LikeeActivity;

/**
 * Both overrides dismiss LikeeActivity's static progress dialog. The activity argument is unused.
 */
public class LikeeAdLoadListener extends d.c.b.d.a.c_2 {
    public LikeeAdLoadListener(LikeeActivity activity) {
    }

    @Override
    public void c(com.google.android.gms.ads.LoadAdError error) {
        LikeeActivity.progressDialog.dismiss();
    }

    @Override
    public void e() {
        LikeeActivity.progressDialog.dismiss();
    }
}

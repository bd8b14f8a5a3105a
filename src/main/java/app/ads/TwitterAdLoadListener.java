/*
 * Closes the static TwitterActivity.progressDialog from both overridden callbacks, c with its
 * LoadAdError and e; the activity argument is not stored.
 */
package app.ads;

import wesley.parker.scaryteacher.TwitterActivity;

public class TwitterAdLoadListener extends d.c.b.d.a.c_2 {
    public TwitterAdLoadListener(TwitterActivity activity) {


    }

    @Override
    public void c(com.google.android.gms.ads.LoadAdError adError) {
        TwitterActivity.progressDialog.dismiss();

    }

    @Override
    public void e() {
        TwitterActivity.progressDialog.dismiss();
    }
}

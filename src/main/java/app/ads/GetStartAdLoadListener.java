/*
 * Closes the static GetStartActivity.progressDialog from both overridden callbacks, c with its
 * LoadAdError and e; the activity argument is not stored.
 */
package app.ads;

import wesley.parker.scaryteacher.GetStartActivity;

public class GetStartAdLoadListener extends d.c.b.d.a.c_2 {
    public GetStartAdLoadListener(GetStartActivity activity) {


    }

    @Override
    public void c(com.google.android.gms.ads.LoadAdError adError) {
        GetStartActivity.progressDialog.dismiss();

    }

    @Override
    public void e() {
        GetStartActivity.progressDialog.dismiss();
    }
}

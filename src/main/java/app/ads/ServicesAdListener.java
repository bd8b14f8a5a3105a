/*
 * Ad listener for ServicesAvailableActivity. Both c, which receives a LoadAdError, and e dismiss
 * the activity's static progressDialog, and the constructor ignores its activity argument.
 */
package app.ads;

import wesley.parker.scaryteacher.ServicesAvailableActivity;

public class ServicesAdListener extends d.c.b.d.a.c_2 {

    public ServicesAdListener(ServicesAvailableActivity activity) {
    }

    @Override
    public void c(com.google.android.gms.ads.LoadAdError error) {
        ServicesAvailableActivity.progressDialog.dismiss();
    }

    @Override
    public void e() {
        ServicesAvailableActivity.progressDialog.dismiss();
    }
}

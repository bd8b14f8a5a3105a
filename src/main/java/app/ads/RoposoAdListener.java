/*
 * Dismisses RoposoActivity's static progress dialog from both callbacks, e() and the LoadAdError
 * one; the constructor ignores its activity argument.
 */
package app.ads;

import wesley.parker.scaryteacher.RoposoActivity;

public class RoposoAdListener extends d.c.b.d.a.c_2 {

    public RoposoAdListener(final RoposoActivity activity) {}

    @Override
    public void e() {
        RoposoActivity.progressDialog.dismiss();
    }

    @Override
    public void c(com.google.android.gms.ads.LoadAdError errorCode) {
        RoposoActivity.progressDialog.dismiss();
    }
}

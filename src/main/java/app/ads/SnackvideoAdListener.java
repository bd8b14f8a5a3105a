/*
 * Event listener for SnackvideoActivity's Google ad loader; both overrides, c with a LoadAdError
 * and e, only dismiss the static SnackvideoActivity.progressDialog.
 */
package app.ads;

import wesley.parker.scaryteacher.SnackvideoActivity;

public class SnackvideoAdListener extends d.c.b.d.a.c_2 {

  public SnackvideoAdListener(SnackvideoActivity activity) {
  }

  @Override
  public void c(com.google.android.gms.ads.LoadAdError errorCode) {
    // Remove loading dialog
    SnackvideoActivity.progressDialog.dismiss();
  }

  @Override
  public void e() {
    SnackvideoActivity.progressDialog.dismiss();
  }
}

/*
 * Event listener for FacebookActivity's Google native loader; both overrides, c with a LoadAdError
 * and e, only dismiss the static FacebookActivity.progressDialog.
 */
package app.ads;

import wesley.parker.scaryteacher.FacebookActivity;

public class FacebookAdListener extends d.c.b.d.a.c_2 {

  public FacebookAdListener(FacebookActivity activity) {
  }

  @Override
  public void c(com.google.android.gms.ads.LoadAdError errorCode) {
    // Remove loading dialog
    FacebookActivity.progressDialog.dismiss();
  }

  @Override
  public void e() {
    FacebookActivity.progressDialog.dismiss();
  }
}

/*
 * Event listener for MainActivity's Google native loader; both overrides, c with a LoadAdError and
 * e, only dismiss the static MainActivity.progressDialog.
 */
package app.ads;

import wesley.parker.scaryteacher.MainActivity;

public class MainAdListener extends d.c.b.d.a.c_2 {

  public MainAdListener(MainActivity activity) {
  }

  @Override
  public void c(com.google.android.gms.ads.LoadAdError errorCode) {
    // Remove loading dialog
    MainActivity.progressDialog.dismiss();
  }

  @Override
  public void e() {
    MainActivity.progressDialog.dismiss();
  }
}

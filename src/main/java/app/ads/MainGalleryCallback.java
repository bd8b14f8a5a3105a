package app.ads;

import android.content.Intent;

import wesley.parker.scaryteacher.GalleryActivity;
import wesley.parker.scaryteacher.MainActivity;

public class MainGalleryCallback extends d.c.b.d.a.l {

  public final MainActivity.GalleryHandler.AdLoadHandler.AdShowHandler callbackOwner;

  public MainGalleryCallback(final MainActivity.GalleryHandler.AdLoadHandler.AdShowHandler parentOwner) {
    callbackOwner = parentOwner ;
  }

  /**
   * Both callbacks clear adMobInterstitial and open GalleryActivity, so navigation happens whether
   * the ad fails or ends. Only this one dismisses the progress dialog.
   */
  @Override
  public void b(d.c.b.d.a.a adError) {
    callbackOwner.middleOwner.innerOwner.activity.adMobInterstitial = null;
    MainActivity.progressDialog.dismiss();
    Intent intent = new Intent(callbackOwner.middleOwner.innerOwner.activity, GalleryActivity.class);
    callbackOwner.middleOwner.innerOwner.activity.startActivity(intent);
  }

  /**
   * Same navigation as b, without dismissing the dialog.
   */
  @Override
  public void a() {
    callbackOwner.middleOwner.innerOwner.activity.adMobInterstitial = null;
    Intent intent = new Intent(callbackOwner.middleOwner.innerOwner.activity, GalleryActivity.class);
    callbackOwner.middleOwner.innerOwner.activity.startActivity(intent);
  }
}

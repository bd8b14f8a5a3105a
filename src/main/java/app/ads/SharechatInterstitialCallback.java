package app.ads;

import android.widget.Toast;

import wesley.parker.scaryteacher.SharechatActivity;

public class SharechatInterstitialCallback extends d.c.b.d.a.l {

  public final SharechatActivity.RequestHandler.AdLoadHandler.AdShowHandler callbackOwner;

  public SharechatInterstitialCallback(final SharechatActivity.RequestHandler.AdLoadHandler.AdShowHandler parentOwner) {
    callbackOwner = parentOwner ;
  }

  /**
   * Both callbacks clear activeAd and show the same failure toast. Only this one also dismisses
   * the static progress dialog.
   */
  @Override
  public void b(d.c.b.d.a.a adError) {
    callbackOwner.middleOwner.innerOwner.activity.activeAd = null;
    SharechatActivity.progressDialog.dismiss();
    Toast.makeText(callbackOwner.middleOwner.innerOwner.activity, "Request Failed! Please Try Again...", Toast.LENGTH_LONG).show();
  }

  /**
   * Also reports a failed request, with the same toast as b.
   */
  @Override
  public void a() {
    callbackOwner.middleOwner.innerOwner.activity.activeAd = null;
    Toast.makeText(callbackOwner.middleOwner.innerOwner.activity, "Request Failed! Please Try Again...", Toast.LENGTH_LONG).show();
  }
}

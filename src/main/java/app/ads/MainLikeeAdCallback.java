package app.ads;

import android.content.Intent;

import wesley.parker.scaryteacher.LikeeActivity;
import wesley.parker.scaryteacher.MainActivity;

/**
 * Both outcomes clear adMobInterstitial and open LikeeActivity, so navigation goes ahead either
 * way.
 */
public class MainLikeeAdCallback extends d.c.b.d.a.l {

  public final MainActivity.LikeeAction.ShowAd.LoadCallback owner;

  public MainLikeeAdCallback(MainActivity.LikeeAction.ShowAd.LoadCallback owner) {
    this.owner = owner;
  }

  @Override
  public void a() {
    MainActivity activity = owner.outer.outer.outer;
    activity.adMobInterstitial = null;
    activity.startActivity(new Intent(owner.outer.outer.outer, LikeeActivity.class));
  }

  @Override
  public void b(d.c.b.d.a.a adError) {
    owner.outer.outer.outer.adMobInterstitial = null;
    // Only the failure path dismisses the progress dialog.
    MainActivity.progressDialog.dismiss();
    owner.outer.outer.outer.startActivity(new Intent(owner.outer.outer.outer, LikeeActivity.class));
  }
}

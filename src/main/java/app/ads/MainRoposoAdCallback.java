package app.ads;

import android.content.Intent;

import wesley.parker.scaryteacher.MainActivity;
import wesley.parker.scaryteacher.RoposoActivity;

/**
 * Both outcomes clear adMobInterstitial and open RoposoActivity, so navigation goes ahead either
 * way.
 */
public class MainRoposoAdCallback extends d.c.b.d.a.l {

  public final MainActivity.RoposoAction.ShowAd.LoadCallback owner;

  public MainRoposoAdCallback(MainActivity.RoposoAction.ShowAd.LoadCallback owner) {
    this.owner = owner;
  }

  @Override
  public void a() {
    MainActivity activity = owner.outer.outer.outer;
    activity.adMobInterstitial = null;
    // Start the next activity
    activity.startActivity(new Intent(owner.outer.outer.outer, RoposoActivity.class));
  }

  @Override
  public void b(d.c.b.d.a.a adError) {
    owner.outer.outer.outer.adMobInterstitial = null;
    // Only the failure path dismisses the progress dialog.
    MainActivity.progressDialog.dismiss();
    owner.outer.outer.outer.startActivity(new Intent(owner.outer.outer.outer, RoposoActivity.class));
  }
}

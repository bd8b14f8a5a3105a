package app.ads;

import android.content.Intent;

import wesley.parker.scaryteacher.MainActivity;
import wesley.parker.scaryteacher.SharechatActivity;

/**
 * Both outcomes clear adMobInterstitial and open SharechatActivity, so navigation goes ahead
 * either way.
 */
public class MainSharechatAdCallback extends d.c.b.d.a.l {

  public final MainActivity.SharechatAction.ShowAd.LoadCallback owner;

  public MainSharechatAdCallback(MainActivity.SharechatAction.ShowAd.LoadCallback owner) {
    this.owner = owner;
  }

  @Override
  public void a() {
    MainActivity activity = owner.outer.outer.outer;
    activity.adMobInterstitial = null;
    // Start the next activity
    activity.startActivity(new Intent(owner.outer.outer.outer, SharechatActivity.class));
  }

  @Override
  public void b(d.c.b.d.a.a adError) {
    owner.outer.outer.outer.adMobInterstitial = null;

    // Only the failure path dismisses the progress dialog.
    MainActivity.progressDialog.dismiss();

    owner.outer.outer.outer.startActivity(new Intent(owner.outer.outer.outer, SharechatActivity.class));
  }
}

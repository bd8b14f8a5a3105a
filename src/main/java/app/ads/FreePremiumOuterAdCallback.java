package app.ads;

import android.content.Intent;

import wesley.parker.scaryteacher.CountrySelectActivity1;
import wesley.parker.scaryteacher.FreePremiumActivity;

/**
 * Both outcomes clear rewardedAd and open CountrySelectActivity1, so navigation goes ahead either
 * way.
 */
public class FreePremiumOuterAdCallback extends d.c.b.d.a.l {

  public final FreePremiumActivity.OuterAction.ShowAd.LoadCallback owner;

  public FreePremiumOuterAdCallback(FreePremiumActivity.OuterAction.ShowAd.LoadCallback owner) {
    this.owner = owner;
  }

  @Override
  public void a() {
    FreePremiumActivity activity = owner.outer.outer.outer;
    activity.rewardedAd = null;
    activity.startActivity(new Intent(owner.outer.outer.outer, CountrySelectActivity1.class));
  }

  @Override
  public void b(d.c.b.d.a.a adError) {
    owner.outer.outer.outer.rewardedAd = null;
    // Only the failure path dismisses the progress dialog.
    FreePremiumActivity.progressDialog.dismiss();
    owner.outer.outer.outer.startActivity(new Intent(owner.outer.outer.outer, CountrySelectActivity1.class));
  }
}

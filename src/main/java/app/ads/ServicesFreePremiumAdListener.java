package app.ads;

import android.content.Intent;

import wesley.parker.scaryteacher.FreePremiumActivity;
import wesley.parker.scaryteacher.ServicesAvailableActivity;
import wesley.parker.scaryteacher.ServicesAvailableActivity$a$a$a;

public class ServicesFreePremiumAdListener extends d.c.b.d.a.l {
    public final ServicesAvailableActivity$a$a$a outer;

    public ServicesFreePremiumAdListener(final ServicesAvailableActivity$a$a$a owner) {
        this.outer = owner;
    }

    @Override
    public void a() {
        // Both callbacks clear activeAd and open FreePremiumActivity, so the user moves on
        // whatever the ad's outcome.
        outer.this$2.this$1.this$0.activeAd = null;
        outer.this$2.this$1.this$0.startActivity(new Intent(outer.this$2.this$1.this$0, FreePremiumActivity.class));
    }

    @Override
    public void b(final d.c.b.d.a.a error) {
        outer.this$2.this$1.this$0.activeAd = null;
        // Only this path dismisses the static progress dialog before navigating.
        ServicesAvailableActivity.progressDialog.dismiss();
        outer.this$2.this$1.this$0.startActivity(new Intent(outer.this$2.this$1.this$0, FreePremiumActivity.class));
    }
}

package app.ads;

import android.widget.Toast;

import wesley.parker.scaryteacher.AboutUsActivity;
import wesley.parker.scaryteacher.AboutUsActivity$a$a$a;

public class AboutUsAdListener extends d.c.b.d.a.l {
    public final AboutUsActivity$a$a$a outer;

    /**
     * owner is the nested instance; the activity is reached through its this$2.this$1.this$0
     * chain.
     */
    public AboutUsAdListener(final wesley.parker.scaryteacher.AboutUsActivity$a$a$a owner) {
        this.outer = owner;
    }

    @Override
    public void a() {
        this.outer.this$2.this$1.this$0.rewardedInterstitialAd = null;
        Toast.makeText(this.outer.this$2.this$1.this$0, "Request Failed! Please Try Again...", 1).show();
    }

    @Override
    public void b(final d.c.b.d.a.a error) {
        // Only this callback dismisses the shared progress dialog. Both clear the held ad and show
        // a long toast (1 is LENGTH_LONG).
        this.outer.this$2.this$1.this$0.rewardedInterstitialAd = null;
        AboutUsActivity.progressDialog.dismiss();
        Toast.makeText(this.outer.this$2.this$1.this$0, "Request Failed! Please Try Again...", 1).show();
    }
}

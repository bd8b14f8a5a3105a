package app.ads;

import android.widget.Toast;

import wesley.parker.scaryteacher.LikeeActivity;
import wesley.parker.scaryteacher.LikeeActivity$a$a$a;

public class LikeeAdListener extends d.c.b.d.a.l {
    public final LikeeActivity$a$a$a outer;

    public LikeeAdListener(final wesley.parker.scaryteacher.LikeeActivity$a$a$a owner) {
        this.outer = owner;
    }

    @Override
    public void a() {
        this.outer.this$2.this$1.this$0.activeAd = null;
        Toast.makeText(this.outer.this$2.this$1.this$0, "Request Failed! Please Try Again...", 1).show();
    }

    @Override
    public void b(final d.c.b.d.a.a error) {
        // Only this callback dismisses the static progress dialog. Both clear activeAd first and
        // show a long toast.
        this.outer.this$2.this$1.this$0.activeAd = null;
        LikeeActivity.progressDialog.dismiss();
        Toast.makeText(this.outer.this$2.this$1.this$0, "Request Failed! Please Try Again...", 1).show();
    }
}

/*
 * Ad listener for SharechatActivity whose c and e overrides each dismiss the static
 * progressDialog. The constructor ignores its activity argument.
 */
package app.ads;

import wesley.parker.scaryteacher.SharechatActivity;

public class SharechatAdListener extends d.c.b.d.a.c_2 {

    public SharechatAdListener(SharechatActivity activity) {
    }

    @Override
    public void c(com.google.android.gms.ads.LoadAdError error) {
        SharechatActivity.progressDialog.dismiss();
    }

    @Override
    public void e() {
        SharechatActivity.progressDialog.dismiss();
    }
}

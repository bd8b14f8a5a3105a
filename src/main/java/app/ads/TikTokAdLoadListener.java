/*
 * Both the LoadAdError callback and e() use the static TikTokActivity.progressDialog, so it must
 * be assigned before this listener gets any callback.
 */
package app.ads;

import wesley.parker.scaryteacher.TikTokActivity;

/**
 * Both callbacks only close the static TikTokActivity.progressDialog.
 */
public class TikTokAdLoadListener extends d.c.b.d.a.c_2 {
    public TikTokAdLoadListener(TikTokActivity activity) {


    }

    @Override
    public void c(com.google.android.gms.ads.LoadAdError adError) {
        TikTokActivity.progressDialog.dismiss();

    }

    @Override
    public void e() {
        TikTokActivity.progressDialog.dismiss();
    }
}

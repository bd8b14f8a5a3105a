package app.ads;

import android.widget.Toast;

import wesley.parker.scaryteacher.SnackvideoActivity;

/**
 * Neither callback fetches anything. Both clear activeAd and show the failure toast, and b also
 * dismisses the progress dialog.
 */
public class SnackvideoFailureListener extends d.c.b.d.a.l {

    public final SnackvideoActivity.FetchClickListener.InterstitialHolder.LoadCallback owner;

    public SnackvideoFailureListener(final SnackvideoActivity.FetchClickListener.InterstitialHolder.LoadCallback ownerRef) {
        owner = ownerRef;
    }

    @Override
    public void a() {
        owner.holder.listener.activity.activeAd = null;
        Toast.makeText(owner.holder.listener.activity, "Request Failed! Please Try Again...", Toast.LENGTH_LONG).show();
    }

    @Override
    public void b(d.c.b.d.a.a adError) {

        owner.holder.listener.activity.activeAd = null;
        SnackvideoActivity.progressDialog.dismiss();
        Toast.makeText(owner.holder.listener.activity, "Request Failed! Please Try Again...", Toast.LENGTH_LONG).show();

    }

}

package app.ads;

import android.content.Intent;

import wesley.parker.scaryteacher.MainActivity;

/**
 * Both callbacks clear adMobInterstitial and still send the share text, so sharing works even when
 * the ad does not.
 */
public class MainShareAdListener extends d.c.b.d.a.l {

    public final MainActivity.ShareClickListener.InterstitialHolder.LoadCallback owner;

    public MainShareAdListener(final MainActivity.ShareClickListener.InterstitialHolder.LoadCallback ownerRef) {
        owner = ownerRef;
    }

    @Override
    public void a() {

        owner.holder.listener.activity.adMobInterstitial = null;

        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        // The link ends with the running package name, so it always points at this app's own store
        // page.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "All in one Status Saver\n\nhttps://play.google.com/store/apps/details?id=" + owner.holder.listener.activity.getApplicationContext().getPackageName());
        sharingIntent.setType("text/plain");
        Intent.createChooser(sharingIntent, "Share via");
        owner.holder.listener.activity.startActivity(sharingIntent);

    }

    @Override
    public void b(d.c.b.d.a.a adError) {
        owner.holder.listener.activity.adMobInterstitial = null;

        // Only this path dismisses the static progress dialog before the share starts.
        MainActivity.progressDialog.dismiss();
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "All in one Status Saver\n\nhttps://play.google.com/store/apps/details?id=" + owner.holder.listener.activity.getApplicationContext().getPackageName());
        sharingIntent.setType("text/plain");
        Intent.createChooser(sharingIntent, "Share via");
        owner.holder.listener.activity.startActivity(sharingIntent);
    }

}

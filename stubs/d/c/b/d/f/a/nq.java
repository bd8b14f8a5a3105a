// Stand-in for a Google Mobile Ads internal (kept under its obfuscated name): a native loader; X(request) loads.
package d.c.b.d.f.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class nq {

    private final oq listeners;

    public nq(oq listeners) {
        this.listeners = listeners;
    }

    /**
     * Reports on the main looper, after this call returns: no fill to the ad listener, or, when
     * MobileAds.fill is set, a blank native ad to the native listener and then success to the ad
     * listener. Listeners never added hear nothing.
     */
    public void X(bq request) throws RemoteException {
        final d50 nativeListener = listeners.a;
        final km adListener = listeners.b;
        final boolean filled = MobileAds.fill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (filled) {
                    if (nativeListener != null) {
                        nativeListener.a.a(new d.c.b.d.a.c0.b_2());
                    }
                    if (adListener != null) {
                        adListener.a.e();
                    }
                } else if (adListener != null) {
                    adListener.a.c(LoadAdError.noFill());
                }
            }
        });
    }
}

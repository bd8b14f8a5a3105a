// Stand-in for a Google Mobile Ads internal (kept under its obfuscated name): an app-open loader; X(request) loads.
package d.c.b.d.f.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class lo {

    private ah callback;

    public void c2(an orientation) throws RemoteException {
        // A blank ad looks the same in every orientation.
    }

    public void v0(ah callback) throws RemoteException {
        this.callback = callback;
    }

    /**
     * Reports to the callback set through v0 on the main looper, after this call returns: no fill,
     * or, when MobileAds.fill is set, a blank app-open ad. Without a callback nobody hears it.
     */
    public void X(bq request) throws RemoteException {
        final ah loadCallback = callback;
        final boolean filled = MobileAds.fill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (loadCallback == null) {
                    return;
                }
                if (filled) {
                    loadCallback.a.b(new d.c.b.d.a.u.a());
                } else {
                    loadCallback.a.a(LoadAdError.noFill());
                }
            }
        });
    }
}

// Stand-in for a Google Mobile Ads internal (kept under its obfuscated name): makes an app-open loader (lo).
package d.c.b.d.f.a;

import android.content.Context;

public class in {

    public in(on client, Context context, sm adSize, String adUnitId, x10 adapterCreator) {
    }

    /** There is no remote service to connect to: the loader is local. */
    public lo d(Context context, boolean remote) {
        return new lo();
    }
}

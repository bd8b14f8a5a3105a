// Stand-in for a Google Mobile Ads internal (kept under its obfuscated name): makes a native loader builder (ho).
package d.c.b.d.f.a;

import android.content.Context;

public class ln {

    public ln(on client, Context context, String adUnitId, x10 adapterCreator) {
    }

    /** There is no remote service to connect to: the builder is local. */
    public ho d(Context context, boolean remote) {
        return new ho();
    }
}

// Stand-in for a Google Mobile Ads internal (kept under its obfuscated name): turns a request into what a loader takes.
package d.c.b.d.f.a;

import android.content.Context;

public class rm {

    public static final rm a = new rm();

    /** Nothing to add for this context: the loader takes the request itself. */
    public bq a(Context context, bq request) {
        return request;
    }
}

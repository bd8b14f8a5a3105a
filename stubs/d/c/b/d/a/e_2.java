// Stand-in for Google Mobile Ads' AdLoader (kept under its obfuscated name): holds the loader its callers load through.
package d.c.b.d.a;

import android.content.Context;

import d.c.b.d.f.a.nq;
import d.c.b.d.f.a.rm;

public class e_2 {

    /** Turns a request into what the loader takes. */
    public final rm a_4;
    public final Context b;
    /** The loader: c.X(a_4.a(b, request)) loads. */
    public final nq c;

    public e_2(Context context, nq loader, rm requestMapper) {
        this.b = context;
        this.c = loader;
        this.a_4 = requestMapper;
    }
}

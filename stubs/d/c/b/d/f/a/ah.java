// Stand-in for a Google Mobile Ads internal (kept under its obfuscated name): wraps an app-open load callback for lo.v0.
package d.c.b.d.f.a;

public class ah {

    public final d.c.b.d.a.u.a.a_2 a;

    public ah(d.c.b.d.a.u.a.a_2 callback, String adUnitId) {
        this.a = callback;
    }
}

// Stand-in for a Google Mobile Ads internal (kept under its obfuscated name): wraps a native-ad listener for ho.N2.
package d.c.b.d.f.a;

public class d50 {

    public final d.c.b.d.a.c0.b_2.c_2 a;

    public d50(d.c.b.d.a.c0.b_2.c_2 listener) {
        this.a = listener;
    }
}

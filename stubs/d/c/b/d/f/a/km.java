// Stand-in for a Google Mobile Ads internal (kept under its obfuscated name): wraps an ad listener for ho.e1.
package d.c.b.d.f.a;

public class km {

    public final d.c.b.d.a.c_2 a;

    public km(d.c.b.d.a.c_2 listener) {
        this.a = listener;
    }
}
